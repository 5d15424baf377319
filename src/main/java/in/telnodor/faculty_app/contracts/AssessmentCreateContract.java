package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

public class AssessmentCreateContract {
    public interface View {
        /**
         * Create success passes one more trailing string than edit success.
         */
        void onCreateAssessmentSuccess(String message, String id, String name, String description, String subjectId);

        void showResultsFailure(String networkMessage);

        void showSessionExpired(String networkMessage);

        void showResultsError(String message);

        void loadSubjects(boolean success, String response, String message);

        void onEditAssessmentSuccess(String message, String id, String name, String description);
    }

    /**
     * Create takes the subject id, and edit takes the id of the assessment to change. Both pass the
     * name and the description.
     */
    public interface Presenter extends BaseFragmentPresenter<View> {

        void createAssessment(String name, String description, String subjectId);

        void editAssessment(String testId, String name, String description);

        void getSubjects();
    }
}

package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

public class AssessmentCreateContract {
    public interface View {
        /**
         * Create success passes one more trailing string than edit success.
         */
        void onCreateAssessmentSuccess(String response, String id, String s, String s1, String s2);

        void showResultsFailure(String networkMessage);

        void showSessionExpired(String networkMessage);

        void showResultsError(String message);

        void loadSubjects(boolean success, String response, String message);

        void onEditAssessmentSuccess(String response, String id, String s, String s1);
    }

    /**
     * Create takes a target id, and edit takes the id of the assessment to change. Both pass the
     * date and time as one string.
     */
    public interface Presenter extends BaseFragmentPresenter<View> {

        void createAssessment(String name, String id, String dateTime);

        void editAssessment(String changeId, String name, String dateTime);

        void getSubjects();
    }
}

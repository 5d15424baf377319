package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import org.json.JSONArray;

public class AssessmentQuesCreateContract {
    public interface View {
        void showResultsError(String message);

        void onAddQuestionSuccess(String response, String assessmentId);

        void onEditQuestionSuccess(String response);
    }

    public interface Presenter extends BaseFragmentPresenter<AssessmentQuesCreateContract.View> {

        /**
         * Numbers and flags are all passed as strings, and options is the only structured
         * argument. Edit takes no options, answer or result-display fields.
         */
        void addQuestion(String testId, String fieldType, String question, JSONArray options, String answer, String resultPublishText, String correctAnswer, String percentageResult, String presentationNotes, String questionImage, String optionImage1, String optionImage2, String optionImage3, String optionImage4, String optionImage5);

        void editQuestion(String testId, String questionId, String question, String questionImage, String optionImage1, String optionImage2, String optionImage3, String optionImage4, String optionImage5);
    }
}

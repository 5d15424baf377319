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
         * argument. Edit takes no unit, options, multiple or timing fields.
         */
        void addQuestion(String assessmentId, String type, String currentTopicIds, JSONArray options, String ques, String unitId, String marks, String isposneg, String neggrade, String maxoption, String isMultiple, String camTime, String readTime, String isScorePublish, String timeGap);

        void editQuestion(String currentQuesId, String type, String currentTopicIds, String ques, String marks, String isposneg, String neggrade, String maxoption, String isScorePublish);
    }
}

package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import org.json.JSONArray;

/**
 * Questions, units and topics reach the view as the raw response together with an already
 * extracted JSONArray.
 */
public class AssessmentChooseQuesContract {
    public interface View {
        void errorOnLoadMore(String networkMessage);

        void loadQues(String response, JSONArray quesList, JSONArray units);

        void onSubmitQuesSuccess(String assessmentId);

        void onSubmitQuesFailed(String message);

        void parseTopics(String response, JSONArray topics);

        void loadRemainingQues(String response, JSONArray quesList);

        void loadUnits(String response, JSONArray units);

        void showResultsError(String message);

    }

    public interface Presenter extends BaseFragmentPresenter<View> {

        void getQues(String assessmentId, String unitId, String keywords);

        /**
         * The selected question ids are passed as one string, not as a list.
         */
        void submitSelectedQues(String assessmentId, String quesIds);

        void getTopics(String unitId);

        void getRemainingQues(String assessmentId);

        void getUnits(String assessmentId, String subjectId);
    }
}

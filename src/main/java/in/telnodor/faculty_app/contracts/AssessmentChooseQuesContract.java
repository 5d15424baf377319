/*
 * Supports picking questions for an assessment. The presenter loads units for a subject and
 * department, topics for a unit, and questions for grand topic, topic and subtopic ids. It can
 * also fetch more questions given the selected ids, and it submits the chosen ids for an
 * assessment. Each request has its own view callback, and failures go to the error methods.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import org.json.JSONArray;

/**
 * Questions, units and topics reach the view as the response message together with an already
 * extracted JSONArray.
 */
public class AssessmentChooseQuesContract {
    public interface View {
        void errorOnLoadMore(String networkMessage);

        /**
         * The question list comes with a second array of ids already chosen, so the view can mark
         * them when the list loads.
         */
        void loadQues(String message, JSONArray quesList, JSONArray selectedQuesIds);

        void onSubmitQuesSuccess(String message);

        void onSubmitQuesFailed(String message);

        void parseTopics(String message, JSONArray topics);

        void loadRemainingQues(String message, JSONArray quesList);

        void loadUnits(String message, JSONArray units);

        void showResultsError(String message);

    }

    public interface Presenter extends BaseFragmentPresenter<View> {

        void getQues(String grandTopicIds, String topicIds, String subTopicIds);

        void submitSelectedQues(String assessmentId, String quesIds);

        void getTopics(String unitId);

        void getRemainingQues(String selectedQuesIds);

        void getUnits(String subjectId, String degreeDepartmentId);
    }
}

/*
 * Lists assessments and their questions. getData and getQuesList answer through loadAssessments
 * and loadQuesList, each with a success flag, raw response and message. Deletions have their own
 * success callback.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import org.json.JSONArray;

public interface AssessmentListContract {
    interface View {

        void loadAssessments(boolean success, String response, String message);

        void showResultsFailure(String networkMessage);

        void showSessionExpired(String networkMessage);

        void loadQuesList(boolean success, String response, String message);

        void showResultsError(String message);

        void onDeleteQuesSuccess();
    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void getData();

        void getQuesList(String assessmentId);

        /**
         * Objective and live deletion take the same arguments: the target assessment id and a
         * JSONArray of question ids.
         */
        void deleteQuesObjective(String targetAssessmentId, JSONArray quesIds);

        void deleteQuesLive(String targetAssessmentId, JSONArray quesIds);
    }


}

/*
 * Covers the participant side of a team challenge: viewing details and enrolling, the live quiz
 * with team chat, team and participant lists, the leaderboard and an Ably token, other teams and
 * captaincy, and answer submission. As in the admin contract, every view extends View, which
 * brings a default isValidResponse plus error and session callbacks, and each presenter is bound
 * to one view. Several requests carry flags, a timer or a listener that reappear as parameters of
 * the matching success callback.
 */
package in.telnodor.faculty_app.contracts;

import android.util.Log;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface ChallengeParticipantContract {
    interface View extends BaseResponseValidator {
        /**
         * Same check as the admin contract: status 200, or else a non-empty object or array in
         * data. Example: status 500 with data {} fails.
         */
        default boolean isValidResponse(String response) {
            Log.d("HTTP_Response", response);

            boolean result = false;
            try {
                // Text that is not a JSON object throws here and ends in the catch, which shows
                // the parser message and returns false.
                JSONObject jsonObject = new JSONObject(response);
                Object object = jsonObject.opt("data");
                if (jsonObject.optInt("status") == 200)
                    result = true;
                else if (object instanceof JSONObject && ((JSONObject) object).keys().hasNext())
                    result = true;
                else if (object instanceof JSONArray && ((JSONArray) object).length() > 0)
                    result = true;
                else {
                    // Reached when status is not 200 and data is missing or empty. The server
                    // message is shown before false is returned.
                    showResultsError(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showResultsError(e.getMessage());
            }

            return result;
        }

        void showSessionExpired(String networkMessage);

        void showResultsError(String message);
    }

    //To check responses for errors and failure status
    interface BaseResponseValidator {
        /**
         * Supplied as a default by View, so participant views inherit the check without writing
         * their own.
         */
        boolean isValidResponse(String response);
    }

    //Enroll screen contract
    interface ParticipantChallengeEnrollView extends View {
        /**
         * isLeaderBoard and isViewer mirror the arguments of getChallengeDetails, so one details
         * request can feed different modes of the enrol screen.
         */
        void onGetChallengeDetailsSuccess(String message, boolean isLeaderBoard, boolean isViewer);

        void onEnrollSuccess(String message);
    }

    interface ParticipantChallengeEnrollPresenter extends BaseFragmentPresenter<ParticipantChallengeEnrollView> {
        void getChallengeDetails(String challengeId, boolean isLeaderBoard, boolean isViewer);

        void submitEnroll(String challengeId);
    }

    //Quiz Flow contract
    interface ParticipantChallengeQuizFlowView extends View {
        void onSuccessOfChatPost(String response);

        /**
         * isOnClick mirrors getAllTeamsList, letting the view tell a tap-driven request from
         * another.
         */
        void onSuccessOfGetAllTeamsList(String message, boolean isOnClick);

        void onGetMyTeamDetailsSuccess(String message, boolean showUpdatedDetails);

        void onGetParticipantsListSuccess(String message);

        /**
         * isFinal and the long timer repeat the arguments of getLeaderboardDetails alongside the
         * response.
         */
        void onGetLeaderboardDetailsSuccess(String message, boolean isFinal, long timer);

        void onAblyTokenSuccess(String response);
    }

    interface ParticipantChallengeQuizFlowPresenter extends BaseFragmentPresenter<ParticipantChallengeQuizFlowView> {
        void postTeamChat(String challengeId, String teamId, String chats);

        void getAllTeamsList(String challengeId, boolean isOnClick);

        /**
         * showUpdatedDetails is handed back unchanged to onGetMyTeamDetailsSuccess.
         */
        void getMyTeamDetails(String challengeId, boolean showUpdatedDetails);

        void getParticipantsList(String challengeId);

        void getLeaderboardDetails(String challengeId, String questionId, boolean isFinal,long timer);

        void getAblyToken(String id);
    }

    //Teams Contract
    interface ParticipantChallengeTeamsView extends View {
        void onGetOtherTeamDetailsSuccess(String message);
        void onUpdateMyCaptaincySuccess(String message);
    }

    interface ParticipantChallengeTeamsPresenter extends BaseFragmentPresenter<ParticipantChallengeTeamsView> {
        void getOtherTeamDetails(String challengeId);
        /**
         * Captaincy is set by challenge id, team id and team name, all passed as strings.
         */
        void updateMyCaptaincy(String challengeId,String teamId,String teamName);
    }

    interface ParticipantChallengeQuesAnswerView extends View {

        /**
         * The listener type comes from the quiz activity. It is the same parameter that
         * submitAnswer takes, so the result reaches the caller together with it.
         */
        void onSubmitAnswerSuccess(String message, ChallengeParticipantQuizActivity.ForceSubmitAnswerListener listener);
    }

    interface ParticipantChallengeQuesAnswerPresenter extends BaseFragmentPresenter<ParticipantChallengeQuesAnswerView> {
        /**
         * Ids, the answer and the time taken are all passed as strings.
         */
        void submitAnswer(String challengeId, String teamId, String questionId, String optionId, String answer, String timeTaken, ChallengeParticipantQuizActivity.ForceSubmitAnswerListener listener);
    }

}

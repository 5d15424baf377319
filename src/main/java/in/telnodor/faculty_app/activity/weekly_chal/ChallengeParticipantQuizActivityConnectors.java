/*
 * Declares what the participant quiz flow can ask of its host: closing each stage's screen,
 * sending messages, and handling captaincy, participants, chat and team member status.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import org.json.JSONArray;

public interface ChallengeParticipantQuizActivityConnectors {
    void closeEnrolledTimerFragment();

    void closeTeamsListFragment(JSONArray jsonArray);

    /**
     * Receives the spin wheel order details array together with the current question position.
     */
    void closeSpinWheelFragment(JSONArray SpinWheelOrderDetailsArray, int currentQuestionPosition);

    void closeLeaderboardFragment();

    void closeQuestionFragment();

    void sendFirebaseMessage(String message);

    void closeActivityWithWarning();

    void setAreYouCaptain(boolean isSuccess, String teamName);

    void areYouAcceptedCaptaincy(boolean isSuccess, String teamName);

    void showParticipantsListDialogFragment();

    void showChatIconAndInitializeFireBase(String teamKey);

    void updateMemberStatusToAbly(String message, String teamName);
}

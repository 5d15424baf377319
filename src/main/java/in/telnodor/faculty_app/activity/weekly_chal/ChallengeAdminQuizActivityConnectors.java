/*
 * Declares what the admin quiz flow can ask of its host: fetching topics, questions and teams,
 * switching between loader, spin wheel, question, leaderboard and teams screens, starting timers,
 * showing participant counts and publishing admin messages.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import in.telnodor.faculty_app.model.ChalQuestionModel;

import org.json.JSONArray;

public interface ChallengeAdminQuizActivityConnectors {
    void getChallengeTopics();

    void getChallengeQuestions();

    /**
     * justLeaderboard is a flag passed together with the teams order list as a string.
     */
    void getAllTeamsList(String teamsOrderList, boolean justLeaderboard);

    void openLeaderboardFragment(JSONArray jsonArray);

    void openQuestionFragment(ChalQuestionModel questionTopicModel);

    void resumeTheChallenge();

    void openSpinWheelFragment(int currentQuestionPosition);

    void showLoaderFragment(ChallengeEnums.LoaderType loaderType);

    void openNextQuestionSpinWheelIfAnyErrorOnLeaderboard(int questionPosition);

    void closeLoaderFragment();

    void hideTheLoaderScreenOnErrorCases();

    void initiateTimerProcess();

    void openTeamsListFragment(JSONArray jsonArray);

    void setParticipantCount(String enrolled, String used);

    /**
     * The message kind comes from AblyAdminMessageType, and its payload is a plain string.
     */
    void sendAblyMessage(ChallengeEnums.AblyAdminMessageType messageType, String data);
}

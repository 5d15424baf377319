/*
 * Collects full endpoint URLs as static strings. Each one appends a weekly_challenge path to a
 * single base URL when the class loads. The block after the Participant End Points comment holds
 * the calls made on behalf of enrolled participants, and the entries before it cover categories,
 * challenge editing, coordinators, teams, topics, questions and participant confirmation.
 */
package in.telnodor.faculty_app.networks;

public class ApiEndPoints {

    /**
     * Kept apart from ApiClient1.BASE_URL. Both hold the same value, so moving to a new host means
     * editing both.
     */
    private static final String BASE_URL = "https://api.example";

    public static String URL_CHAL_ABLY_AUTH = BASE_URL+"/weekly_challenge/weeklyChallengeAuth";
    public static String URL_CHAL_GET_CATEGORIES = BASE_URL+"/weekly_challenge/getWeeklyChallengeCategories";

    public static String URL_CHAL_CREATE_CHALLENGE = BASE_URL+"/weekly_challenge/createWeeklyChallenge";
    public static String URL_CHAL_EDIT_CHALLENGE = BASE_URL+"/weekly_challenge/editWeeklyChallenge";

    public static String URL_CHAL_GET_ALL_CHALLENGES = BASE_URL+"/weekly_challenge/getAllWeeklyChallenges";
    public static String URL_CHAL_GET_CHALLENGE_DETAILS = BASE_URL+"/weekly_challenge/getWeeklyChallengeDetails";
    public static String URL_CHAL_GET_LEADERBOARD = BASE_URL+"/weekly_challenge/getLeaderBoard";

    public static String URL_CHAL_GET_PARTICIPANTS = BASE_URL+"/weekly_challenge/getAllEnrolledMembers";
    public static String URL_CHAL_UPDATE_COMPLETE_STATUS = BASE_URL+"/weekly_challenge/setWeeklyChallengeStatus";
    public static String URL_CHAL_ADD_COORDINATOR = BASE_URL+"/weekly_challenge/addChallengeGeneralCoordinators";
    public static String URL_CHAL_GET_COORDINATORS = BASE_URL+"/weekly_challenge/getChallengeGeneralCoordinators";
    public static String URL_CHAL_DELETE_COORDINATOR = BASE_URL+"/weekly_challenge/deleteChallengeGeneralCoordinator";

    public static String URL_CHAL_GENERATE_TEAMS = BASE_URL+"/weekly_challenge/generateTeams";
    public static String URL_CHAL_GET_ALL_TEAMS = BASE_URL+"/weekly_challenge/getAllTeams";
    public static String URL_CHAL_UPDATE_UNCONFIRMED_TEAMS = BASE_URL+"/weekly_challenge/setUnconfirmedCaptains";

    public static String URL_CHAL_GET_DEPARTMENTS = BASE_URL+"/weekly_challenge/getDepartments";
    public static String URL_CHAL_GET_TOPICS = BASE_URL+"/weekly_challenge/getTopics";
    /**
     * Resolves to the addWeeklyChallengeQuestion path.
     */
    public static String URL_CHAL_GET_QUES_BY_TOPIC_ID = BASE_URL+"/weekly_challenge/addWeeklyChallengeQuestion";
    public static String URL_CHAL_GET_CHAL_DETAILS_WITH_QUESTIONS = BASE_URL+"/weekly_challenge/getWeeklyChallenge";
    /**
     * Adds participants to a challenge, and is separate from URL_CHAL_PARTICIPANT_ENROLL, which
     * calls enrollWeeklyChallenge.
     */
    public static String URL_CHAL_CONFIRM_INDIVIDUAL_PARTICIPANTS = BASE_URL+"/weekly_challenge/addWeeklyChallengeParticipants";


    //Participant End Points
    public static String URL_CHAL_PARTICIPANT_ENROLL = BASE_URL+"/weekly_challenge/enrollWeeklyChallenge";

    /**
     * Several participant URLs repeat paths from the group above. This one equals
     * URL_CHAL_GET_CHAL_DETAILS_WITH_QUESTIONS, and the leaderboard, all-teams and
     * participants-list entries below equal URL_CHAL_GET_LEADERBOARD, URL_CHAL_GET_ALL_TEAMS and
     * URL_CHAL_GET_PARTICIPANTS. A path change may need editing both copies.
     */
    public static String URL_CHAL_PARTICIPANT_GET_CHALLENGE_DETAILS = BASE_URL+"/weekly_challenge/getWeeklyChallenge";
    public static String URL_CHAL_PARTICIPANT_GET_LEADERBOARD= BASE_URL+"/weekly_challenge/getLeaderBoard";
    public static String URL_CHAL_PARTICIPANT_GET_MY_TEAM_DETAILS= BASE_URL+"/weekly_challenge/getMyTeam";

    public static String URL_CHAL_PARTICIPANT_GET_ALL_TEAM_DETAILS = BASE_URL+"/weekly_challenge/getAllTeams";
    public static String URL_CHAL_PARTICIPANT_GET_PARTICIPANTS_LIST= BASE_URL+"/weekly_challenge/getAllEnrolledMembers";

    public static String URL_CHAL_PARTICIPANT_SUBMIT_ANSWER= BASE_URL+"/weekly_challenge/submitWeeklyChallengeAnswer";
    public static String URL_CHAL_PARTICIPANT_CONFIRM_MY_CAPTAINCY= BASE_URL+"/weekly_challenge/confirmCaptainStatus";
    public static String URL_CHAL_PARTICIPANT_POST_TEAM_CHAT= BASE_URL+"/weekly_challenge/setTeamChat";
}

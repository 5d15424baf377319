/*
 * Groups the enum constants the challenge screens pass between them: participation mode, timer
 * phases, loader variants, and the kinds of admin and participant messages.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

public class ChallengeEnums {
    /**
     * The list screen maps numeric participation types onto these two values, and the leaderboard
     * screen shows its teams button only for GROUP.
     */
    public enum ParticipantType {
        SINGLE, GROUP
    }

    public enum TimerType {
        PARTICIPATION_LIST_ENROLL_ON_TIMER,
        PARTICIPATION_LIST_ENROLL_CLOSED_TIMER,
        PARTICIPATION_LIST_PRESENCE_RECEIVE_TIMER,
        PARTICIPATION_LIST_AFTER_START_TIME_TIMER,
        TEAMS_SCREEN_TIMER,
        QUESTION_SCREEN_TIMER,
        LEADER_BOARD_TIMER
    }

    /**
     * Chooses which loader screen ChallengeScreensLoaderFragment.getInstance shows; the
     * leaderboard activity uses EXISTING_LEADER_BOARD_LOADER.
     */
    public enum LoaderType {
        FINAL_LEADER_BOARD_LOADER,
        EXISTING_LEADER_BOARD_LOADER,
        GENERATING_ALL_TEAM_LOADER,
        INDIVIDUAL_FLOW_PREPARING_LOADER,
        GENERATING_YOUR_TEAM_LOADER,
        ENROLLED_TIMER_FINISHED_LOADER,
        SPIN_WHEEL_LOADER,
        FETCHING_LEADERBOARD_LOADER,
        VIEWER_FLOW_INITIATING,
        VIEWER_FLOW_LEADERBOARD,
    }

    public enum AblyAdminMessageType {
        TEAM_GENERATED,
        SHOW_TEAM_TIMER,
        TEAM_REGENERATED,
        TOPIC_SELECTION_ON,
        TOPIC_SELECTED,
        QUESTION,
        LEADER_BOARD,
        FINAL_LEADER_BOARD,
        FAILED,
        CLOSE
    }

    public enum AblyParticipantMessageType {
        CAPTAIN_CONFIRMED, TEAM_MEMBER_STATUS,
    }
}

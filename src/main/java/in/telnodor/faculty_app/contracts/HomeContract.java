package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.model.db.TGenericContent;

import java.util.ArrayList;
import java.util.HashMap;

public interface HomeContract {
    interface View {
        /**
         * Both adapter callbacks take full lists of TGenericContent.
         */
        void invalidateHomeAdapter(ArrayList<TGenericContent> items);

        void invalidatePaginatedHomeAdapter(ArrayList<TGenericContent> items);

        void sendparam(String param);

        void startAnsUnansActivity(String param1, int param2,String batch_id);

        void showDialog(String param1);

        void updateResultReleaseTimeFailed(String param1);

        void updateResultReleaseTimeSuccess(int response,String param2);//success

        void updateColumnEvaluation(String columncode,CollegeNotificationItem item);
        void onReadFailed(boolean reset, String message, String clicked);

        void ShowResults(String message);

        void updateColumnResultsRelease(String columnId, CollegeNotificationItem item);
    }

    /**
     * Most content kinds pair a fetch with a parse that takes success, message and response. Video
     * conference has only a parse.
     */
    interface Presenter extends BaseFragmentPresenter<View> {
        void fetchMaterials(HashMap<String, String> params);

        void parseMaterials(boolean success, String message, String response);

        void fetchQuestionnaire(HashMap<String, String> params);

        void parseQuestionnaire(boolean success, String message, String response);

        void fetchSurveys(HashMap<String, String> params);

        void parseSurveys(boolean success, String message, String response);

        /**
         * The only fetch that takes an int type besides the map.
         */
        void fetchNMSQ(HashMap<String, String> params,int type);

        void parseNMSQ(boolean success, String message, String response);

        void fetchNotification(HashMap<String, String> params);

        void parseNotification(boolean success, String message, String response);

        void parseVideoConference(boolean success, String message, String response);

        /**
         * Takes a list position along with the id and new release time. The outcome comes back
         * through updateResultReleaseTimeSuccess or updateResultReleaseTimeFailed.
         */
        void updateResultReleaseTime(int position,String id, String resultReleaseTime, String message);

        void beginPeerToPeer(String conBy, CollegeNotificationItem item);
        /**
         * Answered and unanswered counts take the same int type, college id and faculty id.
         */
        void getAnsweredCount(int type,String clgid,String facultyId);
        void getUnAnsweredCount(int type,String clgid,String facultyId);

        void getData(String accountId, String type, String target, String tempPageNumber);

        void getReleaseeReults(String staffCollegeIdColumn, CollegeNotificationItem collegeNotificationItem);
    }
}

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
         * Takes a list position, user token, id and new release time. The outcome comes back
         * through updateResultReleaseTimeSuccess or updateResultReleaseTimeFailed.
         */
        void updateResultReleaseTime(int position,String userToken, String id, String dateTime);

        void beginPeerToPeer(String userToken, CollegeNotificationItem item);
        /**
         * Answered and unanswered counts take the same content id, type label and content string.
         */
        void getAnsweredCount(int id,String type,String questionnairePOJO);
        void getUnAnsweredCount(int id,String type,String questionnairePOJO);

        void getData(String userToken, String fromDate, String deltaDays, String toDate);

        void getReleaseeReults(String userToken, CollegeNotificationItem collegeNotificationItem);
    }
}

/*
 * Declares the view and presenter pair for the home screen: each presenter request takes an access
 * token, and the view gets subject lists, learning content and adapter data as raw JSON strings.
 * The deck request takes a DecksItem and a type, the same two arguments the flash card callback
 * receives next to the raw deck JSON.
 */
package in.telnodor.faculty_app.contracts;

import com.google.gson.JsonObject;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.unitResponse.DecksItem;

public interface HomeModuleContract {


    interface View {
        void loadSubjectList(String jsonString);
        void loadLearningContent(String jsonString);
        void loadAdapterView(String jsonString);
        /**
         * Receives both the raw deck JSON and the parsed DecksItem, plus the deck type.
         */
        void startFlashCardActvity(JsonObject deckJson, DecksItem deck, String type);
        void ErrorLoadingData(String errorMsg);
        void SetBookmarkAdded(int id);

        void SetBookmarkDeleted(int id);

        /**
         * SessionExpired and UpdateError are kept apart from ErrorLoadingData, so a view can
         * handle an expired session differently from other failures.
         */
        void SessionExpired(String errorMsg);

        void UpdateError();
    }


    interface Presenter extends BaseFragmentPresenter<View>{
        void getAllSubjectsData(String accessToken, String year, String dept);
        void getSubjectTree(String accessToken,String subjectId);
        /**
         * Takes the same DecksItem and type that startFlashCardActvity receives.
         */
        void getDataforDeck(String accessToken, int id, DecksItem deck, String type);
        void getUnitContentNew(String accessToken,int unitId);
        /**
         * getUnitContentNew takes only the unit id; this call also narrows by grand topic, sub
         * topic and topic codes and a sub semester id, all passed as strings.
         */
        void getUnitContent(String accessToken, int unitId, String grandTopicCodes,String subTopicCodes,String topicCodes,String subSemesterId);
        void getAddBookmark(String accessToken, int subId, String studyMaty,int id);
        void getDeleteBookmark(String accessToken, int subId, String studyMaty,int id);
    }
}

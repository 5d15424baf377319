package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface FeedPreferenceContract {
    interface View {
        void onCatDownloaded(boolean success, String response, String message);

        void onSubCatDownloaded(boolean success, String response, String message);
    }

    /**
     * Categories and subcategories are fetched separately, each with its own callback.
     */
    interface Presenter extends BaseFragmentPresenter<FeedPreferenceContract.View> {
        void fetchCats(HashMap<String, String> params);

        void fetchSubCats(HashMap<String, String> params);
    }
}

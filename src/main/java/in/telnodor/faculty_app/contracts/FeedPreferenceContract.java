/*
 * Loads feed preference categories and subcategories. Each fetch sends a params map, and its view
 * callback gets success, message and raw response in that order.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface FeedPreferenceContract {
    interface View {
        void onCatDownloaded(boolean success, String message, String response);

        void onSubCatDownloaded(boolean success, String message, String response);
    }

    interface Presenter extends BaseFragmentPresenter<FeedPreferenceContract.View> {
        void fetchCats(HashMap<String, String> params);

        void fetchSubCats(HashMap<String, String> params);
    }
}

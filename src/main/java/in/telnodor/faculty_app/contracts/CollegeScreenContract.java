/*
 * Loads one page of a college screen. getData takes an account id, type, target and page number as
 * strings. Results reach the view as a parsed JSONObject in showResults, with separate failure,
 * error and session-expiry callbacks.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import org.json.JSONObject;

public interface CollegeScreenContract {
    interface View {
        void onFollowerAdded(boolean success, String response, String message);

        void showResults(JSONObject jsonObject);

        void showResultsFailure(String networkMessage);

        void showSessionExpired(String networkMessage);

        void showResultsError(String message);
    }

    interface Presenter extends BaseFragmentPresenter<View> {
        void getData(String accountId, String type, String target, String tempPageNumber);
    }
}

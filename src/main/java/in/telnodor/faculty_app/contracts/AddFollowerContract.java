package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

/**
 * Views get a success flag, a message and the raw response from a single add-follower call.
 */
public interface AddFollowerContract {
    interface View {
        void onFollowerAdded(boolean success, String message, String response);
    }

    interface Presenter extends BaseFragmentPresenter<AddFollowerContract.View> {
        void addFollower(HashMap<String, String> params, String firstParam, String secondParam);
    }
}

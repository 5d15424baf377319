package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

/**
 * Identical in shape to StudentProfileContract: params in, success, message and data back.
 */
public interface UpdateProfileContract {

    interface View {

        void onUserProfileUpdated(boolean success, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void updateUserProfile(HashMap<String, String> params);

    }

}

/*
 * Declares one profile update built from string parameters, answered by a single view callback
 * carrying success, message and raw data.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface StudentProfileContract {

    interface View {

        void onUserProfileUpdated(boolean success, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void updateUserProfile(HashMap<String, String> params);

    }

}

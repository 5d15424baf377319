/*
 * Declares the profile view and presenter, plus a second view, NewProView, that is handed to the
 * presenter through setNewProView and receives all profile details as one JSONObject. The main
 * view gets invalidation, failure, logout and token-expired callbacks.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

import org.json.JSONObject;

public interface ProfileContract {

    interface View {

        void invalidateProfile();
        void onGetProfileFailed(String error);
        void onLogout(String message);
        void onTokenExpired();

    }

    interface Presenter extends BaseFragmentPresenter<View> {
        void setNewProView(NewProView view);
        void getUserProfile(HashMap<String, String> params);
        void getProfileAllData();
        void parseUserProfile(boolean success, String message, String data);
        void Logout(HashMap<String, String> params);

    }

    interface NewProView{
        void parseAllDetails(JSONObject source);
    }

}

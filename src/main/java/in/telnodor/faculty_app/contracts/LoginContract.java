package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

/**
 * parseToken takes the same success, message and data triple that the view callbacks receive.
 */
public interface LoginContract {


    interface View {
        void onLoginFailed(String message);

        void onTokenParsed(String token);

        void onForgotPasswordAPIProceeded(boolean success, String message, String data);
    }


    interface Presenter extends BaseFragmentPresenter<View> {
        void loginUser(HashMap<String, String> params);
        void parseToken(boolean success,String message,String data);
        void forgotPassword(HashMap<String, String> params);

    }

}

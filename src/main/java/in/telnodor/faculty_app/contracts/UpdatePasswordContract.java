/*
 * Declares password update and forgot-password requests, each taking string parameters and each
 * with its own view callback that reports success, message and raw data.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface UpdatePasswordContract {

    interface View {

        void onPasswordUpdated(boolean success, String message, String data);

        void onForgotPasswordAPIProceeded(boolean success, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void updatePassword(HashMap<String, String> params);

        void forgotPassword(HashMap<String, String> params);

    }
}

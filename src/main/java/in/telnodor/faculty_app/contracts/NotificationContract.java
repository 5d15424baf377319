package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The view callback gets the success flag, message and raw data of the create call.
 */
public interface NotificationContract {

    interface View {

        void onNotificationCreated(boolean success, String message, String data);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void createNotification(HashMap<String, String> params, ArrayList<File> files);

    }

}

/*
 * Registers a device for push messages. addPushDevice sends a params map, and the view gets a
 * success flag, message and raw response.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface FCMContract {
    interface View {
        void onPushDeviceAdded(boolean success, String message, String response);
    }

    interface Presenter extends BaseFragmentPresenter<FCMContract.View> {
        void addPushDevice(HashMap<String, String> params);
    }
}

package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface AlertsContract {
    interface View {
        void invalidateAlerts();

        void onChangingReadStatusFailed(boolean reset, String message, String clicked);
    }

    /**
     * fetchAlerts sends the request and parseAlerts takes its success flag, message and raw
     * response.
     */
    interface Presenter extends BaseFragmentPresenter<AlertsContract.View> {
        void fetchAlerts(HashMap<String, String> params);

        void parseAlerts(boolean success, String message, String response);

        void makeAlertRead(int alertId);

    }
}

/*
 * Declares fetching notification templates from string parameters and parsing the raw success,
 * message and data; the view gets only a no-argument invalidate call.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface NotificationTemplateContract {

    interface View {

        void invalidateNotificationTemplates();

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void fetchNotificationTemplate(HashMap<String, String> params);
        void parseNotificationTemplate(boolean success, String message, String data);

    }

}

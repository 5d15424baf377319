/*
 * Loads notification templates from a JSON string obtained through the activity's file-reading
 * helper, not a network request, and stores each template in the local database.
 * fetchNotificationTemplate produces the string and passes it to parseNotificationTemplate. That
 * method then inserts rows, clears stored data when the code is 620, or only asks the view to
 * refresh. init must be called first, because both methods dereference the activity and view it
 * stores.
 */
package in.telnodor.faculty_app.presenter;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.NotificationTemplateContract;
import in.telnodor.faculty_app.model.db.TNotificationTemplate;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter class implementing NotificationTemplateContract in MVP structure
 */
public class NotificationTemplatePresenter implements NotificationTemplateContract.Presenter {
    /**
     * Set by init. Every outcome except token expiry ends with invalidateNotificationTemplates on
     * this view.
     */
    NotificationTemplateContract.View view;
    BaseActivity baseActivity;

    public NotificationTemplatePresenter() {
    }

    @Override
    public void init(NotificationTemplateContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    /**
     * Method to fetch notification templates.
     * @param params request parameters.
     */
    @Override
    public void fetchNotificationTemplate(HashMap<String, String> params) {
        try {
            // Any exception while reading is caught below and becomes a failed parse with the
            // connection_failed message, so the view is still refreshed.
            String response = baseActivity.funcUtils.readFromFile(baseActivity, "notification_template.json");
            parseNotificationTemplate(true, null, response);
        } catch (Exception e) {
            e.printStackTrace();
            parseNotificationTemplate(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    /**
     * Method to parse json response.
     * @param success true if the response was obtained, else false.
     * @param error error message.
     * @param response complete json string.
     */
    @Override
    public void parseNotificationTemplate(boolean success, String error, String response) {
        try {
            if (success) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("success")) {
                    // If "success" is present but false, nothing is inserted, yet the view is
                    // still told to refresh after this block.
                    if (jsonObject.getBoolean("success")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Each element of "data" becomes one TNotificationTemplate, filled by
                        // fromJSON and written through dbsafeInsert, and an empty array inserts
                        // nothing. A malformed element throws to the outer catch, and rows
                        // inserted before it stay in the database.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject ctnt = data.getJSONObject(i);
                            TNotificationTemplate obj = new TNotificationTemplate();
                            obj.fromJSON(ctnt);
                            obj.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                        }
                    }
                    view.invalidateNotificationTemplates();
                } else {
                    // 620: token expired
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 620) {
                        // The database and preferences are cleared before onRootTokenExpired runs,
                        // and the return skips the view refresh.
                        baseActivity.dbManager.wipeOffData(baseActivity);
                        baseActivity.dataUtils.clearPreferences();
                        baseActivity.onRootTokenExpired();
                        return;
                    }
                    if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                        error = baseActivity.getString(R.string.response_failed);
                    }
                    view.invalidateNotificationTemplates();
                }
            } else {
                if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                    error = baseActivity.getString(R.string.response_failed);
                }
                view.invalidateNotificationTemplates();
            }
        } catch (Exception e) {
            // Invalid JSON, a missing "data" array or a database error all land here and still
            // refresh the view.
            e.printStackTrace();
            view.invalidateNotificationTemplates();
        }
    }
}

/*
 * Fetches alerts from the server, stores them in the local database and tells the view to refresh.
 * fetchAlerts posts the caller's map with a bearer token and routes both its success and failure
 * callbacks into parseAlerts. parseAlerts is public and can also be fed a response directly. It
 * inserts each alert row through TAlert, and on a reply with code 620 it wipes local data and
 * hands control to the activity. Every other failure is reported through
 * onChangingReadStatusFailed.
 */
package in.telnodor.faculty_app.presenter;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.AlertsContract;
import in.telnodor.faculty_app.model.db.TAlert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlertsPresenter implements AlertsContract.Presenter {

    /**
     * Set by init; fetchAlerts and parseAlerts both read these fields, so init has to run first.
     */
    BaseActivity baseActivity;
    AlertsContract.View view;

    @Override
    public void init(AlertsContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void fetchAlerts(HashMap<String, String> map) {

        try {
            String url = baseActivity.getString(R.string.api_base_url) + baseActivity.getString(R.string.api_alert_getAlerts);
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    parseAlerts(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseAlerts(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return map;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or queuing the request takes the same parseAlerts path with
            // success false, so the view sees connection_failed.
            parseAlerts(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseAlerts(boolean success, String error, String response) {
        try {
            if (success) {
                // Malformed JSON throws JSONException, and so does a reply with "success" true
                // that lacks an "alert" array; the catch below turns either into parse_failed.
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("success")) {
                    if (jsonObject.getBoolean("success")) {
                        JSONArray alerts = jsonObject.getJSONArray("alert");
                        for (int i = 0; i < alerts.length(); i++) {
                            // The outer variable is reused for each element; the top-level object
                            // is not read again after this point.
                            jsonObject = alerts.getJSONObject(i);
                            TAlert tAlert = new TAlert();
                            tAlert.fromJSON(jsonObject);
                            tAlert.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                        }
                    }
                    // This runs whenever the reply has a "success" key, true or false, so a false
                    // reply inserts nothing but still refreshes the view.
                    view.invalidateAlerts();
                } else if (jsonObject.has("code")) {
                    /* 620: token expired */
                    if (jsonObject.getInt("code") == 620) {
                        // Runs in order: wipe the database, clear preferences, then notify the
                        // activity. The return means the view gets no failure callback for an
                        // expired token.
                        baseActivity.dbManager.wipeOffData(baseActivity);
                        baseActivity.dataUtils.clearPreferences();
                        baseActivity.onRootTokenExpired();
                        return;
                    }
                    // On this branch error is still null, because success was true, so the message
                    // is always response_failed. For example, {"code":500} ends here with
                    // response_failed.
                    error = error == null || baseActivity.dataUtils.isEmpty(error) ? baseActivity.getString(R.string.response_failed) : error;
                    view.onChangingReadStatusFailed(false, error, null);
                } else {
                    error = error == null || baseActivity.dataUtils.isEmpty(error) ? baseActivity.getString(R.string.response_failed) : error;
                    view.onChangingReadStatusFailed(false, error, null);
                }
            } else {
                // A non-empty Volley message is kept; a null or empty one becomes response_failed.
                error = error == null || baseActivity.dataUtils.isEmpty(error) ? baseActivity.getString(R.string.response_failed) : error;
                view.onChangingReadStatusFailed(false, error, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.onChangingReadStatusFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    @Override
    public void makeAlertRead(int alertId) {

    }
}

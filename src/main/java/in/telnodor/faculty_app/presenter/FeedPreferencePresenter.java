/*
 * Fetches feed categories or subcategories with an authenticated POST and passes the raw reply
 * text to the view without parsing its contents. fetchCats and fetchSubCats differ only in the
 * endpoint and in a boolean that rides with the request to pick the callback in deliver. The reply
 * is only checked for token expiry. init must be called before either fetch.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.FeedPreferenceContract;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Feed categories and their subcategories. The view gets (success, error message, raw reply).
 */
public class FeedPreferencePresenter implements FeedPreferenceContract.Presenter {
    BaseActivity baseActivity;
    FeedPreferenceContract.View view;

    @Override
    public void init(FeedPreferenceContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void fetchCats(HashMap<String, String> params) {
        send(R.string.api_feeds_getCategories, params, false);
    }

    @Override
    public void fetchSubCats(HashMap<String, String> params) {
        send(R.string.api_feeds_getSubCategories, params, true);
    }

    private void send(int api, final HashMap<String, String> params, final boolean subCats) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(api);
            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            // The reply is parsed only to look for status 620. If it is not a JSON
                            // object, the exception is logged and the reply still goes to the
                            // view.
                            try {
                                // 620: token expired
                                if (new JSONObject(response).optInt("status") == 620) {
                                    baseActivity.dbManager.wipeOffData(baseActivity);
                                    baseActivity.dataUtils.clearPreferences();
                                    baseActivity.onRootTokenExpired();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Every reply other than 620, whatever its status, is delivered as a
                            // success with a null message, so the view must read the outcome from
                            // the raw text.
                            deliver(subCats, true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network error the view gets success false, Volley's message and
                            // a null reply.
                            deliver(subCats, false, error.getMessage(), null);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // Read each time Volley asks for headers, so the token is the one stored at
                    // send time.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or queueing the request reaches the same callback as a
            // connection failure.
            deliver(subCats, false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    private void deliver(boolean subCats, boolean success, String message, String response) {
        // The flag set in fetchSubCats or fetchCats decides between the subcategory and category
        // callbacks.
        if (subCats)
            view.onSubCatDownloaded(success, message, response);
        else
            view.onCatDownloaded(success, message, response);
    }
}

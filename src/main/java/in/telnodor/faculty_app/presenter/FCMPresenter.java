/*
 * Registers the device for push messages. It posts the caller's parameters with the user's bearer
 * token to the Python base URL joined with user_addPushDevice, then reports the outcome to the
 * view. Nothing is parsed. The view gets success with the raw reply, failure with Volley's
 * message, or the connection_failed text if building the request throws. init must run first,
 * since the request reads the activity and view it stores.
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
import in.telnodor.faculty_app.contracts.FCMContract;

import java.util.HashMap;
import java.util.Map;

public class FCMPresenter implements FCMContract.Presenter {
    BaseActivity baseActivity;
    FCMContract.View view;
    @Override
    public void init(FCMContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void addPushDevice(final HashMap<String, String> params) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.user_addPushDevice);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            view.onPushDeviceAdded(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The Volley message can be null, so the view must accept a null error
                            // text.
                            view.onPushDeviceAdded(false, error.getMessage(), null);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            view.onPushDeviceAdded(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }
}

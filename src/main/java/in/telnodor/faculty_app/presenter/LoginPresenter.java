/*
 * Posts login and forgot-password forms with Volley and turns their replies into calls on a
 * LoginContract view. Both requests are queued on the application's request queue, and params are
 * sent as the form body through getParams. Every login result, good or bad, passes through
 * parseToken. parseToken checks the JSON "success" flag and saves the full reply in shared
 * preferences on success. Otherwise it picks an error message, with fallbacks. init must run
 * before either request.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.LoginContract;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {
    BaseActivity baseActivity;
    LoginContract.View view;

    @Override
    public void init(LoginContract.View v, BaseActivity b) {
        baseActivity = b;
        view = v;
    }

    @Override
    public void loginUser(final HashMap<String, String> params) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_login);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // the response carries the user token, so only the url is logged
                            Log.d("Response", url);
                            // The raw response goes to parseToken with status true. Whether login
                            // actually succeeded is decided there.
                            parseToken(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                // A null Volley message is replaced with response_failed inside
                                // parseToken.
                                parseToken(false, error.getMessage(), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    //Adding parameters to request
                    return params;
                }
            };

            //Adding request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Setup errors are routed through parseToken with status false, so the view sees the
            // connection_failed text as a login failure.
            parseToken(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void forgotPassword(final HashMap<String, String> params) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_user_forgotPassword);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response + " url=" + url);
                            // Success here only means a 2xx reply. The body is passed unread for
                            // the view to interpret.
                            view.onForgotPasswordAPIProceeded(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d("Error.Response", String.valueOf(error.getMessage()));
                            view.onForgotPasswordAPIProceeded(false, error.getMessage(), null);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    //Adding parameters to request
                    return params;
                }
            };

            //Adding request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            view.onForgotPasswordAPIProceeded(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseToken(boolean status, String error_message, String response) {
        try {
            if (status) {
                // A body that is not a JSON object throws, which ends in the parse_failed message
                // below.
                JSONObject jo = new JSONObject(response);
                if (jo.has("success")) {
                    // getBoolean also accepts the strings "true" and "false". Any other value
                    // throws and leads to parse_failed.
                    if (jo.getBoolean("success")) {
                        // The whole reply text is stored under the pref_token_data key, not just a
                        // token field. apply() updates the in-memory preferences at once and
                        // writes to disk later, so the value is readable when onTokenParsed runs.
                        baseActivity.dataUtils.getSharedPreferences().edit()
                                .putString(baseActivity.getString(R.string.pref_token_data), response)
                                .apply();
                        view.onTokenParsed(response);
                    } else {
                        // Starts empty, so a reply of {"success": false} with no message ends with
                        // the response_failed text.
                        String errorMessage = "";
                        if (jo.has("message"))
                            errorMessage = jo.getString("message");
                        if (baseActivity.dataUtils.isEmpty(errorMessage))
                            errorMessage = baseActivity.getString(R.string.response_failed);
                        view.onLoginFailed(errorMessage);
                    }
                } else {
                    // A reply without a success key is a failure. A "message" replaces this
                    // default, and an empty message falls back to response_failed.
                    String errorMessage = "Invalid user credentials. Please enter valid credentials";
                    if (jo.has("message"))
                        errorMessage = jo.getString("message");
                    if (baseActivity.dataUtils.isEmpty(errorMessage))
                        errorMessage = baseActivity.getString(R.string.response_failed);
                    view.onLoginFailed(errorMessage);
                }
            } else {
                if (error_message == null || baseActivity.dataUtils.isEmpty(error_message))
                    error_message = baseActivity.getString(R.string.response_failed);
                view.onLoginFailed(error_message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.onLoginFailed(baseActivity.getString(R.string.parse_failed));
        }
    }
}

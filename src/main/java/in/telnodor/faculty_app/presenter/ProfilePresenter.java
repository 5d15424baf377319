/*
 * Fetches the signed-in user's profile over HTTP, caches the raw reply in shared preferences, and
 * reports results or failures to a view. getUserProfile and getProfileAllData put Volley requests
 * on the application's request queue, each carrying a bearer token from the activity's data
 * utilities. getUserProfile's replies go through parseUserProfile. getProfileAllData parses its
 * reply inline and hands the "data" object to the separately set NewProView. Logout uses a
 * Retrofit client instead and sends failures through parseLogout. Call init before any request
 * method, and setNewProView before getProfileAllData, since the callbacks dereference these
 * fields.
 */
package in.telnodor.faculty_app.presenter;

import android.content.SharedPreferences;
import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.ProfileContract;
import in.telnodor.faculty_app.networks.ApiClient1;
import in.telnodor.faculty_app.networks.ApiInterface;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ProfilePresenter implements ProfileContract.Presenter {

    ProfileContract.View view;
    BaseActivity baseActivity;
    /**
     * Set only through setNewProView. Only getProfileAllData's success path uses it, by calling
     * parseAllDetails.
     */
    ProfileContract.NewProView newProView;

    @Override
    public void init(ProfileContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void setNewProView(ProfileContract.NewProView newProView) {
        this.newProView = newProView;
    }

    @Override
    public void getUserProfile(HashMap<String, String> params) {
        try {
            String api = baseActivity.getString(R.string.api_base_url_python)
                    + baseActivity.getString(R.string.api_get_profile);
            // Volley calls one of these listeners when the request completes. An HTTP or network
            // error goes to the error listener, whose message may be null; parseUserProfile then
            // replaces it with response_failed.
            StringRequest request = new StringRequest(Request.Method.POST, api,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.d("getProfile", "Response : "+response);
                                parseUserProfile(true, null, response);
                            }
                        }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("getProfile", "Error "+error.getStackTrace());
                    parseUserProfile(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The caller's map is returned unchanged as the request's form parameters.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    // The token is read each time headers are built, with "Bearer " put in front
                    // of it.
                    headers.put("Authorization", "Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            parseUserProfile(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseUserProfile(boolean success, String error, String response) {
        try {
            if (success) {

                JSONObject jsonObject = new JSONObject(response);
                // A "student_profile" key marks success. The whole reply string, not just that
                // object, is stored under pref_profile_data, and apply writes it asynchronously
                // before the view is told to refresh.
                if (jsonObject.has("student_profile")) {
                    SharedPreferences sharedPreferences = baseActivity.dataUtils.getSharedPreferences();
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putString(baseActivity.getString(R.string.pref_profile_data), response);
                    editor.apply();
                    view.invalidateProfile();
                } else {
                    // 620: token expired
                    if (jsonObject.has("status") && jsonObject.getInt("status") == 620) {
                        baseActivity.dbManager.wipeOffData(baseActivity);
                        baseActivity.dataUtils.clearPreferences();
                        view.onTokenExpired();
                        return;
                    }
                    // When the call comes from getUserProfile's success listener, error is null,
                    // so the view receives response_failed.
                    if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                        error = baseActivity.getString(R.string.response_failed);
                    }
                    view.onGetProfileFailed(error);
                }
            } else {
                if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                    error = baseActivity.getString(R.string.response_failed);
                }
                view.onGetProfileFailed(error);
            }
        } catch (Exception e) {
            // Invalid JSON, or a "status" value that is not an integer, ends here and is reported
            // as parse_failed.
            e.printStackTrace();
            view.onGetProfileFailed(baseActivity.getString(R.string.parse_failed));
        }
    }

    @Override
    public void Logout(HashMap<String, String> params) {
        Log.d("LOGOTU", "Logout");
        try {
            ApiInterface apiInterface = ApiClient1.getClient().create(ApiInterface.class);
            // The token is passed as the header argument of the logout call. enqueue runs the call
            // asynchronously and delivers the result to the callback below.
            Call<okhttp3.ResponseBody> call = apiInterface.logout("Bearer "+baseActivity.dataUtils.getUserToken());

            call.enqueue(new Callback<okhttp3.ResponseBody>() {

                @Override
                public void onResponse(Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
                    // Retrofit gives a null body for replies that are not 2xx, and in that case
                    // the method returns without any view callback.
                    if (response.body() == null) return;
                    Log.d("LOGOUT1234", "onResponse: "+response.body().toString());
                    if (response.code() == 200) {
                        try {
                            // The body is read with string() and parsed as JSON. Any exception on
                            // this path, such as a missing "message" key, is only printed, so the
                            // view is not notified.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("LOGOUT1234", "onResponse: "+jsonObject.toString());
                            String successStatus = jsonObject.getString("message");
                            if (jsonObject.has("message"))
                            {
                                Log.d("LOGOUT1234", "onResponse: "+jsonObject.toString());
                                String message = jsonObject.getString("message");
                            }

                            if (successStatus.equals("Success")) {
                                Log.d("LOGOUT1234", "onResponse: "+response);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                    // Network failures go through parseLogout with success false, so the view gets
                    // onGetProfileFailed with the throwable's message, or response_failed if that
                    // message is null or empty.
                    parseLogout(false, t.getMessage(), " ");
                }
            });
        } catch (Exception e) {
            Log.d("LOGOUT1234" , "onError" + e.getMessage());
            e.printStackTrace();
            // Exceptions while building the call are reported through parseUserProfile's failure
            // branch, so the view sees onGetProfileFailed with connection_failed.
            parseUserProfile(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    /**
     * Maps a logout reply onto the view. Only a "message" exactly equal to "Successfully Logged
     * out" triggers onLogout, and a different message produces no callback. A missing message, a
     * failure or invalid JSON all use onGetProfileFailed.
     */
    public void parseLogout(boolean success, String error, String response) {

        try {
            if (success) {

                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("message")) {
                    if(jsonObject.getString("message").equals("Successfully Logged out")) {

                        view.onLogout(jsonObject.getString("message"));
                    }

                } else {
                    if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                        error = baseActivity.getString(R.string.response_failed);
                    }
                    view.onGetProfileFailed(error);
                }
            } else {
                if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                    error = baseActivity.getString(R.string.response_failed);
                }
                view.onGetProfileFailed(error);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.onGetProfileFailed(baseActivity.getString(R.string.parse_failed));
        }
    }


    @Override
    public void getProfileAllData() {
        try {
            String api = baseActivity.getString(R.string.api_base_url_python)
                    + baseActivity.getString(R.string.api_profile_get_all_details);
            StringRequest request = new StringRequest(Request.Method.GET, api,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("getProfileAllData", "Response : " + response);

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // optInt returns 0 when "status" is absent or not numeric. Such
                                // replies fall to the last branch, which shows the server's
                                // "message" or response_failed.
                                if (jsonObject.optInt("status") == 200) {
                                    // optJSONObject yields null when "data" is missing or not an
                                    // object, and that null is passed to parseAllDetails.
                                    newProView.parseAllDetails(jsonObject.optJSONObject("data"));
                                } else if (jsonObject.optInt("status") == 620) {
                                    baseActivity.dbManager.wipeOffData(baseActivity);
                                    baseActivity.dataUtils.clearPreferences();
                                    view.onTokenExpired();
                                } else {
                                    String message = jsonObject.optString("message",
                                            baseActivity.getString(R.string.response_failed));
                                    view.onGetProfileFailed(message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                view.onGetProfileFailed(baseActivity.getString(R.string.parse_failed));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("getProfileAllData", "Error "+error.getStackTrace());
                    // Transport errors reuse parseUserProfile's failure branch, so they reach
                    // view.onGetProfileFailed with the Volley message or response_failed.
                    parseUserProfile(false, error.getMessage(), null);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    headers.put("Authorization", "Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the request, including the FacultyApp cast, is reported as
            // connection_failed.
            parseUserProfile(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }
}

/*
 * Sends two password requests to the Python API base through the shared Volley queue.
 * updatePassword changes the password of the logged-in user and carries the bearer token.
 * forgotPassword starts recovery and sends no Authorization header. Both use the caller's map as
 * form fields, hand the raw reply to the view unparsed, and pass a boolean for transport success.
 * init must run before either call.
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
import in.telnodor.faculty_app.contracts.UpdatePasswordContract;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordPresenter implements UpdatePasswordContract.Presenter {
    UpdatePasswordContract.View view;
    BaseActivity baseActivity;

    @Override
    public void init(UpdatePasswordContract.View view, BaseActivity baseActivity) {
        this.baseActivity=baseActivity;
        this.view=view;
    }

    @Override
    public void updatePassword(HashMap<String, String> params) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_updatePassword);
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            // Any reply Volley delivers as a success reaches here, so the view
                            // must read the body to learn whether the change was accepted.
                            view.onPasswordUpdated(true,null,response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // getMessage can be null, so the view must accept a null message on
                            // failure.
                            view.onPasswordUpdated(false,error.getMessage(),null);
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    // The caller's map is sent as it is, so it must hold whatever fields the
                    // endpoint expects.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String,String> headers=new HashMap<>();
                    headers.put("Authorization","Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp)baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            view.onPasswordUpdated(false,baseActivity.getString(R.string.connection_failed),null);
        }
    }

    @Override
    public void forgotPassword(HashMap<String, String> params) {
        try {
            // Declared final so the response listener can log it alongside the body.
            final String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_user_forgotPassword);
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response+" url="+url);
                            view.onForgotPasswordAPIProceeded(true,null,response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // String.valueOf turns a missing message into the text "null" for the
                            // log line.
                            Log.d("Error.Response", String.valueOf(error.getMessage()));
                            view.onForgotPasswordAPIProceeded(false,error.getMessage(),null);
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    // There is no getHeaders override, so this request carries no bearer token and
                    // works for a user who is not logged in.
                    return params;
                }
            };
            ((FacultyApp)baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions before queueing are reported as connection_failed through the same
            // callback as server replies.
            view.onForgotPasswordAPIProceeded(false,baseActivity.getString(R.string.connection_failed),null);
        }
    }

}

/*
 * Sends a student's profile changes to the server as an authenticated form POST through the
 * app-wide Volley queue and reports the outcome to the view. init must run first, because
 * updateUserProfile reads the activity for URL strings, the stored token and the queue, and reads
 * the view for the callback. The success path, the Volley error path and an exception while
 * building or queueing the request each end in an onUserProfileUpdated call.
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
import in.telnodor.faculty_app.contracts.StudentProfileContract;

import java.util.HashMap;
import java.util.Map;

public class StudentProfilePresenter implements StudentProfileContract.Presenter {
    BaseActivity baseActivity;
    StudentProfileContract.View view;

    @Override
    public void init(StudentProfileContract.View view, BaseActivity baseActivity) { this.baseActivity=baseActivity; this.view=view; }

    @Override
    public void updateUserProfile(HashMap<String, String> params) {
        try {
            // The URL is the base URL resource joined directly to the endpoint resource with no
            // separator added, so the two strings must already fit together.
            String url = baseActivity.getString(R.string.api_base_url) + baseActivity.getString(R.string.api_user_updateStudent);
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response",response);
                            // The raw body is passed on unparsed with a null message, so the view
                            // decides whether the server accepted the change.
                            view.onUserProfileUpdated(true,null,response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            view.onUserProfileUpdated(false,error.getMessage(),null);
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    // The caller's map is returned as it is, not copied, and becomes the form
                    // fields of the POST.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String,String> headers=new HashMap<>();
                    // The header is built from the token stored at the time Volley asks for
                    // headers.
                    headers.put("Authorization","Bearer "+ baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp)baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure before the request is queued is reported with the localized
            // connection_failed text rather than the exception message.
            view.onUserProfileUpdated(false,baseActivity.getString(R.string.connection_failed),null);
        }
    }
}

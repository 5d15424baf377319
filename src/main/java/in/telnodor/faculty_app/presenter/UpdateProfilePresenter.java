/*
 * Posts changes to the logged-in user's general profile as an authenticated form POST on the main
 * API base and reports the result to the view. It follows the same request pattern as the student
 * profile update but targets the updateProfile endpoint and logs nothing. init must run first,
 * because the activity supplies the URL strings, token and queue, and the view receives
 * onUserProfileUpdated on every path.
 */
package in.telnodor.faculty_app.presenter;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.UpdateProfileContract;

import java.util.HashMap;
import java.util.Map;

public class UpdateProfilePresenter implements UpdateProfileContract.Presenter {
    BaseActivity baseActivity;
    UpdateProfileContract.View view;

    @Override
    public void init(UpdateProfileContract.View view, BaseActivity baseActivity) {
        this.baseActivity=baseActivity;
        this.view=view;
    }

    @Override
    public void updateUserProfile(HashMap<String, String> params) {
        try {
            // The base URL and endpoint resources are concatenated with no separator added.
            String url = baseActivity.getString(R.string.api_base_url) + baseActivity.getString(R.string.api_user_updateProfile);
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The raw body is passed on unparsed, so the view must read it to
                            // learn whether the server accepted the change.
                            view.onUserProfileUpdated(true,null,response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley's message can be null here, so the view must accept a null
                            // message on failure.
                            view.onUserProfileUpdated(false,error.getMessage(),null);
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    // The caller's map is returned as it is and becomes the form fields.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String,String> headers=new HashMap<>();
                    // The token is read from stored preferences each time Volley builds the
                    // headers.
                    headers.put("Authorization","Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp)baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception before queueing is shown as the localized connection_failed text.
            view.onUserProfileUpdated(false,baseActivity.getString(R.string.connection_failed),null);
        }
    }
}

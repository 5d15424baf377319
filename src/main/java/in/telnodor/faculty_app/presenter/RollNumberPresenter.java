/*
 * Looks up a student through the getStudent endpoint and passes the raw outcome to the view
 * without parsing it. After init, getStudent posts the caller's form fields with the stored bearer
 * token under the api_base_url resource. onGetStudentCompleted receives true with the response
 * text, or false with an error message and a null body.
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
import in.telnodor.faculty_app.contracts.RollNumberContract;

import java.util.HashMap;
import java.util.Map;

public class RollNumberPresenter implements RollNumberContract.Presenter {

    RollNumberContract.View view;
    BaseActivity baseActivity;

    @Override
    public void init(RollNumberContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getStudent(final HashMap<String, String> requestBody) {

        try {
            String URL = baseActivity.getResources().getString(R.string.api_base_url) + baseActivity.getResources().getString(R.string.api_user_getStudent);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            // The body is passed on unread, so the view must parse it and check
                            // any status the server reports inside it.
                            view.onGetStudentCompleted(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message may be null, so the view needs its own fallback text.
                            view.onGetStudentCompleted(false, error.getMessage(), null);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return requestBody;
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
            // Build or queue failures reach the view the same way as network failures, with the
            // connection_failed text.
            view.onGetStudentCompleted(false, baseActivity.getResources().getString(R.string.connection_failed), null);
        }
    }

}

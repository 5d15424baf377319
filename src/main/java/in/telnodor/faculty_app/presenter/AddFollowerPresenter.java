/*
 * Sends one follower request to a caller-supplied endpoint and reports the outcome to the view
 * through onFollowerAdded. init stores the view and the activity. addFollower then uses the
 * activity for the token header, the string resources and the request queue, so init must run
 * before addFollower. Three view modes switch the request from a POST with a form body to a GET
 * that carries two ids in its query string.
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
import in.telnodor.faculty_app.contracts.AddFollowerContract;

import java.util.HashMap;
import java.util.Map;

public class AddFollowerPresenter implements AddFollowerContract.Presenter {

    BaseActivity baseActivity;
    AddFollowerContract.View view;

    @Override
    public void init(AddFollowerContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void addFollower(final HashMap<String, String> params, String viewMode, String endPoint) {
        try {
            int method = Request.Method.POST;
            // Volley sends getParams only as the body of a POST or PUT, so for GET the two ids are
            // copied into the URL by hand. For example, "Live Test" with questionnaire_id 5 and
            // college_account_id 9 gives endPoint?questionnaire_id=5&college_account_id=9. A null
            // viewMode throws here and ends in the catch below with connection_failed.
            if (viewMode.equals("Subjective") || viewMode.equals("Coding test") || viewMode.equals("Live Test")) {
                endPoint = endPoint + "?questionnaire_id="+params.get("questionnaire_id")+"&college_account_id="+params.get("college_account_id");
                method = Request.Method.GET;
            }
            StringRequest request = new StringRequest(method, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    // The reply is passed on unparsed; the view receives the success flag, no
                    // error and the raw body.
                    view.onFollowerAdded(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    view.onFollowerAdded(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // In GET mode Volley does not use this map, so the ids travel only in the URL
                    // built above.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // Volley calls getHeaders when it sends the request, so the token is read at
                    // send time rather than when the request object is built.
                    String token = "Bearer " + baseActivity.dataUtils.getUserToken();
                    headers.put("Authorization", token);
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Only failures while building or queuing the request reach here; network failures
            // arrive through the error listener instead.
            view.onFollowerAdded(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }
}

/*
 * Fetches assessment-test or live-survey results with an authenticated Volley GET and hands the
 * raw response text to the view. init must run first to store the activity and view. getResultData
 * picks the endpoint and query parameter from the activity's screen type. Every outcome, success
 * or failure, ends in a single loadResultData call carrying a boolean flag.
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
import in.telnodor.faculty_app.contracts.AssessmentResultContract;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.HashMap;
import java.util.Map;

public class AssessmentResultPresenter implements AssessmentResultContract.Presenter {

    BaseActivity baseActivity;
    AssessmentResultContract.View view;

    @Override
    public void init(AssessmentResultContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }


    /**
     * The id is sent as test_id or survey_id; on the test screen, an id of 42 gives the base URL
     * plus the test-results path plus ?test_id=42.
     */
    @Override
    public void getResultData(String id) {
        try {
            String URL = baseActivity.getString(R.string.api_base_url_python);
            if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST)
                URL += baseActivity.getString(R.string.api_getAssessmentTestResult) + "?test_id=" + id;
            else if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY)
                URL += baseActivity.getString(R.string.api_live_survey_get_results) + "?survey_id=" + id;
            StringRequest stringRequest = new StringRequest(
                    Request.Method.GET,
                    URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    // Passes the raw string on unparsed, with true and a null error, so all
                    // interpretation of the result happens in the view.
                    view.loadResultData(true, response, null);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Reports failure with the Volley error's message and no data.
                    view.loadResultData(false, null, error.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer "+ baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            //Adding the request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            // Also catches a ClassCastException if the application context is not a FacultyApp,
            // which holds the shared request queue.
            e.printStackTrace();
            view.loadResultData(false, null, baseActivity.getString(R.string.something_went_wrong));
        }

    }
}

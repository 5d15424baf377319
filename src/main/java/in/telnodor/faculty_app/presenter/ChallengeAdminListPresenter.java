/*
 * Fetches the list of all challenges and the details of a single challenge for the admin view.
 * Each call sends an authenticated GET through the FacultyApp queue, lets the view validate the
 * raw body, and then passes it to the matching view method. init has to come first, since the
 * listeners and the header builder read both fields. Errors go to showResultsError.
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
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.networks.ApiEndPoints;

import java.util.HashMap;
import java.util.Map;

public class ChallengeAdminListPresenter implements ChallengeAdminContract.AdminChallengeListPresenter {

    BaseActivity baseActivity;
    ChallengeAdminContract.AdminChallengeListView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeListView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getChalList() {
        try {
            // The request takes no query parameters, so the server decides which challenges the
            // token's user sees.
            String url = ApiEndPoints.URL_CHAL_GET_ALL_CHALLENGES;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                view.loadChalList(response);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            view.showResultsError(error.getMessage());
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // Reached only when building or queueing throws, for example if the application
            // context is not a FacultyApp. The message is then the generic resource string.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getChallengeDetails(String weeklyChallengeId, boolean isEditFlow, int enrollStatus) {
        try {
            // For example, weeklyChallengeId "12" gives URL_CHAL_GET_CHALLENGE_DETAILS +
            // "?weekly_challenge_id=12".
            String url = ApiEndPoints.URL_CHAL_GET_CHALLENGE_DETAILS + "?weekly_challenge_id=" + weeklyChallengeId;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                // If the view rejects the body, the captured flags are simply
                                // dropped and no details callback happens.
                                view.parseChallengeDetailsResponse(response, isEditFlow, enrollStatus);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            view.showResultsError(error.getMessage());
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

}

/*
 * Posts the unconfirmed teams of a weekly challenge and hands a reply that passes
 * view.isValidResponse to onSuccessOfVerifyCaptainsStatus. The request method fills a form map and
 * passes it to send, which adds the bearer header, queues the request on the FacultyApp queue and
 * routes failures to view.showResultsError. init must run before the request.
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

import org.json.JSONArray;

/**
 * Presenter for the teams screen: re-checks the teams whose captain did not confirm in time.
 */
public class ChallengeAdminTeamsListPresenter implements ChallengeAdminContract.AdminChallengeTeamsListPresenter {

    /**
     * The source of the user token and of the application context holding the request queue.
     */
    BaseActivity baseActivity;
    ChallengeAdminContract.AdminChallengeTeamsListView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeTeamsListView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    /**
     * teams is the JSON text [{team_id, active_members:[ids]}] of the unconfirmed teams.
     */
    @Override
    public void verifyUnconfirmedCaptainsStatus(String weeklyChallengeId, JSONArray unverifiedTeams) {
        Map<String, String> params = new HashMap<>();
        params.put("weekly_challenge_id", weeklyChallengeId);
        // JSONArray.toString yields compact text, e.g. [{"team_id":4,"active_members":[11,12]}]; a
        // null array throws before send.
        params.put("teams", unverifiedTeams.toString());
        send(Request.Method.POST, ApiEndPoints.URL_CHAL_UPDATE_UNCONFIRMED_TEAMS, params,
                response -> {
                    if (view.isValidResponse(response)) view.onSuccessOfVerifyCaptainsStatus(response);
                });
    }

    /**
     * Volley reads params only to build the POST body as form fields.
     */
    private void send(int method, String url, final Map<String, String> params, Response.Listener<String> listener) {
        try {
            StringRequest request = new StringRequest(method, url, listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley's message for network, timeout or HTTP status failures goes
                            // straight to the view.
                            view.showResultsError(error.getMessage());
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Read each time Volley asks for headers, so the token current at dispatch is
                    // the one sent.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // Catches only failures while building or queueing, such as a context that is not a
            // FacultyApp; the view then gets the generic string.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

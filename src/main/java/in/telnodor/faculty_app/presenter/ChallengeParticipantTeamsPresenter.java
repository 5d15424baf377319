/*
 * Sends two team calls for a participant's weekly challenge, claiming captaincy of a team and
 * fetching all teams' details, and reports the results to the bound teams view. init must run
 * first, because both calls read the stored activity for the user token, the resources and the
 * request queue, and read the stored view for callbacks. Each reply is screened by the view's
 * isValidResponse before the success callback. Volley errors report the error's message, and local
 * exceptions report a generic localized string.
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
import in.telnodor.faculty_app.contracts.ChallengeParticipantContract;
import in.telnodor.faculty_app.networks.ApiEndPoints;

import java.util.HashMap;
import java.util.Map;

public class ChallengeParticipantTeamsPresenter implements ChallengeParticipantContract.ParticipantChallengeTeamsPresenter {

    BaseActivity baseActivity;
    ChallengeParticipantContract.ParticipantChallengeTeamsView view;

    /**
     * Must be called before either request method; both fields start null and both methods
     * dereference them.
     */
    @Override
    public void init(ChallengeParticipantContract.ParticipantChallengeTeamsView v, BaseActivity activity) {
        baseActivity = activity;
        view = v;
    }

    @Override
    public void updateMyCaptaincy(String weeklyChallengeId, String teamId, String teamName) {
        // The try covers only building and queueing; the listeners run later, outside this block.
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("weekly_challenge_id", weeklyChallengeId);
            params.put("team_id", teamId);
            params.put("team_name", teamName);
            // is_captain is always sent as "1", so this call can only claim captaincy and never
            // clear it; the team name goes in the same form body as the team id.
            params.put("is_captain", "1");

            String updateMyCaptaincyUrl = ApiEndPoints.URL_CHAL_PARTICIPANT_CONFIRM_MY_CAPTAINCY;

            StringRequest updateMyCaptaincyRequest = new StringRequest(Request.Method.POST, updateMyCaptaincyUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String serverData) {
                            // Replies failing isValidResponse get no further callback from this
                            // presenter.
                            if (view.isValidResponse(serverData)) {
                                view.onUpdateMyCaptaincySuccess(serverData);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    view.showResultsError(error.getMessage());
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                // Read at send time, so the bearer token reflects whatever the activity holds when
                // Volley dispatches the request.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());

                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(updateMyCaptaincyRequest); // Adding request to the queue
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getOtherTeamDetails(String weeklyChallengeId) {
        try {
            // Uses the same all-teams endpoint as getAllTeamsList in the quiz flow presenter, but
            // replies go to onGetOtherTeamDetailsSuccess and no extra flag is carried.
            String getOtherTeamDetailsUrl = ApiEndPoints.URL_CHAL_PARTICIPANT_GET_ALL_TEAM_DETAILS + "?weekly_challenge_id=" + weeklyChallengeId;

            // creating request
            StringRequest getOtherTeamDetailsRequest = new StringRequest(Request.Method.GET, getOtherTeamDetailsUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String serverData) {
                            if (view.isValidResponse(serverData)) {
                                view.onGetOtherTeamDetailsSuccess(serverData);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    view.showResultsError(error.getMessage());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());

                    return headers;
                }

            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(getOtherTeamDetailsRequest); // Adding request to the queue
        } catch (Exception e) {
            // A failed cast or any other exception while building the request falls back to the
            // localized generic message.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

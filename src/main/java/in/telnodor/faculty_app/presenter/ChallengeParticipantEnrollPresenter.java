/*
 * Fetches a weekly challenge's details and posts an enrolment, passing each reply to the view only
 * after view.isValidResponse accepts it. Both request methods go through send, which adds the
 * bearer header, queues the request on the FacultyApp queue and reports failures to
 * view.showResultsError. init must be called before either request.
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

/**
 * Presenter for the dashboard challenge card: challenge details for a participant or viewer, and enrolment.
 */
public class ChallengeParticipantEnrollPresenter implements ChallengeParticipantContract.ParticipantChallengeEnrollPresenter {

    /**
     * The source of the user token and of the application context holding the request queue.
     */
    BaseActivity baseActivity;
    ChallengeParticipantContract.ParticipantChallengeEnrollView view;

    @Override
    public void init(ChallengeParticipantContract.ParticipantChallengeEnrollView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    /**
     * Both flags go back unchanged with the reply.
     */
    @Override
    public void getChallengeDetails(String weeklyChallengeId, boolean isLeaderBoard, boolean isViewer) {
        // A GET with the id in the query string and no form map; neither flag reaches the server.
        send(Request.Method.GET, ApiEndPoints.URL_CHAL_PARTICIPANT_GET_CHALLENGE_DETAILS + "?weekly_challenge_id=" + weeklyChallengeId, null,
                response -> {
                    if (view.isValidResponse(response)) view.onGetChallengeDetailsSuccess(response, isLeaderBoard, isViewer);
                });
    }

    @Override
    public void submitEnroll(String weeklyChallengeId) {
        Map<String, String> params = new HashMap<>();
        // Enrolment goes as a POST form field, e.g. weekly_challenge_id=5.
        params.put("weekly_challenge_id", weeklyChallengeId);
        send(Request.Method.POST, ApiEndPoints.URL_CHAL_PARTICIPANT_ENROLL, params,
                response -> {
                    if (view.isValidResponse(response)) view.onEnrollSuccess(response);
                });
    }

    /**
     * For a GET the null params are never read, since Volley builds a form body only for a POST.
     */
    private void send(int method, String url, final Map<String, String> params, Response.Listener<String> listener) {
        try {
            // The reply listener and the error listener both run on Volley's main-thread delivery.
            StringRequest request = new StringRequest(method, url, listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network, timeout and HTTP status failures pass on Volley's own
                            // message.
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
                    // Read whenever Volley asks for headers, so the token current at dispatch is
                    // the one sent.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // Only building or queueing failures land here, such as a context that is not a
            // FacultyApp; the view then gets the generic string.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

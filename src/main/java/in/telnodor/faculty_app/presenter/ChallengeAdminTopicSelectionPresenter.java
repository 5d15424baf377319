/*
 * Posts a weekly challenge id and a topic id and, once view.isValidResponse accepts the reply,
 * gives it to view.loadQuestion. getQuestion only fills the form map. send adds the bearer header,
 * queues the request on the FacultyApp queue and reports failures to view.showResultsError. init
 * must run first.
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

/**
 * Presenter for the spin wheel: fetches a question of the topic the wheel stopped at.
 */
public class ChallengeAdminTopicSelectionPresenter implements ChallengeAdminContract.AdminChallengeTopicSelectionPresenter {

    /**
     * Holds the user token and the application context whose queue runs the request.
     */
    BaseActivity baseActivity;
    ChallengeAdminContract.AdminChallengeTopicSelectionView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeTopicSelectionView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getQuestion(String weeklyChallengeId, String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("weekly_challenge_id", weeklyChallengeId);
        // Both ids travel as form strings, e.g. weekly_challenge_id=9 and topic_id=2.
        params.put("topic_id", topicId);
        send(Request.Method.POST, ApiEndPoints.URL_CHAL_GET_QUES_BY_TOPIC_ID, params,
                response -> {
                    if (view.isValidResponse(response)) view.loadQuestion(response);
                });
    }

    /**
     * params becomes the POST form body, and the reply listener runs on Volley's main-thread
     * delivery.
     */
    private void send(int method, String url, final Map<String, String> params, Response.Listener<String> listener) {
        try {
            StringRequest request = new StringRequest(method, url, listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Failures from the network or a non-success status report Volley's
                            // own message.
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
                    // Built when Volley asks for headers, so the latest stored token is used even
                    // if it changed after queueing.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // Reached only if building or queueing throws, as with a context that is not a
            // FacultyApp; the view then shows something_went_wrong.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

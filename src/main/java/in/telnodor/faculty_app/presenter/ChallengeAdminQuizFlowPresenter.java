/*
 * Sends the admin quiz-flow requests through Volley and hands each reply to its own view callback.
 * Each public method builds a URL or a form map and passes it to the private send. send adds the
 * bearer header, queues the request on the FacultyApp queue and sends failures to
 * view.showResultsError. GET calls carry their data in the query string with no form map, and POST
 * calls carry it as form fields. init has to run first, because send and every callback use both
 * fields.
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
 * Presenter for the admin quiz flow: resume details, teams, questions, topics, leaderboard, the
 * completion flag and the Ably token. Replies pass view.isValidResponse before reaching the view,
 * except the token, which the view reads as a whole.
 */
public class ChallengeAdminQuizFlowPresenter implements ChallengeAdminContract.AdminChallengeQuizFlowPresenter {

    /**
     * Gives the user token and the application context that owns the request queue.
     */
    BaseActivity baseActivity;
    ChallengeAdminContract.AdminChallengeQuizFlowView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeQuizFlowView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getChallengeDetailsForResume(String weeklyChallengeId) {
        // Uses the same endpoint as getChallengeDetailsWithQuestions; only the view callback
        // differs.
        send(Request.Method.GET, ApiEndPoints.URL_CHAL_GET_CHAL_DETAILS_WITH_QUESTIONS + "?weekly_challenge_id=" + weeklyChallengeId, null,
                response -> {
                    if (view.isValidResponse(response)) view.onSuccessOfGetChallengeDetailsForResume(response);
                });
    }

    @Override
    public void getAllTeams(String weeklyChallengeId, boolean showInDialog) {
        // showInDialog is not sent to the server; it only rides along to onSuccessOfGetAllTeams.
        send(Request.Method.GET, ApiEndPoints.URL_CHAL_GET_ALL_TEAMS + "?weekly_challenge_id=" + weeklyChallengeId, null,
                response -> {
                    if (view.isValidResponse(response)) view.onSuccessOfGetAllTeams(response, showInDialog);
                });
    }

    @Override
    public void updateChallengeCompleteStatus(String weeklyChallengeId) {
        Map<String, String> params = new HashMap<>();
        params.put("weekly_challenge_id", weeklyChallengeId);
        send(Request.Method.POST, ApiEndPoints.URL_CHAL_UPDATE_COMPLETE_STATUS, params,
                response -> {
                    if (view.isValidResponse(response)) view.onSuccessOfUpdateCompleteStatus(response);
                });
    }

    @Override
    public void getChallengeDetailsWithQuestions(String weeklyChallengeId) {
        send(Request.Method.GET, ApiEndPoints.URL_CHAL_GET_CHAL_DETAILS_WITH_QUESTIONS + "?weekly_challenge_id=" + weeklyChallengeId, null,
                response -> {
                    if (view.isValidResponse(response)) view.onSuccessOfGetChallengeDetailsWithQuestions(response);
                });
    }

    /**
     * Both arrays travel as JSON text, e.g. category_ids "[1,2]".
     */
    @Override
    public void getTopics(JSONArray categoryIds, JSONArray departmentIds) {
        // A null array throws here, before send, so the catch in send does not cover it.
        Map<String, String> params = new HashMap<>();
        params.put("category_ids", categoryIds.toString());
        params.put("college_university_degree_department_id", departmentIds.toString());
        send(Request.Method.POST, ApiEndPoints.URL_CHAL_GET_TOPICS, params,
                response -> {
                    if (view.isValidResponse(response)) view.onSuccessOfGetTopics(response);
                });
    }

    @Override
    public void getLeaderboardList(String weeklyChallengeId, String questionId) {
        String url = ApiEndPoints.URL_CHAL_GET_LEADERBOARD + "?weekly_challenge_id=" + weeklyChallengeId;
        // questionId must not be null, and an empty string drops question_id. For example, 7 and 3
        // give ...?weekly_challenge_id=7&question_id=3, while 7 and "" stop after the 7.
        if (questionId.length() > 0) {
            url = url + "&question_id=" + questionId;
        }
        send(Request.Method.GET, url, null,
                response -> {
                    if (view.isValidResponse(response)) view.onSuccessOfGetLeaderboardList(response);
                });
    }

    /**
     * The user token goes out twice: as the token query parameter and, through send, as the bearer
     * header.
     */
    @Override
    public void getAblyToken(String weeklyChallengeId) {
        // The raw body is a signed Ably TokenRequest, handed over unchecked.
        send(Request.Method.GET, ApiEndPoints.URL_CHAL_ABLY_AUTH + "?weekly_challenge_id=" + weeklyChallengeId
                + "&token=" + baseActivity.dataUtils.getUserToken(), null, response -> view.onAblyTokenSuccess(response));
    }

    /**
     * params is null for GET calls; Volley asks for form parameters only when it builds a POST
     * body, so the null is never encoded.
     */
    private void send(int method, String url, final Map<String, String> params, Response.Listener<String> listener) {
        try {
            // Volley delivers both the reply listener and the error listener on the main thread.
            StringRequest request = new StringRequest(method, url, listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network, timeout and HTTP status failures arrive here with Volley's
                            // own message, not the generic text used below.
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
                    // Built whenever Volley asks for headers, so the token current at dispatch is
                    // the one sent.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // Only failures while building or queueing land here, such as an application context
            // that is not a FacultyApp.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

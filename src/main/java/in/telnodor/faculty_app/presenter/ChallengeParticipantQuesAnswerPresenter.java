/*
 * Posts one team's answer to a weekly challenge question and passes a reply that
 * view.isValidResponse accepts to onSubmitAnswerSuccess. submitAnswer fills a six-field form map
 * and hands it to send. send adds the bearer header, queues the request on the FacultyApp queue
 * and reports failures to view.showResultsError. init must run before any submission.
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
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.networks.ApiEndPoints;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for answering a challenge question.
 */
public class ChallengeParticipantQuesAnswerPresenter implements ChallengeParticipantContract.ParticipantChallengeQuesAnswerPresenter {

    /**
     * Gives the user token and the application context that owns the request queue.
     */
    BaseActivity baseActivity;
    ChallengeParticipantContract.ParticipantChallengeQuesAnswerView view;

    @Override
    public void init(ChallengeParticipantContract.ParticipantChallengeQuesAnswerView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    /**
     * option_id is the chosen option (empty for a typed answer), answer the typed text and
     * time_taken the seconds spent. The listener goes back unchanged with the reply.
     */
    @Override
    public void submitAnswer(String weeklyChallengeId, String teamId, String questionId, String optionId, String answer,
                             String timeTaken, ChallengeParticipantQuizActivity.ForceSubmitAnswerListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("weekly_challenge_id", weeklyChallengeId);
        params.put("team_id", teamId);
        params.put("question_id", questionId);
        // Every key is sent even when its value is empty, so a typed answer still carries
        // option_id with an empty value.
        params.put("option_id", optionId);
        params.put("answer", answer);
        params.put("time_taken", timeTaken);
        send(Request.Method.POST, ApiEndPoints.URL_CHAL_PARTICIPANT_SUBMIT_ANSWER, params,
                response -> {
                    // listener here is the captured ForceSubmitAnswerListener, not the reply
                    // listener that send receives.
                    if (view.isValidResponse(response)) view.onSubmitAnswerSuccess(response, listener);
                });
    }

    /**
     * params becomes the POST form body; Volley calls getParams only when it builds that body.
     */
    private void send(int method, String url, final Map<String, String> params, Response.Listener<String> listener) {
        try {
            StringRequest request = new StringRequest(method, url, listener,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network, timeout and HTTP status failures surface Volley's own
                            // message, and onSubmitAnswerSuccess is never reached.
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
            // Reached only when building or queueing throws, e.g. with a context that is not a
            // FacultyApp; the view then shows something_went_wrong.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

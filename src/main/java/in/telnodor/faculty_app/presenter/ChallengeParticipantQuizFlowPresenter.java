/*
 * Issues authenticated Volley requests for a participant's weekly challenge quiz screen and hands
 * each server reply back to the bound view. init stores the activity and view that every later
 * call uses, so it must run before any request method. Each method builds a URL or a form map,
 * attaches a bearer header from the stored user token, and queues the request on the application's
 * shared queue. Success replies are screened by the view's isValidResponse before the matching
 * callback fires, except the Ably token reply. Every failure path ends in showResultsError.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Base64;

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

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChallengeParticipantQuizFlowPresenter implements ChallengeParticipantContract.ParticipantChallengeQuizFlowPresenter {

    /**
     * Supplies the user token, the string resources and, through its application context, the
     * request queue.
     */
    BaseActivity baseActivity;
    /**
     * Receives every success and error callback; the listeners read this field when a reply
     * arrives, so they use whichever view is stored at that moment.
     */
    ChallengeParticipantContract.ParticipantChallengeQuizFlowView view;

    /**
     * Must be called before any request method, because neither field has a default and every
     * method dereferences both.
     */
    @Override
    public void init(ChallengeParticipantContract.ParticipantChallengeQuizFlowView v, BaseActivity activity) {
        baseActivity = activity;
        view = v;
    }

    @Override
    public void getAblyToken(String weeklyChallengeId) {
        // The try covers only building and queueing; the listeners run later when Volley delivers
        // the reply, so exceptions thrown inside them are not caught here.
        try {
            // The user token travels twice, here as a query parameter and below as the bearer
            // header. The id is appended exactly as given, so id 42 gives
            // ?weekly_challenge_id=42&token= followed by the user token.
            String url = ApiEndPoints.URL_CHAL_ABLY_AUTH + "?weekly_challenge_id=" + weeklyChallengeId + "&token=" + baseActivity.dataUtils.getUserToken();

            // creating request
            StringRequest getAblyToken = new StringRequest(
                    Request.Method.GET,
                    url,
                    new Response.Listener<String>() {
                        // Unlike the other requests in this class, the raw reply goes to the view
                        // without passing isValidResponse first.
                        @Override
                        public void onResponse(String s) {
                            view.onAblyTokenSuccess(s);
                        }
                    }, new Response.ErrorListener() {
                // Network and HTTP failures report the error's own message, not the generic string
                // used by the catch block.
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    view.showResultsError(volleyError.getMessage());
                }
            })
            {
                // Volley asks for headers when the request is about to be sent, so the token read
                // here is the one current at send time, not at queue time.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());

                    return headers;
                }

            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(getAblyToken);

        } catch (Exception exception) {
            // Any exception while building or queueing, such as a failed cast of the application
            // context, falls back to the localized generic message.
            exception.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getParticipantsList(String weeklyChallengeId) {
        try {
            // Unlike getAblyToken, this URL carries only the challenge id, so authentication rests
            // on the Authorization header alone.
            String getParticipantsUrl = ApiEndPoints.URL_CHAL_PARTICIPANT_GET_PARTICIPANTS_LIST + "?weekly_challenge_id=" + weeklyChallengeId;

            // creating request
            StringRequest getParticipantsListRequest = new StringRequest(Request.Method.GET, getParticipantsUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String serverData) {
                            // Replies the view rejects are dropped here, and this presenter makes
                            // no further callback for them.
                            if (view.isValidResponse(serverData)) {
                                view.onGetParticipantsListSuccess(serverData);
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
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(getParticipantsListRequest); // Adding request to the queue
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getMyTeamDetails(String weeklyChallengeId, boolean isTeamRegeneratedProcess) {
        try {
            // isTeamRegeneratedProcess is never sent to the server. The listener captures it and
            // hands it back unchanged, so the view can tell which flow asked for the team details.
            String getMyTeamDetailsUrl = ApiEndPoints.URL_CHAL_PARTICIPANT_GET_MY_TEAM_DETAILS + "?weekly_challenge_id=" + weeklyChallengeId;

            // creating request
            StringRequest getMyTeamDetailsRequest = new StringRequest(Request.Method.GET, getMyTeamDetailsUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String serverData) {
                            if (view.isValidResponse(serverData)) {
                                view.onGetMyTeamDetailsSuccess(serverData, isTeamRegeneratedProcess);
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
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(getMyTeamDetailsRequest); // Adding request to the queue
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getAllTeamsList(String weeklyChallengeId, boolean isTeamFabIconClick) {
        try {
            // isTeamFabIconClick only round-trips through the listener to
            // onSuccessOfGetAllTeamsList; the request itself carries just the challenge id.
            String getAllTeamsListUrl = ApiEndPoints.URL_CHAL_PARTICIPANT_GET_ALL_TEAM_DETAILS + "?weekly_challenge_id=" + weeklyChallengeId;

            // creating request
            StringRequest getAllTeamsListRequest = new StringRequest(Request.Method.GET, getAllTeamsListUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String serverData) {
                            if (view.isValidResponse(serverData)) {
                                view.onSuccessOfGetAllTeamsList(serverData, isTeamFabIconClick);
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
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(getAllTeamsListRequest); // Adding request to the queue
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getLeaderboardDetails(String weeklyChallengeId, String questionId, boolean isFinalLeaderBoard, long leaderboardTimerStartMilliSeconds) {
        try {
            // An empty questionId leaves the question filter off. For example, challenge 7 with an
            // empty question id gives ?weekly_challenge_id=7, while question id "12" gives
            // ?weekly_challenge_id=7&question_id=12. A null questionId throws at the length check
            // and ends in the generic error.
            String getLeaderboardDetailsUrl = ApiEndPoints.URL_CHAL_PARTICIPANT_GET_LEADERBOARD + "?weekly_challenge_id=" + weeklyChallengeId;

            // question ID is only added when one is given
            if (questionId.length() > 0) {
                getLeaderboardDetailsUrl = getLeaderboardDetailsUrl + "&question_id=" + questionId;
            }

            // creating request
            StringRequest getLeaderboardDetailsRequest = new StringRequest(Request.Method.GET, getLeaderboardDetailsUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String serverData) {
                            if (view.isValidResponse(serverData)) {
                                // The final-leaderboard flag and the timer start time are passed
                                // to the view untouched; neither is part of the request.
                                view.onGetLeaderboardDetailsSuccess(serverData, isFinalLeaderBoard, leaderboardTimerStartMilliSeconds);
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
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(getLeaderboardDetailsRequest); // Adding request to the queue
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void postTeamChat(String weeklyChallengeId, String teamId, String chats) {
        try {
            // The map is built once, before the request exists, and getParams returns this same
            // instance. Volley then form-encodes it into the POST body.
            Map<String, String> params = new HashMap<String, String>();
            params.put("weekly_challenge_id", weeklyChallengeId);
            params.put("team_id", teamId);
            // The chat text is encoded as UTF-8 and then as Base64 with no line breaks, so "hi" is
            // sent as aGk=. A null chats throws here and ends in the generic error.
            params.put("chats", Base64.encodeToString(chats.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

            String postTeamChatUrl = ApiEndPoints.URL_CHAL_PARTICIPANT_POST_TEAM_CHAT;

            StringRequest postTeamChatRequest = new StringRequest(Request.Method.POST, postTeamChatUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String serverData) {
                            // A reply that fails isValidResponse gets no onSuccessOfChatPost, and
                            // this presenter makes no other callback for it.
                            if (view.isValidResponse(serverData)) {
                                view.onSuccessOfChatPost(serverData);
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

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());

                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(postTeamChatRequest); // Adding request to the queue
        } catch (Exception e) {
            // Only failures while building or queueing the post reach this block; a failure of the
            // post itself comes through the error listener.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

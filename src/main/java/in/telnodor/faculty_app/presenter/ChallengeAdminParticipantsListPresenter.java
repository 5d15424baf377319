/*
 * Lists the participants of a weekly challenge and posts the admin's selection either to form
 * teams or to confirm individual participants. All three methods share one pattern: an
 * authenticated Volley request goes to the FacultyApp queue, the view validates the raw body, and
 * then one view callback receives it. The two POST methods send the same three form fields to
 * different endpoints and report back through different callbacks. init must run before any call,
 * because the listeners and the header builder use the stored view and activity.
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

public class ChallengeAdminParticipantsListPresenter implements ChallengeAdminContract.AdminChallengeParticipantsListPresenter {
    BaseActivity baseActivity;
    ChallengeAdminContract.AdminChallengeParticipantsListView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeParticipantsListView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getParticipantsList(String weeklyChallengeId) {
        try {
            // For example, "8" gives URL_CHAL_GET_PARTICIPANTS + "?weekly_challenge_id=8", sent as
            // an authenticated GET.
            String url = ApiEndPoints.URL_CHAL_GET_PARTICIPANTS + "?weekly_challenge_id=" + weeklyChallengeId;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                // The view receives the body only after isValidResponse accepts
                                // it.
                                view.loadParticipantsList(response);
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

    @Override
    public void generateTeams(String weeklyChallengeId, JSONArray selctedStudentIds, JSONArray selectedFacultyIds) {
        try {
            // Declared final so getParams in the anonymous request can return it. Volley
            // form-encodes these entries as the POST body.
            final Map<String, String> params = new HashMap<>();
            params.put("weekly_challenge_id", weeklyChallengeId);
            // The ID arrays are sent as JSON text in single form fields. For example, students
            // [12, 15] and no faculty give student_ids "[12,15]" and faculty_ids "[]". A null
            // array throws here and ends in the catch with the generic error.
            params.put("student_ids", selctedStudentIds.toString());
            params.put("faculty_ids", selectedFacultyIds.toString());


            // This is the only difference from confirmIndividualParticipants besides the callback:
            // the same fields are posted to the team-generation endpoint.
            String url = ApiEndPoints.URL_CHAL_GENERATE_TEAMS;

            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                // The generated teams come back in this response and go straight
                                // to the view.
                                view.loadTeams(response);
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
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // Only errors thrown while building or queueing reach this catch. Server and network
            // failures arrive through the error listener instead.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void confirmIndividualParticipants(String weeklyChallengeId, JSONArray selectedStudentsIds, JSONArray selectedFacultyIds) {
        try {
            final Map<String, String> params = new HashMap<>();
            params.put("weekly_challenge_id", weeklyChallengeId);
            params.put("student_ids", selectedStudentsIds.toString());
            params.put("faculty_ids", selectedFacultyIds.toString());


            // The same weekly_challenge_id, student_ids and faculty_ids fields are posted here to
            // confirm participants individually instead of grouping them into teams.
            String url = ApiEndPoints.URL_CHAL_CONFIRM_INDIVIDUAL_PARTICIPANTS;

            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                // A separate callback lets the view handle confirmation
                                // differently from loadTeams, even though the request body is
                                // identical.
                                view.onIndividualParticipantsConfirmed(response);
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
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    // Each request builds a fresh header map, so a token that changed between
                    // calls is picked up on the next send.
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

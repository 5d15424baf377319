/*
 * Loads the leaderboard and the team list for one weekly challenge and hands each raw response to
 * the view. Both methods send an authenticated GET through the FacultyApp request queue. A
 * response reaches its callback only after the view accepts it as valid. init must run before
 * either call, because the listeners and the header builder read the stored view and activity.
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

public class ChallengeAdminLeaderboardListPresenter implements ChallengeAdminContract.AdminChallengeLeaderboardPresenter {

    BaseActivity baseActivity;
    ChallengeAdminContract.AdminChallengeLeaderboardView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeLeaderboardView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getLeaderboardList(String weeklyChallengeId, String questionId) {
        try {
            // weekly_challenge_id is always sent, and question_id only for a non-empty questionId.
            // For example, ("5", "") gives ...?weekly_challenge_id=5, while ("5", "3") adds
            // &question_id=3. A null questionId throws at the length check and ends in the catch
            // with the generic error.
            String url = ApiEndPoints.URL_CHAL_GET_LEADERBOARD + "?weekly_challenge_id=" + weeklyChallengeId;
            if (questionId.length() > 0)
                url += "&question_id=" + questionId;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                // The leaderboard is filtered or not depending only on the query
                                // above; the view gets the body either way.
                                view.loadLeaderboardList(response);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Request failures show the VolleyError message, while build-time
                            // exceptions below show the generic string resource.
                            view.showResultsError(error.getMessage());
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // The token is read when Volley asks for headers at send time, not when this
                    // request object is created.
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
    public void getAllTeamsList(String weeklyChallengeId) {
        try {

            // Teams are fetched per challenge only, with no question filter, unlike the
            // leaderboard.
            String url = ApiEndPoints.URL_CHAL_GET_ALL_TEAMS + "?weekly_challenge_id=" + weeklyChallengeId;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                // This callback is kept apart from loadLeaderboardList so the view
                                // can tell the two responses apart even if both requests are
                                // pending at once.
                                view.onSuccessOfGetAllTeamsList(response);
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

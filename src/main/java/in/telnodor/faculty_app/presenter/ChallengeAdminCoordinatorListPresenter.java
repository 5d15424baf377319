/*
 * Manages coordinators in the challenge admin area: listing, adding and deleting them, plus
 * department and faculty lookups by college. init stores the view and activity that each method
 * reads, so it must run first. Every method builds one Volley StringRequest with a Bearer header
 * from the stored token and adds it to the application's shared queue, and responses arrive later
 * on the listeners. The view's isValidResponse gates each success callback, while Volley errors
 * and exceptions raised while building a request both go to showResultsError.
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

public class ChallengeAdminCoordinatorListPresenter implements ChallengeAdminContract.AdminChallengeCoordinatorListPresenter{

    /**
     * Source of the token, string resources and the application context that holds the request
     * queue.
     */
    BaseActivity baseActivity;
    /**
     * Decides whether a response is valid and receives every result or error.
     */
    ChallengeAdminContract.AdminChallengeCoordinatorListView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeCoordinatorListView view, BaseActivity activity) {
        this.baseActivity = activity;
        this.view = view;
    }

    @Override
    public void getCoordinatorList() {
        try {
            String URL = ApiEndPoints.URL_CHAL_GET_COORDINATORS;

            StringRequest stringRequest = new StringRequest(
                    Request.Method.GET,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if(view.isValidResponse(response))
                                view.loadCoordinatorList(response);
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
                    headers.put("Authorization", "Bearer "+ baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            //Adding the request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void deleteCoordinator(String collegeAccountId, String collegeId, final int position) {
        try {
            // Both ids are concatenated straight into the query string, so ids 7 and 3 give
            // ?college_account_id=7&college_id=3; the deletion is requested with GET.
            final String URL = ApiEndPoints.URL_CHAL_DELETE_COORDINATOR + "?college_account_id=" + collegeAccountId + "&college_id=" + collegeId;

            StringRequest stringRequest = new StringRequest(
                    Request.Method.GET,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response body is not passed on; position is captured from the
                            // call and returned unchanged, so the view knows which entry the
                            // request was for.
                            if(view.isValidResponse(response))
                                view.onDeleteCoordinatorSuccess(position);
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
                    headers.put("Authorization", "Bearer "+ baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            //Adding the request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            // Reached only if building or queueing the request fails, so no request was sent.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void addCoordinator(final String collegeId, final JSONArray collegeAccountIds) {
        try{
            // Declared final so the anonymous request can return it from getParams; Volley
            // form-encodes this map into the POST body.
            final HashMap<String, String> params = new HashMap<>();
            params.put("college_id", collegeId);
            // The whole array is sent as one field, so an array of "12" and "15" becomes
            // ["12","15"]. A null array throws here and ends in the generic error.
            params.put("college_account_id", collegeAccountIds.toString());


            String url = ApiEndPoints.URL_CHAL_ADD_COORDINATOR;

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // On a valid response, the view receives the full response text rather than a
                    // parsed result.
                    if(view.isValidResponse(response))
                        view.onAddCoordinatorSuccess(response);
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
                    headers.put("Authorization", "Bearer "+ baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            //Adding the request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getDepartments(final String college_id) {
        try {
            final HashMap<String, String> params = new HashMap<>();
            params.put("college_id", college_id);

            // The URL comes from string resources, unlike the ApiEndPoints constants used by the
            // coordinator calls.
            String URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_common_getCollegeDepartment);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if(view.isValidResponse(response))
                        view.loadDepartmentList(response);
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
                    headers.put("Authorization", "Bearer "+ baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            //Adding the request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        }
        catch (Exception e){
            // Catches failures while building or queueing the request, before anything is sent.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getFacultyByDepartment(final String college_id, final String department_id) {
        try {
            final HashMap<String, String> params = new HashMap<>();
            params.put("college_id", college_id);
            // The department id is sent under the form name
            // college_university_degree_department_id.
            params.put("college_university_degree_department_id", department_id);

            String URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_common_getFellowColleagues);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // As with the other lookups, the raw text goes to the view only after
                    // isValidResponse accepts it.
                    if(view.isValidResponse(response))
                        view.loadFacultyList(response);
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
                    headers.put("Authorization", "Bearer "+ baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            //Adding the request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        }
        catch (Exception e){
            // Catches failures while building or queueing the request and reports the generic
            // error instead.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

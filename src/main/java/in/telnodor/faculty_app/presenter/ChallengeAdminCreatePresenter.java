/*
 * Fetches the departments, categories and coordinators that a challenge form needs, and sends a
 * new or edited challenge to the server. Each method builds a Volley StringRequest with a Bearer
 * token header and adds it to the FacultyApp request queue. The raw response goes back to the
 * view, which decides whether it is valid and then parses it. init must be called first: both
 * fields are read later inside the listeners and the header builder. Failures reach the view
 * through showResultsError, either with the VolleyError message or with a generic string resource.
 */
package in.telnodor.faculty_app.presenter;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.model.ChalAdminCreateDepartmentSelectedPOJO;
import in.telnodor.faculty_app.model.ChalAdminCreatePOJO;
import in.telnodor.faculty_app.networks.ApiEndPoints;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengeAdminCreatePresenter implements ChallengeAdminContract.AdminChallengeCreatePresenter {

    /**
     * Set by init. It supplies the user token for each Authorization header, the application
     * context whose queue runs the request, and the fallback error text.
     */
    BaseActivity baseActivity;
    /**
     * Receives every result from this presenter: validity checks, the parse callbacks and error
     * messages.
     */
    ChallengeAdminContract.AdminChallengeCreateView view;

    @Override
    public void init(ChallengeAdminContract.AdminChallengeCreateView view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getDepartments() {
        try {
            String url = ApiEndPoints.URL_CHAL_GET_DEPARTMENTS;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The view checks the raw body first. A body it rejects gets no
                            // further call from here, so any message about it has to come from the
                            // view.
                            if (view.isValidResponse(response)) {
                                view.parseDepartmentsResponse(response);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network and HTTP failures show the VolleyError's own message. This
                            // differs from the catch block, which shows the generic string
                            // resource.
                            view.showResultsError(error.getMessage());
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls getHeaders when it sends the request, so the token is read at
                    // send time rather than when the request is built.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // Only synchronous failures land here, such as the cast to FacultyApp throwing.
            // Response failures come later through the error listener, not through this catch.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getCategories() {
        try {
            String url = ApiEndPoints.URL_CHAL_GET_CATEGORIES;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                view.parseCategoriesResponse(response);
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
    public void getCoordinators(String collegeId) {
        try {
            // collegeId is appended to the query string as given. For example, "42" gives
            // URL_CHAL_GET_COORDINATORS + "?college_id=42".
            String url = ApiEndPoints.URL_CHAL_GET_COORDINATORS + "?college_id=" + collegeId;

            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                view.parseCoordinatorsResponse(response);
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
    public void submitChallengeDetails(ChalAdminCreatePOJO createPOJO, int weeklyChallengeId) {
        try {
            // Each selected department becomes one JSON object. A null list skips the loop, so
            // department_sem_data is sent as "[]".
            JSONArray departmentSemDataArray = new JSONArray();
            if (createPOJO.getDepartmentSemData() != null) {
                for (int i = 0; i < createPOJO.getDepartmentSemData().size(); i++) {
                    ChalAdminCreateDepartmentSelectedPOJO departmentSelected = createPOJO.getDepartmentSemData().get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("college_university_degree_department_id", departmentSelected.getCollegeUniversityDegreeDepartmentId());
                    jsonObject.put("dept_name", departmentSelected.getDeptName());
                    // Semesters pass through Gson and back into a JSONArray so they nest as a real
                    // array rather than a quoted string. If getSemesters returns null, Gson yields
                    // "null", the JSONArray constructor throws, and the catch shows the generic
                    // error.
                    jsonObject.put("semesters", new JSONArray(new Gson().toJson(departmentSelected.getSemesters())));
                    departmentSemDataArray.put(jsonObject);
                }
            }

            // Declared final so the anonymous request's getParams can return it. It is filled once
            // here, and Volley form-encodes it as the POST body.
            final Map<String, String> params = new HashMap<>();
            // A positive id marks an edit. The id is sent as "id" and also selects the edit
            // endpoint below. Zero or less creates a new challenge with no id field. For example,
            // 17 sends id=17 to URL_CHAL_EDIT_CHALLENGE, while 0 posts to
            // URL_CHAL_CREATE_CHALLENGE.
            if (weeklyChallengeId > 0) {
                params.put("id", String.valueOf(weeklyChallengeId));
            }
            params.put("title", createPOJO.getTitle());
            params.put("description", createPOJO.getDescription());
            params.put("start_date", createPOJO.getStartDate());
            params.put("recurring", createPOJO.getRecurring());
            params.put("recurring_type", createPOJO.getRecurringType());
            params.put("recurring_week", createPOJO.getRecurringWeek());
            params.put("recurring_day", createPOJO.getRecurringDay());
            params.put("random_questions", createPOJO.getRandomQuestions());
            params.put("time_per_question", createPOJO.getTimePerQuestion());
            params.put("noofquestions", createPOJO.getNoofquestions());
            params.put("no_of_participants", createPOJO.getNoOfParticipants());
            params.put("participation_type", createPOJO.getParticipationType());
            params.put("team_size", createPOJO.getTeamSize());
            params.put("enrollment_type", createPOJO.getEnrollmentType());
            // Nested data is sent as JSON text inside single form fields rather than as separate
            // form keys.
            params.put("department_sem_data", departmentSemDataArray.toString());
            // Gson serializes a null value as the literal "null", so a missing category,
            // department or coordinator list is still sent as a field with that text.
            params.put("category_id", new Gson().toJson(createPOJO.getCategoryId()));
            params.put("college_university_degree_department_id", new Gson().toJson(createPOJO.getCollegeUniversityDegreeDepartmentId()));
            params.put("coordinator_list", new Gson().toJson(createPOJO.getCoordinatorList()));


            String url = ApiEndPoints.URL_CHAL_CREATE_CHALLENGE;
            // This must match the id check above, so that an edit request both names its id and
            // goes to the edit endpoint.
            if (weeklyChallengeId > 0) {
                url = ApiEndPoints.URL_CHAL_EDIT_CHALLENGE;
            }

            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (view.isValidResponse(response)) {
                                // Create and edit share this success callback, and the view is not
                                // told which endpoint answered.
                                view.parseSubmitCreateChallengeResponse(response);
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
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

}

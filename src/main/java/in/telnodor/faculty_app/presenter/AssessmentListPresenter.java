/*
 * Fetches the assessment or survey list, fetches one item's questions, and deletes questions, each
 * through an authenticated Volley request whose outcome goes back to the view. init must run
 * first, because every method reads the stored view and activity. The activity's SCREEN_TYPE is
 * checked on each call, not once, to pick test or survey endpoints and parameter names. Each
 * request starts from the base URL string resource, carries a Bearer token header and is queued on
 * the application's request queue, so results arrive later through view callbacks rather than as
 * return values. Failures while building a request are reported through the same callbacks with a
 * generic message.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.AssessmentListContract;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentListPresenter implements AssessmentListContract.Presenter {

    /**
     * Set only by init. Every response and error callback writes to this view, so it must be
     * non-null before any request is started.
     */
    AssessmentListContract.View view;
    BaseActivity baseActivity;

    @Override
    public void init(AssessmentListContract.View view, BaseActivity baseActivity) {
        // Only stores the two references; no request is made here.
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getData() {
        try {
            // The path appended to the base URL depends on SCREEN_TYPE. If SCREEN_TYPE matches
            // neither constant, the bare base URL is requested.
            String apiUrl = baseActivity.getString(R.string.api_base_url_python);
            if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                apiUrl += baseActivity.getString(R.string.api_getAssessmentTests);
            } else if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                apiUrl += baseActivity.getString(R.string.api_live_survey_get_list);
            }
            // A GET with no parameters. The raw body goes to the view unparsed, so any JSON
            // parsing of the list happens in the view.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            view.loadAssessments(true, response, null);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network failures, timeouts and HTTP error statuses all land here.
                            // getMessage may be null, and the view receives it unchanged.
                            view.loadAssessments(false, null, error.getMessage());
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            // Only exceptions thrown while building or queueing the request reach this block, such
            // as a ClassCastException if the application context is not a FacultyApp. The
            // callbacks run later, outside this try.
            e.printStackTrace();
            view.loadAssessments(false, null, baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getQuesList(String assessmentId) {
        try {
            String apiUrl = baseActivity.getString(R.string.api_base_url_python);
            if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                // The id is appended unchanged: in test mode, id 42 gives the test-questions path
                // followed by ?test_id=42. Survey mode uses survey_id with the survey-details
                // path.
                apiUrl += baseActivity.getString(R.string.api_getAssessmentTestQues)+"?test_id="+assessmentId;
            } else if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                apiUrl += baseActivity.getString(R.string.api_live_survey_get_details)+"?survey_id="+assessmentId;
            }
            StringRequest stringRequest = new StringRequest(Request.Method.GET, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            // Success passes an empty string as the message, where getData passes
                            // null.
                            view.loadQuesList(true, response, "");
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            view.loadQuesList(false, null, error.getMessage());
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            view.loadQuesList(false, null, baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void deleteQuesLive(String testId, JSONArray questions) {
        try {
            // The parameter name follows SCREEN_TYPE, as the endpoint below does. With neither
            // type, only question_id is sent.
            HashMap<String, String> params = new HashMap<>();
            if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                params.put("test_id", testId);
            } else if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                params.put("survey_id", testId);
            }
            // The whole array goes as its JSON text, so ids 12 and 15 are sent as [12,15] in a
            // single form field.
            params.put("question_id", questions.toString());
            String apiUrl = baseActivity.getString(R.string.api_base_url_python);
            if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                apiUrl += baseActivity.getString(R.string.api_deleteAssessmentTestQues);
            } else if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                apiUrl += baseActivity.getString(R.string.api_live_survey_delete_question);
            }
            StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // optInt yields 0 when status is missing or not numeric, so such a
                                // body takes the error branch. If message is also absent,
                                // optString supplies an empty string.
                                if (jsonObject.optInt("status") == 200) {
                                    view.onDeleteQuesSuccess();
                                } else {
                                    view.showResultsError(jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showResultsError(e.getMessage());
                            }
                        }
                    },
                    new Response.ErrorListener() {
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
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void deleteQuesObjective(String testId, JSONArray questions) {
        try {
            HashMap<String, String> params = new HashMap<>();
            // Unlike deleteQuesLive, this always uses the test parameter name and the same
            // endpoint whatever SCREEN_TYPE is. The array is sent under questions rather than
            // question_id.
            params.put("test_id", testId);
            params.put("questions", questions.toString());
            String apiUrl = baseActivity.getString(R.string.api_base_url_python)+
                    baseActivity.getString(R.string.api_assessment_submit_ques_ids);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Handled the same way as in deleteQuesLive: status 200 calls
                                // onDeleteQuesSuccess, and anything else shows the server's
                                // message.
                                if (jsonObject.optInt("status") == 200) {
                                    view.onDeleteQuesSuccess();
                                } else {
                                    view.showResultsError(jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showResultsError(e.getMessage());
                            }
                        }
                    },
                    new Response.ErrorListener() {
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
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

}

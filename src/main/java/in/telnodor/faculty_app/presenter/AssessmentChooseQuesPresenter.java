/*
 * Loads question-picking data for an assessment in stages and submits the final choice. getUnits,
 * getTopics, getQues and getRemainingQues each send an authenticated GET to the Python API base
 * URL with ids in the query string. Each parses a {status, message, data} reply and hands the
 * message and data array to a matching view loader. submitSelectedQues posts the test id and the
 * chosen question ids. A status other than 200 passes the server's message to an error method.
 * getRemainingQues and submitSelectedQues report through their own error callbacks instead of
 * showResultsError.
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
import in.telnodor.faculty_app.contracts.AssessmentChooseQuesContract;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentChooseQuesPresenter implements AssessmentChooseQuesContract.Presenter {

    /**
     * Set by init; every request method reads both fields, so init must be called before any of
     * them.
     */
    BaseActivity baseActivity;
    AssessmentChooseQuesContract.View view;

    @Override
    public void init(AssessmentChooseQuesContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getUnits(String subjectId, String degreeDepartmentId) {
        try {
            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            endPoint += baseActivity.getString(R.string.api_assessment_get_units);
            // The ids are appended exactly as given. For example, subject 12 and department 4 give
            // ...?subject_id=12&university_degree_department_id=4.
            endPoint += "?subject_id=" + subjectId;
            endPoint += "&university_degree_department_id=" + degreeDepartmentId;
            StringRequest request = new StringRequest(Request.Method.GET, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        // optInt returns 0 when "status" is missing or not numeric, so such a
                        // reply takes the error branch. There optString yields "" if "message" is
                        // missing too.
                        if (responseObject.optInt("status") == 200) {
                            String message = responseObject.optString("message");
                            // optJSONArray returns null when "data" is missing or is not an array,
                            // so loadUnits can receive null.
                            JSONArray units = responseObject.optJSONArray("data");
                            view.loadUnits(message, units);
                        } else {
                            view.showResultsError(responseObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showResultsError(baseActivity.getString(R.string.parse_failed));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP failures come here with Volley's message, not the server's
                    // message field.
                    view.showResultsError(error.getMessage());
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    String token = "Bearer " + baseActivity.dataUtils.getUserToken();
                    headers.put("Authorization", token);
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            // This catch covers only building and queuing the request. Anything thrown later
            // inside the listeners is outside this try.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getTopics(String selectedUnitIds) {
        try {
            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            endPoint += baseActivity.getString(R.string.api_assessment_get_topics);
            // The caller's unit id string goes into a single unit_ids parameter without further
            // formatting.
            endPoint += "?unit_ids=" + selectedUnitIds;
            StringRequest request = new StringRequest(Request.Method.GET, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        if (responseObject.optInt("status") == 200) {
                            String message = responseObject.optString("message");
                            JSONArray topics = responseObject.optJSONArray("data");
                            // The topics array goes to the view's parseTopics, which follows the
                            // same message-plus-data shape as loadUnits.
                            view.parseTopics(message, topics);
                        } else {
                            view.showResultsError(responseObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showResultsError(baseActivity.getString(R.string.parse_failed));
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
                    String token = "Bearer " + baseActivity.dataUtils.getUserToken();
                    headers.put("Authorization", token);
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
    public void getQues(String selectedGrandTopicIds, String topicIds, String selectedSubGrandIds) {
        try {
            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            endPoint += baseActivity.getString(R.string.api_assessment_get_ques);
            // The three id strings are appended in a fixed order. A null argument becomes the
            // literal text "null" through string concatenation.
            endPoint += "?grand_topic_ids=" + selectedGrandTopicIds;
            endPoint += "&topic_ids=" + topicIds;
            endPoint += "&sub_topic_ids=" + selectedSubGrandIds;
            StringRequest request = new StringRequest(Request.Method.GET, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        if (responseObject.optInt("status") == 200) {
                            String message = responseObject.optString("message");
                            JSONArray ques = responseObject.optJSONArray("data");
                            // Besides "data", the reply may carry a "question_ids" array, passed
                            // to loadQues as the selected ids; it is null when absent.
                            JSONArray selectedQuesIds = responseObject.optJSONArray("question_ids");
                            view.loadQues(message, ques, selectedQuesIds);
                        } else {
                            view.showResultsError(responseObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showResultsError(baseActivity.getString(R.string.parse_failed));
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
                    String token = "Bearer " + baseActivity.dataUtils.getUserToken();
                    headers.put("Authorization", token);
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
    public void getRemainingQues(String selectedQuesIds) {
        try {
            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            // This reuses the getQues path but sends only question_ids, not the grand-topic, topic
            // and sub-topic filters.
            endPoint += baseActivity.getString(R.string.api_assessment_get_ques);
            endPoint += "?question_ids=" + selectedQuesIds;
            StringRequest request = new StringRequest(Request.Method.GET, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        if (responseObject.optInt("status") == 200) {
                            String message = responseObject.optString("message");
                            JSONArray selectedQues = responseObject.optJSONArray("data");
                            view.loadRemainingQues(message, selectedQues);
                        } else {
                            // All three failure paths of this method report through
                            // errorOnLoadMore rather than showResultsError.
                            view.errorOnLoadMore(responseObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.errorOnLoadMore(baseActivity.getString(R.string.parse_failed));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    view.errorOnLoadMore(error.getMessage());
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    String token = "Bearer " + baseActivity.dataUtils.getUserToken();
                    headers.put("Authorization", token);
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            view.errorOnLoadMore(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void submitSelectedQues(final String testId, final String selectedQuesIds) {
        try {
            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            endPoint += baseActivity.getString(R.string.api_assessment_submit_ques_ids);
            // POST with no query string; the ids travel in the form body returned by getParams.
            StringRequest request = new StringRequest(Request.Method.POST, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        if (responseObject.optInt("status") == 200) {
                            // On success only the server's message reaches the view; the rest of
                            // the reply is not read.
                            view.onSubmitQuesSuccess(responseObject.optString("message"));
                        } else {
                            view.onSubmitQuesFailed(responseObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onSubmitQuesFailed(baseActivity.getString(R.string.parse_failed));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    view.onSubmitQuesFailed(error.getMessage());
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // A new map is built on each call, using the final captured arguments, under
                    // the keys test_id and questions.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("test_id", testId);
                    params.put("questions", selectedQuesIds);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    String token = "Bearer " + baseActivity.dataUtils.getUserToken();
                    headers.put("Authorization", token);
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            view.onSubmitQuesFailed(baseActivity.getString(R.string.something_went_wrong));
        }
    }

}

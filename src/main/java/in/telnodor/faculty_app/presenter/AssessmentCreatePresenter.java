/*
 * Lists subjects and creates or edits an assessment that is either a test or a live survey,
 * depending on the activity's SCREEN_TYPE. getSubjects hands the raw subject reply straight to the
 * view. createAssessment and editAssessment post a form to a path chosen by SCREEN_TYPE and parse
 * the {status, message, ...} reply themselves. Each request carries a bearer token read from the
 * activity's dataUtils when Volley sends it. init must run first, since all three methods read
 * both fields.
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
import in.telnodor.faculty_app.contracts.AssessmentCreateContract;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentCreatePresenter implements AssessmentCreateContract.Presenter {

    AssessmentCreateContract.View view;
    BaseActivity baseActivity;

    @Override
    public void init(AssessmentCreateContract.View view, BaseActivity baseActivity) {
        this.view = view;
        this.baseActivity = baseActivity;
    }

    @Override
    public void getSubjects() {
        try {
            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            endPoint += baseActivity.getString(R.string.api_getAssessmentSubjects);
            StringRequest request = new StringRequest(Request.Method.GET, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    // No parsing happens here. The view gets the success flag and the raw body; on
                    // failure it gets a null body and the error text.
                    view.loadSubjects(true, response, null);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    view.loadSubjects(false, null, error.getMessage());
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
            // Reached only if building or queuing the request throws; the view then gets
            // something_went_wrong as its error.
            view.loadSubjects(false, null, baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void createAssessment(String name, String desc, String selectedSubjectId) {
        try {
            // Declared final so the anonymous request below can return it from getParams.
            final HashMap<String, String> params = new HashMap<>();
            params.put("name", name);
            params.put("description", desc);
            params.put("subject_id", selectedSubjectId);

            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            // SCREEN_TYPE picks the path: the assessment-create path for a test, the
            // live-survey-create path for a survey.
            if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST){
                endPoint += baseActivity.getString(R.string.api_createNewAssessment);
            }
            else if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
                endPoint += baseActivity.getString(R.string.api_live_survey_create);
            }

            StringRequest request = new StringRequest(Request.Method.POST, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        if (responseObject.optInt("status") == 200) {
                            // isNull is true both for a missing key and for a JSON null. Android's
                            // optString would turn JSON null into the text "null", so this check
                            // maps both cases to "".
                            String subjectId = responseObject.isNull("subject_id") ? "" : responseObject.optString("subject_id");
                            String testId = responseObject.optString("test_id");
                            // SCREEN_TYPE is read again when the reply arrives. For a survey the
                            // id comes from "survey_id" instead of "test_id".
                            if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
                                testId = responseObject.optString("survey_id");
                            }
                            // The view receives the message, id, name and description echoed by
                            // the server, plus the subject id worked out above.
                            view.onCreateAssessmentSuccess(responseObject.optString("message"),testId,responseObject.optString("name"),responseObject.optString("description"),subjectId);
                        } else {
                            view.showResultsError(responseObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On malformed JSON the exception's own text is shown, not the
                        // parse_failed string used by the other presenters.
                        view.showResultsError(e.getMessage());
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
    public void editAssessment(String testId, String nameTxt, String descTxt) {
        try {
            final HashMap<String, String> params = new HashMap<>();
            params.put("name", nameTxt);
            params.put("description", descTxt);
            // test_id is always sent. A survey also gets survey_id with the same value, so survey
            // 42 posts test_id=42 and survey_id=42.
            params.put("test_id", testId);

            String endPoint = baseActivity.getString(R.string.api_base_url_python);
            if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST){
                endPoint += baseActivity.getString(R.string.api_editAssessment);
                params.put("test_id",testId);
            }
            else if(baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
                endPoint += baseActivity.getString(R.string.api_live_survey_edit);
                params.put("survey_id",testId);
            }
            StringRequest request = new StringRequest(Request.Method.POST, endPoint, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        if (responseObject.optInt("status") == 200) {
                            // The reply's "test_id" is passed to the view for both screen types.
                            view.onEditAssessmentSuccess(responseObject.optString("message"),responseObject.optString("test_id"),responseObject.optString("name"),responseObject.optString("description"));
                        } else {
                            view.showResultsError(responseObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showResultsError(e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP failures pass Volley's message straight to
                    // showResultsError.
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
}

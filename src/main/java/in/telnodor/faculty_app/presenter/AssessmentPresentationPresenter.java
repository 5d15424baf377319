/*
 * Drives a live test or survey presentation: it gets a realtime auth token, starts the
 * presentation to get a join code, and stops it. Each step is an authenticated Volley request
 * whose result is routed to the view. init must be called first, since every request and callback
 * uses the stored view and activity, and the helper classes in this package read those fields
 * directly. SCREEN_TYPE picks test or survey endpoints and id parameter names on each call, except
 * in startPresenter, which always uses the test endpoint. JSON replies are sorted by their status
 * field: 200 succeeds, 400 or 401 means an expired session, and anything else is an error.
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
import in.telnodor.faculty_app.contracts.AssessmentPresentationContract;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentPresentationPresenter implements AssessmentPresentationContract.Presenter {

    /**
     * Package-visible so that ParamsStringRequest and the student-list listeners can reach the
     * view and activity through the presenter.
     */
    AssessmentPresentationContract.View view;
    BaseActivity baseActivity;

    @Override
    public void init(AssessmentPresentationContract.View view, BaseActivity baseActivity) {
        this.view = view;
        this.baseActivity = baseActivity;
    }

    @Override
    public void getAblyToken(String id) {
        try {
            // The query parameter is added after the fixed auth path; for example, id 7 in survey
            // mode gives ?survey_id=7. With neither screen type, no query is added.
            String apiUrl = baseActivity.getString(R.string.api_base_url_python)+
                    baseActivity.getString(R.string.api_assessment_ably_auth);
            if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                apiUrl += "?test_id="+id;
            } else if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                apiUrl += "?survey_id="+id;
            }
            StringRequest stringRequest = new StringRequest(Request.Method.GET, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response carries the Ably auth token, so it is not logged
                            view.onAblyTokenSuccess(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any Volley failure, including an HTTP error status, is shown as a
                            // failure with a message that may be null.
                            view.showResultsFailure(error.getMessage());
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
            view.showResultsFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void getPresentationCode(String id) {
        try {
            // The endpoint and the id parameter name are chosen together. A test sends test_id to
            // the start-presenter path, and a survey sends survey_id to its own start path.
            HashMap<String, String> params = new HashMap<>();
            String apiUrl = baseActivity.getString(R.string.api_base_url_python);
            if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                apiUrl += baseActivity.getString(R.string.api_assessment_start_presenter);
                params.put("test_id", id);
            } else if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                apiUrl += baseActivity.getString(R.string.api_live_survey_start_presentation);
                params.put("survey_id", id);
            }
            StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // optInt returns 0 for a missing status, which falls through to
                                // showResultsFailure.
                                if (jsonObject.optInt("status") == 200) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    // A 200 reply with no data object is still treated as a
                                    // failure, because onGetCodeSuccess is only called with a
                                    // non-null data object.
                                    if (data != null) {
                                        view.onGetCodeSuccess(jsonObject.optString("message"), data);
                                    } else {
                                        view.showResultsFailure(jsonObject.optString("message"));
                                    }
                                } else if (jsonObject.optInt("status") == 400 || jsonObject.optInt("status") == 401) {
                                    view.showSessionExpired(jsonObject.optString("message"));
                                } else {
                                    view.showResultsFailure(jsonObject.optString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // This method reports every failure through showResultsFailure,
                                // while startPresenter and stopPresenter use showResultsError, so
                                // the view gets a different callback for each operation.
                                view.showResultsFailure(e.getMessage());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            view.showResultsFailure(error.getMessage());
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
            view.showResultsFailure(baseActivity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void startPresenter(String testId) {
        try {
            HashMap<String, String> params = new HashMap<>();
            String apiUrl = baseActivity.getString(R.string.api_base_url_python) +
                    baseActivity.getString(R.string.api_assessment_start_presenter);
            // Always sends the test parameter to the test start endpoint, whatever SCREEN_TYPE is.
            // Only status and message are read from the reply; any data object is ignored.
            params.put("test_id", testId);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("status") == 200) {
                                    view.onStartPresentationSuccess(jsonObject.optString("message"));
                                } else if (jsonObject.optInt("status") == 400 || jsonObject.optInt("status") == 401) {
                                    view.showSessionExpired(jsonObject.optString("message"));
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
    public void getStudentList() {
        // No request is made: the view receives null at once, so onFetchedStudentList must accept
        // a null list.
        view.onFetchedStudentList(null);
    }

    @Override
    public void stopPresenter(String id) {
        try {
            HashMap<String, String> params = new HashMap<>();
            String apiUrl = baseActivity.getString(R.string.api_base_url_python);
            // Branches like getPresentationCode, using the stop endpoints. As there, 400 and 401
            // map to showSessionExpired.
            if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                apiUrl += baseActivity.getString(R.string.api_assessment_stop_presenter);
                params.put("test_id", id);
            } else if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                apiUrl += baseActivity.getString(R.string.api_live_survey_stop_presentation);
                params.put("survey_id", id);
            }
            StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optInt("status") == 200) {
                                    view.onStopPresentationSuccess(jsonObject.optString("message"));
                                } else if (jsonObject.optInt("status") == 400 || jsonObject.optInt("status") == 401) {
                                    view.showSessionExpired(jsonObject.optString("message"));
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
            // Only build and enqueue errors reach this block; JSON errors inside the response
            // callback are caught there.
            e.printStackTrace();
            view.showResultsError(baseActivity.getString(R.string.something_went_wrong));
        }
    }
}

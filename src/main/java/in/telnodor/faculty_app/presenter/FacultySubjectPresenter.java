/*
 * Sends the faculty subject-mapping requests (departments, year subjects, subject sections,
 * assign, unassign and the assigned list) through one shared POST path, and routes each reply back
 * to the matching view callback. Each public method passes its endpoint string resource and an int
 * tag to send. The tag travels with the request and, after parse or the error listener, picks the
 * callback in deliver. init must run before any request, because send and deliver read
 * baseActivity and view.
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
import in.telnodor.faculty_app.contracts.FacultySubjectContract;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Subject/section mapping of the faculty member. Every call POSTs its form params with the bearer
 * token and hands the raw reply to its own view callback (success, response, message).
 */
public class FacultySubjectPresenter implements FacultySubjectContract.Presenter {
    /**
     * Tags carried from send to deliver to pick the view callback. ASSIGNED_LIST has no case of
     * its own and is reached through deliver's default branch.
     */
    private static final int DEPARTMENTS = 0, YEAR_SUBJECTS = 1, SUBJECT_SECTIONS = 2, ASSIGN = 3, UN_ASSIGN = 4, ASSIGNED_LIST = 5;
    /**
     * Set by init; supplies string resources, the stored token, the local database and the
     * application used for the request queue.
     */
    BaseActivity baseActivity;
    FacultySubjectContract.View view;

    @Override
    public void init(FacultySubjectContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void fetchCollegeDepartments(HashMap<String, String> params) {
        send(R.string.api_common_getCollegeDepartment, params, DEPARTMENTS);
    }

    @Override
    public void fetchYearSubjects(HashMap<String, String> params) {
        send(R.string.api_facultySubject_getYearSubjects, params, YEAR_SUBJECTS);
    }

    /**
     * Optional subjects already carry subject_semester_id in params, so both kinds use one URL.
     */
    @Override
    public void fetchSubjectSections(HashMap<String, String> params, boolean optional) {
        send(R.string.api_facultySubject_getSubjectSections, params, SUBJECT_SECTIONS);
    }

    @Override
    public void assignSubjectSection(HashMap<String, String> params) {
        send(R.string.api_facultySubject_assign, params, ASSIGN);
    }

    @Override
    public void unAssignSubjectSection(HashMap<String, String> params) {
        send(R.string.api_facultySubject_unAssign, params, UN_ASSIGN);
    }

    @Override
    public void fetchAssignedSubjectSections(HashMap<String, String> params) {
        send(R.string.api_facultySubject_getAssigned, params, ASSIGNED_LIST);
    }

    /**
     * The URL is the python base URL string followed by the endpoint string, so each endpoint
     * resource is a path relative to that base. The request runs asynchronously, and its result
     * reaches the view through the listeners after send has returned.
     */
    private void send(int api, final HashMap<String, String> params, final int callback) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(api);
            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            parse(callback, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or HTTP error the view gets success false, a null
                            // response and Volley's message, which can itself be null.
                            deliver(callback, false, null, error.getMessage());
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Hands back the caller's own map, which Volley form-encodes as the POST body
                    // when the request runs.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are rebuilt on each call, so the token sent is whatever is stored
                    // when Volley asks for them.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or queueing the request is reported to the same callback as
            // a connection failure, with no response.
            deliver(callback, false, null, baseActivity.getString(R.string.connection_failed));
        }
    }

    /**
     * A JSON object reply succeeds when its "success" is true or, without "success", when its
     * "status" is 200; any other reply (e.g. a bare array) succeeds as it is.
     */
    private void parse(int callback, String response) {
        // success starts true, so a reply that is not a JSON object, such as an array, passes
        // through as a success with a null message.
        boolean success = true;
        String message = null;
        try {
            // nextValue returns whatever JSON value comes first. For example, a reply starting
            // with "[" becomes a JSONArray and skips all the object checks.
            Object reply = new JSONTokener(response).nextValue();
            if (reply instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) reply;
                // 620: token expired
                if (jsonObject.optInt("status") == 620 || jsonObject.optInt("code") == 620) {
                    // Either key equal to 620 triggers this. The local data and preferences, token
                    // included, are wiped before the activity reacts, and no view callback fires.
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                    return;
                }
                // "success" takes priority over "status". For example,
                // {"success":false,"status":200} fails, {"status":500} fails, and an object with
                // neither key stays a success.
                if (jsonObject.has("success"))
                    success = jsonObject.optBoolean("success");
                else if (jsonObject.has("status"))
                    success = jsonObject.optInt("status") == 200;
                // optString gives "" when "message" is absent, so object replies carry "" rather
                // than null.
                message = jsonObject.optString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            // The raw response is still passed on below, so the view can inspect a reply it could
            // not parse.
            message = baseActivity.getString(R.string.parse_failed);
        }
        deliver(callback, success, response, message);
    }

    private void deliver(int callback, boolean success, String response, String message) {
        // The view gets (success, response, message) in that order. Any tag outside the five named
        // cases lands on the assigned-list callback.
        switch (callback) {
            case DEPARTMENTS:
                view.collegeDepartmentDownloaded(success, response, message);
                break;
            case YEAR_SUBJECTS:
                view.yearSubjectsDownloaded(success, response, message);
                break;
            case SUBJECT_SECTIONS:
                view.subjectSectionsDownloaded(success, response, message);
                break;
            case ASSIGN:
                view.subjectSectionAssigned(success, response, message);
                break;
            case UN_ASSIGN:
                view.subjectSectionUnAssigned(success, response, message);
                break;
            default:
                view.assignedSubjectSectionsListDownloaded(success, response, message);
        }
    }
}

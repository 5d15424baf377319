/*
 * Loads the department, year, section and student lists and hands each one to the view. Each fetch
 * method posts the caller's form fields with the stored bearer token to an endpoint under the
 * api_base_url_python resource. A response, a network error or an exception while building the
 * request all reach the matching parse method. Each parse method builds a list and passes it to
 * saveDepartments, saveYears, saveSection or saveStudents, possibly empty. Student loading can
 * chain. When an optional section id is given, the main section's students are fetched first, then
 * the optional section's students are appended to the same list before the view receives it.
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
import in.telnodor.faculty_app.contracts.ReceiverContract;
import in.telnodor.faculty_app.model.SimpleStudent;
import in.telnodor.faculty_app.model.StringWithIntID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiverPresenter implements ReceiverContract.Presenter {
    BaseActivity baseActivity;
    ReceiverContract.View view;

    /**
     * Must run before any fetch, because URLs, headers and callbacks all read baseActivity and
     * view.
     */
    @Override
    public void init(ReceiverContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void fetchDepartments(final HashMap<String, String> requestBody) {
        try {
            // Every endpoint in this presenter is prefixed with the api_base_url_python resource.
            String URL = baseActivity.getResources().getString(R.string.api_base_url_python) + baseActivity.getResources().getString(R.string.api_common_getCollegeDepartment);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            parseDepartments(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The message may be null. parseDepartments does not read errorMessage
                            // and still calls saveDepartments, with an empty list.
                            parseDepartments(false, error.getMessage(), null);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // The caller's map is sent as the POST form body.
                    return requestBody;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // Every request carries the stored user token as a bearer Authorization
                    // header.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Build or queue failures are routed like network failures, so the view still receives
            // an empty department list.
            parseDepartments(false, baseActivity.getResources().getString(R.string.connection_failed), null);
        }
    }

    /**
     * saveDepartments is called on every path. A failed request, a non-200 status or a parse error
     * gives an empty list, even when the bad element comes after good ones.
     */
    @Override
    public void parseDepartments(boolean succeeded, String errorMessage, String result) {
        ArrayList<StringWithIntID> departmentList = new ArrayList<>();
        if (succeeded) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only status 200 fills the list. Any other status leaves it empty without
                // throwing.
                if (jsonObject.getInt("status") == 200) {

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject departmentObject = jsonArray.getJSONObject(i);
                        int department_id = departmentObject.getInt("department_id");
                        String department = departmentObject.getString("department");
                        int degree_department_id = departmentObject.getInt("college_university_degree_department_id");
                        // Each entry keeps department_id as its id, the department name as its
                        // label and college_university_degree_department_id as its third value.
                        departmentList.add(new StringWithIntID(department_id, department, degree_department_id));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                departmentList.clear();
            }
        }
        view.saveDepartments(departmentList);
    }

    @Override
    public void fetchYears(final HashMap<String, String> requestBody) {
        try {
            String URL = baseActivity.getResources().getString(R.string.api_base_url_python) + baseActivity.getResources().getString(R.string.api_common_getCollegeDepartmentYear);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            parseYears(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseYears(false, error.getMessage(), null);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return requestBody;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            parseYears(false, baseActivity.getResources().getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseYears(boolean succeeded, String errorMessage, String result) {
        // Unlike the department and section responses, no status field is checked here. The data
        // array must hold plain integers.
        ArrayList<StringWithIntID> yearList = new ArrayList<>();
        if (succeeded) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each integer serves as both id and label. For example, 3 becomes id 3, label
                    // "3 Year" and third value 0.
                    String year = jsonArray.getInt(i) + " Year";
                    int year_id = jsonArray.getInt(i);
                    yearList.add(new StringWithIntID(year_id, year, 0));
                }

            } catch (Exception e) {
                // The list is not cleared here, so years parsed before a bad element are still
                // passed to the view.
                e.printStackTrace();
            }
        }
        view.saveYears(yearList);
    }

    @Override
    public void fetchSections(final HashMap<String, String> requestBody) {
        try {
            String URL = baseActivity.getResources().getString(R.string.api_base_url_python) + baseActivity.getResources().getString(R.string.api_common_getCollegeDepartmentSection);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            parseSections(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseSections(false, error.getMessage(), null);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return requestBody;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            parseSections(false, baseActivity.getResources().getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseSections(boolean succeeded, String errorMessage, String result) {
        ArrayList<StringWithIntID> sectionList = new ArrayList<>();
        if (succeeded) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only status 200 fills the list. Any other status gives the view an empty list.
                if (jsonObject.getInt("status") == 200) {

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject sectionObject = jsonArray.getJSONObject(i);
                        String section = sectionObject.getString("section_name");
                        // optString gives an empty string when section_code is absent, so only a
                        // non-blank code is appended. For example, name A with code CS1 becomes "A
                        // (CS1)".
                        String section_code = sectionObject.optString("section_code");
                        if (section_code.trim().length() > 0)
                            section += " (" + section_code + ")";
                        int section_id = sectionObject.getInt("id");
                        // optional and semester default to 0 when absent. optional becomes the
                        // entry's third value.
                        int optional = sectionObject.optInt("optional");
                        StringWithIntID stringWithIntID = new StringWithIntID(section_id, section, optional);
                        stringWithIntID.setSemester(sectionObject.optInt("semester"));
                        sectionList.add(stringWithIntID);
                    }
                }

            } catch (Exception e) {
                // The list is not cleared here, so sections parsed before a failure are kept.
                e.printStackTrace();
            }
        }
        view.saveSection(sectionList);
    }

    @Override
    public void fetchStudents(final HashMap<String, String> requestBody, final String dataOptional) {
        try {
            String URL = baseActivity.getResources().getString(R.string.api_base_url_python) + baseActivity.getResources().getString(R.string.api_common_getCollegeDepartmentSectionStudents);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            parseStudents(true, null, response, dataOptional, null);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The error path passes an empty optional id. A failed first request
                            // therefore ends in saveStudents, with no second request.
                            parseStudents(false, error.getMessage(), null, "", null);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return requestBody;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // A build failure also passes an empty optional id, so the chain stops and the view
            // receives an empty list.
            parseStudents(false, baseActivity.getResources().getString(R.string.connection_failed), null, "", null);
        }
    }

    @Override
    public void fetchStudentsOptional(final HashMap<String, String> requestBody, final ArrayList<SimpleStudent> contents) {
        try {
            String URL = baseActivity.getResources().getString(R.string.api_base_url_python) + baseActivity.getResources().getString(R.string.api_common_getCollegeDepartmentOptionalSectionStudents);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            // The empty optional id makes this second response the last step of
                            // the chain.
                            parseStudents(true, null, response, "", contents);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseStudents(false, error.getMessage(), null, "", contents);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    return requestBody;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            parseStudents(false, baseActivity.getResources().getString(R.string.connection_failed), null, "", contents);
        }
    }

    @Override
    public void parseStudents(boolean succeeded, String errorMessage, String result, String optionalSectionId, ArrayList<SimpleStudent> simpleStudents) {
        // Reusing the caller's list lets the optional-section pass append to the main-section
        // students rather than replace them.
        ArrayList<SimpleStudent> studentList = simpleStudents == null ? new ArrayList<SimpleStudent>() : simpleStudents;
        if (succeeded) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only status 200 adds students. Other statuses leave the list as it came in.
                if (jsonObject.getInt("status") == 200) {

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject studentObject = jsonArray.getJSONObject(i);
                        int student_id = studentObject.getInt("id");
                        String student_name = studentObject.getString("name");
                        String roll_number = studentObject.getString("roll_number");
                        SimpleStudent simpleStudent = new SimpleStudent(student_id, student_name, roll_number);
                        studentList.add(simpleStudent);
                    }
                }

            } catch (Exception e) {
                // Students added before a failure stay in the list.
                e.printStackTrace();
            }
        }

        // An empty id ends the chain and the list goes to the view. Otherwise the list so far goes
        // to fetchStudentsOptional. For example, 30 main-section students and optional id 7 post
        // college_department_section_id=7, and the view later gets those 30 plus any students that
        // request returns.
        if (optionalSectionId.isEmpty()) {
            view.saveStudents(studentList);
        } else {
            HashMap<String, String> requestBody = new HashMap<>();
            requestBody.put("college_department_section_id", optionalSectionId);
            fetchStudentsOptional(requestBody, studentList);
        }
    }
}

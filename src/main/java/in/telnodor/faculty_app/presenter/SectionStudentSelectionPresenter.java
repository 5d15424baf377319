/*
 * Loads section entries from the assigned-subject section endpoint, optionally filtered to one
 * subject, and loads the students of a chosen section. fetchSections sends a GET carrying only the
 * bearer header. parseSections maps each data element to a SectionData through Gson, labels it
 * "Department - Section", drops repeated labels and, when subject_id is positive, keeps only
 * entries for that subject. fetchStudents posts the caller's fields, and parseStudents builds a
 * SimpleStudent list. Both parse methods always give the view a list, possibly empty.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.SectionStudentSelectionContract;
import in.telnodor.faculty_app.model.SimpleStudent;
import in.telnodor.faculty_app.model.db.gson_model.section_student.SectionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SectionStudentSelectionPresenter implements SectionStudentSelectionContract.Presenter {

    SectionStudentSelectionContract.View view;
    BaseActivity baseActivity;
    /**
     * Subject filter for parseSections, where 0 or less means no filter. It is read when the
     * response is parsed, so it must be set before the response arrives.
     */
    private int subject_id;

    @Override
    public void init(SectionStudentSelectionContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    @Override
    public void fetchSections(final HashMap<String, String> requestBody) {
        try {
            // GET with no getParams override, so the request carries no form fields, only the
            // Authorization header.
            String URL = baseActivity.getResources().getString(R.string.api_base_url_python) + baseActivity.getResources().getString(R.string.api_common_facultyListAssignedSubjectSection);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.GET,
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
        ArrayList<SectionData> sections = new ArrayList<>();
        ArrayList<String> dataList = new ArrayList<>();
        try {
            if (succeeded) {

                JSONObject response = new JSONObject(result);
                JSONArray jsonArray = response.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject data = jsonArray.getJSONObject(i);

                    // Each element is re-serialised and mapped by Gson. If department or section
                    // is missing (or subject, when filtering), the getter chain throws and the
                    // loop stops. Sections added before that point are kept.
                    SectionData sectionData = new Gson().fromJson(data.toString(), SectionData.class);
                    String name = sectionData.getDepartment().getName() + " - " + sectionData.getSection().getName();
                    //check data list for duplicate department and section name
                    if (!dataList.contains(name)) {
                        if (subject_id > 0) {
                            if (subject_id == sectionData.getSubject().getId()) {
                                sectionData.setName(name);
                                dataList.add(name);
                                sections.add(sectionData);
                            }
                        } else {
                            sectionData.setName(name);
                            dataList.add(name);
                            sections.add(sectionData);
                        }
                    }
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                    errorMessage = baseActivity.getResources().getString(R.string.response_failed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path, including failures, with whatever was collected.
        view.saveSections(sections);
    }

    @Override
    public void fetchStudents(final HashMap<String, String> requestBody) {

        try {
            String URL = baseActivity.getResources().getString(R.string.api_base_url_python) + baseActivity.getResources().getString(R.string.api_common_getCollegeDepartmentSectionStudents);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            // The response goes to parseStudents, which reads only the data array.
                            parseStudents(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseStudents(false, error.getMessage(), null);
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
            parseStudents(false, baseActivity.getResources().getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseStudents(boolean succeeded, String errorMessage, String result) {
        ArrayList<SimpleStudent> studentList = new ArrayList<>();
        if (succeeded) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // No status field is checked here, only the data array is read.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    SimpleStudent simpleStudent = new SimpleStudent(object.getInt("id"), object.getString("name"), object.getString("roll_number"));
                    studentList.add(simpleStudent);
                }
            } catch (Exception e) {
                // Students parsed before an error are kept and still reach the view.
                e.printStackTrace();
            }
        }
        view.saveStudents(studentList);
    }

}

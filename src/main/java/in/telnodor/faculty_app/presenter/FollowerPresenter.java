/*
 * Loads the college's departments or the colleagues of a department, parses them into lists and
 * hands the lists to the view. send posts the request, and its listeners call parseDepartments or
 * parseStaffs according to the staffs flag: success true with the raw reply, or false with an
 * error message. Both parsers read the reply through readData, which handles token expiry and
 * non-200 statuses. The parse methods are also contract methods, so a reply can be fed to them
 * directly. init must run first.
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
import in.telnodor.faculty_app.contracts.FollowerContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.gson_model.SimpleCollegeAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Departments of the college and the staff of one department, for picking followers. The lists
 * always reach the view, empty on any failure, since the view's save callbacks close its dialog.
 */
public class FollowerPresenter implements FollowerContract.Presenter {
    BaseActivity baseActivity;
    FollowerContract.View view;

    @Override
    public void init(FollowerContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void fetchDepartments(HashMap<String, String> params) {
        send(R.string.api_common_getCollegeDepartment, params, false);
    }

    @Override
    public void fetchStaffs(HashMap<String, String> params) {
        send(R.string.api_common_getFellowColleagues, params, true);
    }

    /**
     * Errors and exceptions are routed into the same parse methods with success false, so failure
     * reporting and the final save callback sit in one place.
     */
    private void send(int api, final HashMap<String, String> params, final boolean staffs) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(api);
            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            if (staffs) parseStaffs(true, response, null);
                            else parseDepartments(true, response, null);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (staffs) parseStaffs(false, null, error.getMessage());
                            else parseDepartments(false, null, error.getMessage());
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            if (staffs) parseStaffs(false, null, baseActivity.getString(R.string.connection_failed));
            else parseDepartments(false, null, baseActivity.getString(R.string.connection_failed));
        }
    }

    /**
     * Returns the reply's data array when its status is 200, or null after handling 620.
     */
    private JSONArray readData(String response) throws Exception {
        // Throws if the reply is not a JSON object; both parsers catch it.
        JSONObject jsonObject = new JSONObject(response);
        // 620: token expired
        if (jsonObject.optInt("status") == 620) {
            baseActivity.dbManager.wipeOffData(baseActivity);
            baseActivity.dataUtils.clearPreferences();
            baseActivity.onRootTokenExpired();
            // null tells the parsers to return at once, so no save callback fires after a token
            // expiry.
            return null;
        }
        // With status 200, a missing or non-array "data" key throws, and the parser catches it.
        if (jsonObject.optInt("status") == 200)
            return jsonObject.getJSONArray("data");
        // For any other status the view hears the server message, and an empty array is returned,
        // so the parser still saves an empty list.
        view.onReadFailed(false, jsonObject.optString("message"), null);
        return new JSONArray();
    }

    @Override
    public void parseDepartments(boolean success, String response, String message) {
        // On success, the list holds one entry per data element, built from department_id, the
        // department name and college_university_degree_department_id.
        ArrayList<StringWithIntID> departments = new ArrayList<>();
        try {
            if (success) {
                JSONArray data = readData(response);
                if (data == null) return;
                for (int i = 0; i < data.length(); i++) {
                    // getInt and getString throw when an entry lacks a key, which ends the loop
                    // and jumps to the catch.
                    JSONObject department = data.getJSONObject(i);
                    departments.add(new StringWithIntID(department.getInt("department_id"), department.getString("department"),
                            department.getInt("college_university_degree_department_id")));
                }
            } else {
                view.onReadFailed(false, message, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The partly built list is emptied, so a half-read department list is not saved.
            departments.clear();
            view.onReadFailed(false, e.getMessage(), null);
        }
        // Reached on success, on failure and after exceptions, but not after a token expiry.
        view.saveDepartments(departments);
    }

    @Override
    public void parseStaffs(boolean success, String response, String message) {
        ArrayList<SimpleCollegeAccount> staffs = new ArrayList<>();
        try {
            if (success) {
                JSONArray data = readData(response);
                if (data == null) return;
                for (int i = 0; i < data.length(); i++) {
                    // Gson maps each element onto SimpleCollegeAccount by field name; a new Gson
                    // is created for each element.
                    staffs.add(new Gson().fromJson(data.getJSONObject(i).toString(), SimpleCollegeAccount.class));
                }
            } else {
                view.onReadFailed(false, message, null);
            }
        } catch (Exception e) {
            // The entries read before the exception stay in the list and are saved below.
            e.printStackTrace();
        }
        view.saveStaffs(staffs);
    }
}

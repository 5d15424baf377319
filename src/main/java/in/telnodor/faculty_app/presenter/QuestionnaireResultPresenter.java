/*
 * Fetches statistics for one questionnaire over HTTP and turns each entry of the reply's
 * data.q_questions array into a QQ object with Gson for the view. fetchResult queues a Volley POST
 * with the caller's parameters and a bearer token. Both its success and error paths end in
 * parseQuestionnaireResult. That method delivers the parsed list, handles code 620 by clearing
 * local data, or otherwise gives the view an empty list. init must be called first.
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
import in.telnodor.faculty_app.contracts.QuestionnaireResultContract;
import in.telnodor.faculty_app.model.db.gson_model.ques_result.QQ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionnaireResultPresenter implements QuestionnaireResultContract.Presenter {

    QuestionnaireResultContract.View view;
    BaseActivity baseActivity;

    @Override
    public void init(QuestionnaireResultContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void fetchResult(HashMap<String, String> params, int id_questionnaire) {
        try {
            String api = baseActivity.getString(R.string.api_base_url)
                    + baseActivity.getString(R.string.api_questionnaire_getStats);

            StringRequest request = new StringRequest(Request.Method.POST, api ,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            parseQuestionnaireResult(true, null, response, id_questionnaire);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The VolleyError message may be null, and the parser then falls back to
                    // response_failed.
                    parseQuestionnaireResult(false, error.getMessage(), null, id_questionnaire);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The caller's map is used unchanged as the POST form parameters.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or queueing the request, including the FacultyApp cast, is
            // reported as connection_failed.
            parseQuestionnaireResult(false, baseActivity.getString(R.string.connection_failed), null, id_questionnaire);
        }
    }

    @Override
    public void parseQuestionnaireResult(boolean success, String error, String response, int id_questionnaire) {
        try {
            if (success) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("success")) {
                    if (jsonObject.getBoolean("success")) {
                        JSONObject test_report = jsonObject.getJSONObject("data");
                        // The list lives under data.q_questions. If either key is missing, the
                        // method throws, and the catch below gives the view an empty list.
                        JSONArray results = test_report.getJSONArray("q_questions");
                        ArrayList<QQ> qqs = new ArrayList<>();
                        // Each element is turned back into text with toString and mapped onto QQ
                        // with a new Gson instance, so the list keeps server order. An empty array
                        // delivers an empty list.
                        for (int i = 0;i<results.length(); i++) {
                            JSONObject res = results.getJSONObject(i);
                            QQ qq = new Gson().fromJson(res.toString(),QQ.class);
                            qqs.add(qq);
                        }
                        view.invalidateQuestionnaireResults(qqs);
                    } else {
                        // When "success" is false, the view gets an empty list, the same as a
                        // questionnaire with no questions.
                        view.invalidateQuestionnaireResults(new ArrayList<QQ>());
                    }
                } else {
                    // 620: token expired
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 620) {
                        // Local data and preferences are cleared before onRootTokenExpired, and
                        // the return skips the empty-list callback.
                        baseActivity.dbManager.wipeOffData(baseActivity);
                        baseActivity.dataUtils.clearPreferences();
                        baseActivity.onRootTokenExpired();
                        return;
                    }
                    if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                        error = baseActivity.getString(R.string.response_failed);
                    }
                    view.invalidateQuestionnaireResults(new ArrayList<QQ>());
                }
            } else {
                if (error == null || baseActivity.dataUtils.isEmpty(error)) {
                    error = baseActivity.getString(R.string.response_failed);
                }
                view.invalidateQuestionnaireResults(new ArrayList<QQ>());
            }
        } catch (Exception e) {
            // Malformed JSON, a "code" that is not an integer, or a Gson mapping error all end
            // here with an empty list.
            e.printStackTrace();
            view.invalidateQuestionnaireResults(new ArrayList<QQ>());
        }
    }
}

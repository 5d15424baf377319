/*
 * Fetches subjects, topics and questionnaire questions over authenticated Volley POST requests,
 * hands each list to the view, and keeps the subject and topic that were picked. Each fetch method
 * queues a request whose reply or error goes to the matching parse method. That parse method calls
 * the view once with a list, which is empty on any early failure. Subjects and topics come from
 * api_base_url endpoints as bare JSON arrays. Questions come from api_base_url_php wrapped in an
 * object. init must run before any fetch.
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
import in.telnodor.faculty_app.New.QSubjectResponse;
import in.telnodor.faculty_app.contracts.ExQuestionnaireContract;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.EQuestionaireQuestion;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.QTopic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExQuestionnairePresenter implements ExQuestionnaireContract.Presenter {
    /**
     * Set by init. It supplies resource strings, the request queue and the user token.
     */
    BaseActivity baseActivity;
    ExQuestionnaireContract.View view;
    /**
     * The current selection is null until its setter is called; the fetch methods here do not read
     * it.
     */
    QSubjectResponse subject;
    QTopic topic;

    @Override
    public void init(ExQuestionnaireContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void fetchSubjects(final HashMap<String, String> params) {
        try {
            String url = baseActivity.getString(R.string.api_base_url) + baseActivity.getString(R.string.api_common_getSubjects);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            parseSubjects(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseSubjects(false, error.getMessage(), null);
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

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            parseSubjects(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseSubjects(boolean isSuccess, String errorMessage, String finalResponse) {
        ArrayList<QSubjectResponse> subjects = new ArrayList<>();
        HashMap<Integer, QSubjectResponse> subjectResponseHashMap = new HashMap<>();
        try {
            if (isSuccess) {
                JSONArray responseObjectArray = new JSONArray(finalResponse);
                for (int i = 0; i < responseObjectArray.length(); i++) {
                    JSONObject subjectObject = responseObjectArray.getJSONObject(i);
                    QSubjectResponse subjectResponse = new Gson().fromJson(subjectObject.toString(), QSubjectResponse.class);
                    subjectResponseHashMap.put(subjectResponse.getSubjectSemester().getId(), subjectResponse);
                }
                // The list is filled only after every entry has parsed. An exception in the first
                // loop therefore leaves it empty.
                for (HashMap.Entry<Integer, QSubjectResponse> subjectResponse : subjectResponseHashMap.entrySet()
                ) {
                    subjects.add(subjectResponse.getValue());
                }
            } else {

                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                    baseActivity.getString(R.string.response_failed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the try, so the view always gets a list, possibly empty.
        view.saveSubjects(subjects);
    }

    @Override
    public void fetchTopics(final HashMap<String, String> params) {
        try {
            String url = baseActivity.getString(R.string.api_base_url) + baseActivity.getString(R.string.api_common_getTopics);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            parseTopics(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseTopics(false, error.getMessage(), null);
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

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            parseTopics(false, baseActivity.getString(R.string.connection_failed), null);
        }    }

    @Override
    public void parseTopics(boolean isSuccess, String errorMessage, String finalResponse) {
        ArrayList<QTopic> topics = new ArrayList<>();
        try {
            if (isSuccess) {
                JSONArray responseObjectArray = new JSONArray(finalResponse);
                for (int i = 0; i < responseObjectArray.length(); i++) {
                    JSONObject subjectObject = responseObjectArray.getJSONObject(i);
                    QTopic topic = new Gson().fromJson(subjectObject.toString(), QTopic.class);
                    topics.add(topic);
                }
            } else {

                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                    baseActivity.getString(R.string.response_failed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.saveTopics(topics);    }

    @Override
    public void fetchQuestionnaireQuestions(final HashMap<String, String> params) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_php) + baseActivity.getString(R.string.api_questionnaire_getquestions);

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            parseQuestionnaireQuestions(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseQuestionnaireQuestions(false, error.getMessage(), null);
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

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            parseQuestionnaireQuestions(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void parseQuestionnaireQuestions(boolean isSuccess, String errorMessage, String finalResponse) {
        ArrayList<EQuestionaireQuestion> questions = new ArrayList<>();
        try {
            if (isSuccess) {
                Log.d("NOQUESTTIONS", "parseQuestionnaireQuestions: result");
                JSONObject responseObjectArray = new JSONObject(finalResponse);
                if (responseObjectArray.has("success")) {
                    JSONArray questionObjectArray = responseObjectArray.getJSONArray("data");
                    for (int i = 0; i < questionObjectArray.length(); i++) {
                        JSONObject questionObject = questionObjectArray.getJSONObject(i);
                        EQuestionaireQuestion question = new Gson().fromJson(questionObject.toString(), EQuestionaireQuestion.class);
                        questions.add(question);
                    }
                } else {
                    //Check if token expired (code 620)
                    if (responseObjectArray.has("code") && responseObjectArray.getInt("code") == 620) {
                        Log.d("NOQUESTTIONS", "parseQuestionnaireQuestions: code");
                        baseActivity.onRootTokenExpired();
                    } else {
                        Log.d("NOQUESTTIONS", "parseQuestionnaireQuestions: else");
                        if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                            baseActivity.getString(R.string.response_failed);
                        }
                    }
                }
            } else {
                Log.d("NOQUESTTIONS", "parseQuestionnaireQuestions: last else");

                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                    baseActivity.getString(R.string.response_failed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path, including token expiry and exceptions.
        view.saveQuestionnaireQuestions(questions);
    }

    @Override
    public void setCurrentSubject(QSubjectResponse subject) {
        this.subject = subject;
    }

    @Override
    public QSubjectResponse getCurrentSubject() {
        return this.subject;
    }

    @Override
    public void setCurrentTopic(QTopic topic) {
        this.topic = topic;
    }

    @Override
    public QTopic getCurrentTopic() {
        return this.topic;
    }
}

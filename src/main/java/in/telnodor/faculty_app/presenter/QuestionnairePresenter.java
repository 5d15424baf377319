/*
 * Creates a questionnaire on the server in two phases. First each question is posted on its own,
 * with its options read from the local database; once every question has a server id, the
 * questionnaire is posted with those ids. setQuestionnaireDetails must be called first: it stores
 * the questionnaire, questions, recipients and time limit, and resets the progress counter and id
 * list. createQuestionnaire sends either the next question or, when processingIndex reaches the
 * question count, the final request. Each successful question reply goes through
 * onQuestionnaireQuestionAdded, which records the id, advances the index and calls
 * createQuestionnaire again, so only one request is in flight at a time.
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
import in.telnodor.faculty_app.contracts.QuestionnaireContract;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestionOption;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementation of {@link QuestionnaireContract}
 */
public class QuestionnairePresenter implements QuestionnaireContract.Presenter {
    TQuestionnaire questionnaire;
    TQuestionnaireQuestion[] questionnaireQuestions;
    QuestionnaireContract.View view;
    BaseActivity baseActivity;
    /**
     * Index of the next question to upload. It equals questionnaireQuestions.length once every
     * question has a server id.
     */
    int processingIndex=0;
    /**
     * Holds the server ids of created questions in upload order. setQuestionnaireDetails
     * resets it.
     */
    JSONArray jsQuestions = new JSONArray();
    /**
     * getParams reads college_id, college_department_id and a college_department_section_id array
     * from this object, plus an optional students array.
     */
    JSONObject receiverContent;
    String timeLimitforTest;

    public QuestionnairePresenter() { }

    @Override
    public void init(QuestionnaireContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void setQuestionnaireDetails(TQuestionnaire questionnaire, TQuestionnaireQuestion[] questions, JSONObject receiverContent, String timeLimit) {
        this.questionnaire = questionnaire;
        questionnaireQuestions = questions;
        this.receiverContent = receiverContent;
         // Resetting both the counter and the id list lets one presenter instance start a new
         // questionnaire without carrying over earlier ids.
         processingIndex=0;
         jsQuestions = new JSONArray();
        timeLimitforTest = timeLimit ;

    }

    @Override
    public void createQuestionnaire() {

        Log.d("TimeLimit", "createQuestionnaire: "+timeLimitforTest);
        try {
            // With an empty question array this is true straight away, so the questionnaire is
            // posted with "questions" set to "[]". A null array throws here and is reported as
            // parse_failed.
            if (processingIndex == questionnaireQuestions.length) {
                String api = baseActivity.getString(R.string.api_base_url_php)
                        +baseActivity.getString(R.string.api_questionnaire_CreateQuestionnaire);


                StringRequest request = new StringRequest(Request.Method.POST, api , new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.d("Response", s);
                        try {
                            JSONObject jsonObject1 = new JSONObject(s);
                            if (jsonObject1.getBoolean("success")) {
                                view.onQuestionnaireCreated(true, null, s);
                            } else {
                                view.onQuestionnaireCreated(false, jsonObject1.getString("message"), null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.onQuestionnaireCreated(false, baseActivity.getString(R.string.parse_failed), null);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        view.onQuestionnaireCreated(false, baseActivity.getString(R.string.connection_failed), null);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        try {
                            params.put("name", questionnaire.getTitle());
                            // The description is built from the expiry date, which is also sent on
                            // its own as doe.
                            params.put("description", "This test is set to be expired on "+questionnaire.getDoe());
                            params.put("doe", questionnaire.getDoe());
                            params.put("timelimit", timeLimitforTest);
                            params.put("is_comment_anonymous", "0");
                            // The collected ids are sent as JSON array text; for example, ids 14
                            // and 15 give "[14,15]".
                            params.put("questions", jsQuestions.toString());
                            params.put("college_id", receiverContent.getString("college_id"));
                            params.put("college_department_id", receiverContent.getString("college_department_id"));
                            params.put("college_department_section_id", receiverContent.getJSONArray("college_department_section_id").toString());
                            // The array text is sent only when "students" exists and has at least
                            // one entry. A missing or empty array sends an empty string.
                            params.put("students", (receiverContent.has("students") && receiverContent.getJSONArray("students").length() > 0) ? (receiverContent.has("students")? receiverContent.getJSONArray("students").toString() : "") : "");

                        } catch (Exception e) {
                            // A missing receiver key throws partway through. The parameters put
                            // before it stay in the map and are still sent.
                            e.printStackTrace();
                        }
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer "+baseActivity.dataUtils.getUserToken());
                        return headers;
                    }
                };
                ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
            } else {
                // Only one question is sent per call. The next one is started from this question's
                // success reply.
                createQuestionnaireQuestion(questionnaireQuestions[processingIndex]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.onQuestionnaireCreated(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }




    @Override
    public void createQuestionnaireQuestion(final TQuestionnaireQuestion ques) {
        try {

            String api = baseActivity.getString(R.string.api_base_url_php)
                    +baseActivity.getString(R.string.api_questionnaire_addnewquestion);

            StringRequest request = new StringRequest(Request.Method.POST, api , new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    Log.d("Response", s);
                    try {
                        JSONObject jsonObject1 = new JSONObject(s);
                        if (jsonObject1.getBoolean("success")) {
                            onQuestionnaireQuestionAdded(jsonObject1);
                        } else {
                            // A rejected question stops the chain. processingIndex still points at
                            // it, so calling createQuestionnaire again retries the same question.
                            view.onQuestionnaireQuestionFailedToAdd(jsonObject1.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.onQuestionnaireQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                    Log.d("Error.Response", String.valueOf(volleyError.getMessage()));
                    view.onQuestionnaireQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    try {
                        params.put("question", ques.getName());
                        // Options are looked up by the question's local _id when Volley asks for
                        // the body. Options whose getJSONObject returns null are left out of
                        // question_options.
                        TQuestionnaireQuestionOption[] options = new TQuestionnaireQuestionOption().retrieveAllBySurveyQuestion(baseActivity.dbManager.getReadableDatabase(), ques.get_id());
                        JSONArray jsQuestionoptions = new JSONArray();
                        for (TQuestionnaireQuestionOption option :
                                options) {
                            JSONObject jsOption = option.getJSONObject();
                            if(jsOption != null)
                                jsQuestionoptions.put(jsOption);
                        }
                        params.put("question_options", jsQuestionoptions.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            view.onQuestionnaireQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
        }
    }

    @Override
    public void onQuestionnaireQuestionAdded(JSONObject jsonObject) {
        try {
            // The server id is appended before the index advances, so jsQuestions stays in the
            // same order as questionnaireQuestions. A missing or non-integer "id" throws before
            // either change happens.
            jsQuestions.put(jsonObject.getInt("id"));
            processingIndex++;
            createQuestionnaire();
        } catch (Exception e) {
            e.printStackTrace();
            view.onQuestionnaireQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
        }
    }


}

/*
 * Uploads a locally stored survey in steps. Each question is posted on its own, and the server id
 * from each reply is collected. Once every question is in, the survey itself is posted with the
 * list of ids and its recipients. setSurveyDetails must run before createSurvey. processingIndex
 * advances only in onSurveyQuestionAdded, so questions go out one at a time in array order, each
 * request started from the previous reply. When a question fails, the chain stops with the index
 * still on that question, and a later createSurvey call starts again from it.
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
import in.telnodor.faculty_app.contracts.SurveyContract;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.model.db.TSurveyQuestion;
import in.telnodor.faculty_app.model.db.TSurveyQuestionOption;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyPresenter implements SurveyContract.Presenter {
    SurveyContract.View view;
    BaseActivity baseActivity;
    TSurvey survey;
    TSurveyQuestion[] surveyQuestions;
    /**
     * Recipient description read by the final request: college_id, college_department_id, a
     * college_department_section_id array and an optional students array.
     */
    JSONObject receiverContent;
    /**
     * Server ids of the questions already added, in the same order as surveyQuestions. It lives as
     * long as the presenter; setSurveyDetails resets it together with processingIndex.
     */
    JSONArray jsQuestions;

    /**
     * Index of the next question to upload. Once it equals surveyQuestions.length, createSurvey
     * posts the survey instead of another question.
     */
    int processingIndex=0;


    public SurveyPresenter(){
        // Starts empty so that onSurveyQuestionAdded always has an array to append to.
        jsQuestions=new JSONArray();
    }

    @Override
    public void init(SurveyContract.View view, BaseActivity baseActivity) { this.baseActivity=baseActivity; this.view=view; }

    @Override
    public void setSurveyDetails(TSurvey survey, TSurveyQuestion[] surveyQuestions, JSONObject receiver_content){
        this.survey=survey;
        this.surveyQuestions=surveyQuestions;
        this.receiverContent=receiver_content;
        // Both are reset together so that ids stay aligned with the new question array; otherwise
        // ids from an earlier survey would be sent again.
        processingIndex=0;
        jsQuestions=new JSONArray();
    }

    @Override
    public void createSurvey() {
        try {
            // With zero questions the survey is posted at once with questions "[]". A null
            // question array throws here and is reported as parse_failed by the catch below.
            if(processingIndex==surveyQuestions.length){
                String url = baseActivity.getString(R.string.api_base_url_php) + baseActivity.getString(R.string.api_survey_CreateSurvey);
                StringRequest request = new StringRequest(
                        Request.Method.POST,
                        url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.d("Response", response);
                                try {
                                    JSONObject responseObject=new JSONObject(response);
                                    // The reply must be JSON with a boolean "success". When it is
                                    // false, the server's "message" goes to the view. A missing
                                    // key or a non-JSON body is reported as parse_failed.
                                    if(responseObject.getBoolean("success")){
                                        view.onSurveyCreated(true,null,response);
                                    }else{
                                        view.onSurveyCreated(false,responseObject.getString("message"),null);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    view.onSurveyCreated(false,baseActivity.getString(R.string.parse_failed),null);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                view.onSurveyCreated(false,baseActivity.getString(R.string.connection_failed),null);
                            }
                        }
                ) {
                    @Override
                    protected Map<String, String> getParams() {
                        HashMap<String,String> param = new HashMap<>();
                        try{
                            param.put("name",survey.getTitle());
                            // The description text is derived from the expiry value, which is also
                            // sent on its own as doe.
                            param.put("description","This survey is set to be expired on "+survey.getDoe());
                            param.put("doe",survey.getDoe());
                            param.put("is_comment_anonymous","0");
                            // Serialized as a JSON array of integer ids in upload order, for
                            // example "[12,15]" after two questions.
                            param.put("questions",jsQuestions.toString());
                            param.put("college_id",receiverContent.getString("college_id"));
                            param.put("college_department_id",receiverContent.getString("college_department_id"));
                            param.put("college_department_section_id",receiverContent.getJSONArray("college_department_section_id").toString());
                            // Students are sent as JSON array text only when the key exists and
                            // the array is non-empty; otherwise an empty string is sent.
                            param.put("students",(receiverContent.has("students") && receiverContent.getJSONArray("students").length()>0)?(receiverContent.has("students")?receiverContent.getJSONArray("students").toString():""):"");
                        }catch (Exception e){
                            // A missing receiverContent key stops filling the map at that point,
                            // and the fields put so far are still returned and sent.
                            e.printStackTrace();
                        }
                        return param;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String,String> headers=new HashMap<>();
                        headers.put("Authorization","Bearer "+baseActivity.dataUtils.getUserToken());
                        return headers;
                    }
                };
                ((FacultyApp)baseActivity.getApplicationContext()).addToRequestQueue(request);
            }else{
                // The survey is posted only when the chain of question replies reaches the end of
                // the array.
                createSurveyQuestion(surveyQuestions[processingIndex]);
            }
        }catch (Exception e){
            e.printStackTrace();
            view.onSurveyCreated(false,baseActivity.getString(R.string.parse_failed),null);
        }
    }

    @Override
    public void createSurveyQuestion(final TSurveyQuestion surveyQuestion) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_php) + baseActivity.getString(R.string.api_survey_addnewquestion);
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject responseObject=new JSONObject(response);
                                if(responseObject.getBoolean("success")){
                                    // The whole reply object is handed on and must contain an
                                    // integer "id".
                                    onSurveyQuestionAdded(responseObject);
                                }else{
                                    view.onSurveyQuestionFailedToAdd(responseObject.getString("message"));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                view.onSurveyQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network errors use the same parse_failed text as malformed replies.
                            view.onSurveyQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String,String> param = new HashMap<>();
                    try{
                        param.put("question",surveyQuestion.getName());
                        TSurveyQuestionOption surveyQuestionOption=new TSurveyQuestionOption();
                        // Options are read from the local database by the question's local _id
                        // when Volley asks for the body, not when createSurveyQuestion is called.
                        TSurveyQuestionOption[] surveyQuestionOptions=surveyQuestionOption.retrieveAllBySurveyQuestion(baseActivity.dbManager.getReadableDatabase(),surveyQuestion.get_id());
                        JSONArray jsOptions=new JSONArray();
                        for(TSurveyQuestionOption tSurveyQuestionOption: surveyQuestionOptions){
                            JSONObject jsOption=tSurveyQuestionOption.getJSONObject();
                            // Options whose getJSONObject returns null are skipped, so the array
                            // sent can hold fewer entries than the database has.
                            if(jsOption!=null){
                                jsOptions.put(jsOption);
                            }
                        }
                        param.put("question_options",jsOptions.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return param;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String,String> headers=new HashMap<>();
                    headers.put("Authorization","Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp)baseActivity.getApplicationContext()).addToRequestQueue(request);
        }catch (Exception e){
            e.printStackTrace();
            view.onSurveyQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
        }
    }

    @Override
    public void onSurveyQuestionAdded(JSONObject jsQuestion) {
        try {
            // The id is appended before the index moves, so position n of jsQuestions always
            // belongs to question n; after the third reply there are three ids and the index is 3.
            jsQuestions.put(jsQuestion.getInt("id"));
            processingIndex++;
            // Re-entering createSurvey either starts the next question or, past the last one,
            // posts the survey.
            createSurvey();
        } catch (Exception e) {
            e.printStackTrace();
            // A reply without an integer id stops the chain without advancing the index.
            view.onSurveyQuestionFailedToAdd(baseActivity.getString(R.string.parse_failed));
        }
    }
}

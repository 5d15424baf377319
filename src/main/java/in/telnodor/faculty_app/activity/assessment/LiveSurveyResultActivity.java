/*
 * Shows the result of one assessment or survey, identified by the "test_id" intent extra, as a
 * title, optional score counts and a list of questions. onCreate reads the id and calls
 * initializeView, which adjusts the labels for SCREEN_TYPE and then either starts a Volley GET or
 * reports that the device is offline. Every outcome, whether success, network error, offline or
 * exception, ends in parseResponse. parseResponse dismisses the progress dialog, fills the views
 * and builds the question models for the RecyclerView. Failures show a dialog that closes the
 * activity, and tapping a question image opens ImageViewActivity.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.adapter.LiveSurveyResultListAdapter;
import in.telnodor.faculty_app.model.assessment.LiveSurveyResultQuesModel;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveSurveyResultActivity extends BaseActivity {
    private final static String TAG = "LiveAssessment_Result_";
    BaseActivity baseActivity;
    TextView tAssessTitle, tvAssessTitle, tvTotalQues, tvAttemptedQues, tvCorrectAns, tvPercentage, tHint;
    CardView cvQuestionCounts, cvPercentageInfo;
    RecyclerView recyclerView;
    /**
     * Holds the question models from the latest successful response. It is cleared before each
     * refill and handed to a new adapter every time.
     */
    ArrayList<LiveSurveyResultQuesModel> models = new ArrayList<>();
    /**
     * Sent as the survey_id query value. It stays "0" only when the intent carries no extras;
     * otherwise it is read from the "test_id" extra, with a fixed fallback when that key is
     * absent.
     */
    String testId="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_survey_result_activity);
        baseActivity = this;
        if (getIntent().getExtras() != null){
            testId = getIntent().getExtras().getString("test_id","9");
        }
        initializeView();
    }

    private void initializeView() {
        tAssessTitle = findViewById(R.id.t_live_assess_title);
        tvAssessTitle = findViewById(R.id.tv_live_assess_title);
        tvTotalQues = findViewById(R.id.tv_live_assess_total);
        tvAttemptedQues = findViewById(R.id.tv_live_assess_attempted);
        tvCorrectAns = findViewById(R.id.tv_live_assess_correct);
        tvPercentage = findViewById(R.id.tv_live_assess_percentage);
        tHint = findViewById(R.id.t_live_assess_hint);
        cvQuestionCounts = findViewById(R.id.cv_live_assess_counts);
        cvPercentageInfo = findViewById(R.id.cv_live_assess_percentage);
        recyclerView = findViewById(R.id.rv_live_assess_ques);

        // SCREEN_TYPE comes from BaseActivity. Survey mode hides both count cards because only
        // test mode reads the student analytics that fill them. Any other value leaves the title
        // prefix and the cards as the layout defines them.
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST){
            tAssessTitle.setText("Assessment : ");
        }else if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
            tAssessTitle.setText("Survey : ");
            cvQuestionCounts.setVisibility(View.GONE);
            cvPercentageInfo.setVisibility(View.GONE);
        }

        // Header Actions
        findViewById(R.id.iv_header_back).setOnClickListener(view -> onBackPressed());

        // The offline case goes through parseResponse with is_success false, so it gets the same
        // failure dialog and closes the activity when OK is tapped.
        if (isNetworkAvailable()){
            getDataFromServer();
        }else {
            parseResponse(false, baseActivity.getString(R.string.err_internet_connection),null );
        }
    }

    public void getDataFromServer(){
        // This dialog is dismissed only inside parseResponse, which the success listener, the
        // error listener and the catch block below all reach.
        showProgressDialog();

        try {
            String HOST_API_KEY = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_answering_result);
            // The id is appended as a query string, so testId "12" gives base URL + survey result
            // path + "?survey_id=12".
            String url = HOST_API_KEY+"?survey_id="+testId;

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d(TAG, "Response : "+response);
                            parseResponse(true,null, response );
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every Volley failure, including timeouts and HTTP error codes, collapses to
                    // the single connection_failed message; the error body is not read.
                    parseResponse(false, getString(R.string.connection_failed),null );
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls getHeaders when it sends the request, so the bearer token is
                    // read at send time rather than when the request is built.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer "+ baseActivity.dataUtils.getUserToken());
                    return params;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
            parseResponse(false, getString(R.string.error_loading_data),null);
        }
    }

    /**
     * When is_success is true, result must hold the raw JSON body and error is ignored. When it is
     * false, error holds the message shown, falling back to error_loading_data if it is null or
     * empty, and result is ignored.
     */
    public void parseResponse(boolean is_success, String error, String result){
        try {
            // The dismissal is posted before any branch runs, so early returns and exceptions
            // still close the dialog. The 1000 ms delay keeps it on screen for up to a second
            // after the result arrives.
            tvAssessTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            }, 1000);

            if (is_success){
                JSONObject mainObject = new JSONObject(result);

                JSONObject mainData = mainObject.optJSONObject("data");
                int statusCode = mainObject.optInt("status");
                // Both conditions must hold. A missing "status" reads as 0 and falls to the
                // failure branch, which shows error_loading_data because error is null on the
                // success path.
                if ( statusCode == 200 && mainData != null){
                    String surName = mainData.optString("name");

                    tvAssessTitle.setText(surName);

                    if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST){
                        JSONArray metaDataArray = mainData.optJSONArray("student_analytics");
                        if (metaDataArray == null){
                            showFailureAlert(getString(R.string.no_data));
                            return;
                        }

                        // Only the first analytics entry is used. An empty array makes
                        // optJSONObject(0) return null, which leads to the same no-data alert.
                        JSONObject metaDataObject = metaDataArray.optJSONObject(0);
                        if (metaDataObject == null){
                            showFailureAlert(getString(R.string.no_data));
                            return;
                        }

                        int totalQues = metaDataObject.optInt("total_questions",0);
                        int unAttemptQues = metaDataObject.optInt("unattempted_questions",0);
                        int rightAnsweredQues = metaDataObject.optInt("right_answered",0);
                        String percentageScored = metaDataObject.optString("percentage_scored", "0");

                        // Attempted questions are derived rather than read: total 20 with 5
                        // unattempted shows 15. The percentage is displayed exactly as the
                        // server's string.
                        int attemptedPesQues = totalQues - unAttemptQues;

                        tvTotalQues.setText(String.valueOf(totalQues));
                        tvAttemptedQues.setText(String.valueOf(attemptedPesQues));
                        tvCorrectAns.setText(String.valueOf(rightAnsweredQues));
                        tvPercentage.setText(percentageScored);
                    }

                    JSONArray questionArray = mainData.optJSONArray("questions");
                    // Unlike missing analytics, an empty or absent question list only sets the
                    // hint text and keeps the activity open, leaving any previous list untouched.
                    if (questionArray == null || questionArray.length() <= 0 ){
                        tHint.setText("Questions not found!");
                        return;
                    }

                    models.clear();
                    for (int i=0; i<questionArray.length(); i++){
                        JSONObject questionObject = questionArray.optJSONObject(i);

                        // Each element goes through Gson and also keeps its raw JSONObject on the
                        // model. A null element throws on toString() and ends in the parse_failed
                        // alert.
                        LiveSurveyResultQuesModel model = new Gson().fromJson(questionObject.toString(), LiveSurveyResultQuesModel.class);
                        model.setFullJSONObject(questionObject);
                        models.add(model);
                    }

                    setQuestionsListAdapter();

                }else {
                    String err = (error == null || error.isEmpty())? context.getString(R.string.error_loading_data) : error;
                    showFailureAlert(err);
                }

            }else {
                String err = (error == null || error.isEmpty())? context.getString(R.string.error_loading_data) : error;
                showFailureAlert(err);
            }

        }catch (Exception e){
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Tapping OK finishes the activity, so each failure reported through this alert ends the
     * screen.
     */
    private void showFailureAlert(String msg){
        DialogUtils.showNotifyDialog(context, msg, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    private void setQuestionsListAdapter(){
        LiveSurveyResultListAdapter adapter = new LiveSurveyResultListAdapter(context, models, this, new LiveSurveyResultListAdapter.ListActionListener() {
            @Override
            public void rootClicked(int position) {
                // Row taps do nothing in survey mode.
                if(SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY){
                    return;
                }

                new Gson().toJson(models.get(position), LiveSurveyResultQuesModel.class);
            }

            @Override
            public void imageClicked(int position) {
                Intent imageIntent = new Intent(context, ImageViewActivity.class);
                // The image URL is passed under the "url" extra, which ImageViewActivity reads.
                imageIntent.putExtra("url", models.get(position).getQuestionImage());
                startActivity(imageIntent);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

/*
 * Lets a user add, edit or delete one question of a feedback survey. Each question has a title,
 * four fixed option fields, extra option rows and a category switch. onCreate reads the survey id
 * and the mode from the intent extras. initView sets up the form for that mode and, outside
 * "Pre-defined" mode, getQuestionsFromServer loads the survey's questions into a horizontal list.
 * Tapping a list item runs onClickListItem, which refills the form from that item's stored JSON
 * through validatePrefillingValues. Saving goes from onClickAddQues to one of three POST calls;
 * each reloads the list on success and sets isContentChanged, which onBackPressed reports back to
 * the caller.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.FeedBackQuesAddAdapter;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's communicator, so a tap on a question card in the list arrives at
 * onClickListItem with that card's position.
 */
public class FeedbackQuesAddActivity extends BaseActivity implements FeedBackQuesAddAdapter.FeedBackQuesAddCommunicator {

    private static final String TAG = "Feedback_Ques_Add_";
    @BindView(R.id.rv_add_ques)
    RecyclerView rvQues;

    @BindView(R.id.et_add_ques_title)
    EditText etQuesName;
    @BindView(R.id.et_add_ques_option1)
    EditText etOption1;
    @BindView(R.id.et_add_ques_option2)
    EditText etOption2;
    @BindView(R.id.et_add_ques_option3)
    EditText etOption3;
    @BindView(R.id.et_add_ques_option4)
    EditText etOption4;

    @BindView(R.id.ll_add_ques_option_extra)
    LinearLayout llOptionsExtra;
    @BindView(R.id.tv_add_ques_title)
    TextView tvTitle;

    @BindView(R.id.ll_add_ques_edit_pre_defined)
    LinearLayout llEditPredefined;

    @BindView(R.id.cv_add_question)
    CardView cvAddQues;

    @BindView(R.id.switch_add_ques_academic)
    SwitchCompat switchCompat;
    @BindView(R.id.ll_add_ques_delete)
    LinearLayout llQuesDelete;
    @BindView(R.id.tv_add_ques_delete)
    TextView tvQuesDelete;
    @BindView(R.id.tv_add_ques_edit_pre_defined)
    TextView tvEditPredefined;
    /**
     * Kept for the whole life of the activity. initView, onClickEditPredefined and deleteQuestion
     * re-read "is_added_ques" from it, and onBackPressed and onClickCancel pass all of its extras
     * on.
     */
    Bundle bundle;
    FeedBackQuesAddAdapter adapter;

    /**
     * Holds the inflated option rows after the fourth, in the order they were added to
     * llOptionsExtra. This list and that container must be cleared together before the form is
     * refilled.
     */
    ArrayList<EditText> extraOptionsEditText = new ArrayList<>();
    /**
     * Passed to the adapter once in initView and afterwards refilled in place by setListAdapter,
     * so the adapter does not have to be rebuilt after each reload.
     */
    ArrayList<TSurvey> quesArrayList = new ArrayList<>();
    int feedbackId = 0, totalQuestions = 0;
    /**
     * screenFrom is "" when no mode was passed. It can also be "Pre-defined" or "All-ques" from
     * the caller, or "Predefined_edit" and "Predefined_delete", which this screen sets itself.
     */
    String title = "", desc = "", screenFrom = "", quesDetailsJson = "";
    /**
     * Id of the question now shown in the form. When it is empty, saving creates a new question
     * instead of updating one; it also decides whether setListAdapter moves the selection forward.
     */
    String questionId = "";
    /**
     * -1 means no item is chosen yet. In that case setListAdapter selects the last entry, the
     * blank slot for a new question.
     */
    int selectedPosition = -1;
    /**
     * Set only after a successful add, update, template update or delete. It decides whether the
     * caller gets RESULT_OK with "load_list" or just RESULT_CANCELED.
     */
    boolean isContentChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_ques_add_activity);
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "id" extra leaves feedbackId at 0, which the check below treats the same
            // as having no extras at all.
            feedbackId = bundle.getInt("id", 0);
            title = bundle.getString("title", "");
            desc = bundle.getString("desc", "");
            totalQuestions = bundle.getInt("ques_count", 0);
            selectedPosition = bundle.getInt("pos", -1);
            screenFrom = bundle.getString("from", "");
            quesDetailsJson = bundle.getString("ques_details", "");
        }
        // Without an id there is nothing to load, so the screen closes without building its views.
        if (feedbackId == 0) {
            // isContentChanged is still false at this point, so onBackPressed takes its
            // RESULT_CANCELED branch and never passes a possibly null bundle to putExtras.
            onBackPressed();
            return;
        }
        initView();
    }

    @Override
    public void initView() {
        llEditPredefined.setVisibility(View.GONE);
        cvAddQues.setVisibility(View.VISIBLE);
        rvQues.setVisibility(View.VISIBLE);
        // validatePrefillingValues only appends extra option rows, so old rows must be removed
        // first or they would pile up on each new call.
        llOptionsExtra.removeAllViews();
        extraOptionsEditText.clear();
        if (screenFrom.equalsIgnoreCase("Pre-defined")) {
            tvTitle.setText("Pre-defined");
            // bundle is non-null here, because initView runs only after onCreate has read a
            // nonzero feedbackId out of it.
            if (bundle.getBoolean("is_added_ques", false)) {
                llQuesDelete.setVisibility(View.VISIBLE);
                tvEditPredefined.setText("Edit Question");
            } else {
                llQuesDelete.setVisibility(View.GONE);
            }
            // In Pre-defined mode the list and the add card are hidden and every field is
            // read-only until onClickEditPredefined enables them again.
            cvAddQues.setVisibility(View.GONE);
            rvQues.setVisibility(View.GONE);
            etQuesName.setEnabled(false);
            etOption1.setEnabled(false);
            etOption2.setEnabled(false);
            etOption3.setEnabled(false);
            etOption4.setEnabled(false);
            switchCompat.setEnabled(false);
            llEditPredefined.setVisibility(View.VISIBLE);
        } else if (screenFrom.equalsIgnoreCase("All-ques")) {
            tvTitle.setText("Edit question");
        } else {
            tvTitle.setText("Add question");
        }

        // Fills the form from the "ques_details" extra before the list exists. In other modes the
        // reply from the server later replaces this form through onClickListItem.
        validatePrefillingValues();

        adapter = new FeedBackQuesAddAdapter(this, quesArrayList, this, selectedPosition);
        rvQues.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvQues.setAdapter(adapter);

        // Pre-defined mode shows only the one passed-in question, so no list is fetched. This
        // check is also false for "Predefined_edit" and "Predefined_delete", so those modes do
        // fetch.
        if (!screenFrom.equalsIgnoreCase("Pre-defined")) {
            getQuestionsFromServer();
        }
        etQuesName.requestFocus();
    }

    private void validatePrefillingValues() {
        // An empty JSON string means a blank form for adding a question; nothing is changed, not
        // even the switch or the delete row.
        if (quesDetailsJson.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(quesDetailsJson);
                questionId = jsonObject.optString("id");
                etQuesName.setText(jsonObject.optString("name"));
                JSONArray options = jsonObject.optJSONArray("questions_options");
                if (options != null && options.length() > 0) {
                    // Entries 0 to 3 go into the fixed fields and each entry from index 4 on gets
                    // its own inflated row. For example, 6 options fill the four fields and add
                    // two extra rows.
                    for (int j = 0; j < options.length(); j++) {
                        if (j < 4) {
                            if (!options.isNull(0)) {
                                etOption1.setText(options.optJSONObject(0).optString("name"));
                            }
                            if (!options.isNull(1)) {
                                etOption2.setText(options.optJSONObject(1).optString("name"));
                            }
                            if (!options.isNull(2)) {
                                etOption3.setText(options.optJSONObject(2).optString("name"));
                            }
                            if (!options.isNull(3)) {
                                etOption4.setText(options.optJSONObject(3).optString("name"));
                            }
                        } else {
                            final View optionView = LayoutInflater.from(context).inflate(R.layout.feedback_ques_add_options_item, llOptionsExtra, false);
                            final EditText etExtraOption = optionView.findViewById(R.id.et_add_ques_option_custom);
                            etExtraOption.setText(options.optJSONObject(j).optString("name"));
                            etExtraOption.setSelection(etExtraOption.getText().toString().trim().length());
                            // Extra rows start disabled only in "Pre-defined" mode, where
                            // onClickEditPredefined enables them.
                            etExtraOption.setEnabled(!screenFrom.equalsIgnoreCase("Pre-defined"));
                            llOptionsExtra.addView(optionView);
                            extraOptionsEditText.add(etExtraOption);
                        }
                    }
                }

                // Puts the cursor at the end of each prefilled text, measured by its trimmed
                // length.
                etQuesName.setSelection(etQuesName.getText().toString().trim().length());
                etOption1.setSelection(etOption1.getText().toString().trim().length());
                etOption2.setSelection(etOption2.getText().toString().trim().length());
                etOption3.setSelection(etOption3.getText().toString().trim().length());
                etOption4.setSelection(etOption4.getText().toString().trim().length());

                // optString returns "" when the key is missing, so a question without a category
                // hides the switch. A category of "2" shows it checked and any other value shows
                // it unchecked, matching the "1"/"2" that onClickAddQues sends.
                if (jsonObject.optString("survey_category_id").isEmpty()) {
                    switchCompat.setVisibility(View.GONE);
                } else {
                    switchCompat.setVisibility(View.VISIBLE);
                    switchCompat.setChecked(jsonObject.optString("survey_category_id").equalsIgnoreCase("2"));
                }
                // Any question loaded outside Pre-defined mode can be deleted. In Pre-defined
                // mode, initView has already decided whether the delete row shows.
                if (!screenFrom.equalsIgnoreCase("Pre-defined")) {
                    llQuesDelete.setVisibility(View.VISIBLE);
                }
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }
    }

    @OnClick(R.id.tv_add_ques_cancel)
    public void onClickCancel() {
        // With no mode passed in, cancel opens the full question list with the same extras (plus
        // "isContentChanged" when something was saved) and closes with RESULT_OK; in every other
        // mode it behaves like back.
        if (screenFrom.isEmpty()) {
            Intent intent = new Intent(context, FeedbackAllQuesListActivity.class);
            intent.putExtras(bundle);
            if (isContentChanged) {
                intent.putExtra("isContentChanged", true);
            }
            startActivityForResult(intent, 1234);
            setResult(RESULT_OK);
            finish();
        } else {
            onBackPressed();
        }
    }

    @OnClick(R.id.tv_add_ques_edit_pre_defined)
    public void onClickEditPredefined() {
        etQuesName.setEnabled(true);
        etOption1.setEnabled(true);
        etOption2.setEnabled(true);
        etOption3.setEnabled(true);
        etOption4.setEnabled(true);
        switchCompat.setEnabled(true);

        if (extraOptionsEditText.size() > 0) {
            for (EditText et : extraOptionsEditText) {
                et.setEnabled(true);
            }
        }
        llEditPredefined.setVisibility(View.GONE);
        cvAddQues.setVisibility(View.VISIBLE);
        // A question the user already added keeps its questionId and is updated. A plain template
        // question has its id cleared, so a save that does not take the template path adds a new
        // question instead.
        if (bundle.getBoolean("is_added_ques", false)) {
            tvTitle.setText("Edit question");
        } else {
            questionId = "";
            tvTitle.setText("Add question");
        }
        // Leaves "Pre-defined" mode, so later checks on that mode no longer match; for example,
        // extra option rows built from now on start enabled.
        screenFrom = "Predefined_edit";
    }

    @OnClick(R.id.tv_add_ques_delete)
    public void onClickAddQuesDelete() {
        deleteQuestion();
    }

    @OnClick(R.id.tv_add_ques_add)
    public void onClickAddQues() {
        CommonUtils.hideSoftKeyboard(context, etQuesName);
        String quesName = etQuesName.getText().toString().trim();
        String option1 = etOption1.getText().toString().trim();
        String option2 = etOption2.getText().toString().trim();
        String option3 = etOption3.getText().toString().trim();
        String option4 = etOption4.getText().toString().trim();
        // optionsList keeps empty entries at their field positions, because the template path
        // writes option names back by index. The validation below uses only the filled values.
        ArrayList<String> optionsList = new ArrayList<>();
        optionsList.add(option1);
        optionsList.add(option2);
        optionsList.add(option3);
        optionsList.add(option4);
        if (extraOptionsEditText.size() > 0) {
            for (EditText et : extraOptionsEditText) {
                optionsList.add(et.getText().toString().trim());
            }
        }
        if (quesName.isEmpty()) {
            DialogUtils.showToast(context, "Question should not be empty!");
            return;
        }
        // Filled options are collected over all fixed and extra fields, and at least 2 are needed.
        int optionsEmpty = (4 + extraOptionsEditText.size());
        ArrayList<String> optionsFilledList = new ArrayList<>();
        if (!option1.isEmpty()) {
            optionsEmpty--;
            optionsFilledList.add(option1);
        }
        if (!option2.isEmpty()) {
            optionsEmpty--;
            optionsFilledList.add(option2);
        }
        if (!option3.isEmpty()) {
            optionsEmpty--;
            optionsFilledList.add(option3);
        }
        if (!option4.isEmpty()) {
            optionsEmpty--;
            optionsFilledList.add(option4);
        }
        if (extraOptionsEditText.size() > 0) {
            for (EditText edt : extraOptionsEditText) {
                String option = edt.getText().toString().trim();
                if (!option.isEmpty()) {
                    optionsEmpty--;
                    optionsFilledList.add(option);
                }
            }
        }
        // For example, options "A", "", "B", "" give ["A","B"] and pass, while "A" alone shows the
        // toast and sends nothing.
        if (optionsFilledList.size() < 2) {
            DialogUtils.showToast(context, "Atleast enter 2 options!");
        } else {
            // The unchecked switch sends category "1" and the checked switch sends "2".
            String switchStatus = "1";
            if (switchCompat.isChecked()) {
                switchStatus = "2";
            }
            JSONObject preDefinedJson = null;
            try {
                if (quesDetailsJson.length() > 0) {
                    preDefinedJson = new JSONObject(quesDetailsJson);
                }
                // A question carrying "has_template_id" 1 is saved by writing the edited title and
                // option names into a copy of its own JSON and sending that whole object. The
                // category switch and the filled-options list are not used on this path.
                if (preDefinedJson != null && preDefinedJson.optInt("has_template_id") == 1) {
                    preDefinedJson.put("name", quesName);
                    JSONArray options = preDefinedJson.optJSONArray("questions_options");
                    if (options != null && options.length() > 0) {
                        for (int j = 0; j < options.length(); j++) {
                            // Indices 0 to 3 take their names from the four fixed fields; from
                            // index 4 on, entry j takes the j-th value of optionsList, that is,
                            // the matching extra row.
                            if (j < 4) {
                                if (!options.isNull(0)) {
                                    options.optJSONObject(0).put("name", optionsList.get(0));
                                }
                                if (!options.isNull(1)) {
                                    options.optJSONObject(1).put("name", optionsList.get(1));
                                }
                                if (!options.isNull(2)) {
                                    options.optJSONObject(2).put("name", optionsList.get(2));
                                }
                                if (!options.isNull(3)) {
                                    options.optJSONObject(3).put("name", optionsList.get(3));
                                }
                            } else {
                                options.optJSONObject(j).put("name", optionsList.get(j));
                            }
                        }
                        preDefinedJson.put("questions_options", options);
                    }
                    updateQuestionTemplate(preDefinedJson.toString());
                } else {
                    // Any other question is sent as separate fields: with no questionId it is
                    // created, otherwise the loaded question is updated.
                    if (questionId.isEmpty()) {
                        addQuestion(quesName, optionsFilledList, switchStatus);
                    } else {
                        updateQuestion(quesName, optionsFilledList, switchStatus);
                    }
                }
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }
    }

    private void getQuestionsFromServer() {
        try {
            showProgressDialog();
            // The survey id is added straight to the end of the endpoint path. The reply is
            // handled in parseResponse on both success and error.
            String url = getString(R.string.api_base_url) + getString(R.string.api_survey_getSurveyQuestions) + feedbackId;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "Response : " + response);
                    parseResponse(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseResponse(false, error.getMessage(), null);
                }

            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("survey_id", feedbackId + "");
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Every request on this screen sends the stored user token as a Bearer
                    // Authorization header.
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }
            };
            FacultyApp applicationObj = (FacultyApp) FeedbackQuesAddActivity.this.context.getApplicationContext();
            applicationObj.addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            parseResponse(false, getString(R.string.connection_failed), null);
        }
    }

    /**
     * Closes the progress dialog first on every path. Status 200 with a non-empty "data" array
     * rebuilds the list; 620 wipes local data and preferences; 500 loads an empty list. Anything
     * else, including 200 with an empty array, shows an alert that closes the screen.
     */
    public void parseResponse(boolean connectionSuccess, String errorMsg, String response) {
        try {
            dismissProgressDialog();
            if (connectionSuccess) {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray data = jsonObject.optJSONArray("data");
                if (jsonObject.optInt("status") == 200 && data != null && data.length() > 0) {
                    setListAdapter(data);
                } else if (jsonObject.optInt("status") == 620) {
                    dbManager.wipeOffData(this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else if (jsonObject.optInt("status") == 500) {
                    rvQues.setVisibility(View.GONE);
                    setListAdapter(new JSONArray());
                } else {
                    // Volley error messages can be null, so a stock response-failed text is used
                    // when no message is available.
                    if (errorMsg == null || dataUtils.isEmpty(errorMsg))
                        errorMsg = getString(R.string.response_failed);
                    showFailureAlert(errorMsg);
                }
            } else {
                if (errorMsg == null || dataUtils.isEmpty(errorMsg))
                    errorMsg = getString(R.string.response_failed);
                showFailureAlert(errorMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Pressing OK calls finish() directly, without going through onBackPressed, so this path never
     * adds the "load_list" result.
     */
    private void showFailureAlert(String msg) {
        DialogUtils.showNotifyDialog(FeedbackQuesAddActivity.this, msg, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    /**
     * Rebuilds quesArrayList from the server array. Each question stores its id, title, a one-line
     * summary of its options and its full JSON, which onClickListItem later uses to prefill the
     * form.
     */
    private void setListAdapter(JSONArray surveys) {
        try {
            quesArrayList.clear();
            for (int j = 0; j < surveys.length(); j++) {
                JSONObject jsonObject = surveys.optJSONObject(j);
                TSurvey survey = new TSurvey();
                survey.set_id(jsonObject.optInt("id"));
                survey.setTitle(jsonObject.optString("name"));
                JSONArray options = jsonObject.optJSONArray("questions_options");
                if (options != null && options.length() > 0) {
                    String optionStr = "";
                    for (int k = 0; k < options.length(); k++) {
                        // Options numbered from 1 and joined by commas; for example, "Yes" and
                        // "No" become "1) Yes, 2) No".
                        optionStr = optionStr + (k + 1) + ") " + options.optJSONObject(k).optString("name");
                        if (k != (options.length() - 1)) {
                            optionStr = optionStr + ", ";
                        }
                    }
                    survey.setDesc(optionStr);
                }
                survey.setFullObject(jsonObject);
                quesArrayList.add(survey);
            }
            // Trailing empty entry used as the "new question" slot
            if (quesArrayList.size() > 0) {
                TSurvey survey = new TSurvey();
                // The blank slot has no title, so selecting it gives an empty add form. Its id
                // comes from the clock instead of the server.
                survey.set_id((int) System.currentTimeMillis());
                quesArrayList.add(survey);
            }
            // Example: 3 questions plus the slot make size 4, so a first load selects index 3.
            // After adding from that slot, questionId is still empty and the new load has size 5,
            // so the selection moves to 4, the new blank slot. After an update, questionId is set,
            // so the same item stays selected.
            if (selectedPosition == -1) {
                selectedPosition = (quesArrayList.size() - 1);
            } else {
                if (questionId.isEmpty() && (selectedPosition + 1) < quesArrayList.size()) {
                    selectedPosition++;
                }
            }
            onClickListItem(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Creates a question in survey feedbackId. The reply handling is shared with updateQuestion
     * and updateQuestionTemplate: status 200 reloads the list and marks the content as changed,
     * and 620 clears the session.
     */
    private void addQuestion(final String quesName, final ArrayList<String> optionsList, final String switchStatus) {
        showProgressDialog();
        String url = getString(R.string.api_base_url) + getString(R.string.api_survey_addSurveyQuestion);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String resultResponse) {
                dismissProgressDialog();
                Log.d(TAG, "Response : " + resultResponse);
                try {
                    JSONObject jsonObject = new JSONObject(resultResponse);
                    if (jsonObject.optInt("status") == 200) {
                        getQuestionsFromServer();
                        isContentChanged = true;
                    } else if (jsonObject.optInt("status") == 620) {
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onRootTokenExpired();
                    } else {
                        showFailureAlert(getString(R.string.response_failed));
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                    showFailureAlert(getString(R.string.parse_failed));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                showFailureAlert(getString(R.string.connection_failed));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("survey_id", feedbackId + "");
                    params.put("question", quesName);
                    // The filled options are sent as one JSON array string; for example, ["A","B"]
                    // for two filled fields.
                    params.put("options", new Gson().toJson(optionsList));
                    params.put("survey_category_id", switchStatus);
                    params.put("field_type", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                return headers;
            }
        };
        FacultyApp applicationObj = (FacultyApp) FeedbackQuesAddActivity.this.context.getApplicationContext();
        applicationObj.addToRequestQueue(stringRequest);
    }

    /**
     * Same request as addQuestion, but sends "question_id" for the loaded question in place of
     * "survey_id".
     */
    private void updateQuestion(final String quesName, final ArrayList<String> optionsList, final String switchStatus) {
        showProgressDialog();
        String url = getString(R.string.api_base_url) + getString(R.string.api_survey_editSurveyQuestion);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String resultResponse) {
                dismissProgressDialog();
                Log.d(TAG, "Response : " + resultResponse);
                try {
                    JSONObject jsonObject = new JSONObject(resultResponse);
                    if (jsonObject.optInt("status") == 200) {
                        getQuestionsFromServer();
                        isContentChanged = true;
                    } else if (jsonObject.optInt("status") == 620) {
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onRootTokenExpired();
                    } else {
                        showFailureAlert(getString(R.string.response_failed));
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                    showFailureAlert(getString(R.string.parse_failed));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                showFailureAlert(getString(R.string.connection_failed));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("question_id", questionId);
                    params.put("question", quesName);
                    params.put("options", new Gson().toJson(optionsList));
                    params.put("survey_category_id", switchStatus);
                    params.put("field_type", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                return headers;
            }
        };
        FacultyApp applicationObj = (FacultyApp) FeedbackQuesAddActivity.this.context.getApplicationContext();
        applicationObj.addToRequestQueue(stringRequest);
    }

    /**
     * The whole edited template JSON is passed in as quesName and sent under "question" next to
     * the survey id.
     */
    private void updateQuestionTemplate(final String quesName) {
        showProgressDialog();
        String url = getString(R.string.api_base_url) + getString(R.string.api_survey_updateSurveyTemplateQuestion);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String resultResponse) {
                dismissProgressDialog();
                Log.d(TAG, "Response : " + resultResponse);
                try {
                    JSONObject jsonObject = new JSONObject(resultResponse);
                    if (jsonObject.optInt("status") == 200) {
                        getQuestionsFromServer();
                        isContentChanged = true;
                    } else if (jsonObject.optInt("status") == 620) {
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onRootTokenExpired();
                    } else {
                        showFailureAlert(getString(R.string.response_failed));
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                    showFailureAlert(getString(R.string.parse_failed));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                showFailureAlert(getString(R.string.connection_failed));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("survey_id", feedbackId + "");
                    params.put("question", quesName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                return headers;
            }
        };
        FacultyApp applicationObj = (FacultyApp) FeedbackQuesAddActivity.this.context.getApplicationContext();
        applicationObj.addToRequestQueue(stringRequest);
    }

    /**
     * Deletes the question whose id is now in questionId from survey feedbackId.
     */
    private void deleteQuestion() {
        showProgressDialog();
        String url = getString(R.string.api_base_url) + getString(R.string.api_survey_deleteSurveyQuestion);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String resultResponse) {
                dismissProgressDialog();
                Log.d(TAG, "Response : " + resultResponse);
                try {
                    JSONObject jsonObject = new JSONObject(resultResponse);
                    if (jsonObject.optInt("status") == 200) {
                        // Resetting the selection to -1 makes the next load select the blank slot
                        // instead of pointing at the removed item.
                        selectedPosition = -1;
                        isContentChanged = true;
                        // For a question the user added from a template, the form is cleared and
                        // rebuilt through initView. The mode "Predefined_delete" takes initView's
                        // "Add question" branch, which also fetches the list.
                        if (bundle.getBoolean("is_added_ques", false)) {
                            quesDetailsJson = "";
                            questionId = "";
                            screenFrom = "Predefined_delete";
                            initView();
                        } else {
                            getQuestionsFromServer();
                        }
                    } else if (jsonObject.optInt("status") == 620) {
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onRootTokenExpired();
                    } else {
                        showFailureAlert(getString(R.string.response_failed));
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                    showFailureAlert(getString(R.string.parse_failed));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                showFailureAlert(getString(R.string.connection_failed));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("survey_id", feedbackId + "");
                    params.put("question_id", questionId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                return headers;
            }
        };
        FacultyApp applicationObj = (FacultyApp) FeedbackQuesAddActivity.this.context.getApplicationContext();
        applicationObj.addToRequestQueue(stringRequest);
    }

    /**
     * Clears every field, the extra rows, the switch and the delete row before loading the chosen
     * item, because validatePrefillingValues only sets what the item's JSON contains.
     */
    @Override
    public void onClickListItem(int position) {
        etQuesName.setText("");
        etOption1.setText("");
        etOption2.setText("");
        etOption3.setText("");
        etOption4.setText("");
        llOptionsExtra.removeAllViews();
        extraOptionsEditText.clear();
        switchCompat.setChecked(false);
        llQuesDelete.setVisibility(View.GONE);
        adapter.setSelectionPosition(position);
        adapter.notifyDataSetChanged();
        selectedPosition = position;
        rvQues.setVisibility(View.VISIBLE);
        rvQues.scrollToPosition(position);

        // Clearing the id and JSON here means the blank slot, or an empty list, leaves a form that
        // creates a new question on save.
        questionId = "";
        quesDetailsJson = "";
        etQuesName.requestFocus();
        if (quesArrayList.size() == 0) {
            return;
        }
        // Only items with a title, which means real questions from the server, are prefilled from
        // their stored JSON.
        if (quesArrayList.get(position).getTitle() != null && quesArrayList.get(position).getTitle().length() > 0) {
            quesDetailsJson = quesArrayList.get(position).getFullObject().toString();
            validatePrefillingValues();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller gets its original extras back plus "load_list" only when something was saved
        // or deleted; otherwise it gets RESULT_CANCELED.
        if (isContentChanged) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.putExtra("load_list", true);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Empty here, so after status 620 the local data and preferences are cleared but this screen
     * stays open.
     */
    @Override
    public void onRootTokenExpired() {
    }
}

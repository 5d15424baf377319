/*
 * Builds a questionnaire from existing questions: the user taps a subject chip, then a topic chip,
 * and the presenter fetches that topic's questions. The user marks questions, and Next opens a
 * read-only preview of the marked ones. Send asks for a title and doe, then starts a
 * receiver-picker activity whose JSON result starts the upload. Each previewed question is posted
 * one at a time, with processingIndex and jsQuestions carried between responses. The collected
 * question ids are then posted with the receivers as one questionnaire.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.New.QSubjectResponse;
import in.telnodor.faculty_app.adapter.ExQuestionnaireQuestionsAdapter;
import in.telnodor.faculty_app.adapter.ExQuestionnaireQuestionsPreviewAdapter;
import in.telnodor.faculty_app.contracts.ExQuestionnaireContract;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.EQuestionaireQuestion;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.QTopic;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.QuestionnaireQuestionOptionsItem;
import in.telnodor.faculty_app.popup.SimpleSaveQuestionnaireDialog;
import in.telnodor.faculty_app.presenter.ExQuestionnairePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, so its save callbacks land here, and as the question adapter's
 * communicator, so row taps toggle selection.
 */
public class ExQuestionnaireActivityBkup extends BaseActivity implements ExQuestionnaireContract.View, ExQuestionnaireQuestionsAdapter.QuestionnaireQuestionCommunicator {

    @BindView(R.id.rvSurveyQuestions)
    RecyclerView rvSurveyQuestions;
    @BindView(R.id.tvNext)
    View tvNext;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.tvSelTopic)
    TextView tvSelTopic;
    @BindView(R.id.layPreview)
    View layPreview;
    @BindView(R.id.laySetup)
    View laySetup;
    @BindView(R.id.rvPreview)
    RecyclerView rvPreview;
    @BindView(R.id.laySubjects)
    FlowLayout laySubjects;
    @BindView(R.id.layTopics)
    FlowLayout layTopics;
    /**
     * Besides fetching, the presenter holds the current subject and topic between the two
     * selection steps; onTopicSelection reads the subject back from it.
     */
    ExQuestionnaireContract.Presenter presenter;
    /**
     * Snapshot of the marked questions, rebuilt each time the preview opens; createQuestionnaire
     * walks it by processingIndex, so its order is the upload order.
     */
    ArrayList<EQuestionaireQuestion> previewQuestions = new ArrayList<>();

    ExQuestionnaireQuestionsAdapter adapter;

    String title;
    String doe;

    /**
     * One request code serves both receiver-picker launches, so onActivityResult handles either
     * with a single check.
     */
    int INTENT_RECEIVER = 123;
    /**
     * Receiver JSON from the picker; the final request reads college_id, college_department_id,
     * college_department_section_id and an optional students array from it.
     */
    JSONObject receiverContent;
    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While the preview shows, Back returns to the setup pane instead of leaving the activity.
        if (isPreviewEnabled) {
            closePreview();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True only between openPreview and closePreview; it decides what Back does.
     */
    boolean isPreviewEnabled = false;

    private void closePreview() {
        isPreviewEnabled = false;
        ivSend.setVisibility(View.GONE);
        tvNext.setVisibility(View.VISIBLE);
        laySetup.setVisibility(View.VISIBLE);
        layPreview.setVisibility(View.GONE);
    }

    private void openPreview() {
        isPreviewEnabled = true;
        ivSend.setVisibility(View.VISIBLE);
        tvNext.setVisibility(View.GONE);
        laySetup.setVisibility(View.GONE);
        layPreview.setVisibility(View.VISIBLE);
        initPreview();
    }

    /**
     * Besides collecting marked questions, this resets the upload state each time the preview
     * opens: processingIndex goes to 0 and jsQuestions to an empty array, so ids from an earlier
     * attempt are not resent.
     */
    private void initPreview () {
        try {
            previewQuestions.clear();
            processingIndex = 0;
            jsQuestions = new JSONArray();
            for (int i = 0; i < questionaireQuestions.size(); i++) {
                if (questionaireQuestions.get(i).isSelected()) {
                    previewQuestions.add(questionaireQuestions.get(i));
                }
            }
            rvPreview.setLayoutManager(new LinearLayoutManager(context));
            // Taps on preview rows do nothing; the preview cannot change the selection.
            ExQuestionnaireQuestionsPreviewAdapter adapter = new ExQuestionnaireQuestionsPreviewAdapter(this, previewQuestions, new ExQuestionnaireQuestionsPreviewAdapter.QuestionnaireQuestionCommunicator() {
                @Override
                public void onClickQuestionnaireQuestion(int i) {

                }
            });
            rvPreview.setAdapter(adapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.ivSend)
    public void onClickSend() {

        // The default text joins the last tapped names, e.g. "Physics" and "Optics" give "Physics
        // - Optics". The callback stores title and doe on the activity because the final request
        // reads them later.
        SimpleSaveQuestionnaireDialog dialog = new SimpleSaveQuestionnaireDialog(this, new SimpleSaveQuestionnaireDialog.QuestionnaireCommunicator() {
            @Override
            public void onCreated(String title, String doe) {
                ExQuestionnaireActivityBkup.this.title = title;
                ExQuestionnaireActivityBkup.this.doe = doe;
                // A role id above 3 goes to section and student selection, and 3 or below goes to
                // CreateReceiverActivity; both report back under INTENT_RECEIVER.
                if (dataUtils.getRoleId() > 3) {
                    Intent intent = new Intent(context, SectionStudentSelectionActivity.class);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, INTENT_RECEIVER);
                } else {
                    Intent intent = new Intent(context, CreateReceiverActivity.class);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, INTENT_RECEIVER);
                }
            }

            @Override
            public void onCancelled() {

            }
        }, sub_selected + " - " + topic_selected);
        dialog.show();

    }

    /**
     * Names of the last tapped subject and topic, used only for the dialog's default text; empty
     * until a chip is tapped.
     */
    String sub_selected = "";
    String topic_selected = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_questionnarie);
        ButterKnife.bind(this);
        presenter = new ExQuestionnairePresenter();
        presenter.init(this, this);
        // Runs with the still-empty list, which clears the chips, topics and questions;
        // saveSubjects redraws once the fetch returns.
        invalidateSubjects();
        initView();
        // saveSubjects dismisses this dialog when the subjects arrive.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("university_degree_department_id", dataUtils.getUniversityDegreeDepartmentID());
        presenter.fetchSubjects(params);

    }

    @OnClick(R.id.tvNext)
    public void onClickNext() {
        ArrayList<EQuestionaireQuestion> selArray = new ArrayList<>();
        for (int i = 0; i < questionaireQuestions.size(); i++) {
            if (questionaireQuestions.get(i).isSelected()) {
                selArray.add(questionaireQuestions.get(i));
            }
        }
        // At least one marked question is needed to open the preview; otherwise a toast asks for a
        // selection.
        if (selArray.size() > 0) {
            openPreview();
        } else {
            DialogUtils.showToast(context, "Please select questions to proceed further!");
        }
    }

    private void onSubjectSelection(int i) {
        QSubjectResponse response = subjects.get(i);
        sub_selected = response.getSubjectSemester().getSubjectMaster().getName();
        // A subject with id 0 or below still updates the dialog name but fetches no topics. Topics
        // are keyed by subject master id and department.
        if (response.getSubjectSemester().getId() > 0) {
            showProgressDialog();
            presenter.setCurrentSubject(response);
            HashMap<String, String> params = new HashMap<>();
            params.put("subject_id", "" + response.getSubjectSemester().getSubjectMasterId());
            params.put("university_degree_department_id", "" + response.getSubjectSemester().getUniversityDegreeDepartmentId());
            presenter.fetchTopics(params);
        }
    }

    private void onTopicSelection(int i) {
        QTopic topic = topics.get(i);
        topic_selected = topic.getName();
        // A topic with id 0 or below only updates the dialog name.
        if (topic.getId() > 0) {
            presenter.setCurrentTopic(topic);
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            // subject_id here is the subject-semester id, unlike the master id sent for topics;
            // the subject comes from the presenter, set when the subject chip was tapped.
            params.put("subject_id", "" + presenter.getCurrentSubject().getSubjectSemester().getId());
            params.put("topic_id", "" + presenter.getCurrentTopic().getId());
            presenter.fetchQuestionnaireQuestions(params);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    ArrayList<QSubjectResponse> subjects = new ArrayList<>();
    ArrayList<QTopic> topics = new ArrayList<>();
    ArrayList<EQuestionaireQuestion> questionaireQuestions = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is used only with RESULT_OK; a missing or malformed "content" extra
        // throws, is caught and logged, and nothing is uploaded.
        if (requestCode == INTENT_RECEIVER) {
            if (resultCode == RESULT_OK) {
                try {
                    Log.d("Receiver Content", data.getStringExtra("content"));
                    receiverContent = new JSONObject(data.getStringExtra("content"));
                    // Dismissed by onQuestionnaireCreated or onQuestionnaireQuestionFailedToAdd,
                    // whichever ends the upload chain.
                    showProgressDialog();
                    createQuestionnaire();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void saveSubjects(ArrayList<QSubjectResponse> subjects) {
        // Replacing the list and redrawing also clears topics and questions through
        // invalidateSubjects, so no selection from a previous subject survives.
        this.subjects = subjects;
        dismissProgressDialog();
        invalidateSubjects();
    }

    @Override
    public void saveTopics(ArrayList<QTopic> topics) {
        this.topics = topics;
        dismissProgressDialog();
        invalidateTopics();
    }

    @Override
    public void saveQuestionnaireQuestions(ArrayList<EQuestionaireQuestion> questions) {
        this.questionaireQuestions = questions;
        dismissProgressDialog();
        invalidateQuestionanireQuestions();
    }

    @Override
    public void invalidateSubjects() {
        laySubjects.removeAllViews();
        for (int i = 0; i < subjects.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_selectable_text, laySubjects, false);
            TextView txtView = view.findViewById(R.id.txtChipName);
            txtView.setText(subjects.get(i).getSubjectSemester().getSubjectMaster().getName());
            txtView.setTextColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
            txtView.setBackgroundResource(R.drawable.bg_btn_white);
            // Each chip carries its list index as a string tag; the click parses it back, so the
            // third chip's tag "2" selects subjects.get(2).
            txtView.setTag("" + i);
            txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = Integer.valueOf(view.getTag().toString());
                    // Restyles every chip, dark for the tapped one and white for the rest, so
                    // exactly one subject looks selected.
                    for (int i1 = 0; i1 < laySubjects.getChildCount(); i1++) {
                        TextView txtView = laySubjects.getChildAt(i1).findViewById(R.id.txtChipName);
                        if (i1 == index) {
                            txtView.setTextColor(getResources().getColor(R.color.white));
                            txtView.setBackgroundResource(R.drawable.bg_btn_dark);
                        } else {
                            txtView.setTextColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
                            txtView.setBackgroundResource(R.drawable.bg_btn_white);
                        }

                    }
                    onSubjectSelection(index);
                }
            });
            laySubjects.addView(view);
        }
        // Clearing topics cascades: invalidateTopics also clears the questions, so a new subject
        // list wipes everything chosen below it.
        topics.clear();
        invalidateTopics();
    }

    @Override
    public void invalidateTopics() {
        layTopics.removeAllViews();
        for (int i = 0; i < topics.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_selectable_text, layTopics, false);
            TextView txtView = view.findViewById(R.id.txtChipName);
            txtView.setText(topics.get(i).getName());
            txtView.setTextColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
            txtView.setBackgroundResource(R.drawable.bg_btn_white);
            txtView.setTag("" + i);
            txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same tag-to-index scheme as the subject chips, indexing into topics.
                    int index = Integer.valueOf(view.getTag().toString());
                    for (int i1 = 0; i1 < layTopics.getChildCount(); i1++) {
                        TextView txtView = layTopics.getChildAt(i1).findViewById(R.id.txtChipName);
                        if (i1 == index) {
                            txtView.setTextColor(getResources().getColor(R.color.white));
                            txtView.setBackgroundResource(R.drawable.bg_btn_dark);
                        } else {
                            txtView.setTextColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
                            txtView.setBackgroundResource(R.drawable.bg_btn_white);
                        }
                    }
                    onTopicSelection(index);
                }
            });
            layTopics.addView(view);
        }
        // The topic label appears only when at least one topic chip exists.
        if (layTopics.getChildCount() > 0) {
            tvSelTopic.setVisibility(View.VISIBLE);
        } else {
            tvSelTopic.setVisibility(View.GONE);
        }
        // Questions always belong to one topic, so redrawing topics discards the old question
        // list.
        questionaireQuestions.clear();
        invalidateQuestionanireQuestions();
    }

    @Override
    public void invalidateQuestionanireQuestions() {
        try {
            // A new adapter is built over the current list each time; the field keeps it for
            // onClickQuestionnaireQuestion.
            adapter = new ExQuestionnaireQuestionsAdapter(this, questionaireQuestions, this);
            rvSurveyQuestions.setLayoutManager(new LinearLayoutManager(this));
            rvSurveyQuestions.setAdapter(adapter);
            if (questionaireQuestions.size() > 0) {
                rvSurveyQuestions.setVisibility(View.VISIBLE);
            } else {
                rvSurveyQuestions.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClickQuestionnaireQuestion(int i) {
        EQuestionaireQuestion mQuestionnaireQuestion = adapter.getItem(i);
        // Selection is stored on the question model itself, where onClickNext and initPreview read
        // it.
        mQuestionnaireQuestion.setSelected(!mQuestionnaireQuestion.isSelected());
        adapter.notifyItemChanged(i);
    }

    /**
     * Count of previewed questions already created on the server; it equals
     * previewQuestions.size() once all are done.
     */
    int processingIndex = 0;

    /**
     * Each call does one step of a sequential chain. With three previewed questions, calls at
     * index 0, 1 and 2 each post one question, and each success calls back here with the index
     * raised; at index 3 the questionnaire itself is posted. No request starts until the previous
     * one has answered.
     */
    public void createQuestionnaire() {
        try {
            if (processingIndex == previewQuestions.size()) {
                String url = this.getString(R.string.api_base_url_php) + this.getString(R.string.api_questionnaire_CreateQuestionnaire);

                StringRequest jsonReq = new StringRequest(Request.Method.POST, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.d("Response", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    boolean success = jsonObject.getBoolean("success");
                                    if (success) {
                                        onQuestionnaireCreated(true, null, response);
                                    } else {
                                        String message = jsonObject.getString("message");
                                        onQuestionnaireCreated(false, message, null);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    onQuestionnaireCreated(false, getString(R.string.parse_failed), null);
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onQuestionnaireCreated(false, getString(R.string.connection_failed), null);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        try {
                            // Volley calls getParams when it sends the request, so title, doe,
                            // jsQuestions and receiverContent are read at that moment. If a
                            // receiver key is missing, the exception is logged and the map filled
                            // so far is still sent.
                            params.put("name", title);
                            params.put("description", "NA");
                            params.put("doe", doe);
                            params.put("is_comment_anonymous", "0");
                            params.put("questions", jsQuestions.toString());
                            params.put("college_id", receiverContent.getString("college_id"));
                            params.put("college_university_degree_department_id", receiverContent.getString("college_department_id"));
                            params.put("college_department_section_id", receiverContent.getJSONArray("college_department_section_id").toString());
                            // Students go out as a JSON array string only when the key exists and
                            // the array is non-empty; otherwise an empty string is sent.
                            if (receiverContent.has("students") && receiverContent.getJSONArray("students").length() > 0) {
                                params.put("students", receiverContent.has("students") ? receiverContent.getJSONArray("students").toString() : "");
                            } else {
                                params.put("students", "");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> params = new HashMap<String, String>();
                        // Both requests authenticate with the stored user token as a bearer
                        // header.
                        params.put("Authorization", "Bearer " + dataUtils.getUserToken());
                        return params;
                    }

                };

                ((FacultyApp) getApplicationContext()).addToRequestQueue(jsonReq);
            } else {
                // Posts the next question; its success handler advances processingIndex and calls
                // back into this method.
                createQuestionnaireQuestion(previewQuestions.get(processingIndex));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onQuestionnaireCreated(false, getString(R.string.parse_failed), null);
        }
    }

    /**
     * On success it shows the server message or a default, returns RESULT_OK to the caller and
     * finishes. On failure it shows the message in a dialog and the activity stays open.
     */
    private void onQuestionnaireCreated(boolean success, String message, String content) {
        dismissProgressDialog();
        if (success) {
            try {
                JSONObject obRes = new JSONObject(content);
                String msg = obRes.has("message") ? obRes.getString("message") : "";
                // Falls back to a fixed text when the server sends no message or an empty one.
                msg = dataUtils.isEmpty(msg) ? "Test created successfully!" : msg;
                DialogUtils.showToast(context, msg);
                setResult(RESULT_OK);
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            DialogUtils.showNotifyDialog(context, message, null);
        }
    }

    /**
     * Posts one question and its options; the reply either continues the chain through
     * onQuestionnaireQuestionAdded or stops it through onQuestionnaireQuestionFailedToAdd.
     */
    public void createQuestionnaireQuestion(final EQuestionaireQuestion tQuestionnaireQuestion) {
        try {
            String url = this.getString(R.string.api_base_url_php) + this.getString(R.string.api_questionnaire_addnewquestion);

            StringRequest jsonReq = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean success = jsonObject.getBoolean("success");
                                if (success) {
                                    onQuestionnaireQuestionAdded(jsonObject);
                                } else {
                                    onQuestionnaireQuestionFailedToAdd(jsonObject.getString("message"));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                onQuestionnaireQuestionFailedToAdd(getString(R.string.parse_failed));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("Error.Response", String.valueOf(error.getMessage()));
                    onQuestionnaireQuestionFailedToAdd(getString(R.string.connection_failed));
                }
            }
            ) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<>();
                    try {
                        params.put("question", tQuestionnaireQuestion.getName());
                        List<QuestionnaireQuestionOptionsItem> items = tQuestionnaireQuestion.getQuestionnaireQuestionOptions();
                        JSONArray jsOptions = new JSONArray();
                        for (QuestionnaireQuestionOptionsItem item : items) {
                            // Options whose JSON form is null are left out of question_options.
                            JSONObject jsonObject = item.getJSONObject();
                            if (jsonObject != null) {
                                jsOptions.put(jsonObject);
                            }
                        }
                        params.put("question_options", jsOptions.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return params;
                }
            };

            ((FacultyApp) getApplicationContext()).addToRequestQueue(jsonReq);

        } catch (Exception ex) {
            ex.printStackTrace();
            onQuestionnaireQuestionFailedToAdd(getString(R.string.parse_failed));
        }
    }

    /**
     * A failure ends the chain: processingIndex is not advanced and no further request is sent.
     * The ids collected so far stay in jsQuestions until the preview is reopened.
     */
    private void onQuestionnaireQuestionFailedToAdd(String message) {
        try {
            dismissProgressDialog();
            DialogUtils.showNotifyDialog(context, message, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Server ids of the questions created so far, in preview order; sent as the questionnaire's
     * "questions" parameter.
     */
    JSONArray jsQuestions = new JSONArray();

    public void onQuestionnaireQuestionAdded(JSONObject jsonObject) {
        try {
            // A reply without an integer "id" throws here and takes the failure path, stopping the
            // chain before the index moves.
            jsQuestions.put(jsonObject.getInt("id"));
            processingIndex++;
            createQuestionnaire();
        } catch (Exception ex) {
            ex.printStackTrace();
            onQuestionnaireQuestionFailedToAdd(getString(R.string.parse_failed));
        }
    }
}

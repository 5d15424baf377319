/*
 * Lets a user create or edit a feedback survey's title and description on one screen and, after a
 * save, reach question entry from the same screen. initView reads the launching extras, fills the
 * fields, hides the question label and add-question control, and enables save only while both
 * fields are non-blank. Saving sends an authorized Volley POST to the create or edit endpoint,
 * chosen by feedbackId, and parseResponse handles both the reply and network errors. A status-200
 * reply locks the form and reveals the question controls. Their click opens
 * AddQuesBottomDialogFragment with the current id, title and description, and a RESULT_OK from the
 * screen it launches closes this activity too.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackCreateActivityOld extends BaseActivity {

    @BindView(R.id.tvFeedbackCancel)
    TextView tvCancel;
    @BindView(R.id.tvFeedbackSave)
    TextView tvSave;
    @BindView(R.id.etFeedbackTitle)
    EditText etTitle;
    @BindView(R.id.etFeedbackDesc)
    EditText etDesc;
    @BindView(R.id.tvFeedbackQuestions)
    TextView tvQuestions;
    @BindView(R.id.tvFeedbackAddQuestion)
    TextView tvAddQuestion;

    /**
     * Set after any status-200 reply, so onBackPressed reports RESULT_OK from then on.
     */
    boolean isFeedbackCreated=false;
    /**
     * Zero means create mode. A positive value, from extras or from the server's survey_id,
     * selects the edit endpoint and is sent as survey_id.
     */
    int feedbackId=0;

    /**
     * Shown in the question label and returned in the edit result; it is never updated from the
     * server.
     */
    int totalQuestions=0;
    /**
     * Stay empty strings without extras, so setSelection receives 0.
     */
    String title="";
    String desc="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_create_activity);
        ButterKnife.bind(this);
        // Called after ButterKnife.bind because it uses the bound views.
        initView();
    }

    @Override
    public void initView() {

        validatingSaveButton(false);
        // The question controls stay hidden until a save succeeds, even when editing an existing
        // survey.
        tvQuestions.setVisibility(View.GONE);
        tvAddQuestion.setVisibility(View.GONE);

        Bundle b=getIntent().getExtras();
        // Without extras the defaults hold: id 0, meaning create mode, and empty text.
        if(b!=null){
            feedbackId=b.getInt("id",0);
            title=b.getString("title","");
            desc=b.getString("desc","");
            totalQuestions=b.getInt("ques_count",0);
        }

        etTitle.setText(title);
        etTitle.setSelection(title.length());
        etDesc.setText(desc);
        etDesc.setSelection(desc.length());
        // A ques_count of 3 shows "Questions (3)". The label stays hidden until a save succeeds.
        tvQuestions.setText("Questions ("+totalQuestions+")");

        // Watchers are added after setText, so prefilled text leaves save disabled until the user
        // edits. Save is enabled only while both trimmed fields are non-empty.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validatingSaveButton(etTitle.getText().toString().trim().length() > 0 &&
                        etDesc.getText().toString().trim().length() > 0);
            }
        });

        // Same check from the description side, so either field re-evaluates both.
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validatingSaveButton(etTitle.getText().toString().trim().length() > 0 &&
                        etDesc.getText().toString().trim().length() > 0);
            }
        });

    }

    @OnClick(R.id.tvFeedbackCancel)
    public void onClickCancel(){
        // Routes through onBackPressed so Cancel and the back key report the same result.
        onBackPressed();
    }

    @OnClick(R.id.tvFeedbackSave)
    public void onClickSave() {
        // Uses the current feedbackId, which decides the create or edit endpoint.
        createFeedback(etTitle.getText().toString().trim(),
                etDesc.getText().toString().trim(),
                this.feedbackId);
    }

    @OnClick(R.id.tvFeedbackAddQuestion)
    public void onClickAddQuestion(){
        String title = etTitle.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();

        Bundle mBundle=new Bundle();
        mBundle.putInt("id", this.feedbackId);
        mBundle.putString("title", title);
        mBundle.putString("desc", desc);

        FeedbackCreateActivityOld.AddQuesBottomDialogFragment addQuesBottomDialogFragment =
                FeedbackCreateActivityOld.AddQuesBottomDialogFragment.newInstance(mBundle);
        // Each click shows a new sheet instance under this tag.
        addQuesBottomDialogFragment.show(getSupportFragmentManager(), "add_ques_dialog_fragment");
    }

    /**
     * Sends the trimmed title and description as form parameters. The progress dialog is dismissed
     * at the start of parseResponse, which both callbacks call.
     */
    private void createFeedback(final String title, final String desc, final int feedbackId) {

        showProgressDialog();

        String url= getString(R.string.api_base_url)+getString(R.string.api_survey_CreateSurvey1);

        // A positive id selects the edit endpoint; the same test adds survey_id to the parameters.
        if (feedbackId > 0) {
            url = getString(R.string.api_base_url) + getString(R.string.api_survey_editSurvey);
        }

        // Volley delivers these callbacks on the main thread. An error passes the
        // connection-failed text and no body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response",response);
                parseResponse(true, null, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                parseResponse(false, getString(R.string.connection_failed), null);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("title", title);
                    params.put("description", desc);

                    if (feedbackId > 0) {
                        params.put("survey_id", feedbackId + "");
                    }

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

        ((FacultyApp)context.getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * resultStatus true means a body arrived and is parsed as JSON, and false means msg holds the
     * error text. Invalid JSON throws and ends in the parse-failed alert.
     */
    public void parseResponse(boolean resultStatus, String msg, String response) {
        try {
            dismissProgressDialog();
            if (resultStatus) {
                JSONObject jsonObject = new JSONObject(response);
                // Only "status" decides the branch. optInt yields 0 when it is absent, which leads
                // to the failure alert.
                if (jsonObject.optInt("status") == 200) {
                    // survey_id is read with optInt, so a missing field gives 0.
                    validatingSuccessResponse(jsonObject.optInt("survey_id"));
                } else if (jsonObject.optInt("status") == 620) {
                    // session no longer valid: clear local data
                    dbManager.wipeOffData(FeedbackCreateActivityOld.this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else {
                    // Reached from onResponse with msg null, so the generic response-failed text
                    // is used.
                    if (msg == null || dataUtils.isEmpty(msg)) {
                        showFailureAlert(getString(R.string.response_failed));
                    } else {
                        showFailureAlert(msg);
                    }
                }
            } else {
                if (msg == null || dataUtils.isEmpty(msg)) {
                    showFailureAlert(getString(R.string.response_failed));
                } else {
                    showFailureAlert(msg);
                }
            }
        } catch (Exception e) {
            Log.d("FAILEDPARSE","parse_failed   parseNotification error "+e.getMessage());
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Runs for every status-200 reply. In edit mode it sets RESULT_OK with the updated values and
     * calls finish. finish only schedules the close, so the lines after the if still run.
     */
    private void validatingSuccessResponse(int feedbackId) {

        if (this.feedbackId > 0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("id", this.feedbackId);
            returnIntent.putExtra("title", etTitle.getText().toString().trim());
            returnIntent.putExtra("desc", etDesc.getText().toString().trim());
            returnIntent.putExtra("ques_count", totalQuestions);
            setResult(RESULT_OK, returnIntent);
            finish();
        }

        // From here, onClickAddQuestion and later saves use the server's id.
        isFeedbackCreated=true;
        this.feedbackId=feedbackId;

        // Hiding save and disabling both fields stops the same survey from being resubmitted from
        // this screen.
        tvSave.setVisibility(View.GONE);

        etTitle.setEnabled(false);
        etTitle.setCursorVisible(false);

        etDesc.setEnabled(false);
        etDesc.setCursorVisible(false);

        // Reveals the count label and the add-question control now that a survey id exists.
        tvQuestions.setVisibility(View.VISIBLE);
        tvAddQuestion.setVisibility(View.VISIBLE);

    }

    /**
     * When the dialog reports OK through onOkClicked, the whole activity finishes, not just the
     * alert.
     */
    private void showFailureAlert(String errorMessage) {
        DialogUtils.showNotifyDialog(this, errorMessage, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    /**
     * Enabled shows opaque white text. Disabled shows the same white with alpha 0x80, about half
     * opacity, and blocks clicks.
     */
    private void validatingSaveButton(boolean status) {
        if (status) {
            tvSave.setTextColor(Color.parseColor("#FFFFFF"));
            tvSave.setEnabled(true);
        } else {
            tvSave.setTextColor(Color.parseColor("#80FFFFFF"));
            tvSave.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the question screen returns RESULT_OK, this screen closes with RESULT_OK and no
        // data. Other results leave it open.
        if (requestCode==1234&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Once a save has succeeded, leaving reports RESULT_OK so the caller can refresh.
        if(isFeedbackCreated){
            setResult(RESULT_OK);
        }else{
            setResult(RESULT_CANCELED);
        }

        finish();
    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Bottom sheet with two routes to add a question. Each route forwards the id, title, desc and
     * ques_count arguments to the chosen screen.
     */
    public static class AddQuesBottomDialogFragment extends BottomSheetDialogFragment {

        /**
         * setArguments keeps the bundle so the fragment framework can restore it on recreation.
         */
        public static AddQuesBottomDialogFragment newInstance(Bundle bundle){
            AddQuesBottomDialogFragment fragment = new AddQuesBottomDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
           View v=inflater.inflate(R.layout.feedback_add_ques_dialog,container,false);
            // The activity starts the next screen, so its onActivityResult receives request code
            // 1234.
            final Activity context = getActivity();
            final Bundle arguments = getArguments();

            v.findViewById(R.id.cv_add_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent(context, FeedbackQuesAddActivity.class);
                    // Without arguments the intent is sent with no extras.
                    if (arguments != null) {
                        mIntent.putExtra("id", arguments.getInt("id", 0));
                        mIntent.putExtra("title", arguments.getString("title", ""));
                        mIntent.putExtra("desc", arguments.getString("desc", ""));
                        mIntent.putExtra("ques_count", arguments.getInt("ques_count", 0));
                    }

                    // getActivity() is null after detachment. The sheet still dismisses.
                    if (context != null) {
                        context.startActivityForResult(mIntent, 1234);
                    }

                    dismiss();
                }
            });

            v.findViewById(R.id.cv_choose_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same forwarding, but to the template list.
                    Intent mIntent = new Intent(context, FeedbackQuesTemplateListActivity.class);
                    if (arguments != null) {
                        mIntent.putExtra("id", arguments.getInt("id", 0));
                        mIntent.putExtra("title", arguments.getString("title", ""));
                        mIntent.putExtra("desc", arguments.getString("desc", ""));
                        mIntent.putExtra("ques_count", arguments.getInt("ques_count", 0));
                    }

                    if (context != null) {
                        context.startActivityForResult(mIntent, 1234);
                    }

                    dismiss();
                }
            });

            v.findViewById(R.id.cv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            return v;

        }

    }
}

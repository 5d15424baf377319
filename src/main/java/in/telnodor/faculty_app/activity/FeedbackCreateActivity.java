/*
 * Lets a user enter a title and description for a feedback survey and posts them to a server,
 * either creating a new survey or, when launched with extras, editing an existing one.
 * initializeView fills the fields from the launching intent's extras and enables the save button
 * only while both fields are non-blank. A save click builds an authorized Volley POST, and both
 * its reply and any network error go to parseResponse. On status 200 in edit mode the updated
 * values go back to the caller; in create mode the form is locked and the question list for the
 * new survey opens. feedbackId decides create versus edit and is replaced by the server's id after
 * a create, while isFeedbackCreated and the question list's result decide the result code this
 * screen finishes with.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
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

public class FeedbackCreateActivity extends BaseActivity {

    private static final String TAG="Feedback_Create_";

    @BindView(R.id.et_feedback_title)
    EditText etTitle;
    @BindView(R.id.et_feedback_desc)
    EditText etDesc;
    @BindView(R.id.tv_feedback_continue)
    TextView tvContinue;
    @BindView(R.id.tv_feedback_heading)
    TextView tvHeading;

    /**
     * Set only after a successful create, so onBackPressed reports RESULT_OK once a survey exists
     * on the server.
     */
    boolean isFeedbackCreated=false;
    /**
     * Zero means create mode. A positive value, from the "id" extra or from the server after a
     * create, selects the edit endpoint and is sent as survey_id.
     */
    int feedbackId=0;

    /**
     * Taken from the launching extras and handed back unchanged in the edit result.
     */
    int totalQuestions=0;
    /**
     * Stay empty strings when no extras arrive, so the setSelection calls below get position 0.
     */
    String title="";
    String desc="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_create_activity);
        ButterKnife.bind(this);
        initializeView();
    }

    @Override
    public void initView() {

    }

    /**
     * Must run after ButterKnife.bind, since it touches the bound views.
     */
    public void initializeView() {
        // Save starts disabled. The watchers are added only after setText, so prefilled edit text
        // does not fire them and the button stays disabled until the user types.
        validatingSaveButton(false);
        Bundle b = getIntent().getExtras();
        // Any extras switch the heading and button to edit wording, but the network call still
        // chooses create or edit from feedbackId alone.
        if (b != null) {
            feedbackId = b.getInt("id", 0);
            title = b.getString("title", "");
            desc = b.getString("desc", "");
            totalQuestions=b.getInt("ques_count",0);

            tvHeading.setText("Edit feedback");
            tvContinue.setText("Update");

        }

        etTitle.setText(title);
        // Puts the cursor after the prefilled text.
        etTitle.setSelection(title.length());
        etDesc.setText(desc);
        etDesc.setSelection(desc.length());

        // Both watchers apply one rule: save is enabled only while the trimmed title and the
        // trimmed description are each non-empty. For example, a title of three spaces keeps it
        // disabled.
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

        // Repeats the same two-field check, so editing either field re-evaluates both.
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

    @OnClick(R.id.tv_feedback_cancel)
    public void onClickCancel(){
        // Goes through onBackPressed so Cancel reports the same result code as the back key.
        onBackPressed();
    }

    @OnClick(R.id.tv_feedback_continue)
    public void onClickSave() {
        createFeedback(etTitle.getText().toString().trim(),
                etDesc.getText().toString().trim(),
                this.feedbackId);
    }

    /**
     * Sends the trimmed text as form parameters. The progress dialog shown here is dismissed at
     * the start of parseResponse, which both callbacks reach.
     */
    private void createFeedback(final String title, final String desc, final int feedbackId) {

        showProgressDialog();

        String url= getString(R.string.api_base_url)+getString(R.string.api_survey_CreateSurvey1);

        // A positive id selects the edit endpoint; the same test adds survey_id to the parameters
        // below.
        if (feedbackId > 0) {
            url = getString(R.string.api_base_url) + getString(R.string.api_survey_editSurvey);
        }

        // Volley runs both callbacks on the main thread. A reply passes its body with a null
        // message, and an error passes the connection-failed text with no body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG,"Response : " + response);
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
     * error text. A body that is not valid JSON throws into the catch, which shows the
     * parse-failed alert.
     */
    public void parseResponse(boolean resultStatus, String msg, String response) {
        try {
            dismissProgressDialog();
            if (resultStatus) {
                JSONObject jsonObject = new JSONObject(response);
                // Only the "status" field decides the outcome. optInt gives 0 when it is missing,
                // which falls through to the failure alert.
                if (jsonObject.optInt("status") == 200) {
                    // optInt gives 0 if survey_id is absent. In edit mode the stored id is used
                    // instead.
                    validatingSuccessResponse(jsonObject.optInt("survey_id"));
                } else if (jsonObject.optInt("status") == 620) {
                    // session no longer valid: clear local data
                    dbManager.wipeOffData(FeedbackCreateActivity.this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else {
                    // When reached from onResponse, msg is null, so the generic response-failed
                    // text is shown.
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
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * In edit mode the stored id, not the parameter, goes back to the caller.
     */
    private void validatingSuccessResponse(int feedbackId) {

        // Edit mode hands the updated text back to the caller and closes.
        if (this.feedbackId > 0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("id", this.feedbackId);
            returnIntent.putExtra("title", etTitle.getText().toString().trim());
            returnIntent.putExtra("desc", etDesc.getText().toString().trim());
            returnIntent.putExtra("ques_count", totalQuestions);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {

            // Create mode records the server's id and locks the form so this screen cannot submit
            // the same survey again.
            isFeedbackCreated=true;
            this.feedbackId=feedbackId;

            tvContinue.setVisibility(View.GONE);

            etTitle.setEnabled(false);
            etTitle.setCursorVisible(false);

            etDesc.setEnabled(false);
            etDesc.setCursorVisible(false);

            // The new survey starts with zero questions. Its result is matched by request code
            // 1234 in onActivityResult.
            Intent mIntent=new Intent(context,FeedbackAllQuesListActivity.class);
            mIntent.putExtra("id", this.feedbackId);
            mIntent.putExtra("title", etTitle.getText().toString().trim());
            mIntent.putExtra("desc", etDesc.getText().toString().trim());
            mIntent.putExtra("ques_count", 0);
            startActivityForResult(mIntent,1234);
        }

    }

    private void showFailureAlert(String errorMessage) {
        DialogUtils.showNotifyDialog(this, errorMessage, null);
    }

    /**
     * Disabled is shown by dimming to 20% opacity as well as blocking clicks.
     */
    private void validatingSaveButton(boolean status) {
        if (status) {
            tvContinue.setAlpha(1);
            tvContinue.setEnabled(true);
        } else {
            tvContinue.setAlpha(0.2f);
            tvContinue.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the question list returns RESULT_OK, this screen also closes with RESULT_OK and no
        // data. Any other result leaves the locked form open.
        if (requestCode==1234&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // After a create, backing out still reports RESULT_OK because the survey exists.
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
     * Bottom sheet offering two ways to add a question. It forwards id, title, desc and ques_count
     * from its arguments to whichever screen is picked.
     */
    public static class AddQuesBottomDialogFragment extends BottomSheetDialogFragment {

        /**
         * Arguments set with setArguments are restored by the fragment framework if the fragment
         * is recreated.
         */
        public static AddQuesBottomDialogFragment newInstance(Bundle bundle) {

            AddQuesBottomDialogFragment fragment = new AddQuesBottomDialogFragment();

            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.feedback_add_ques_dialog, container, false);
            // The hosting activity, not this fragment, starts the next screen, so the result for
            // request code 1234 arrives in the activity's onActivityResult.
            final Activity context = getActivity();
            final Bundle arguments = getArguments();

            v.findViewById(R.id.cv_add_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent(context, FeedbackQuesAddActivity.class);
                    // Without arguments the intent goes out with no extras.
                    if (arguments != null) {
                        mIntent.putExtra("id", arguments.getInt("id", 0));
                        mIntent.putExtra("title", arguments.getString("title", ""));
                        mIntent.putExtra("desc", arguments.getString("desc", ""));
                        mIntent.putExtra("ques_count", arguments.getInt("ques_count", 0));
                    }

                    // getActivity() returns null once the fragment is detached. The sheet is
                    // dismissed either way.
                    if (context != null) {
                        context.startActivityForResult(mIntent, 1234);
                    }

                    dismiss();
                }
            });

            v.findViewById(R.id.cv_choose_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same forwarding as above, but to the template list.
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

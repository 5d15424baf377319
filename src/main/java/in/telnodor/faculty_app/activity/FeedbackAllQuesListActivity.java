/*
 * Shows the questions of one feedback survey, identified by the "id" extra, in a RecyclerView, and
 * lets the user edit the survey, open a question, add questions or save. The intent extras fill
 * the id, title and count fields. initView wires up the list and calls getDataFromServer, and both
 * of its Volley callbacks end in parseResponse, which rebuilds quesArrayList and refreshes the
 * counters through setAdapter. Screens started with request code 1234 hand back extras in
 * onActivityResult, which replace the shared bundle and fields and may reload the list.
 * isContentChanged, set along the way, decides whether onBackPressed returns RESULT_OK or
 * RESULT_CANCELED.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.FeedBackQuesListAdapter;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the adapter's FeedBackQuesListCommunicator, so taps on list items arrive in
 * onClickListItem.
 */
public class FeedbackAllQuesListActivity extends BaseActivity implements FeedBackQuesListAdapter.FeedBackQuesListCommunicator {

    private static final String TAG = "Feedback_All_Ques_";

    @BindView(R.id.tv_feedback_title)
    TextView tvTitle;

    @BindView(R.id.tv_no_of_ques)
    TextView tvNoOfQues;

    @BindView(R.id.rv_feedback_ques)
    RecyclerView rvQues;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The same list object is given to the adapter and is cleared and refilled in place on each
     * load rather than replaced.
     */
    ArrayList<TSurvey> quesArrayList = new ArrayList<>();
    FeedBackQuesListAdapter adapter;
    /**
     * Holds the start extras until onActivityResult replaces them with the result extras; it is
     * forwarded as is to the edit, add-question and question screens.
     */
    Bundle bundle;

    /**
     * A value of 0 means no feedback was supplied, and onCreate then leaves the screen at once.
     */
    int feedbackId = 0;
    /**
     * Comes from the "ques_count" extra; onClickSave checks it together with contentCount.
     */
    int totalQuestions = 0;
    String title = "";
    String desc = "";
    /**
     * When true, onBackPressed reports RESULT_OK to the caller.
     */
    public boolean isContentChanged = false;
    /**
     * Set by the first load that yields at least one question and stays 0 until then; later loads
     * are compared against it.
     */
    int contentCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_all_ques_list_activity);
        ButterKnife.bind(this);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            feedbackId = bundle.getInt("id", 0);
            title = bundle.getString("title", "");
            desc = bundle.getString("desc", "");
            totalQuestions = bundle.getInt("ques_count", 0);
            isContentChanged = bundle.getBoolean("isContentChanged", false);
        }

        // Without an id there is nothing to fetch: onBackPressed finishes the activity, and the
        // return skips initView, so no request is made.
        if (feedbackId == 0) {
            onBackPressed();
            return;
        }
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText(title);
        // Left blank until setAdapter writes the question count.
        tvNoOfQues.setText("");
        // A tap on the right-hand drawable of the title opens the feedback for editing
        tvTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only finger-up is acted on, but returning true consumes every event, including
                // ACTION_DOWN.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Compares the screen x of the touch with the view's right edge minus its
                    // right padding; with getRight 600 and getTotalPaddingRight 60, a release at
                    // raw x 540 or more counts.
                    if (event.getRawX() >= (tvTitle.getRight() - tvTitle.getTotalPaddingRight())) {
                        Intent intent = new Intent(context, FeedbackCreateActivity.class);
                        intent.putExtras(bundle);
                        // Request code 1234 is also used by onClickListItem, and onActivityResult
                        // treats both results the same way.
                        startActivityForResult(intent, 1234);
                    }
                }
                return true;
            }
        });

        adapter = new FeedBackQuesListAdapter(FeedbackAllQuesListActivity.this, quesArrayList, FeedbackAllQuesListActivity.this);
        rvQues.setLayoutManager(new LinearLayoutManager(FeedbackAllQuesListActivity.this));
        rvQues.setAdapter(adapter);
        // This placeholder stays until setAdapter, or the status-500 branch, replaces it.
        tvEmpty.setText("Fetching data!");
        getDataFromServer();
    }

    @OnClick(R.id.iv_header_back)
    public void onClickCancel() {
        onBackPressed();
    }

    @OnClick(R.id.cv_header_save)
    public void onClickSave() {
        // Saving needs questions reported by the extras or found by a load; with ques_count 0 and
        // no question loaded, only the notice appears.
        if (totalQuestions > 0 || contentCount > 0) {
            SaveBottomDialogFragment.newInstance()
                    .show(getSupportFragmentManager(), "save_dialog");
        } else {
            DialogUtils.showNotifyDialog(context, "Please add questions to send!", null);
        }
    }

    /**
     * Called by the save-and-send button of SaveBottomDialogFragment with the current feedbackId
     * and title.
     */
    public void submitFeedBack() {
        feedbackSubmit(feedbackId, title);
    }

    @OnClick(R.id.tv_feedback_add_ques)
    public void onClickAddQuestion() {
        // Passes the current bundle, so the add-question sheet works on the same feedback.
        FeedbackCreateActivity.AddQuesBottomDialogFragment.newInstance(bundle)
                .show(getSupportFragmentManager(), "add_ques_dialog_fragment");
    }

    /**
     * Shows the progress dialog before queueing; parseResponse dismisses it on success, on error
     * and on a setup exception.
     */
    private void getDataFromServer() {
        try {
            showProgressDialog();
            // The feedback id is appended straight to the path: for id 42 the URL ends in "42".
            String url = getString(R.string.api_base_url)
                    + getString(R.string.api_survey_getSurveyQuestions) + feedbackId;

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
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
                    // Every fetch carries the stored user token as a bearer token.
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }
            };

            // The request runs on the application's queue, so the callbacks fire later, after this
            // method has returned.
            FacultyApp app = (FacultyApp) context.getApplicationContext();
            app.addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or queueing the request is reported like a network
            // failure.
            parseResponse(false, getString(R.string.connection_failed), null);
        }
    }

    /**
     * Handles each outcome of the fetch. Status 200 with a non-empty "data" array rebuilds the
     * list, 620 clears local data, and 500 shows an empty list. Anything else, including 200 with
     * empty data, shows a failure alert that closes the screen.
     */
    public void parseResponse(boolean isSuccess, String msg, String response) {
        try {
            dismissProgressDialog();
            if (isSuccess) {
                JSONObject resObj = new JSONObject(response);
                JSONArray data = resObj.optJSONArray("data");
                if (resObj.optInt("status") == 200 && data != null && data.length() > 0) {

                    // The list is cleared only once new data is present, so a failed reload leaves
                    // the old rows in place.
                    quesArrayList.clear();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataObj = data.optJSONObject(i);
                        TSurvey item = new TSurvey();
                        item.set_id(dataObj.optInt("id"));
                        item.setTitle(dataObj.optString("name"));
                        JSONArray optionArray = dataObj.optJSONArray("questions_options");

                        if (optionArray != null && optionArray.length() > 0) {
                            // Numbered, comma separated list of the non-empty option names
                            String desc = "";
                            int optCount = 0;
                            for (int j = 0; j < optionArray.length(); j++) {
                                // Options "A", "", "B" give "1) A, 2) B"; the empty name is
                                // neither counted nor given a separator.
                                if (optionArray.optJSONObject(j).optString("name").length() > 0) {
                                    optCount++;
                                    if (optCount > 1) {
                                        desc += ", ";
                                    }
                                    desc += optCount + ") " + optionArray.optJSONObject(j).optString("name");
                                }
                            }
                            item.setDesc(desc);
                        }
                        // Keeps the raw JSON so onClickListItem can pass it on as the
                        // "ques_details" extra.
                        item.setFullObject(dataObj);
                        quesArrayList.add(item);
                    }
                    setAdapter();
                } else if (resObj.optInt("status") == 620) {
                    // Session expired: clear local data
                    dbManager.wipeOffData(FeedbackAllQuesListActivity.this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else if (resObj.optInt("status") == 500) {
                    // Treated as a feedback without questions
                    quesArrayList.clear();
                    setAdapter();
                    tvEmpty.setText("Please add questions!");
                } else {
                    // On this path msg is always null, because onResponse passes null, so the
                    // generic response_failed text is shown.
                    String err = msg == null || dataUtils.isEmpty(msg)
                            ? getString(R.string.response_failed) : msg;
                    showFailureAlert(err);
                }
            } else {
                String err = msg == null || dataUtils.isEmpty(msg)
                        ? getString(R.string.response_failed) : msg;
                showFailureAlert(err);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON, or a null entry in "data", ends here with the parse_failed alert.
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Pressing OK calls finish directly, so no result is set through onBackPressed.
     */
    private void showFailureAlert(String msg) {
        DialogUtils.showNotifyDialog(FeedbackAllQuesListActivity.this, msg,
                new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                        FeedbackAllQuesListActivity.this.finish();
                    }
                }
        );
    }

    private void setAdapter() {
        try {
            // A first load of 5 sets contentCount to 5; a later load of 6 marks the content
            // changed and keeps 5, so each later size is compared with the first.
            if (contentCount > 0 && quesArrayList.size() != contentCount) {
                isContentChanged = true;
            } else {
                contentCount = quesArrayList.size();
            }
            // Replaces the "Fetching data!" placeholder; the status-500 branch then overwrites
            // this text with its own message.
            tvEmpty.setText("No data found!");
            funcUtils.decideEmptyView(FeedbackAllQuesListActivity.this, rvQues, tvEmpty);
            tvNoOfQues.setText(
                    String.format(Locale.US, "Total Questions : %d", quesArrayList.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the question screen with the current bundle plus the tapped question's raw JSON and
     * position; has_template_id 1 marks it as "Pre-defined" and already added.
     */
    @Override
    public void onClickListItem(int position) {
        Intent intent = new Intent(context, FeedbackQuesAddActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("ques_details", quesArrayList.get(position).getFullObject().toString());
        if (quesArrayList.get(position).getFullObject().optInt("has_template_id", 0) == 1) {
            intent.putExtra("from", "Pre-defined");
            intent.putExtra("is_added_ques", true);
        } else {
            intent.putExtra("from", "All-ques");
        }
        intent.putExtra("pos", position);
        startActivityForResult(intent, 1234);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result marks the content as changed, even when no reload follows.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            isContentChanged = true;
            if (data != null && data.getExtras() != null) {
                // The returned extras become the new bundle, so screens opened later get the
                // updated values.
                bundle = data.getExtras();
                feedbackId = bundle.getInt("id", 0);
                title = bundle.getString("title", "");
                desc = bundle.getString("desc", "");
                totalQuestions = bundle.getInt("ques_count", 0);
                tvTitle.setText(title);
                // The list is fetched again only when "load_list" is true.
                if (bundle.getBoolean("load_list", false)) {
                    getDataFromServer();
                }
            } else {
                // An OK result without extras also closes this screen, and it reports RESULT_OK
                // because isContentChanged was just set.
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isContentChanged) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onRootTokenExpired() {
    }

    /**
     * Bottom sheet offering save-as-draft, save-and-send and close.
     */
    public static class SaveBottomDialogFragment extends BottomSheetDialogFragment {

        public static SaveBottomDialogFragment newInstance() {
            return new SaveBottomDialogFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.feedback_send_dialog, container, false);

            view.findViewById(R.id.cv_feedback_save_as_draft)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null) {
                                // A draft just leaves through onBackPressed, so the caller
                                // receives RESULT_OK only when the content changed.
                                getActivity().onBackPressed();
                            }
                        }
                    });

            view.findViewById(R.id.cv_feedback_save_and_send)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast relies on the sheet being shown by this activity, as
                            // onClickSave does.
                            FeedbackAllQuesListActivity activity =
                                    (FeedbackAllQuesListActivity) SaveBottomDialogFragment.this.getActivity();
                            activity.submitFeedBack();
                            SaveBottomDialogFragment.this.dismiss();
                        }
                    });

            view.findViewById(R.id.cv_close)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SaveBottomDialogFragment.this.dismiss();
                        }
                    });

            return view;
        }
    }
}

/*
 * Fetches the signed-in user's surveys from the server, shows them in a swipe-to-refresh list, and
 * sends each row's actions (add question, edit, send, view stats) to other screens or dialogs.
 * Loading runs from initializeView through getDataFromServer, a Volley GET with a bearer token,
 * into parseResponse, which refills feedbacksArrayList and calls setAdapter. The list object given
 * to the adapter is cleared and refilled in place and is never reassigned. setAdapter records
 * whether the list size changed since the first load, and onBackPressed turns that into the
 * activity result. Results from child screens always trigger another fetch.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.FeedBackListAdapter;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Row buttons in the adapter call back into the FeedBacksCommunicator methods below with the
 * tapped row position.
 */
public class FeedbacksListActivity extends BaseActivity implements BaseDialog.BaseDialogCommunicator, FeedBackListAdapter.FeedBacksCommunicator {
    private final static String TAG = "Feedbacks_List_";

    @BindView(R.id.rv_feedbacks)
    RecyclerView rvFeedbacks;
    @BindView(R.id.tv_no_data)
    TextView tvEmpty;
    FeedBackListAdapter adapter;
    /**
     * Handed to the adapter in initializeView, so it must only be cleared and refilled, never
     * replaced.
     */
    ArrayList<TSurvey> feedbacksArrayList = new ArrayList<>();
    @BindView(R.id.srl_feedbacks)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Only setAdapter sets this, and nothing resets it, so once true it stays true until the
     * activity ends.
     */
    public boolean isContentChanged = false;
    /**
     * -1 means no load has been recorded yet; the first setAdapter call stores the size here.
     */
    int contentCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedbacks_list_activity);
        ButterKnife.bind(this);
        initializeView();
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @OnClick(R.id.cv_header_add_feedback)
    public void onClickCreateNew() {
        // Request code 1234 is also used by onClickEdit; onActivityResult checks it to choose
        // between a visible and a silent refetch.
        startActivityForResult(new Intent(context, FeedbackCreateActivity.class), 1234);
    }

    public void initializeView() {
        adapter = new FeedBackListAdapter(this, feedbacksArrayList, this);
        rvFeedbacks.setLayoutManager(new LinearLayoutManager(this));
        rvFeedbacks.setAdapter(adapter);
        tvEmpty.setText("Fetching data!");


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, because the non-silent fetch shows its own
                // progress dialog instead.
                swipeRefreshLayout.setRefreshing(false);
                getDataFromServer(false);
            }
        });
        getDataFromServer(false);
    }

    /**
     * isSilent only skips the progress dialog; every path ends in parseResponse, which always
     * dismisses it first.
     */
    public void getDataFromServer(final boolean isSilent) {
        try {
            if (!isSilent)
                showProgressDialog();
            String URL = getString(R.string.api_base_url) + getString(R.string.api_survey_getSurveys);

            StringRequest jsonObjReq = new StringRequest(Request.Method.GET, URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String strResponse) {
                            Log.d(TAG, "Response: " + strResponse);
                            parseResponse(true, null, strResponse);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "Response failed!");
                    // getMessage may be null here; parseResponse then falls back to the generic
                    // response_failed text.
                    parseResponse(false, error.getMessage(), null);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Headers are built when the request is sent, so the token is read then and
                    // not when the request object is created.
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }

            };

            ((FacultyApp) context.getApplicationContext()).addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or queuing the request is reported as a connection
            // failure through the same failure path.
            parseResponse(false, getString(R.string.connection_failed), null);
        }
    }

    /**
     * On success strContent is the raw body and failMessage is null; on failure strContent is null
     * and failMessage may be null or empty.
     */
    public void parseResponse(boolean isRequestSuccess, String failMessage, String strContent) {
        try {
            dismissProgressDialog();

            if (isRequestSuccess) {
                // A body that is not a JSON object throws here and ends in the parse_failed alert.
                JSONObject jsonObjectMain = new JSONObject(strContent);

                JSONArray dataArray = jsonObjectMain.optJSONArray("data");

                // optInt returns 0 when "status" is missing, so such a body falls through to the
                // final else branch.
                if (jsonObjectMain.optInt("status") == 200) {
                    // A missing "data" key and an empty array are both shown as an empty list.
                    if (dataArray != null && dataArray.length() > 0) {
                        feedbacksArrayList.clear();
                        for (int i = 0; i < dataArray.length(); i++) {
                            // optJSONObject returns null for an entry that is not an object; the
                            // next item field access then throws and the catch shows the
                            // parse_failed alert.
                            JSONObject jsonObjItem = dataArray.optJSONObject(i);
                            TSurvey item = new TSurvey();
                            item.set_id(jsonObjItem.optInt("id"));
                            item.setTitle(jsonObjItem.optString("name"));
                            item.setDesc(jsonObjItem.optString("description"));
                            item.setQuesCount(jsonObjItem.optInt("questions_count"));
                            item.setDoe(jsonObjItem.optString("doe"));
                            // The whole JSON item is kept so onClickViewStats can pass it on as a
                            // string.
                            item.setFullObject(jsonObjItem);

                            feedbacksArrayList.add(item);
                        }

                        setAdapter();
                    } else {
                        feedbacksArrayList.clear();
                        setAdapter();
                        // Set after setAdapter, which writes "No data found!", so this message is
                        // the one left showing.
                        tvEmpty.setText("Please add feedbacks!");
                    }
                } else if (jsonObjectMain.optInt("status") == 620) {
                    // Status 620 clears the local database and stored preferences before calling
                    // onRootTokenExpired, which is empty in this class.
                    dbManager.wipeOffData(this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else if (jsonObjectMain.optInt("status") == 500) {
                    feedbacksArrayList.clear();
                    setAdapter();
                    tvEmpty.setText("Please add feedbacks!");
                } else {
                    // On this path failMessage comes in null from onResponse, so the generic
                    // response_failed text is what appears.
                    showFailureAlert(failMessage == null || dataUtils.isEmpty(failMessage) ? getString(R.string.response_failed) : failMessage);
                }

            } else
                showFailureAlert(failMessage == null || dataUtils.isEmpty(failMessage) ? getString(R.string.response_failed) : failMessage);
        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Pressing OK closes the activity, so every failure alert ends this screen.
     */
    private void showFailureAlert(String message) {
        DialogUtils.showNotifyDialog(this, message, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    private void setAdapter() {
        try {
            // contentCount records the first loaded list size. Any later size that differs marks
            // the content as changed, which onBackPressed reports as RESULT_OK. Example: the first
            // load has 3 surveys and a later load has 4, so the content counts as changed.
            if (contentCount >= 0 && feedbacksArrayList.size() != contentCount) {
                isContentChanged = true;
            } else {
                contentCount = feedbacksArrayList.size();
            }

            // Resets the empty label on every call; callers that want another message must set it
            // after this call.
            tvEmpty.setText("No data found!");
            funcUtils.decideEmptyView(this, rvFeedbacks, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onClickAdd(int panelPos) {
        // panelPos is the adapter position passed back by the row callback.
        TSurvey item = adapter.getItem(panelPos);

        Bundle args = new Bundle();
        args.putInt("id", item.get_id());
        args.putString("title", item.getTitle());
        args.putString("desc", item.getDesc());
        args.putInt("ques_count", item.getQuesCount());

        // The bottom sheet receives the survey's id, title, description and current question
        // count.
        FeedbackCreateActivity.AddQuesBottomDialogFragment.newInstance(args).show(getSupportFragmentManager(), "add_ques_dialog_fragment");
    }

    @Override
    public void onClickEdit(int panelPos) {
        TSurvey item = adapter.getItem(panelPos);

        Intent intent = new Intent(context, FeedbackAllQuesListActivity.class);
        intent.putExtra("id", item.get_id());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("desc", item.getDesc());
        intent.putExtra("ques_count", item.getQuesCount());
        // Same fields as onClickAdd, sent as intent extras; request code 1234 makes a RESULT_OK
        // return refetch with the progress dialog.
        startActivityForResult(intent, 1234);
    }

    @Override
    public void onClickSend(int panelPos) {
        TSurvey item = adapter.getItem(panelPos);

        // Surveys with zero questions get a notice instead of being submitted.
        if (item.getQuesCount() == 0)
            DialogUtils.showNotifyDialog(context, "Please add questions to send!", null);
        else
            feedbackSubmit(item.get_id(), item.getTitle());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onClickShowStatsAlert() {
        DialogUtils.showNotifyDialog(context, "Feedback sent to students! Please wait to get the stats!", null);
    }

    @Override
    public void onClickViewStats(int panelPos) {
        TSurvey item = adapter.getItem(panelPos);

        Intent intent = new Intent(context, SurveyResultsActivity.class);
        intent.putExtra("id_tGenericContent", item.get_id());
        // The stats screen receives both the id and the full JSON item as text.
        intent.putExtra("content", item.getFullObject().toString());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches refetch; they differ only in the dialog. Example: returning from the edit
        // screen with RESULT_OK shows the progress dialog, while a cancelled return reloads
        // silently.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            getDataFromServer(false);
        } else {
            getDataFromServer(true);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK tells the caller the number of surveys changed during this visit.
        if (isContentChanged)
            setResult(RESULT_OK);
        else
            setResult(RESULT_CANCELED);
        finish();
    }
}

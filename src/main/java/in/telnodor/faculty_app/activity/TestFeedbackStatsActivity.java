/*
 * Shows per-question feedback statistics for one test. onCreate reads the test id from the intent
 * extras, and initView connects the list to an adapter over the shared models list and starts a
 * GET request. The response goes to parseResponse, which refills models, handles an expired
 * session, or shows a failure dialog that closes the screen. parseResponse then always ends in
 * setAdapter, which sets the empty-state text. Pull-to-refresh runs the same request again.
 */
package in.telnodor.faculty_app.activity;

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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.TestFeedBackStatsAdapter;
import in.telnodor.faculty_app.model.TestFeedbackStatsModel;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestFeedbackStatsActivity extends BaseActivity {
    @BindView(R.id.swipeRefreshLayoutFeedbackStats)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvFeedbackStats)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    TestFeedBackStatsAdapter adapter;
    /**
     * The adapter and parseResponse share this list. Entries are replaced only on a successful,
     * non-empty response, so a failed refresh leaves the earlier rows in place.
     */
    ArrayList<TestFeedbackStatsModel> models = new ArrayList<>();
    /**
     * Stays 0 when the intent has no extras or no test_id entry, and 0 is then sent as the query
     * value.
     */
    int testId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_feedback_stats_activity);
        ButterKnife.bind(this);
        // getExtras can be null when the launching intent carried no extras, so the check must
        // come before reading test_id.
        if (getIntent().getExtras() != null)
            testId = getIntent().getExtras().getInt("test_id", 0);
        initView();
    }

    @Override
    public void initView() {
        adapter = new TestFeedBackStatsAdapter((BaseActivity) context, models);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Placeholder shown until the first response arrives; setAdapter replaces it with the
        // no-data text after every response, whether it succeeded or failed.
        tvEmpty.setText("Fetching data!");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once because getDataFromServer(false) shows the
                // progress dialog as the loading indicator instead.
                swipeRefreshLayout.setRefreshing(false);
                getDataFromServer(false);
            }
        });
        getDataFromServer(false);
    }

    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * isSilent true skips the progress dialog; parseResponse dismisses it in either case. Both
     * listeners end in parseResponse: success passes the raw body, and failure passes the Volley
     * message, which may be null.
     */
    public void getDataFromServer(boolean isSilent) {
        try {
            if (!isSilent)
                showProgressDialog();
            String urlApi = getString(R.string.api_base_url) + getString(R.string.api_get_test_feedback_stats) + "?test_id=" + testId;

            StringRequest STRINGREQ = new StringRequest(Request.Method.GET, urlApi, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String res) {
                    Log.d("Response", res);
                    parseResponse(true, null, res);
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    parseResponse(false, volleyError.getMessage(), null);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    // getHeaders is called when the request is sent, so the token stored at that
                    // moment is the one used.
                    params.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return params;
                }
            };
            ((FacultyApp) context.getApplicationContext()).addToRequestQueue(STRINGREQ);
        } catch (Exception nameNotFoundException) {
            nameNotFoundException.printStackTrace();
            // Any exception while building or queuing the request takes the failure path, which
            // also dismisses the dialog shown above.
            parseResponse(false, getString(R.string.connection_failed), null);
        }
    }

    /**
     * status false means the transport failed and msg holds the error text; status true means
     * response holds the body. A server status of 200 with at least one question refills models,
     * and 620 is treated as an expired session. Anything else, including 200 with an empty or
     * missing questions array, shows the failure dialog.
     */
    public void parseResponse(boolean status, String msg, String response) {
        try {
            dismissProgressDialog();
            if (status) {
                JSONObject responseObj = new JSONObject(response);
                JSONObject dataObj = responseObj.optJSONObject("data");
                JSONArray questionsArr = null;
                if (dataObj != null)
                    questionsArr = dataObj.optJSONArray("questions");
                if (responseObj.optInt("status") == 200 && questionsArr != null && questionsArr.length() > 0) {
                    models.clear();
                    for (int i = 0; i < questionsArr.length(); i++) {
                        JSONObject objQuestion = questionsArr.optJSONObject(i);
                        TestFeedbackStatsModel question = new Gson().fromJson(objQuestion.toString(), TestFeedbackStatsModel.class);
                        // Serial numbers are 1-based positions in the server's order: three
                        // questions get 1, 2 and 3.
                        question.setsNo(i + 1);
                        models.add(question);
                    }
                } else if (responseObj.optInt("status") == 620) {
                    // Local data and preferences are cleared before onRootTokenExpired runs.
                    dbManager.wipeOffData(this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else
                    showFailureAlert((msg == null || dataUtils.isEmpty(msg)) ? getString(R.string.response_failed) : msg);
            } else
                showFailureAlert((msg == null || dataUtils.isEmpty(msg)) ? getString(R.string.response_failed) : msg);
        } catch (Exception e) {
            Log.d("FAILEDPARSE", "parse_failed" + "   parseNotification error " + e.getMessage());
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
        // Runs after every outcome, including parse errors, so the empty view is checked again
        // each time.
        setAdapter();
    }

    /**
     * Pressing OK finishes the activity, so every failure alert closes this screen.
     */
    private void showFailureAlert(String msg) {
        DialogUtils.showNotifyDialog(this, msg, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    private void setAdapter() {
        try {
            tvEmpty.setText("No data found!");
            funcUtils.decideEmptyView((BaseActivity) context, recyclerView, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRootTokenExpired() {

    }
}

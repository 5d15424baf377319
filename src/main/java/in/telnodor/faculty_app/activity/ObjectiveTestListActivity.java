/*
 * Shows the tests of one type (objective, subjective or coding) from the server in a
 * pull-to-refresh list, with buttons to create, edit, resend or view results. onCreate reads the
 * type, and initializeView builds the adapter over the shared models list and calls
 * getDataFromServer. Both Volley callbacks go through parseResponse, which refills models and
 * calls setAdapter. Child screens all use request code 1234, and every return triggers a reload:
 * with a progress dialog on RESULT_OK, silently otherwise. setAdapter tracks whether the item
 * count changed since the first load, and onBackPressed reports that to the caller.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.adapter.ObjectiveTestListAdapter;
import in.telnodor.faculty_app.model.ObjectiveTestModel;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.TestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ObjectiveTestListActivity extends BaseActivity implements BaseDialog.BaseDialogCommunicator, ObjectiveTestListAdapter.ObjectiveTestCommunicator {

    /**
     * Log tag for the request and response messages below.
     */
    private static final String TAG = "Objective_Test_List_";
    ObjectiveTestListAdapter adapter;
    /**
     * Passed to the adapter at construction and only ever cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged sees the new rows.
     */
    ArrayList<ObjectiveTestModel> models = new ArrayList<>();
    /**
     * Stays null when the intent has no extras; the title is then left unset, the add button is
     * hidden and the objective endpoint is used.
     */
    TestType testType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl_tests)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_tests)
    RecyclerView rvTests;
    @BindView(R.id.tv_no_data)
    TextView tvEmpty;

    /**
     * Set only by setAdapter and never reset to false; onBackPressed turns it into RESULT_OK or
     * RESULT_CANCELED.
     */
    public boolean isContentChanged = false;
    /**
     * The first load records its count here; -1 means no load recorded yet. Example: a first load
     * of 5 stores 5. A reload of 6 sets isContentChanged and leaves this at 5.
     */
    int contentCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.objective_test_list_activity);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            // Enum.valueOf throws if the "TEST_TYPE" extra is absent or names no TestType
            // constant, so callers must pass an exact constant name.
            testType = TestType.valueOf(getIntent().getExtras().getString("TEST_TYPE"));
        }
        initializeView();
    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @OnClick(R.id.cv_header_add)
    public void onClickCreateNew() {
        // Opens the web test screen in "Test" mode; code 1234 makes onActivityResult reload the
        // list on return.
        Intent intent = new Intent(context, TakeTestActvtyWeb.class);
        intent.putExtra("testORresult", "Test");
        startActivityForResult(intent, 1234);
    }

    @Override
    public void initView() {

    }

    /**
     * Runs from onCreate after ButterKnife.bind, because it uses the bound views.
     */
    public void initializeView() {

        // Only objective lists offer the add button; this test also hides it when testType is
        // null.
        if (testType != TestType.OBJECTIVE) {
            findViewById(R.id.cv_header_add).setVisibility(View.INVISIBLE);
        }

        if (testType == TestType.OBJECTIVE) {
            tvTitle.setText("Objective");
        } else if (testType == TestType.SUBJECTIVE){
            tvTitle.setText("Subjective");
        } else if (testType == TestType.CODING){
            tvTitle.setText("Coding");
        }

        adapter = new ObjectiveTestListAdapter(this, testType, models, this);
        rvTests.setLayoutManager(new LinearLayoutManager(this));
        rvTests.setAdapter(adapter);

        // Placeholder until the first response; setAdapter or the empty-data branch replaces it.
        tvEmpty.setText("Fetching data!");

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the non-silent reload shows the blocking
                // progress dialog instead.
                swipeRefreshLayout.setRefreshing(false);
                getDataFromServer(false);
            }
        });

        getDataFromServer(false);
    }

    /**
     * silent only skips showing the progress dialog; parseResponse still dismisses it and still
     * shows failure alerts.
     */
    public void getDataFromServer(boolean silent) {

        try {

            if (!silent)
                showProgressDialog();

            // The objective endpoint is the default, and the branches below replace it for
            // subjective or coding; a null type keeps the objective URL.
            String url = getString(R.string.api_base_url) + getString(R.string.api_getObjectiveTests);

            if (testType == TestType.SUBJECTIVE)
                url = getString(R.string.api_base_url) + getString(R.string.api_getSubjectiveTests);
            else if (testType == TestType.CODING)
                url = getString(R.string.api_base_url) + getString(R.string.api_getCodingTests);

            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "Response: " + response);
                    parseResponse(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "Response failed!");
                    parseResponse(false, error.getMessage(), null);
                }
            }) {
                // Every request carries the user's token from dataUtils as a bearer Authorization
                // header.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return params;
                }
            };

            ((FacultyApp) context.getApplicationContext()).addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the request go through parseResponse too, so the dialog is
            // dismissed and the closing alert is shown.
            parseResponse(false, getString(R.string.connection_failed), null);
        }
    }

    /**
     * status true means the request completed and response holds the JSON body; false means
     * message holds the error text. The JSON "status" then picks the branch: 200 fills the list,
     * 620 wipes local data and preferences, 500 shows the server message, and anything else shows
     * a generic failure.
     */
    public void parseResponse(boolean status, String message, String response) {

        try {

            // Dismissed first so that every branch, including the catch, ends without a progress
            // dialog.
            dismissProgressDialog();

            if (status) { // request executed

                JSONObject jsonResponse = new JSONObject(response);
                // optJSONArray gives null when "data" is missing or not an array; that case is
                // handled as "no data" below.
                JSONArray jsonArray = jsonResponse.optJSONArray("data");

                if (jsonResponse.optInt("status") == 200) {

                    if (jsonArray != null && jsonArray.length() > 0) {

                        // Cleared only after a non-empty array is confirmed; for 3 elements models
                        // ends with exactly 3 entries.
                        models.clear();

                        for (int index = 0; index < jsonArray.length(); index++) {

                            JSONObject object = jsonArray.optJSONObject(index);
                            // A non-object element makes optJSONObject return null, and the
                            // resulting exception lands in the catch, which shows the parse-failed
                            // alert.
                            ObjectiveTestModel model = new Gson().fromJson(object.toString(), ObjectiveTestModel.class);
                            models.add(model);
                        }

                        setAdapter();

                    } else { // no data found

                        // An empty result still goes through setAdapter so the count tracking and
                        // empty view are updated.
                        models.clear();
                        setAdapter();

                        String error = jsonResponse.optString("message");

                        if (error.isEmpty())
                            error = "Test not found! Please add!";

                        // Set after setAdapter, which writes "No data found!", so the server's
                        // message or the fallback is what remains visible.
                        tvEmpty.setText(error);
                    }
                } else if (jsonResponse.optInt("status") == 620) {
                    dbManager.wipeOffData(this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else if (jsonResponse.optInt("status") == 500) {

                    String error = jsonResponse.optString("message");

                    if (error.isEmpty())
                        error = getString(R.string.error_loading_data);

                    showFailureAlert(error);

                } else {

                    // On the status-true path message is always null, so this branch shows the
                    // response_failed string.
                    String error = message;

                    if (error == null || dataUtils.isEmpty(error))
                        error = getString(R.string.response_failed);

                    showFailureAlert(error);
                }
            } else {

                String error = message;

                if (error == null || dataUtils.isEmpty(error))
                    error = getString(R.string.response_failed);

                showFailureAlert(error);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Pressing OK finishes the activity, so every load failure closes the list.
     */
    private void showFailureAlert(String error) {
        DialogUtils.showNotifyDialog(this, error, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    private void setAdapter() {

        try {

            // While contentCount is -1, the load is recorded instead of compared.
            if (contentCount >= 0 && models.size() != contentCount) {
                isContentChanged = true;
            } else {
                contentCount = models.size();
            }

            // The adapter reads the shared models list, so this refresh is enough after it is
            // refilled.
            adapter.notifyDataSetChanged();

            // Reset on every load because the empty-data branch may have left server text in this
            // view.
            tvEmpty.setText("No data found!");
            funcUtils.decideEmptyView(this, rvTests, tvEmpty);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Only the test id is forwarded, wrapped in a CollegeNotificationItem and sent as JSON under
     * "content".
     */
    @Override
    public void onClickEdit(int position) {

        ObjectiveTestModel model = adapter.getItem(position);

        CollegeNotificationItem item = new CollegeNotificationItem();
        item.setId(model.getId());

        Intent intent = new Intent(context, EditTestActivityNew.class);
        intent.putExtra("content", new Gson().toJson(item));
        startActivityForResult(intent, 1234);
    }

    @Override
    public void onClickReSend(int position) {

        ObjectiveTestModel model = adapter.getItem(position);

        CollegeNotificationItem item = new CollegeNotificationItem();
        item.setId(model.getId());

        Intent intent = new Intent(context, ResendTestActivityNew.class);
        intent.putExtra("content", new Gson().toJson(item));
        // The resend screen receives an empty "getIds" extra along with the id-only content.
        intent.putExtra("getIds", "");
        startActivityForResult(intent, 1234);
    }

    @Override
    public void onClickViewResult(int position) {
        // Read before the try, so a bad position fails outside its catch.
        ObjectiveTestModel model = adapter.getItem(position);

        try {
            Intent intent = new Intent(context, TakeTestActvtyWeb.class);
            intent.putExtra("testORresult", "Result");
            intent.putExtra("id", model.getId());
            startActivityForResult(intent, 1234);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from any 1234 launch reloads with the dialog; any other outcome, such as
        // backing out, reloads silently, so the list refreshes on every return.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            getDataFromServer(false);
        } else {
            getDataFromServer(true);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK tells the caller that the test count changed since the first load.
        if (isContentChanged) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

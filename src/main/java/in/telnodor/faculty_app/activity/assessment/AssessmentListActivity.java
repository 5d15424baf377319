/*
 * Shows a list of assessments or live surveys and lets the user create, edit, present or view
 * results for them. onCreate binds the views, creates the presenter with this activity as its
 * view, sets the heading and an empty adapter, then asks the presenter for data if the network is
 * available. The presenter answers through loadAssessments, which parses the JSON response into
 * AssessmentListModel rows or shows the empty view. The add button and the adapter's row callbacks
 * start child screens; creating, editing and presenting use request code 789, and an OK result
 * with that code fetches the list again.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AssessmentListAdapter;
import in.telnodor.faculty_app.contracts.AssessmentListContract;
import in.telnodor.faculty_app.model.assessment.AssessmentListModel;
import in.telnodor.faculty_app.presenter.AssessmentListPresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the presenter's view through AssessmentListContract.View and as the adapter's
 * ListActionListener, so row actions come back here as a row position.
 */
public class AssessmentListActivity extends BaseActivity implements AssessmentListContract.View, AssessmentListAdapter.ListActionListener {
    /**
     * Set to this in onCreate; used as the Context for presenter.init and for every Intent the
     * screen starts.
     */
    BaseActivity baseActivity;
    public CommonUtils commonUtils;
    DataUtils dataUtils;
    AssessmentListAdapter adapter;
    /**
     * Created in onCreate and must be initialised before getData is called, both at start and
     * after a child screen reports a change.
     */
    AssessmentListContract.Presenter presenter;

    /**
     * The annotated fields are filled by ButterKnife.bind in onCreate and stay null before that
     * call.
     */
    @BindView(R.id.tv_heading)
    TextView tvHeading;
    @BindView(R.id.rv_assessments)
    RecyclerView recyclerView;
    /**
     * Declared as a plain View but cast to TextView in loadAssessments, so the tv_empty view in
     * the layout must be a TextView.
     */
    @BindView(R.id.tv_empty)
    View tvEmpty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_list_activity);
        // Must follow setContentView so the ids exist, and must come before initializeView, which
        // reads tvHeading and recyclerView.
        ButterKnife.bind(this);
        commonUtils = new CommonUtils(context);
        dataUtils = new DataUtils(context);
        baseActivity = this;
        presenter = new AssessmentListPresenter();
        presenter.init(this, baseActivity);
        initializeView();
        // When offline, no request is made and no progress dialog appears, so the adapter keeps
        // its empty list.
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.getData();
        }
    }

    private void initializeView() {
        // The heading stays empty when SCREEN_TYPE matches neither the test constant nor the
        // survey constant.
        String heading = "";
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
            heading = "Assessment";
        }
        else if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
            heading = "Live Survey";
        }
        tvHeading.setText(heading);
        // The adapter starts with an empty list; rows appear only when loadAssessments calls
        // setData.
        adapter = new AssessmentListAdapter(this, new ArrayList<>(), this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Left empty, so this contract callback does nothing on this screen.
     */
    @Override
    public void initView() {

    }

    @OnClick(R.id.iv_header_back)
    public void onclickBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.iv_add_assessment)
    public void onClickCreateAssessment() {
        Intent in = new Intent(baseActivity, AssessmentCreateActivity.class);
        in.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        // Uses request code 789 so that an OK result from the create screen reloads the list in
        // onActivityResult.
        startActivityForResult(in, 789);
    }

    /**
     * Session-expiry and token-expiry callbacks are empty, so these events cause no change on this
     * screen.
     */
    @Override
    public void showSessionExpired(String data) {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void loadAssessments(boolean isCache, String data, String message) {
        try {
            // The dialog is dismissed first, so it closes on every path, including when the JSON
            // parse below throws.
            dismissProgressDialog();
            // Null or malformed data throws here and is handled by the catch block.
            JSONObject jsonObject = new JSONObject(data);
            if (!isCache && jsonObject.optInt("status") != 200) {
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Falls back to the generic string resource when the presenter passed no message.
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.something_went_wrong);
                }
                DialogUtils.showNotifyDialog(this, message, null);
            }
            else {
                ArrayList<AssessmentListModel> list = new ArrayList<>();
                // A missing or non-array "data" field yields an empty list, which shows the empty
                // view.
                JSONArray data_array = jsonObject.optJSONArray("data");
                if(data_array != null) {
                    for (int i = 0; i < data_array.length(); i++) {
                        // Entries that are not JSON objects are skipped rather than failing the
                        // whole list.
                        JSONObject obj = data_array.optJSONObject(i);
                        if (obj != null) {
                            Gson gson = new Gson();
                            // Each object is turned back into text and mapped onto
                            // AssessmentListModel by Gson's field matching.
                            list.add(gson.fromJson(obj.toString(), AssessmentListModel.class));
                        }
                    }
                }
                // For {"status":200,"data":[],"message":"No tests"} the empty view shows "No
                // tests". If "message" is absent or empty, the view keeps its current text.
                if (list.size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    if (jsonObject.optString("message").length() > 0) {
                        ((TextView) tvEmpty).setText(jsonObject.optString("message"));
                    }
                }
                else {
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Replaces the adapter's rows with the freshly parsed list.
                    adapter.setData(list);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(message)) {
                message = getString(R.string.something_went_wrong);
            }
            DialogUtils.showNotifyDialog(AssessmentListActivity.this, message, null);
        }

    }

    @Override
    public void onDeleteQuesSuccess() {

    }

    @Override
    public void loadQuesList(boolean isCache, String data, String message) {

    }

    @Override
    public void editClicked(int pos) {
        // Opens the question list for the tapped row with its id, name, description and subject
        // id; the screen returns with request code 789 so the list can reload.
        Intent in = new Intent(baseActivity, AssessmentQuesListActivity.class);
        in.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        // Concatenating with "" turns the id into a String, so the receiving screen reads it as a
        // string extra.
        in.putExtra("test_id", "" + adapter.getItem(pos).getId());
        in.putExtra("name", adapter.getItem(pos).getName());
        in.putExtra("desc", adapter.getItem(pos).getDescription());
        in.putExtra("subject_id", adapter.getItem(pos).getSubjectId());
        startActivityForResult(in, 789);
    }

    @Override
    public void openResultScreen(int pos) {
        // Started without a request code, so returning from the results screen never triggers a
        // reload.
        Intent in = new Intent(baseActivity, AssessmentResultActivity.class);
        in.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        in.putExtra("test_id", "" + adapter.getItem(pos).getId());
        in.putExtra("name", adapter.getItem(pos).getName());
        startActivity(in);
    }

    @Override
    public void openPresentScreen(int pos) {
        // The presentation screen receives only the screen type and the test id, and can trigger a
        // reload through code 789.
        Intent in = new Intent(baseActivity, AssessmentPresentationActivity.class);
        in.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        in.putExtra("test_id", "" + adapter.getItem(pos).getId());
        startActivityForResult(in, 789);
    }

    @Override
    public void showResultsError(String message) {

    }

    @Override
    public void showResultsFailure(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // The base class handles the result first; only code 789 with RESULT_OK is acted on here,
        // and cancelled or other results are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 789 && resultCode == RESULT_OK) {
            // reload the list after a child screen reports a change
            if (isNetworkAvailable()) {
                showProgressDialog();
                presenter.getData();
            }
        }
    }
}

/*
 * Shows the results of one survey, passed in as JSON under the "content" extra, and lets the
 * survey's owning account forward it to followers. onCreate parses the survey and creates two
 * presenters, both bound to this activity. It then shows an empty list with a progress dialog and
 * asks SurveyResultPresenter for the results, which invalidateSurveyResults renders as the
 * SurveyResultContract.View callback. The forward button opens CreateFollowerActivity, and the
 * selection it returns reaches onActivityResult, goes to AddFollowerPresenter, and its outcome is
 * shown in onFollowerAdded. CURRENT_ID carries the survey id across that round trip and is saved
 * in the instance state.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import in.telnodor.faculty_app.adapter.SurveyResultAdapter;
import in.telnodor.faculty_app.contracts.AddFollowerContract;
import in.telnodor.faculty_app.contracts.SurveyResultContract;
import in.telnodor.faculty_app.model.db.gson_model.SurveyBase;
import in.telnodor.faculty_app.model.db.gson_model.survey_result.SQ;
import in.telnodor.faculty_app.presenter.AddFollowerPresenter;
import in.telnodor.faculty_app.presenter.SurveyResultPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyResultsActivity extends BaseActivity implements SurveyResultContract.View, AddFollowerContract.View {
    @BindView(R.id.cv_header_forward)
    View cvForward;
    @BindView(R.id.tv_result_title)
    TextView tvTitle;
    @BindView(R.id.rv_surveys)
    RecyclerView rvSurveys;
    @BindView(R.id.tv_no_results)
    View tvEmpty;

    /**
     * INTENT_FORWARD_SURVEY is the request code that onActivityResult matches. CURRENT_ID holds
     * the survey id recorded when forwarding starts, so the add-follower request still has it if
     * the activity was recreated while the picker was open.
     */
    int id_tGenericContent, INTENT_FORWARD_SURVEY = 433, CURRENT_ID;
    SurveyBase surveyBase;
    SurveyResultContract.Presenter presenter;
    SurveyResultAdapter adapter;
    AddFollowerContract.Presenter followerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results_activity);
        ButterKnife.bind(this);
        // Restores the id saved by onSaveInstanceState; the default keeps the field's current
        // value, which is 0 on a fresh instance.
        if (savedInstanceState != null)
            CURRENT_ID = savedInstanceState.getInt("CURRENT_ID", CURRENT_ID);

        id_tGenericContent = getIntent().getIntExtra("id_tGenericContent", 0);
        String jsonData = getIntent().getStringExtra("content");
        // Gson fills the survey from the JSON. When that yields no name, the "title" key of the
        // same JSON is used instead, so {"title":"Midterm feedback"} gives the name Midterm
        // feedback. A missing title key throws and is only logged, leaving the name empty.
        surveyBase = new Gson().fromJson(jsonData, SurveyBase.class);
        if (TextUtils.isEmpty(surveyBase.getName())) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                surveyBase.setName(jsonObject.getString("title"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each presenter gets this activity as both context and view, so its callbacks arrive at
        // the methods below.
        followerPresenter = new AddFollowerPresenter();
        followerPresenter.init(this, this);
        presenter = new SurveyResultPresenter();
        presenter.init(this, this);
        // Binding an empty list first sets the title and the empty view before any result arrives.
        // This call also dismisses the progress dialog, which is why showProgressDialog comes
        // after it and not before.
        invalidateSurveyResults(new ArrayList<>());
        showProgressDialog();
        HashMap<String, String> data = new HashMap<>();
        // The survey id goes out twice: stringified as the survey_id form parameter and as a
        // separate argument.
        data.put("survey_id", surveyBase.getId() + "");
        presenter.fetchResult(data, surveyBase.getId());
        try {
            // The account owner gets the button and everyone else loses it. A missing college
            // account throws here, which leaves the layout's own visibility in place.
            if (surveyBase.getCollegeAccount().getId() == dataUtils.getUserID())
                cvForward.setVisibility(View.VISIBLE);
            else
                cvForward.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("CURRENT_ID", CURRENT_ID);
    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @OnClick(R.id.cv_header_forward)
    public void onClickForward() {
        // Returns early when CheckInternetConnection reports no connection, so CURRENT_ID stays
        // unchanged.
        if (!CheckInternetConnection())
            return;
        int code = INTENT_FORWARD_SURVEY;
        try {
            String str = surveyBase.getName();
            // Recorded before launching so that onActivityResult knows which survey the chosen
            // followers belong to; the picker itself receives only the survey name.
            CURRENT_ID = surveyBase.getId();
            Intent intent = new Intent(context, CreateFollowerActivity.class);
            intent.putExtra("title", str);
            startActivityForResult(intent, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. A null data intent throws inside the try and is only
        // logged, so no request is sent.
        if (resultCode != RESULT_OK)
            return;
        try {
            Log.d("Receiver", data.getStringExtra("content"));
            HashMap<String, String> params = new HashMap<>();
            String url = "";
            // Only the forward request code sets survey_id and the endpoint URL, which is built by
            // joining two string resources.
            if (requestCode == INTENT_FORWARD_SURVEY) {
                params.put("survey_id", CURRENT_ID + "");
                url = getString(R.string.api_base_url_python)
                        + getString(R.string.api_survey_AddFollower);
            }
            // The content extra must parse as a JSON array. Serializing it again normalizes the
            // text, so [ 12, 15 ] becomes [12,15]. A string that is not an array throws before any
            // request is sent.
            params.put("college_account_id", new JSONArray(data.getStringExtra("content")).toString());
            showProgressDialog();
            followerPresenter.addFollower(params, "Feedback", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void invalidateSurveyResults(ArrayList<SQ> list) {
        // Runs for the initial empty list and again for the fetched results. Each call builds a
        // new adapter and layout manager instead of updating the existing ones.
        dismissProgressDialog();
        dataUtils.setAmplitude(false, "Feedback_Result");
        try {
            tvTitle.setText(surveyBase.getName());
            funcUtils.decideEmptyView(this, rvSurveys, tvEmpty);
            adapter = new SurveyResultAdapter(this, list);
            rvSurveys.setLayoutManager(new LinearLayoutManager(this));
            rvSurveys.setAdapter(adapter);
            funcUtils.decideEmptyView(this, rvSurveys, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFollowerAdded(boolean status, String errMsg, String response) {
        // When status is false the request itself failed and errMsg is shown. When status is true,
        // success still requires a "success" value of true in the response JSON.
        dismissProgressDialog();
        try {
            if (status) {
                JSONObject jsonObject = new JSONObject(response);
                // A server "message", when present, replaces the default text. In the failure
                // branch it is used only when errMsg is empty. A response that cannot be parsed
                // falls into the catch and shows the parse_failed string.
                if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                    String msg = "Follower(s) added successfully!";
                    if (jsonObject.has("message"))
                        msg = jsonObject.getString("message");
                    DialogUtils.showToast(context, msg);
                } else {
                    String msg = "Failed to add Follower(s)";
                    if (dataUtils.isEmpty(errMsg) && jsonObject.has("message"))
                        msg = jsonObject.getString("message");
                    DialogUtils.showNotifyDialog(context, msg, null);
                }
            } else
                DialogUtils.showNotifyDialog(context, errMsg, null);
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context, getString(R.string.parse_failed));
        }
    }

    @Override
    public void onRootTokenExpired() {
    }
}

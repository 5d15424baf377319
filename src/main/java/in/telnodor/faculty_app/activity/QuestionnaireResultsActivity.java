/*
 * Shows the results of one questionnaire and lets its owner forward it to followers. onCreate
 * loads a stored content row by the id in the intent and parses its JSON into a QuestionnaireBase.
 * It then starts both presenters and asks for results by questionnaire id, and the presenter
 * answers through invalidateQuestionnaireResults. The forward button opens CreateFollowerActivity;
 * the chosen accounts come back in onActivityResult and are sent through the follower presenter,
 * whose reply arrives in onFollowerAdded. CURRENT_ID carries the survey id from the forward click
 * to that result.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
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
import in.telnodor.faculty_app.adapter.QuestionnaireResultAdapter;
import in.telnodor.faculty_app.contracts.AddFollowerContract;
import in.telnodor.faculty_app.contracts.QuestionnaireResultContract;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnaireBase;
import in.telnodor.faculty_app.model.db.gson_model.SurveyPOJO;
import in.telnodor.faculty_app.model.db.gson_model.ques_result.QQ;
import in.telnodor.faculty_app.presenter.AddFollowerPresenter;
import in.telnodor.faculty_app.presenter.QuestionnaireResultPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionnaireResultsActivity extends BaseActivity implements QuestionnaireResultContract.View, AddFollowerContract.View {

    /**
     * INTENT_FORWARD_QU is the request code shared by onClickForward and onActivityResult, and
     * CURRENT_ID holds the survey id between those two calls.
     */
    int id_tGenericContent, CURRENT_ID, INTENT_FORWARD_QU = 436;
    QuestionnaireResultAdapter adapter;
    QuestionnaireResultContract.Presenter presenter;
    AddFollowerContract.Presenter followerPresenter;

    @BindView(R.id.rvSurveys)
    RecyclerView rvSurveys;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEmpty)
    View tvEmpty;
    @BindView(R.id.ivForward)
    View ivForward;

    TGenericContent genericContent;
    QuestionnaireBase questionnaireBase;

    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results_activity);
        ButterKnife.bind(this);

        // If the extra is missing the id falls back to 0, and that value is still used for the
        // lookup below.
        id_tGenericContent = getIntent().getIntExtra("id_tGenericContent", 0);
        genericContent = new TGenericContent();
        genericContent.retrieveSingle(dbManager.getReadableDatabase(), id_tGenericContent);
        String json = genericContent.getGeneric_content();
        questionnaireBase = new Gson().fromJson(json, QuestionnaireBase.class);

        followerPresenter = new AddFollowerPresenter();
        followerPresenter.init(this, this);
        presenter = new QuestionnaireResultPresenter();
        presenter.init(this, this);

        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // The questionnaire id is sent both as the "questionnaire_id" request parameter and as a
        // separate argument to the presenter.
        params.put("questionnaire_id", "" + questionnaireBase.getId());
        presenter.fetchResult(params, questionnaireBase.getId());
        // An empty list sets the title and an empty adapter at once, before the fetch replies.
        invalidateQuestionnaireResults(new ArrayList<>());

        // The forward button shows only when the questionnaire's college account id equals the
        // current user's id. Any exception here, such as a missing account, leaves the visibility
        // set in the layout.
        try {
            if (questionnaireBase.getCollegeAccount().getId() == dataUtils.getUserID())
                ivForward.setVisibility(View.VISIBLE);
            else
                ivForward.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.ivForward)
    public void onClickForward() {
        int REQ = INTENT_FORWARD_QU;
        try {
            // The same stored JSON is parsed a second time as a SurveyPOJO to get the id and name
            // for the follower screen.
            String json = genericContent.getGeneric_content();
            SurveyPOJO pojo = new Gson().fromJson(json, SurveyPOJO.class);
            CURRENT_ID = pojo.getId();
            String name = pojo.getName();
            Intent in = new Intent(context, CreateFollowerActivity.class);
            in.putExtra("title", name);
            startActivityForResult(in, REQ);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the request code is checked further down.
        if (resultCode == RESULT_OK) {
            try {
                String content = data.getStringExtra("content");
                Log.d("Receiver", content);
                String url = "";
                HashMap<String, String> params = new HashMap<>();

                // For any request code other than INTENT_FORWARD_QU, the url stays empty and no
                // survey_id is added.
                if (requestCode == INTENT_FORWARD_QU) {
                    params.put("survey_id", "" + CURRENT_ID);
                    url = getString(R.string.api_base_url_python) + getString(R.string.api_survey_AddFollower);
                }

                // The content is parsed as a JSON array and written back, so "[12, 15]" is sent as
                // "[12,15]". Content that is not an array throws, is caught below, and nothing is
                // sent.
                params.put("college_account_id", new JSONArray(data.getStringExtra("content")).toString());

                showProgressDialog();
                followerPresenter.addFollower(params, "Feedback", url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void invalidateQuestionnaireResults(ArrayList<QQ> qqs) {
        dismissProgressDialog();
        try {
            tvTitle.setText(questionnaireBase.getName());
            funcUtils.decideEmptyView(this, rvSurveys, tvEmpty);

            // Each call builds a new adapter and layout manager rather than updating the old one.
            adapter = new QuestionnaireResultAdapter(this, qqs);
            rvSurveys.setLayoutManager(new LinearLayoutManager(this));
            rvSurveys.setAdapter(adapter);

            funcUtils.decideEmptyView(this, rvSurveys, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFollowerAdded(boolean status, String failure, String success) {
        // A false status shows the failure text and stops. Otherwise the success body must be JSON
        // whose "success" is true; then its "message", or a default text, is shown as a toast. A
        // reply that cannot be parsed shows the parse_failed toast.
        dismissProgressDialog();
        try {
            if (!status) {
                DialogUtils.showNotifyDialog(context, failure, null);
                return;
            } else {
                JSONObject jsonObject = new JSONObject(success);
                if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                    String message = "Follower(s) added successfully!";
                    if (jsonObject.has("message"))
                        message = jsonObject.getString("message");
                    DialogUtils.showToast(context, message);
                } else {
                    String message = "Failed to add Follower(s)";
                    // The server's message replaces the default failure text only when the failure
                    // string is empty.
                    if (dataUtils.isEmpty(failure)) {
                        if (jsonObject.has("message"))
                            message = jsonObject.getString("message");
                    }
                    DialogUtils.showNotifyDialog(context, message, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context, getString(R.string.parse_failed));
        }
    }

    @Override
    public void onRootTokenExpired() {

    }
}

/*
 * Fetches one assessment's results through AssessmentResultPresenter and shows a details card, a
 * question list and a link to the analytics summary. The card and the link stay hidden until a
 * reply parses. loadResultData fills them and stores test_analytics and student_analytics, which
 * onClickSummary later hands on as JSON text. Each question model keeps its raw JSON, so
 * rootClicked can pass it whole to the answers screen. Views are bound by ButterKnife, so binding
 * must follow setContentView and precede any use of the fields.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.adapter.AssessmentResultQuesAdapter;
import in.telnodor.faculty_app.contracts.AssessmentResultContract;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;
import in.telnodor.faculty_app.presenter.AssessmentResultPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Results of one assessment or live survey (extras test_id, name, KEY_SCREEN_TYPE): the summary
 * card and one row per question; a row opens the question's answers, the summary link the class
 * and student analytics.
 */
public class AssessmentResultActivity extends BaseActivity implements AssessmentResultContract.View, AssessmentResultQuesAdapter.ListActionListener {
    @BindView(R.id.tv_assessment_title)
    TextView tvTitle;
    @BindView(R.id.cv_assessment_details)
    CardView cvDetails;
    @BindView(R.id.tv_assessment_desc)
    TextView tvDesc;
    @BindView(R.id.tv_assessment_timing)
    TextView tvTiming;
    @BindView(R.id.tv_view_summary)
    TextView tvViewSummary;
    @BindView(R.id.t_assessment_ques)
    TextView tQuestions;
    @BindView(R.id.rv_assessment_ques)
    RecyclerView rvQues;
    @BindView(R.id.tv_empty)
    View tvEmpty;

    AssessmentResultContract.Presenter presenter;
    AssessmentResultQuesAdapter adapter;
    String testId = "", name = "";
    /**
     * These start as empty arrays so the summary link can test their length. The summary screen
     * receives "[]" when the reply lacks them.
     */
    JSONArray testAnalytics = new JSONArray(), studentAnalytics = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_result_activity);
        // Must run after setContentView, or the annotated fields cannot be found.
        ButterKnife.bind(this);
        testId = bundle.getString("test_id", "");
        name = bundle.getString("name", "");
        tvTitle.setText(name);
        // Hidden until a reply supplies the details and analytics.
        cvDetails.setVisibility(View.GONE);
        tvViewSummary.setVisibility(View.GONE);
        adapter = new AssessmentResultQuesAdapter(this, new ArrayList<AssessmentQuesModel>(), this, this);
        rvQues.setLayoutManager(new LinearLayoutManager(this));
        rvQues.setAdapter(adapter);
        presenter = new AssessmentResultPresenter();
        presenter.init(this, this);
        // When offline, nothing is fetched; only the title from the extras shows.
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.getResultData(testId);
        }
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_view_summary)
    public void onClickSummary() {
        // Only reachable while the link is visible, that is, when some analytics exist.
        Intent intent = new Intent(this, AssessmentResultSummaryActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        intent.putExtra("test_analytics", testAnalytics.toString());
        intent.putExtra("student_analytics", studentAnalytics.toString());
        startActivity(intent);
    }

    /**
     * The reply holds name, description, start_time, end_time, test_analytics, student_analytics
     * and questions, either at the top level or inside "data".
     */
    @Override
    public void loadResultData(boolean success, String response, String message) {
        // Dismissed first, so every early return also clears the progress dialog.
        dismissProgressDialog();
        try {
            if (!success) {
                showResultsError(message);
                return;
            }
            JSONObject root = new JSONObject(response);
            if (root.optInt("status") == 620) {
                showSessionExpired(root.optString("message"));
                return;
            }
            // A reply with no status is accepted, because optInt would return 0 for it. Only an
            // explicit status other than 200 is rejected. For example, {"data":{...}} with no
            // status passes.
            if (root.has("status") && root.optInt("status") != 200) {
                showResultsError(root.optString("message"));
                return;
            }
            // Accepts the fields either wrapped in "data" or flat at the top level.
            JSONObject data = root.optJSONObject("data") != null ? root.optJSONObject("data") : root;
            // The title from the extras stays unless the reply gives a non-empty name.
            if (!data.optString("name").isEmpty())
                tvTitle.setText(data.optString("name"));
            tvDesc.setText(data.optString("description"));
            // optString returns "" for absent keys. So start and end give "start - end", while a
            // missing end_time leaves only the start.
            tvTiming.setText(data.optString("start_time") + (data.optString("end_time").isEmpty() ? "" : " - " + data.optString("end_time")));
            cvDetails.setVisibility(View.VISIBLE);
            // Each array is replaced only when present in the reply; otherwise the previous value
            // is kept.
            if (data.optJSONArray("test_analytics") != null)
                testAnalytics = data.optJSONArray("test_analytics");
            if (data.optJSONArray("student_analytics") != null)
                studentAnalytics = data.optJSONArray("student_analytics");
            // The link shows when either array has at least one entry.
            tvViewSummary.setVisibility(testAnalytics.length() > 0 || studentAnalytics.length() > 0 ? View.VISIBLE : View.GONE);

            ArrayList<AssessmentQuesModel> list = new ArrayList<>();
            JSONArray questions = data.optJSONArray("questions");
            for (int i = 0; questions != null && i < questions.length(); i++) {
                JSONObject question = questions.optJSONObject(i);
                AssessmentQuesModel model = new Gson().fromJson(question.toString(), AssessmentQuesModel.class);
                model.setFullObject(question);
                list.add(model);
            }
            adapter.setData(list);
            tQuestions.setText(String.format("Questions (%d)", list.size()));
            tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            rvQues.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showResultsError(getString(R.string.parse_failed));
        }
    }

    @Override
    public void showResultsError(String message) {
        dismissProgressDialog();
        // On an error the empty placeholder is revealed as well as the dialog.
        tvEmpty.setVisibility(View.VISIBLE);
        DialogUtils.showNotifyDialog(this, TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message, null);
    }

    @Override
    public void showSessionExpired(String networkMessage) {
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void imageClicked(int pos) {
        Object image = adapter.getItem(pos).getQuestionImage();
        if (image != null)
            startActivity(new Intent(this, ImageViewActivity.class).putExtra("url", String.valueOf(image)));
    }

    @Override
    public void rootClicked(int pos) {
        // Passes the current header text, which is the reply's name when one was given, and the
        // raw question JSON.
        Intent intent = new Intent(this, AssessmentResultQuesViewActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        intent.putExtra("assess_title", tvTitle.getText().toString());
        intent.putExtra("ques_obj", adapter.getItem(pos).getFullObject().toString());
        startActivity(intent);
    }

    @Override
    public void onRootTokenExpired() {

    }
}

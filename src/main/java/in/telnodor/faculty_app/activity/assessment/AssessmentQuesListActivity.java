/*
 * Shows one assessment's questions, fetched from the server through AssessmentListPresenter, and
 * acts as the hub for changing them. Requests go out from loadQuestions and the delete handler.
 * Replies come back through loadQuesList and onDeleteQuesSuccess, which dismiss the progress
 * dialog; after a delete the list is refetched. Child screens start for a result under three
 * request codes, and onActivityResult routes each one: a saved question refetches, an edited title
 * updates the header, and a finished presentation closes this screen too. departmentId is learned
 * from the list reply and forwarded to the question editor.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.AssessmentQuesListActivityBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.adapter.AssessmentQuesListAdapter;
import in.telnodor.faculty_app.contracts.AssessmentListContract;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;
import in.telnodor.faculty_app.presenter.AssessmentListPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Questions of one assessment or live survey (extras test_id, name, desc, subject_id): add, edit
 * and delete questions, edit the title, and start the presentation. Leaving returns RESULT_OK so
 * the callers reload.
 */
public class AssessmentQuesListActivity extends BaseActivity implements AssessmentListContract.View, AssessmentQuesListAdapter.ListActionListener {
    /**
     * These codes only need to differ, so onActivityResult can tell the three child screens apart.
     */
    private static final int REQUEST_QUESTION = 789, REQUEST_EDIT = 790, REQUEST_PRESENT = 791;
    AssessmentQuesListActivityBinding binding;
    AssessmentListContract.Presenter presenter;
    AssessmentQuesListAdapter adapter;
    /**
     * departmentId starts empty and is filled from the question-list reply.
     */
    String testId = "", name = "", description = "", subjectId = "", departmentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AssessmentQuesListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testId = bundle.getString("test_id", "");
        name = bundle.getString("name", "");
        description = bundle.getString("desc", "");
        subjectId = bundle.getString("subject_id", "");
        if (subjectId == null) subjectId = "";
        binding.tvAssessmentTitle.setText(name);
        adapter = new AssessmentQuesListAdapter(this, new ArrayList<AssessmentQuesModel>(), this, this);
        binding.rvAssessmentQues.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAssessmentQues.setAdapter(adapter);
        binding.ivHeaderBack.setOnClickListener(v -> onBackPressed());
        binding.tvAssessmentTitle.setOnClickListener(v -> onClickEditAssessment());
        binding.tvAddQues.setOnClickListener(v -> openQuestion(null));
        binding.cvHeaderPresent.setOnClickListener(v -> onClickPresent());
        // The presenter must exist and be initialised before loadQuestions, which calls into it.
        presenter = new AssessmentListPresenter();
        presenter.init(this, this);
        loadQuestions();
    }

    @Override
    public void initView() {

    }

    /**
     * When offline, nothing is fetched and no message appears; the list keeps whatever it showed
     * before.
     */
    private void loadQuestions() {
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.getQuesList(testId);
        }
    }

    /**
     * Passes the current name and description so the editor opens prefilled. Its result comes back
     * under REQUEST_EDIT.
     */
    private void onClickEditAssessment() {
        Intent intent = new Intent(this, AssessmentCreateActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        intent.putExtra("test_id", testId);
        intent.putExtra("name", name);
        intent.putExtra("desc", description);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    private void onClickPresent() {
        // The count comes from the adapter, so presenting is refused until at least one question
        // has loaded.
        if (adapter.getItemCount() == 0) {
            DialogUtils.showToast(this, "Please add questions first!");
            return;
        }
        Intent intent = new Intent(this, AssessmentPresentationActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        intent.putExtra("test_id", testId);
        startActivityForResult(intent, REQUEST_PRESENT);
    }

    /**
     * A null question adds a new one; otherwise it opens that question for editing.
     */
    private void openQuestion(AssessmentQuesModel question) {
        // Collects the ids of every listed question as strings. For example, listed ids 4 and 9
        // are sent as ["4", "9"].
        ArrayList<String> questionIds = new ArrayList<>();
        for (AssessmentQuesModel item : adapter.getData())
            questionIds.add(String.valueOf(item.getId()));
        Intent intent = new Intent(this, AssessmentQuesCreateActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        intent.putExtra("test_id", testId);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("department_id", departmentId);
        intent.putStringArrayListExtra("question_ids", questionIds);
        // For an edit, both the id and the raw JSON of the question are sent. The editor therefore
        // gets every field, not only those Gson mapped into the model.
        if (question != null) {
            intent.putExtra("question_id", String.valueOf(question.getId()));
            intent.putExtra("json", question.getFullObject().toString());
        }
        startActivityForResult(intent, REQUEST_QUESTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Children that are cancelled or fail change nothing here; only RESULT_OK is acted on.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_QUESTION) {
            loadQuestions();
        } else if (requestCode == REQUEST_EDIT && data != null) {
            name = data.getStringExtra("name");
            description = data.getStringExtra("desc");
            binding.tvAssessmentTitle.setText(name);
        } else if (requestCode == REQUEST_PRESENT) {
            // Once the presentation finishes with OK, this screen also closes, reporting RESULT_OK
            // to its caller.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The questions are the reply's "data" array, or "data.questions" when data is an object;
     * department_id, when present, enables picking questions from the bank.
     */
    @Override
    public void loadQuesList(boolean success, String response, String message) {
        // Dismissed first, so every early return below also clears the progress dialog.
        dismissProgressDialog();
        try {
            if (!success) {
                showResultsError(message);
                return;
            }
            JSONObject root = new JSONObject(response);
            // Status 620 goes to the session-expired path. Any other status that is not 200 shows
            // the server's message.
            if (root.optInt("status") == 620) {
                showSessionExpired(root.optString("message"));
                return;
            }
            if (root.optInt("status") != 200) {
                showResultsError(root.optString("message"));
                return;
            }
            // "data" is tried as both an array and an object; optJSONArray and optJSONObject each
            // return null for the other shape. For example, {"data":[...]} uses the array
            // directly. {"data":{"questions":[...],"department_id":"7"}} uses the nested array and
            // sets departmentId to "7".
            JSONArray questions = root.optJSONArray("data");
            JSONObject data = root.optJSONObject("data");
            if (data != null) {
                questions = data.optJSONArray("questions");
                departmentId = data.optString("department_id", departmentId);
            }
            // A top-level department_id overrides the nested one; when neither exists, the earlier
            // value stays.
            departmentId = root.optString("department_id", departmentId);
            ArrayList<AssessmentQuesModel> list = new ArrayList<>();
            // A missing questions array gives an empty list and the empty message, not an error.
            for (int i = 0; questions != null && i < questions.length(); i++) {
                JSONObject question = questions.optJSONObject(i);
                // Gson fills the typed fields, while the original JSONObject is kept on the model.
                // Edit and other hand-offs can then pass every field on.
                AssessmentQuesModel model = new Gson().fromJson(question.toString(), AssessmentQuesModel.class);
                model.setFullObject(question);
                list.add(model);
            }
            adapter.setData(list);
            binding.tvNoOfQues.setText(String.format("%d Questions", list.size()));
            binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.rvAssessmentQues.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showResultsError(getString(R.string.parse_failed));
        }
    }

    @Override
    public void editClicked(int pos) {
        openQuestion(adapter.getItem(pos));
    }

    /**
     * Bank ("objective") questions are removed by resubmitting the ids that remain; created ones
     * are deleted by id.
     */
    @Override
    public void deleteClicked(final int pos) {
        DialogUtils.showAlertDialog(this, "Delete?", "Are you sure that you want to delete this question?", new DialogUtils.FuncUtilsCommunicator() {
            @Override
            public void onYesClicked(int callKey) {
                // The question is read by position when the user confirms, not when the dialog
                // opens.
                AssessmentQuesModel question = adapter.getItem(pos);
                showProgressDialog();
                // Bank questions are removed by sending the ids of the objective questions that
                // remain. For example, objective ids 3, 5 and 8 with 5 deleted send [3, 8]; other
                // types are left out of that array. Created questions are sent as a one-element id
                // array.
                if ("objective".equalsIgnoreCase(question.getQuestionType())) {
                    JSONArray remaining = new JSONArray();
                    for (AssessmentQuesModel item : adapter.getData())
                        if ("objective".equalsIgnoreCase(item.getQuestionType()) && item.getId() != question.getId())
                            remaining.put(item.getId());
                    presenter.deleteQuesObjective(testId, remaining);
                } else {
                    presenter.deleteQuesLive(testId, new JSONArray().put(question.getId()));
                }
            }

            @Override
            public void onNoClicked(int callKey) {
            }
        }, -1);
    }

    @Override
    public void imageClicked(int pos) {
        // The image may be absent. Its String.valueOf form is used as the url for the viewer.
        Object image = adapter.getItem(pos).getQuestionImage();
        if (image != null)
            startActivity(new Intent(this, ImageViewActivity.class).putExtra("url", String.valueOf(image)));
    }

    @Override
    public void onDeleteQuesSuccess() {
        // The list is refetched instead of the row being removed locally, so the count and empty
        // state come from the server.
        dismissProgressDialog();
        loadQuestions();
    }

    @Override
    public void loadAssessments(boolean refresh, String response, String message) {

    }

    @Override
    public void showResultsFailure(String networkMessage) {
        // Network failures are reported the same way as server errors.
        showResultsError(networkMessage);
    }

    @Override
    public void showSessionExpired(String networkMessage) {
        // The dialog is dismissed before tokenExpired takes over.
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void showResultsError(String message) {
        dismissProgressDialog();
        // An empty message is replaced by the generic something_went_wrong text.
        DialogUtils.showNotifyDialog(this, TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message, null);
    }

    @Override
    public void onRootTokenExpired() {

    }
}

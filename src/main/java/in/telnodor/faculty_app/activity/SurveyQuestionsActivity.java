/*
 * Shows the questions of one survey from the local database in a list and lets the user edit,
 * delete or add questions in other screens. Returning from any screen other than the receiver
 * picker reloads the list. Sending opens a receiver picker chosen by role. The picker's returned
 * JSON, together with the survey and its questions, goes to the SurveyContract presenter, which
 * reports back through onSurveyCreated. On success, the local survey record is deleted and the
 * activity finishes with RESULT_OK.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.adapter.SurveyQuestionsAdapter;
import in.telnodor.faculty_app.contracts.SurveyContract;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.model.db.TSurveyQuestion;
import in.telnodor.faculty_app.presenter.SurveyPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class SurveyQuestionsActivity extends BaseActivity implements BaseDialog.BaseDialogCommunicator, SurveyQuestionsAdapter.SurveyQuestionCommunicator, SurveyContract.View {

    @BindView(R.id.rvSurveyQuestions)
    RecyclerView rvSurveyQuestions;

    @BindView(R.id.tvEmpty)
    View tvEmpty;

    SurveyQuestionsAdapter adapter;

    int id_survey;

    TSurvey tSurvey;

    SurveyContract.Presenter presenter;

    /**
     * Request code for both receiver pickers; onActivityResult treats only this code specially, so
     * the 987 and 1235 requests just reload the list.
     */
    int INTENT_RECEIVER = 123;

    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_questions);
        ButterKnife.bind(this);

        presenter = new SurveyPresenter();
        presenter.init(this, this);

        id_survey = getIntent().getIntExtra("id_survey", 0);

        invalidateSurveyQuestions();
    }

    /**
     * Rebuilds the adapter from scratch on each call and re-reads tSurvey, which
     * onClickSendNotification and onSurveyCreated later use.
     */
    private void invalidateSurveyQuestions() {
        try {
            funcUtils.decideEmptyView(SurveyQuestionsActivity.this, rvSurveyQuestions, tvEmpty);
            TSurveyQuestion[] surveyQuestions = new TSurveyQuestion().retrieveAllBySurvey(dbManager.getReadableDatabase(), id_survey);

            tSurvey = new TSurvey();
            tSurvey.retrieveSingle(dbManager.getReadableDatabase(), id_survey);

            ArrayList<TSurveyQuestion> tSurveyQuestionArrayList = new ArrayList<>();
            tSurveyQuestionArrayList.addAll(Arrays.asList(surveyQuestions));

            adapter = new SurveyQuestionsAdapter(SurveyQuestionsActivity.this, tSurveyQuestionArrayList, this);
            rvSurveyQuestions.setLayoutManager(new LinearLayoutManager(SurveyQuestionsActivity.this));
            rvSurveyQuestions.setAdapter(adapter);
            funcUtils.decideEmptyView(SurveyQuestionsActivity.this, rvSurveyQuestions, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickSurveyQuestionEdit(int position) {
        try {
            TSurveyQuestion tQuestionnaire = adapter.getItem(position);
            Intent intent = new Intent(context, SurveyQuestionEditActivity.class);
            intent.putExtra("id_survey", id_survey);
            intent.putExtra("id_surveyQuestion", tQuestionnaire.get_id());
            // Code 987 is not INTENT_RECEIVER, so returning from the editor reloads the list
            // whatever the result code.
            startActivityForResult(intent, 987);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickSurveyQuestionDelete(int position) {
        try {
            TSurveyQuestion questionnaireQuestion = adapter.getItem(position);
            // The question is deleted only after the user confirms; the list is then reloaded from
            // the database rather than updated in the adapter.
            DialogUtils.showAlertDialog(context, "Delete Confirmation", "Are you sure that you want to delete this question?", new DialogUtils.FuncUtilsCommunicator() {
                @Override
                public void onYesClicked(int position) {
                    questionnaireQuestion.dbdelete(dbManager.getWritableDatabase());
                    invalidateSurveyQuestions();
                }

                @Override
                public void onNoClicked(int position) {

                }
            }, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnAddSurveyQuestion)
    public void onClickAddQuestion() {
        if (CheckInternetConnection())
            try {
                Intent intent = new Intent(context, SurveyQuestionCreateActivity.class);
                intent.putExtra("id_survey", id_survey);
                startActivityForResult(intent, 1235);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the receiver request, only RESULT_OK continues, so a cancelled picker does nothing.
        if (requestCode == INTENT_RECEIVER) {
            if (resultCode == RESULT_OK) {
                try {
                    Log.d("Receiver Content", data.getStringExtra("content"));
                    TSurveyQuestion[] surveyQuestions = new TSurveyQuestion().retrieveAllBySurvey(dbManager.getReadableDatabase(), id_survey);
                    // The picker returns its selection as a JSON string in the content extra. The
                    // questions are re-read so that the presenter gets the current list. The
                    // progress dialog shown here is dismissed in onSurveyCreated.
                    JSONObject jsonObject = new JSONObject(data.getStringExtra("content"));
                    showProgressDialog();
                    presenter.setSurveyDetails(tSurvey, surveyQuestions, jsonObject);
                    presenter.createSurvey();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            invalidateSurveyQuestions();
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_CANCELED, even after questions were edited or deleted here.
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.ivSend)
    public void onClickSendNotification() {
        if (CheckInternetConnection())
            try {
                TSurveyQuestion[] surveyQuestions = new TSurveyQuestion().retrieveAllBySurvey(dbManager.getReadableDatabase(), id_survey);

                // With no questions, the send button does nothing.
                if (surveyQuestions.length > 0) {
                    // Role ids of 4 and above pick receivers in SectionStudentSelectionActivity,
                    // and lower ones in CreateReceiverActivity; both return under INTENT_RECEIVER,
                    // so their results are handled the same way.
                    if (dataUtils.getRoleId() >= 4) {
                        Intent intent = new Intent(context, SectionStudentSelectionActivity.class);
                        intent.putExtra("title", tSurvey.getTitle());
                        startActivityForResult(intent, INTENT_RECEIVER);
                    } else {
                        Intent intent = new Intent(context, CreateReceiverActivity.class);
                        intent.putExtra("title", tSurvey.getTitle());
                        startActivityForResult(intent, INTENT_RECEIVER);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onSurveyCreated(boolean isSuccess, String message, String response) {
        // The dialog shown before createSurvey is dismissed first, whether or not the call
        // succeeded.
        dismissProgressDialog();
        if (isSuccess) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The server message is preferred, and the default text is used when it is absent
                // or empty; e.g. {"success":"true","message":""} shows the default and logs the
                // event.
                String desc = "";
                if (jsonObject.has("message"))
                    desc = jsonObject.getString("message");
                if (dataUtils.isEmpty(desc))
                    desc = "Feedback created successfully!";

                // getString throws if success is missing; the exception is caught below, so no
                // toast is shown, the survey is kept and the activity stays open.
                if (jsonObject.getString("success").equalsIgnoreCase("true"))
                    dataUtils.setAmplitude(false, "Feedback_Created");

                DialogUtils.showToast(context, desc);
                // The local survey is removed only after a successful response, and RESULT_OK
                // tells the caller it was sent.
                tSurvey.dbdelete(dbManager.getWritableDatabase());
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DialogUtils.showNotifyDialog(context, message, null);
        }
    }

    @Override
    public void onSurveyQuestionFailedToAdd(String message) {
        DialogUtils.showNotifyDialog(context, message, null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onRootTokenExpired() {

    }


}

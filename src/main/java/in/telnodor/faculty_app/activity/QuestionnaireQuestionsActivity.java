/*
 * Lists the questions of one questionnaire from the local database and lets the user add, edit,
 * delete and finally send it. onCreate reads the questionnaire id and expiry string from the
 * intent and builds the list. Add and edit open other screens, and any result other than the
 * receiver request reloads the list. Sending asks for a time limit in minutes, checks it against
 * the expiry, and opens a receiver picker chosen by role. That picker's JSON result goes to the
 * presenter with the questions and the time limit. The presenter's callback then deletes the local
 * questionnaire and closes with RESULT_OK.
 */
package in.telnodor.faculty_app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.adapter.QuestionnaireQuestionsAdapter;
import in.telnodor.faculty_app.contracts.QuestionnaireContract;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;
import in.telnodor.faculty_app.presenter.QuestionnairePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ui.RegularButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class QuestionnaireQuestionsActivity extends BaseActivity implements BaseDialog.BaseDialogCommunicator, QuestionnaireQuestionsAdapter.QuestionnaireQuestionCommunicator, QuestionnaireContract.View {

    @BindView(R.id.rvSurveyQuestions)
    RecyclerView rvSurveyQuestions;
    @BindView(R.id.tvEmpty)
    View tvEmpty;

    int id_questionnaire;
    QuestionnaireQuestionsAdapter adapter;
    TQuestionnaire tQuestionnaire;
    QuestionnaireContract.Presenter presenter;
    /**
     * Expiry date and time, expected as "yyyy-MM-dd HH:mm:ss"; the default is replaced in onCreate
     * by the intent extra, which is null if absent.
     */
    String doe = "date";
    /**
     * Milliseconds left until expiry, computed each time the time limit is confirmed.
     */
    long DoeInMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionaire_questions);
        ButterKnife.bind(this);
        presenter = new QuestionnairePresenter();
        presenter.init(this, this);

        id_questionnaire = getIntent().getIntExtra("id_questionnaire", 0);
        doe = getIntent().getStringExtra("doe");
        invalidateQuestionnaireQuestions();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    private void invalidateQuestionnaireQuestions() {
        try {
            funcUtils.decideEmptyView(this, rvSurveyQuestions, tvEmpty);

            // The adapter is rebuilt from a fresh database read on every call, so edits, additions
            // and deletions made elsewhere show up after a reload.
            TQuestionnaireQuestion[] questionnaireQuestions = new TQuestionnaireQuestion().retrieveAllBySurvey(dbManager.getReadableDatabase(), id_questionnaire);

            tQuestionnaire = new TQuestionnaire();
            tQuestionnaire.retrieveSingle(dbManager.getReadableDatabase(), id_questionnaire);

            ArrayList<TQuestionnaireQuestion> searches = new ArrayList<TQuestionnaireQuestion>();
            searches.addAll(Arrays.asList(questionnaireQuestions));
            adapter = new QuestionnaireQuestionsAdapter(this, searches, this);
            rvSurveyQuestions.setLayoutManager(new LinearLayoutManager(this));
            rvSurveyQuestions.setAdapter(adapter);

            funcUtils.decideEmptyView(this, rvSurveyQuestions, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ivBack})
    public void onClickSoftBack() {
        onBackPressed();
    }

    @OnClick(R.id.ivAdd)
    public void onClickAddQuestion() {
        try {
            Intent intent = new Intent(context, QuestionnaireQuestionCreateActivity.class);
            intent.putExtra("id_questionnaire", id_questionnaire);
            // Request 1235 has no branch of its own; its result falls into the reload branch of
            // onActivityResult whatever the result code.
            startActivityForResult(intent, 1235);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code shared by both receiver-selection screens, so onActivityResult treats them
     * alike.
     */
    int INTENT_RECEIVER =  123;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed receiver selection sends; every other request, including edit (987) and
        // add (1235), just reloads the list.
        if(requestCode==INTENT_RECEIVER){
            if(resultCode==RESULT_OK){
                try {
                    Log.d("Receiver Content",data.getStringExtra("content"));
                    // Questions are read again here rather than taken from the adapter, and the
                    // time limit comes from timeLimitInSecs, which the OK click set before opening
                    // the picker.
                    TQuestionnaireQuestion[] questionnaireQuestions = new TQuestionnaireQuestion().retrieveAllBySurvey(dbManager.getReadableDatabase(), id_questionnaire);
                    JSONObject receivers = new JSONObject(data.getStringExtra("content"));
                    // The progress dialog stays up until onQuestionnaireCreated dismisses it.
                    showProgressDialog();
                    presenter.setQuestionnaireDetails(tQuestionnaire, questionnaireQuestions, receivers, timeLimitInSecs);
                    presenter.createQuestionnaire();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else {
            invalidateQuestionnaireQuestions();
        }

    }

    @Override
    public void onBackPressed() {
        // Always reports cancellation; the back icon goes through here too, so only a successful
        // send returns RESULT_OK.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClickQuestionnaireQuestionEdit(int position) {
        try {
            TQuestionnaireQuestion questionnaireQuestion = adapter.getItem(position);
            Intent intent = new Intent(context, QuestionnaireQuestionEditActivity.class);
            intent.putExtra("id_questionnaire", id_questionnaire);
            intent.putExtra("id_questionnaireQuestion", questionnaireQuestion.get_id());
            startActivityForResult(intent, 987);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickQuestionnaireQuestionDelete(int position) {
        try {
            TQuestionnaireQuestion questionnaireQuestion = adapter.getItem(position);
            // The question is captured before the dialog opens, so the one deleted is the one the
            // user tapped even if the list reloads in between.
            DialogUtils.showAlertDialog(context, "Delete Notice!", "Are You Sure You want to Delete? ", new DialogUtils.FuncUtilsCommunicator() {
                @Override
                public void onYesClicked(int requestCode) {
                    questionnaireQuestion.dbdelete(dbManager.getWritableDatabase());
                    invalidateQuestionnaireQuestions();
                }

                @Override
                public void onNoClicked(int requestCode) {

                }
            }, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {

    }

    String timeLimitInSecs;
    @OnClick(R.id.ivSend)
    public void onClickSendNotification() {
        // The send flow stops silently when offline or when the list has no questions.
        if (!CheckInternetConnection()) {
            return;
        }
        if (adapter.getItemCount() == 0)
            return;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(QuestionnaireQuestionsActivity.this, R.style.ThemeDialogCustom1);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.number_picker_dialog1, null);
            builder.setView(dialogView);

            final NumberPicker numberPicker = dialogView.findViewById(R.id.dialog_number_picker);
            RegularButton button = dialogView.findViewById(R.id.tvCancel);
            TextView ok = dialogView.findViewById(R.id.tvOK);

            // The picker gives 1 to 60 minutes and does not wrap between the ends.
            numberPicker.setMaxValue(60);
            numberPicker.setMinValue(1);
            numberPicker.setWrapSelectorWheel(false);

            AlertDialog dialog = builder.create();
            dialog.show();
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: 5 minutes gives 300 seconds; if expiry is 4 minutes away,
                    // DoeInMillis is about 240000, toSeconds gives 240, 300 > 240, so a toast
                    // shows and the dialog stays open.
                    int secs =  numberPicker.getValue()*60;
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {

                        Date mDate = format.parse(doe);
                        long mDoeLong = mDate.getTime();
                        Calendar calendar = Calendar.getInstance();
                        long doeFromNow = calendar.getTimeInMillis();
                        DoeInMillis = mDoeLong -(doeFromNow);
                        // The time limit must not run past the expiry date
                        if(secs > TimeUnit.MILLISECONDS.toSeconds(DoeInMillis)){
                            Toast.makeText(context, "Set Test Limit within the Date and Time of Expiry of the Test", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    } catch (ParseException e) {
                        // If doe cannot be parsed, the expiry check is skipped and the send
                        // continues.
                        e.printStackTrace();
                    }

                    // Stored in a field because onActivityResult needs it after the receiver
                    // screen returns.
                    timeLimitInSecs =String.valueOf(secs);
                    dialog.dismiss();
                    try {
                        TQuestionnaireQuestion[] questionnaireQuestions = new TQuestionnaireQuestion().retrieveAllBySurvey(dbManager.getReadableDatabase(), id_questionnaire);
                        if (questionnaireQuestions.length > 0) {
                            // Roles 4 and above pick sections and students; lower roles use the
                            // receiver-creation screen. Both get the same extras and request code.
                            if (dataUtils.getRoleId() >= 4) {
                                Intent intent = new Intent(context, SectionStudentSelectionActivity.class);
                                intent.putExtra("title", tQuestionnaire.getTitle());
                                intent.putExtra("activity_no", 4);
                                startActivityForResult(intent, INTENT_RECEIVER);
                            } else {
                                Intent intent = new Intent(context, CreateReceiverActivity.class);
                                intent.putExtra("title", tQuestionnaire.getTitle());
                                intent.putExtra("activity_no", 4);
                                startActivityForResult(intent, INTENT_RECEIVER);
                            }
                        }
                    }
                    catch (Exception e){
                        Log.d("TREDF", "onClickSendNotification: ,.,.././.  " + e.getMessage());
                        e.printStackTrace();
                    }
                }
             });
        }
        catch (Exception e){
            Log.d("TREDF", "onClickSendNotification: " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onQuestionnaireCreated(boolean success, String message, String data) {
        dismissProgressDialog();
        if (success) {
            try {
                String string = "";
                JSONObject object = new JSONObject(data);

                // The server's message is preferred; a missing or empty one falls back to the
                // default text.
                if (object.has("message"))
                    string = object.getString("message");
                if (dataUtils.isEmpty(string))
                    string = "Test created successfully!";
                // getString needs a "success" key; without it a JSONException jumps to the catch,
                // so the local questionnaire is kept and the screen stays open.
                if (object.getString("success").equalsIgnoreCase("true")) {
                    dataUtils.setAmplitude(false, "New_Test_Created");
                }
                DialogUtils.showToast(context, string);
                // The local copy is removed only after the server reports creation, and the caller
                // gets RESULT_OK.
                tQuestionnaire.dbdelete(dbManager.getWritableDatabase());
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On failure the presenter's message is shown and the screen stays open, so the user
            // can send again.
            DialogUtils.showNotifyDialog(context, message, null);
        }
    }

    @Override
    public void onQuestionnaireQuestionFailedToAdd(String message) {
        DialogUtils.showNotifyDialog(context, message, null);
    }

}

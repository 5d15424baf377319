/*
 * Shows the stored questionnaires in a list and reloads them from the local database after each
 * add, title edit, delete or return from the questions screen. Item actions come from the adapter
 * as list positions and are turned into records with adapter.getItem, so a position refers to the
 * adapter built by the latest reload. Each reload compares the row count with the first count seen
 * and marks the content changed. That flag decides whether going back reports RESULT_OK or
 * RESULT_CANCELED. A RESULT_OK from the questions screen is passed straight up and closes this
 * screen too.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.adapter.QuestionnairesAdapter;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.popup.SaveQuestionnaireDialog1;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class QuestionnaireListActivity extends BaseActivity implements BaseDialog.BaseDialogCommunicator, QuestionnairesAdapter.QuestionnaireCommunicator {

    @BindView(R.id.rvSurveys)
    RecyclerView rvSurveys;
    @BindView(R.id.tvEmpty)
    View tvEmpty;
    /**
     * Set only by invalidateQuestionnaries when the row count differs from the baseline, and read
     * only by onBackPressed.
     */
    boolean isContentChanged = false;
    QuestionnairesAdapter adapter;
    /**
     * -1 means no count has been read yet, so the first successful reload stores its count here
     * instead of comparing.
     */
    int contentCount = -1;

    @Override
    public void onRootTokenExpired() {

    }

    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        // Going through onBackPressed makes the on-screen back button report the same result as
        // the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isContentChanged)
            setResult(RESULT_OK);
        else
            setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaries);
        ButterKnife.bind(this);
        // The first load also fixes the baseline count that later reloads are compared against.
        invalidateQuestionnaries();
    }

    private void checkAndGoToSurveyPage() {
        try {
            TQuestionnaire[] retrieveAll = new TQuestionnaire().retrieveAll(dbManager.getReadableDatabase());
            if (retrieveAll.length == 1) {
                Intent intent = new Intent(context, QuestionnaireQuestionsActivity.class);
                intent.putExtra("id_questionnaire", retrieveAll[0].get_id());
                startActivityForResult(intent, 1234);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every questionnaire again and replaces both the layout manager and the adapter. If the
     * read throws, the exception is printed and the previous adapter stays on screen.
     */
    private void invalidateQuestionnaries() {
        try {
            funcUtils.decideEmptyView(this, rvSurveys, tvEmpty);
            TQuestionnaire[] retrieveAll = new TQuestionnaire().retrieveAll(dbManager.getReadableDatabase());
            ArrayList<TQuestionnaire> tSurveys = new ArrayList<>();
            tSurveys.addAll(Arrays.asList(retrieveAll));
            // contentCount stays at the first count read. Opening with 3 and adding one gives
            // 4, which sets the flag. A list that starts empty takes zero as the baseline, so
            // adding to it sets the flag too.
            if (contentCount >= 0 && tSurveys.size() != contentCount)
                isContentChanged = true;
            else
                contentCount = tSurveys.size();
            // The activity is passed twice, once as the context and once as the communicator that
            // receives edit and delete callbacks.
            adapter = new QuestionnairesAdapter(this, tSurveys, this);
            rvSurveys.setLayoutManager(new LinearLayoutManager(this));
            rvSurveys.setAdapter(adapter);
            funcUtils.decideEmptyView(this, rvSurveys, tvEmpty);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnAddSurvey)
    public void onClickAddSurvey() {
        // Returns without opening the dialog when CheckInternetConnection() returns false.
        if (!CheckInternetConnection())
            return;
        // Passes null as the data, where the title-edit path passes the selected questionnaire.
        // Both paths reload the list when the dialog completes.
        SaveQuestionnaireDialog1 dialog1 = new SaveQuestionnaireDialog1(this, new BaseDialog.BaseDialogCommunicator() {
            @Override
            public void onCompleted() {
                invalidateQuestionnaries();
            }
        }, null);
        dialog1.show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEditQuestionnaireTitle(int position) {
        // The position is resolved against the current adapter before the dialog opens.
        TQuestionnaire data = adapter.getItem(position);
        SaveQuestionnaireDialog1 dialog1 = new SaveQuestionnaireDialog1(this, new BaseDialog.BaseDialogCommunicator() {
            @Override
            public void onCompleted() {
                invalidateQuestionnaries();
            }
        }, data);
        dialog1.show();
    }

    @Override
    public void onDeleteQuestionnaire(int position) {
        // The record is captured before the confirmation dialog, so Yes deletes the row that was
        // at this position when the dialog opened.
        TQuestionnaire item = adapter.getItem(position);
        DialogUtils.showAlertDialog(context, "Delete Notice!", "Are You Sure You want to Delete? ", new DialogUtils.FuncUtilsCommunicator() {

            @Override
            public void onYesClicked(int type) {
                item.dbdelete(dbManager.getWritableDatabase());
                // The row count drops after the delete, so this reload sets isContentChanged and
                // going back will report RESULT_OK.
                invalidateQuestionnaries();
            }

            @Override
            public void onNoClicked(int type) {

            }
        }, -1);
    }

    @Override
    public void onEditQuestionnaire(int position) {
        TQuestionnaire data = adapter.getItem(position);
        // Sends both the id and the doe value. Request code 1234 is the one onActivityResult
        // checks for.
        Intent intent = new Intent(context, QuestionnaireQuestionsActivity.class);
        intent.putExtra("id_questionnaire", data.get_id());
        intent.putExtra("doe", data.getDoe());
        startActivityForResult(intent, 1234);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from request 1234 is forwarded and this screen closes. Any other outcome,
        // such as a cancel, reloads the list, and that reload can also set the changed flag.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else
            invalidateQuestionnaries();
    }
}

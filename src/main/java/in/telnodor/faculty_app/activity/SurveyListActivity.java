/*
 * Lists the survey drafts stored in the local TSurvey table and lets the user add, rename, delete
 * or open each one. The surveys field is the adapter's only data source. invalidateSurveys reloads
 * it from the database after every change: when the save dialog completes, after a delete, and on
 * return from the questions screen. It also toggles the empty message. Adding and editing share
 * SaveSurveyDialog and differ only in whether a survey is passed. Back sets RESULT_OK before
 * finishing.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ActivitySurveysBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.popup.SaveSurveyDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The survey drafts kept in the local TSurvey table: add, rename, delete, and open one to edit its
 * questions. Returns RESULT_OK so the home feed reloads.
 */
public class SurveyListActivity extends BaseActivity {
    ActivitySurveysBinding binding;
    /**
     * Read by position in the adapter. It is cleared and refilled in place, so the adapter never
     * needs a new reference.
     */
    ArrayList<TSurvey> surveys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySurveysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivHeaderBack.setOnClickListener(v -> onBackPressed());
        binding.btnAddSurvey.setOnClickListener(v -> editSurvey(null));
        binding.fabAddSurvey.setOnClickListener(v -> editSurvey(null));
        binding.cvHeaderAddFeedback.setOnClickListener(v -> editSurvey(null));
        binding.rvSurveys.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be set before invalidateSurveys runs. That method calls
        // getAdapter().notifyDataSetChanged(), which would throw a NullPointerException with no
        // adapter attached.
        binding.rvSurveys.setAdapter(new SurveysAdapter());
        invalidateSurveys();
    }

    /**
     * Full reload: the list is emptied, refilled with every row retrieveAll returns, and then
     * every row is redrawn. The empty message shows only when zero rows came back.
     */
    private void invalidateSurveys() {
        surveys.clear();
        surveys.addAll(Arrays.asList(new TSurvey().retrieveAll(dbManager.getReadableDatabase())));
        binding.rvSurveys.getAdapter().notifyDataSetChanged();
        binding.tvEmpty.setVisibility(surveys.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null survey makes the dialog create a new draft; a non-null one edits that draft. The list
     * is reloaded only when the dialog reports onCompleted.
     */
    private void editSurvey(TSurvey survey) {
        new SaveSurveyDialog(this, new BaseDialog.BaseDialogCommunicator() {
            @Override
            public void onCompleted() {
                invalidateSurveys();
            }
        }, survey).show();
    }

    private void openSurvey(TSurvey survey) {
        Intent intent = new Intent(context, SurveyQuestionsActivity.class);
        // Passes the survey's local row id, which the questions screen reads as "id_survey".
        intent.putExtra("id_survey", survey.get_id());
        startActivityForResult(intent, 1234);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        invalidateSurveys();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    private class SurveysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. Child
            // views are looked up again on each bind instead of being cached.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_survey_list_content, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The survey is captured in final form so each listener below refers to this row's
            // survey. Listeners are replaced on every bind, so a recycled view never keeps an
            // older row's survey.
            final TSurvey survey = surveys.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tvTitle)).setText(survey.getTitle());
            ((TextView) view.findViewById(R.id.tvDescription)).setText(survey.getDesc());
            ((TextView) view.findViewById(R.id.tvDate)).setText(survey.getDoe());
            view.setOnClickListener(v -> openSurvey(survey));
            view.findViewById(R.id.btnEdit).setOnClickListener(v -> editSurvey(survey));
            // Deletes at once, without a confirmation step. The row is removed from the database,
            // then the whole list is reloaded rather than one item being removed.
            view.findViewById(R.id.btnDelete).setOnClickListener(v -> {
                survey.dbdelete(dbManager.getWritableDatabase());
                invalidateSurveys();
            });
        }

        @Override
        public int getItemCount() {
            return surveys.size();
        }
    }
}

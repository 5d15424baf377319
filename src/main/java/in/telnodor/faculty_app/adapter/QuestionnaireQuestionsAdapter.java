/*
 * Shows an editable list of questionnaire questions in a RecyclerView, one numbered row per
 * TQuestionnaireQuestion, with the answer options filled into a RadioGroup by the activity's
 * funcUtils. The host supplies the list and a QuestionnaireQuestionCommunicator. Delete and edit
 * taps on a row become that row's adapter position and go to the communicator, which can fetch the
 * question through getItem. After the list changes or is replaced, the caller hands it to
 * notifyMine so every row is rebound.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;

import java.util.ArrayList;

public class QuestionnaireQuestionsAdapter extends RecyclerView.Adapter<QuestionnaireQuestionsAdapter.ViewHolder> {

    /**
     * Read by every bind, count and getItem call. The constructor and notifyMine keep the caller's
     * own list object rather than a copy, so edits the caller makes to that list appear on the
     * next refresh.
     */
    ArrayList<TQuestionnaireQuestion> lsTQuestionnaireQuestions = new ArrayList<>();
    BaseActivity baseActivity;
    QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator;
    private static ArrayList<TQuestionnaireQuestion> rawList;

    /**
     * Implemented by the host. Both callbacks receive the adapter position of the row whose button
     * was tapped.
     */
    public interface QuestionnaireQuestionCommunicator {
        void onClickQuestionnaireQuestionDelete(int pos);

        void onClickQuestionnaireQuestionEdit(int pos);
    }

    public QuestionnaireQuestionsAdapter(BaseActivity baseActivity, ArrayList<TQuestionnaireQuestion> lsTQuestionnaireQuestions, QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator) {
        this.baseActivity = baseActivity;
        this.lsTQuestionnaireQuestions = lsTQuestionnaireQuestions;
        this.questionnaireQuestionCommunicator = questionnaireQuestionCommunicator;
        configSearchList(lsTQuestionnaireQuestions);
    }

    /**
     * Redraws all rows because no finer change events are sent. Row numbers are recomputed from
     * position on rebind, so removing a row renumbers those below it.
     */
    public void notifyMine(ArrayList<TQuestionnaireQuestion> lsTQuestionnaireQuestions) {
        this.lsTQuestionnaireQuestions = lsTQuestionnaireQuestions;
        notifyDataSetChanged();
    }

    private void configSearchList(ArrayList<TQuestionnaireQuestion> rawList) {
        QuestionnaireQuestionsAdapter.rawList = rawList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_q_question_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TQuestionnaireQuestion question = lsTQuestionnaireQuestions.get(position);

        // Numbering is position + 1, so the row at position 0 reads "1. " followed by the question
        // name.
        holder.tvQuestion.setText((position + 1) + ". " + question.getName());
        baseActivity.funcUtils.setupQuestionnaireQuestionOptions(baseActivity, holder.rgOptions, question);

    }

    @Override
    public int getItemCount() {
        return lsTQuestionnaireQuestions.size();
    }

    public TQuestionnaireQuestion getItem(int position) {
        return lsTQuestionnaireQuestions.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvQuestion;
        RadioGroup rgOptions;
        View btnDelete, btnEdit;

        public ViewHolder(View itemView) {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            rgOptions = itemView.findViewById(R.id.rgOptions);

            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnEdit = itemView.findViewById(R.id.btnEdit);

            btnEdit.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null communicator both buttons do nothing. getAdapterPosition reads the
            // current position at tap time, which can be RecyclerView.NO_POSITION (-1) while the
            // row is being removed or before pending changes are laid out.
            if (questionnaireQuestionCommunicator != null) {
                if (v == btnDelete) {
                    questionnaireQuestionCommunicator.onClickQuestionnaireQuestionDelete(getAdapterPosition());
                } else if (v == btnEdit) {
                    questionnaireQuestionCommunicator.onClickQuestionnaireQuestionEdit(getAdapterPosition());
                }
            }
        }
    }
}

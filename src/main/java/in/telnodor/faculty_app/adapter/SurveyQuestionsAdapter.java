/*
 * Lists survey questions, numbering each from 1 and letting baseActivity.funcUtils build the
 * answer options into each row's RadioGroup. Each row's delete and edit buttons report the tapped
 * position through SurveyQuestionCommunicator, and the caller acts on it. notifyMine swaps in a
 * new list and rebinds all rows. The constructor also keeps the initial list in a static field
 * shared by all instances of this adapter.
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
import in.telnodor.faculty_app.model.db.TSurveyQuestion;

import java.util.ArrayList;

public class SurveyQuestionsAdapter extends RecyclerView.Adapter<SurveyQuestionsAdapter.ViewHolder> {

    /**
     * Static, so it belongs to the class: each new adapter overwrites it, and notifyMine does not
     * update it.
     */
    private static ArrayList<TSurveyQuestion> rawList;


    ArrayList<TSurveyQuestion> lsTSurveyQuestions = new ArrayList<>();
    BaseActivity baseActivity;
    SurveyQuestionCommunicator surveyCommunicator;

    public SurveyQuestionsAdapter(BaseActivity baseActivity,
                                  ArrayList<TSurveyQuestion> lsSSurveyQuestionItems,
                                  SurveyQuestionCommunicator surveyQuestionCommunicator) {
        this.baseActivity = baseActivity;
        this.lsTSurveyQuestions = lsSSurveyQuestionItems;
        surveyCommunicator = surveyQuestionCommunicator;
        configSearchList(lsSSurveyQuestionItems);
    }

    /**
     * Replaces the displayed list and rebinds every row; rawList still holds the list given to the
     * constructor.
     */
    public void notifyMine(ArrayList<TSurveyQuestion> lsTSurveyQuestions) {
        this.lsTSurveyQuestions = lsTSurveyQuestions;
        notifyDataSetChanged();
    }


    private void configSearchList(ArrayList<TSurveyQuestion> lsSSurveyQuestionItems) {
        rawList = lsSSurveyQuestionItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.view_q_question_content,
                parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TSurveyQuestion curTSurveyQuestion = lsTSurveyQuestions.get(position);

        // Numbering is position + 1, so the first question reads "1. " followed by its name.
        holder.tvQuestion.setText((position + 1) + ". " + curTSurveyQuestion.getName());
        // Option setup is delegated on every bind, recycled holders included, so each RadioGroup
        // reflects the question now at this position.
        baseActivity.funcUtils.setupSurveyQuestionOptions(baseActivity,
                holder.rgOptions,
                curTSurveyQuestion);
    }

    @Override
    public int getItemCount() {
        return lsTSurveyQuestions.size();
    }

    public TSurveyQuestion getItem(int pos) {
        return lsTSurveyQuestions.get(pos);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvQuestion;
        RadioGroup rgOptions;

        View btnDelete;
        View btnEdit;


        public ViewHolder(final View itemView) {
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
            if (surveyCommunicator != null) {
                // Views are compared by identity with this holder's own buttons. Taps are ignored
                // when no communicator was given, and the position may be RecyclerView.NO_POSITION
                // during removal.
                if (v == btnDelete) {
                    surveyCommunicator.onClickSurveyQuestionDelete(getAdapterPosition());
                } else if (v == btnEdit) {
                    surveyCommunicator.onClickSurveyQuestionEdit(getAdapterPosition());
                }
            }
        }
    }

    public interface SurveyQuestionCommunicator {
        public void onClickSurveyQuestionDelete(int adapterPosition);

        public void onClickSurveyQuestionEdit(int adapterPosition);
    }
}

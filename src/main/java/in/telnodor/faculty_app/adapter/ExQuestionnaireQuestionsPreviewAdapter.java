/*
 * Shows questionnaire questions read-only, using the same row layout and option setup as the
 * editable list but hiding the "select" label. It can be built from an ordered list or from a set
 * of questions. It also declares its own QuestionnaireQuestionCommunicator and click routing for
 * that label.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.EQuestionaireQuestion;

import java.util.ArrayList;
import java.util.HashSet;

public class ExQuestionnaireQuestionsPreviewAdapter extends RecyclerView.Adapter<ExQuestionnaireQuestionsPreviewAdapter.ViewHolder> {


    /**
     * Starts non-null because the set constructor adds into it instead of assigning it.
     */
    ArrayList<EQuestionaireQuestion> lsTQuestionnaireQuestions = new ArrayList<>();
    BaseActivity baseActivity;
    QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator;




    public ExQuestionnaireQuestionsPreviewAdapter(BaseActivity baseActivity, ArrayList<EQuestionaireQuestion> lsTQuestionnaireQuestions, QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator) {
        this.baseActivity = baseActivity;
        // The list constructor keeps the caller's list reference.
        this.lsTQuestionnaireQuestions = lsTQuestionnaireQuestions;
        this.questionnaireQuestionCommunicator = questionnaireQuestionCommunicator;
    }

    public ExQuestionnaireQuestionsPreviewAdapter(BaseActivity baseActivity, HashSet<EQuestionaireQuestion> lsTQuestionnaireQuestions, QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator) {
        this.baseActivity = baseActivity;
        // Questions are copied in HashSet iteration order, so the row numbering follows that order
        // and not any order the caller had.
        this.lsTQuestionnaireQuestions.addAll(lsTQuestionnaireQuestions);
        this.questionnaireQuestionCommunicator = questionnaireQuestionCommunicator;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(baseActivity).inflate(R.layout.view_ex_q_question_content,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        EQuestionaireQuestion eQuestionaireQuestion=lsTQuestionnaireQuestions.get(position);

        // Unlike the editable list, the name is shown without trimming.
        holder.tvQuestion.setText((position+1) +". "+eQuestionaireQuestion.getName());
        baseActivity.funcUtils.setupEQuestionnaireQuestionOptions(baseActivity,holder.rgOptions,eQuestionaireQuestion,holder.tvSelect);

        // Hiding runs after the option setup, so it overrides any visibility that setup gave
        // tvSelect, and the user cannot tap the hidden label.
        holder.tvSelect.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {

        return lsTQuestionnaireQuestions.size();
    }

    public EQuestionaireQuestion getItem(int position) {
        return lsTQuestionnaireQuestions.get(position);
    }

    public interface QuestionnaireQuestionCommunicator {
        void onClickQuestionnaireQuestion(int position);

    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvQuestion, tvSelect;
        RadioGroup rgOptions;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion=itemView.findViewById(R.id.tvQuestion);
            rgOptions=itemView.findViewById(R.id.rgOptions);
            tvSelect=itemView.findViewById(R.id.tvSelect);
            // A listener is still attached, so showing the label again would make taps reach the
            // communicator.
            tvSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (questionnaireQuestionCommunicator != null) {
                if (v.getId() == R.id.tvSelect) {
                    // The reported position is the holder's current adapter position at tap time.
                    questionnaireQuestionCommunicator.onClickQuestionnaireQuestion(getAdapterPosition());
                }
            }
        }
    }
}

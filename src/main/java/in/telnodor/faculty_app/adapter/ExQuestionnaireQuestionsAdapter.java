/*
 * Renders questionnaire questions as rows numbered from 1, with each row's option radio buttons
 * built by baseActivity.funcUtils. When a set of question ids is given, rows whose id is in the
 * set get a highlighted "select" label. Taps on that label report the row's adapter position to
 * the QuestionnaireQuestionCommunicator. The first constructor leaves the id set null, so no row
 * is highlighted.
 */
package in.telnodor.faculty_app.adapter;

import android.graphics.Color;
import android.util.Log;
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

public class ExQuestionnaireQuestionsAdapter extends RecyclerView.Adapter<ExQuestionnaireQuestionsAdapter.ViewHolder> {


    ArrayList<EQuestionaireQuestion> lsTQuestionnaireQuestions=new ArrayList<>();
    BaseActivity baseActivity;
    QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator;
    String TopicName;
    /**
     * Ids of questions to highlight; null when the three-argument constructor is used.
     */
    HashSet<Integer> mSelectedQ;


    public ExQuestionnaireQuestionsAdapter(BaseActivity baseActivity, ArrayList<EQuestionaireQuestion> lsTQuestionnaireQuestions, QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator) {
        this.baseActivity = baseActivity;
        this.lsTQuestionnaireQuestions = lsTQuestionnaireQuestions;
        this.questionnaireQuestionCommunicator = questionnaireQuestionCommunicator;
        // Only the three-argument constructor logs this message.
        Log.d("ADAPTER", "ExQuestionnaireQuestionsAdapter: started");

    }

    public ExQuestionnaireQuestionsAdapter(BaseActivity baseActivity, ArrayList<EQuestionaireQuestion> lsTQuestionnaireQuestions, QuestionnaireQuestionCommunicator questionnaireQuestionCommunicator, HashSet<Integer> mSelectedQ) {
        this.baseActivity = baseActivity;
        this.lsTQuestionnaireQuestions = lsTQuestionnaireQuestions;
        this.questionnaireQuestionCommunicator = questionnaireQuestionCommunicator;
        this.mSelectedQ = mSelectedQ;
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
        // The number shown is position + 1, so the first row reads "1. …". getName() must not be
        // null, because it is trimmed.
        holder.tvQuestion.setText((position+1) +". "+eQuestionaireQuestion.getName().trim());
        // funcUtils fills rgOptions for this question and also receives tvSelect.
        baseActivity.funcUtils.setupEQuestionnaireQuestionOptions(baseActivity,holder.rgOptions,eQuestionaireQuestion,holder.tvSelect);


        // A null or empty set skips highlighting. This code only applies the highlighted look and
        // never restores the plain one.
        if(mSelectedQ != null && !mSelectedQ.isEmpty()){

            // Example: with mSelectedQ = {7, 12}, the question whose id is 7 gets white text on
            // the bg_select_1 background.
            if(mSelectedQ.contains(eQuestionaireQuestion.getId())){


                holder.tvSelect.setTextColor(Color.WHITE);
                holder.tvSelect.setBackgroundResource(R.drawable.bg_select_1);}

        }


    }

    @Override
    public int getItemCount() {
        return lsTQuestionnaireQuestions.size();
    }

    /**
     * Lets the host map a reported position back to its question.
     */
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
            // The listener is attached once per holder, and the holder reads its position only
            // when tapped.
            tvSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (questionnaireQuestionCommunicator != null) {
                if (v.getId() == R.id.tvSelect) {
                    // getAdapterPosition gives the row's current position, or
                    // RecyclerView.NO_POSITION (-1) if the item is no longer in the adapter.
                    questionnaireQuestionCommunicator.onClickQuestionnaireQuestion(getAdapterPosition());
                }
            }
        }
    }
}

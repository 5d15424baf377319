/*
 * Lists questionnaires in a RecyclerView. Each row shows the title, the modified_at text as its
 * date, and a description that the activity's funcUtils builds from the questionnaire. Taps on the
 * delete button, the edit button or the title are told apart by view id and sent to three separate
 * communicator callbacks. Each callback gets the row's adapter position, so the host can fetch the
 * item through getItem. notifyMine replaces the backing list and redraws every row.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TQuestionnaire;

import java.util.ArrayList;

public class QuestionnairesAdapter extends RecyclerView.Adapter<QuestionnairesAdapter.ViewHolder> {

    /**
     * Shared by bind, getItemCount and getItem. It is the caller's own list object, not a copy,
     * and notifyMine swaps in another one.
     */
    ArrayList<TQuestionnaire> lsTQuestionnaires = new ArrayList<>();
    BaseActivity baseActivity;
    QuestionnaireCommunicator questionnaireCommunicator;
    private static ArrayList<TQuestionnaire> rawList;

    /**
     * onEditQuestionnaireTitle is reached by tapping the title text. onEditQuestionnaire comes
     * from the edit button.
     */
    public interface QuestionnaireCommunicator {
        void onDeleteQuestionnaire(int pos);

        void onEditQuestionnaire(int pos);

        void onEditQuestionnaireTitle(int pos);
    }

    public QuestionnairesAdapter(BaseActivity baseActivity, ArrayList<TQuestionnaire> lsTQuestionnaires, QuestionnaireCommunicator questionnaireCommunicator) {
        this.baseActivity = baseActivity;
        this.lsTQuestionnaires = lsTQuestionnaires;
        this.questionnaireCommunicator = questionnaireCommunicator;
        configSearchList(lsTQuestionnaires);
    }

    public void notifyMine(ArrayList<TQuestionnaire> lsTQuestionnaires) {
        this.lsTQuestionnaires = lsTQuestionnaires;
        notifyDataSetChanged();
    }

    private void configSearchList(ArrayList<TQuestionnaire> rawList) {
        QuestionnairesAdapter.rawList = rawList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_survey_list_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TQuestionnaire questionnaire = lsTQuestionnaires.get(position);

        holder.tvTitle.setText(questionnaire.getTitle());
        // modified_at is shown exactly as stored; no date formatting happens here.
        holder.tvDate.setText(questionnaire.getModified_at());
        baseActivity.funcUtils.setupQuestionnaireQuestionCount(baseActivity, holder.tvDescription, questionnaire);

    }

    @Override
    public int getItemCount() {
        return lsTQuestionnaires.size();
    }

    public TQuestionnaire getItem(int position) {
        return lsTQuestionnaires.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle, tvDate, tvDescription;
        View btnDelete, btnEdit;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDescription = itemView.findViewById(R.id.tvDescription);

            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnEdit = itemView.findViewById(R.id.btnEdit);

            // All three views share this holder as their listener, which is why onClick must tell
            // them apart by id.
            btnDelete.setOnClickListener(this);
            btnEdit.setOnClickListener(this);
            tvTitle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null communicator, taps are ignored. The position passed can be NO_POSITION
            // (-1) while the row is being removed or before pending changes are laid out.
            if (questionnaireCommunicator != null) {
                if (v.getId() == R.id.btnDelete) {
                    questionnaireCommunicator.onDeleteQuestionnaire(getAdapterPosition());
                } else if( v.getId() == R.id.btnEdit) {
                    questionnaireCommunicator.onEditQuestionnaire(getAdapterPosition());
                } else if( v.getId() == R.id.tvTitle) {
                    questionnaireCommunicator.onEditQuestionnaireTitle(getAdapterPosition());
                }
            }
        }
    }
}

/*
 * Shows a checkable list of subjects by name and reports the subject codes of the selected
 * entries. It reuses the student selection row layout, with the roll number view always hidden.
 * The checked state is the isSelected flag on each YearSemSubject. A tap on the CheckedTextView
 * only sends the row's position through SingleItemCommunicator, and rkt_toggleChecked flips the
 * flag and rebinds all rows.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.YearSemSubject;

import java.util.ArrayList;

import org.json.JSONArray;

public class SubjectSelectionAdapter extends RecyclerView.Adapter<SubjectSelectionAdapter.ViewHolder> {


    /**
     * Held by reference: toggles write into the caller's YearSemSubject objects.
     */
    private ArrayList<YearSemSubject> subjects = new ArrayList<>();
    BaseActivity baseActivity;
    SingleItemCommunicator surveyCommunicator;

    /**
     * Replaces the subject list without notifying the RecyclerView, so the caller must notify for
     * the new list to show.
     */
    public void setSimpleStudentS(ArrayList<YearSemSubject> subjectItems) {
        this.subjects = subjectItems;
    }

    public SubjectSelectionAdapter(BaseActivity baseActivity,
                                   ArrayList<YearSemSubject> subjectItems,
                                   SingleItemCommunicator surveyQuestionCommunicator) {
        this.baseActivity = baseActivity;
        this.subjects = subjectItems;
        surveyCommunicator = surveyQuestionCommunicator;
    }

    public interface SingleItemCommunicator {
        public void onClickItem(int adapterPosition);
    }

    /**
     * A flag of 1 becomes 0 and any other value becomes 1; notifyDataSetChanged then redraws every
     * row's check mark from the flags.
     */
    public void rkt_toggleChecked(int adapterPosition) {
        if (subjects.get(adapterPosition).getIsSelected() == 1) {


            subjects.get(adapterPosition).setIsSelected(0);
        } else {

            subjects.get(adapterPosition).setIsSelected(1);
        }

        notifyDataSetChanged();
    }


    /**
     * Collects subject codes, not ids, of entries flagged exactly 1, in list order; the array is
     * empty when nothing is selected.
     */
    public JSONArray getCheckedItems() {
        JSONArray subjectCodes = new JSONArray();

        for (int i = 0; i < subjects.size(); i++) {
            if (subjects.get(i).getIsSelected() == 1) {
                subjectCodes.put(subjects.get(i).getSubject_code());
            }
        }

        return subjectCodes;
    }

    /**
     * Selects the same entries as getCheckedItems, but passes each code through Integer.valueOf;
     * if the code is a String, a non-numeric value throws NumberFormatException here.
     */
    public ArrayList<Integer> getCheckedItemsList() {
        ArrayList<Integer> subjectCodes = new ArrayList<>();

        for (int i = 0; i < subjects.size(); i++) {
            if (subjects.get(i).getIsSelected() == 1) {
                subjectCodes.add(Integer.valueOf(subjects.get(i).getSubject_code()));
            }
        }

        return subjectCodes;
    }

    @Override
    public SubjectSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the student row layout, which is why onBindViewHolder has to hide the roll
        // number view.
        View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.view_student_select_item,
                parent, false);

        return new SubjectSelectionAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubjectSelectionAdapter.ViewHolder holder, int position) {
        YearSemSubject curSubject = subjects.get(position);

        holder.tvStudentName.setText(curSubject.getSubject_name());
        holder.checked_textview.setText(curSubject.getSubject_name());


        if (subjects.get(position).getIsSelected() == 1) {
            holder.checked_textview.setChecked(true);

        } else {
            holder.checked_textview.setChecked(false);
        }

        // Hidden on every bind, because subject rows have no roll number and a recycled holder
        // must not show one.
        holder.tvRollNumber.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public YearSemSubject getItem(int pos) {
        return subjects.get(pos);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvStudentName, tvRollNumber;
        CheckedTextView checked_textview;

        public ViewHolder(final View itemView) {
            super(itemView);

            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvRollNumber = itemView.findViewById(R.id.tvRollNumber);
            checked_textview = itemView.findViewById(R.id.checked_textview);

            checked_textview.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored without a communicator, and the reported position may be
            // RecyclerView.NO_POSITION while the row is being removed.
            if (surveyCommunicator != null) {
                if (v.getId() == R.id.checked_textview) {
                    surveyCommunicator.onClickItem(getAdapterPosition());
                }
            }
        }
    }
}

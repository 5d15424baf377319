/*
 * Shows a checkable list of students with name and optional roll number, and returns the ids of
 * selected students either as a JSONArray or as an ArrayList<Integer>. The selection state is the
 * isSelected flag on each SimpleStudent in the list passed in, which the adapter holds by
 * reference. A tap on a row's CheckedTextView only sends its position to SingleItemCommunicator.
 * rkt_toggleChecked is what flips the flag and rebinds all rows.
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
import in.telnodor.faculty_app.model.SimpleStudent;

import java.util.ArrayList;

import org.json.JSONArray;

public class StudentSelectionAdapter extends RecyclerView.Adapter<StudentSelectionAdapter.ViewHolder> {


    private ArrayList<SimpleStudent> SimpleStudentS = new ArrayList<>();
    BaseActivity baseActivity;
    SingleItemCommunicator surveyCommunicator;
    boolean mAllSelected = false;

    /**
     * Replaces the list without notifying the RecyclerView, so call notifyDataSetChanged
     * afterwards for the change to show.
     */
    public void setSimpleStudentS(ArrayList<SimpleStudent> lsSSimpleStudentItems) {
        this.SimpleStudentS = lsSSimpleStudentItems;
    }

    public StudentSelectionAdapter(BaseActivity baseActivity,
                                   ArrayList<SimpleStudent> lsSSimpleStudentItems,
                                   SingleItemCommunicator surveyQuestionCommunicator) {
        this.baseActivity = baseActivity;
        this.SimpleStudentS = lsSSimpleStudentItems;
        surveyCommunicator = surveyQuestionCommunicator;
    }

    /**
     * Receives the tapped row's position; the adapter does not toggle anything itself when this is
     * called.
     */
    public interface SingleItemCommunicator {
        public void onClickItem(int adapterPosition);
    }

    /**
     * A flag of 1 becomes 0 and any other value becomes 1, then every row is rebound so the check
     * marks match the flags.
     */
    public void rkt_toggleChecked(int adapterPosition) {
        if (SimpleStudentS.get(adapterPosition).getIsSelected() == 1) {


            SimpleStudentS.get(adapterPosition).setIsSelected(0);
        } else {

            SimpleStudentS.get(adapterPosition).setIsSelected(1);
        }

        notifyDataSetChanged();
    }


    /**
     * Only flags equal to 1 count. This method and getCheckedItemsList return the same ids in the
     * same list order, in different containers, and both are empty when nothing is selected.
     */
    public JSONArray getCheckedItems() {
        JSONArray ids = new JSONArray();

        for (int i = 0; i < SimpleStudentS.size(); i++) {
            if (SimpleStudentS.get(i).getIsSelected() == 1) {
                ids.put(SimpleStudentS.get(i).getId());
            }
        }

        return ids;
    }

    public ArrayList<Integer> getCheckedItemsList() {
        ArrayList<Integer> ids = new ArrayList<>();

        for (int i = 0; i < SimpleStudentS.size(); i++) {
            if (SimpleStudentS.get(i).getIsSelected() == 1) {
                ids.add(SimpleStudentS.get(i).getId());
            }
        }

        return ids;
    }

    @Override
    public StudentSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.view_student_select_item,
                parent, false);

        return new StudentSelectionAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StudentSelectionAdapter.ViewHolder holder, int position) {
        SimpleStudent curSimpleStudent = SimpleStudentS.get(position);

        holder.tvStudentName.setText(curSimpleStudent.getName());
        holder.checked_textview.setText(curSimpleStudent.getName());


        // Both states are set explicitly because holders are reused across positions.
        if (SimpleStudentS.get(position).getIsSelected() == 1) {
            holder.checked_textview.setChecked(true);

        } else {
            holder.checked_textview.setChecked(false);
        }

        String sRollNumber = curSimpleStudent.getRollNumber();

        // The hidden branch leaves old text in place, but the visible branch always overwrites the
        // text before showing the view.
        if (baseActivity.dataUtils.isEmpty(sRollNumber)) {
            holder.tvRollNumber.setVisibility(View.GONE);

        } else {

            // For example, a roll number of 42 is shown as "Roll Number : 42".
            holder.tvRollNumber.setText("Roll Number : " + sRollNumber);
            holder.tvRollNumber.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return SimpleStudentS.size();
    }

    public SimpleStudent getItem(int pos) {
        return SimpleStudentS.get(pos);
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
            // Without a communicator, taps are ignored; the position may be
            // RecyclerView.NO_POSITION if the row is being removed.
            if (surveyCommunicator != null) {
                if (v.getId() == R.id.checked_textview) {
                    surveyCommunicator.onClickItem(getAdapterPosition());
                }
            }
        }
    }
}

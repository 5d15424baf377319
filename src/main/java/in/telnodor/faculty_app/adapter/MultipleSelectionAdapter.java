/*
 * Shows a checkable list of StringWithIntID entries whose selection lives in each entry's
 * isSelected flag, where 1 means selected. A tap on a row's CheckedTextView does not change that
 * flag here; it only reports the position to SingleItemCommunicator. Within the adapter, selection
 * changes only through rkt_toggleChecked. getCheckedItems and getCheckedItemsList scan the same
 * flags and return the selected ids in list order, as a JSONArray or an ArrayList.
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
import in.telnodor.faculty_app.model.StringWithIntID;

import java.util.ArrayList;

import org.json.JSONArray;

public class MultipleSelectionAdapter extends RecyclerView.Adapter<MultipleSelectionAdapter.ViewHolder> {

    private ArrayList<StringWithIntID> stringWithIntIDS = new ArrayList<>();
    BaseActivity baseActivity;
    MultipleSelectionAdapter.SingleItemCommunicator surveyCommunicator;

    /**
     * Replaces the list without notifying, so rows update only after the caller triggers a notify
     * call.
     */
    public void setStringWithIntIDS(ArrayList<StringWithIntID> stringWithIntIDS) {
        this.stringWithIntIDS = stringWithIntIDS;
    }

    public MultipleSelectionAdapter(BaseActivity mBase,
                                    ArrayList<StringWithIntID> stringWithIntIDS,
                                    MultipleSelectionAdapter.SingleItemCommunicator surveyCommunicators) {
        baseActivity = mBase;
        this.stringWithIntIDS = stringWithIntIDS;
        this.surveyCommunicator = surveyCommunicators;
    }

    /**
     * 1 becomes 0 and any other value becomes 1, so a flag of 2 ends up selected. Every row is
     * then redrawn.
     */
    public void rkt_toggleChecked(int pos) {
        if (stringWithIntIDS.get(pos).getIsSelected() == 1) {
            stringWithIntIDS.get(pos).setIsSelected(0);
        } else {
            stringWithIntIDS.get(pos).setIsSelected(1);
        }
        notifyDataSetChanged();
    }

    /**
     * For ids [4, 7, 9] with flags [1, 0, 1], this gives [4, 9], and an empty list gives an empty
     * array.
     */
    public JSONArray getCheckedItems() {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < stringWithIntIDS.size(); i++) {
            if (stringWithIntIDS.get(i).getIsSelected() == 1) {
                ids.put(stringWithIntIDS.get(i).getId());
            }
        }
        return ids;
    }
    public ArrayList<Integer> getCheckedItemsList() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < stringWithIntIDS.size(); i++) {
            if (stringWithIntIDS.get(i).getIsSelected() == 1) {
                ids.add(stringWithIntIDS.get(i).getId());
            }
        }
        return ids;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.view_student_select_item, parent, false);
        return new ViewHolder(itemView);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        StringWithIntID stringWithIntID = stringWithIntIDS.get(position);
        holder.tvStudentName.setText(stringWithIntID.getName());
        holder.checked_textview.setText(stringWithIntID.getName());
        // The checked state is rebuilt from the flag on every bind, so a reused row shows its
        // current entry's state.
        holder.checked_textview.setChecked(stringWithIntIDS.get(position).getIsSelected() == 1);
        // The roll number view is always hidden in this list.
        holder.tvRollNumber.setVisibility(View.GONE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return stringWithIntIDS.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CheckedTextView checked_textview;
        TextView tvStudentName, tvRollNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvRollNumber = itemView.findViewById(R.id.tvRollNumber);
            checked_textview = itemView.findViewById(R.id.checked_textview);
            checked_textview.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION (-1) during removal, and it is passed
            // on unchecked.
            int position = getAdapterPosition();
            if (surveyCommunicator != null)
                if (view.getId() == R.id.checked_textview)
                    surveyCommunicator.onClickItem(position);
        }
    }

    // convenience method for getting data at click position
    public StringWithIntID getItem(int id) {
        return stringWithIntIDS.get(id);
    }

    public interface SingleItemCommunicator {
        void onClickItem(int position);
    }
}

/*
 * Shows a checkable list of college staff accounts and collects the ids of the accounts marked
 * selected. Each row shows the full name, plus department, role and profile picture when present.
 * A tap on a row's CheckedTextView only reports its adapter position through
 * SingleItemCommunicator. The check changes when rkt_toggleChecked flips the account's isSelected
 * flag and rebinds every row. The list is held by reference, so those flags live in the caller's
 * SimpleCollegeAccount objects, and getCheckedItems or getAllItems read them back as a JSONArray
 * of ids.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.gson_model.SimpleCollegeAccount;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public class StaffSelectionAdapter extends RecyclerView.Adapter<StaffSelectionAdapter.ViewHolder> {


    /**
     * Replaced outright by the constructor and the setter, never copied, so isSelected changes
     * made here are seen by whoever passed the list in.
     */
    ArrayList<SimpleCollegeAccount> SimpleCollegeAccountS = new ArrayList<>();
    BaseActivity baseActivity;
    SingleItemCommunicator surveyCommunicator;
    /**
     * Built from baseActivity in the constructor and used only to load profile pictures in
     * onBindViewHolder.
     */
    CommonUtils commonUtils;

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so rows already on screen keep
     * the old data until the caller notifies.
     */
    public void setSimpleCollegeAccountS(ArrayList<SimpleCollegeAccount> lsSSimpleCollegeAccountItems) {
        this.SimpleCollegeAccountS = lsSSimpleCollegeAccountItems;
    }

    public StaffSelectionAdapter(BaseActivity baseActivity,
                                 ArrayList<SimpleCollegeAccount> lsSSimpleCollegeAccountItems ,
                                 SingleItemCommunicator surveyQuestionCommunicator) {
        this.baseActivity = baseActivity;
        this.SimpleCollegeAccountS = lsSSimpleCollegeAccountItems;
        commonUtils = new CommonUtils(baseActivity);
        surveyCommunicator = surveyQuestionCommunicator;
    }

    /**
     * Receives the adapter position of a tapped row; the adapter changes no selection state on its
     * own when this fires.
     */
    public interface SingleItemCommunicator {
        public void onClickItem(int adapterPosition);
    }

    /**
     * Flips the flag so that 1 becomes 0 and any other value becomes 1; for example, both 0 and 2
     * end as 1. An out-of-range position throws IndexOutOfBoundsException from the list.
     */
    public void rkt_toggleChecked(int adapterPosition) {
        if (SimpleCollegeAccountS.get(adapterPosition).getIsSelected() == 1) {


            SimpleCollegeAccountS.get(adapterPosition).setIsSelected(0);
        } else {

            SimpleCollegeAccountS.get(adapterPosition).setIsSelected(1);
        }

        // Rebinds every row, not only the toggled one, so onBindViewHolder redraws each check mark
        // from the flags.
        notifyDataSetChanged();
    }


    /**
     * Collects the ids of accounts whose flag is exactly 1, in list order, and returns an empty
     * JSONArray when nothing is selected or the list is empty.
     */
    public JSONArray getCheckedItems() {
        JSONArray ids = new JSONArray();

        for (int i = 0; i < SimpleCollegeAccountS.size(); i++) {
            if (SimpleCollegeAccountS.get(i).getIsSelected() == 1) {
                ids.put(SimpleCollegeAccountS.get(i).getId());
            }
        }

        return ids;
    }


    /**
     * Returns the id of every account in list order, whatever its isSelected value.
     */
    public JSONArray getAllItems() {
        JSONArray ids = new JSONArray();

        for (int i = 0; i < SimpleCollegeAccountS.size(); i++) {
            ids.put(SimpleCollegeAccountS.get(i).getId());
        }

        return ids;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.view_staff_select_item,
                parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimpleCollegeAccount curSimpleCollegeAccount = SimpleCollegeAccountS.get(position);

        // The same full name goes to both the plain TextView and the CheckedTextView; a null first
        // or last name is joined in as the text "null".
        holder.tvStudentName.setText(curSimpleCollegeAccount.getFirst_name()+" "+curSimpleCollegeAccount.getLast_name());
        holder.checked_textview.setText(curSimpleCollegeAccount.getFirst_name()+" "+curSimpleCollegeAccount.getLast_name());


        // Both states are set explicitly because holders are recycled; without the false branch, a
        // previous row's check mark would stay visible.
        if (SimpleCollegeAccountS.get(position).getIsSelected() == 1) {
            holder.checked_textview.setChecked(true);

        } else {
            holder.checked_textview.setChecked(false);
        }
        String deptName = curSimpleCollegeAccount.getDepartment_title();

        // Department, role and picture each have a branch that clears or resets the view, so a
        // recycled holder never keeps text or an image from another account.
        if (!baseActivity.dataUtils.isEmpty(deptName)) {
            holder.tvDept.setText(deptName.trim());
            holder.tvDept.setVisibility(View.VISIBLE);
        } else {
            holder.tvDept.setText("");
            holder.tvDept.setVisibility(View.GONE);
        }

        String designation = curSimpleCollegeAccount.getRole_name();

        if (!baseActivity.dataUtils.isEmpty(designation)) {
            holder.tvDesignation.setText(designation.trim());
            holder.tvDesignation.setVisibility(View.VISIBLE);
        } else {
            holder.tvDesignation.setText("");
            holder.tvDesignation.setVisibility(View.GONE);
        }

        String studentImageUrl = curSimpleCollegeAccount.getProfile_pic();

        // When a picture value is present, the image is loaded through commonUtils into the
        // ImageView; otherwise the default drawable is set.
        if (!baseActivity.dataUtils.isEmpty(studentImageUrl)) {
            commonUtils.aqueryBackground(holder.ivProfilePic, studentImageUrl);
        } else {
            holder.ivProfilePic.setImageResource(R.drawable.ic_default);
        }
    }

    @Override
    public int getItemCount() {
        return SimpleCollegeAccountS.size();
    }

    public SimpleCollegeAccount getItem(int pos) {
        return SimpleCollegeAccountS.get(pos);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvStudentName, tvDept,tvDesignation;
        ImageView ivProfilePic;
        CheckedTextView checked_textview;

        public ViewHolder(final View itemView) {
            super(itemView);

            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvDept= itemView.findViewById(R.id.tvDept);
            tvDesignation= itemView.findViewById(R.id.tvDesignation);
            ivProfilePic = itemView.findViewById(R.id.ivProfilePic);
            checked_textview = itemView.findViewById(R.id.checked_textview);

            // Only the CheckedTextView is clickable here, so taps elsewhere on the row do nothing
            // in this adapter.
            checked_textview.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when no communicator was given. getAdapterPosition can return
            // RecyclerView.NO_POSITION while the row is being removed, and that value is passed on
            // unchanged.
            if (surveyCommunicator != null) {
                if (v.getId() == R.id.checked_textview) {
                    surveyCommunicator.onClickItem(getAdapterPosition());
                }
            }
        }
    }
}

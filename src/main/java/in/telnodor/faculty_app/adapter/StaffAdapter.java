/*
 * Shows staff members from a list of FollowersItem. Each row has the faculty name, a designation
 * taken from the role name, and a profile picture. The picture is loaded through a CommonUtils
 * created once in the constructor, with a default drawable used when no picture value is present.
 * Tapping checked_textview reports the row position to this class's own SingleItemCommunicator.
 * setSimpleCollegeAccountS swaps in a new list without notifying RecyclerView, so the caller must
 * trigger the refresh.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.pojo.FollowersItem;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {

    ArrayList<FollowersItem> staffItems = new ArrayList<>();
    BaseActivity baseActivity;
    /**
     * Created once per adapter with the activity and reused for every image load in bind.
     */
    CommonUtils commonUtils;
    SingleItemCommunicator surveyCommunicator;

    public void setSimpleCollegeAccountS(ArrayList<FollowersItem> staffItems) {
        this.staffItems = staffItems;
    }

    public StaffAdapter(BaseActivity baseActivity, ArrayList<FollowersItem> staffItems, SingleItemCommunicator surveyCommunicator) {
        this.baseActivity = baseActivity;
        this.staffItems = staffItems;
        commonUtils = new CommonUtils(baseActivity);
        this.surveyCommunicator = surveyCommunicator;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_staff_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        FollowersItem item = staffItems.get(position);
        // The faculty name goes into both the name view and checked_textview, so the tappable view
        // is labelled with the person's name too.
        holder.tvStudentName.setText(item.getFacultyName());
        holder.checked_textview.setText(item.getFacultyName());

        String department = "";
        //Department
        if (!baseActivity.dataUtils.isEmpty(department)) {
            holder.tvDept.setText(department);
            holder.tvDept.setVisibility(View.VISIBLE);
        } else {
            holder.tvDept.setText("");
            holder.tvDept.setVisibility(View.GONE);
        }

        //Designation
        String designation = item.getRoleName();
        // Each optional field sets and shows its text when non-empty. Otherwise it clears the text
        // and hides the view with GONE so the row collapses. The clearing branch matters because
        // recycled holders would otherwise keep a previous row's text and visibility.
        if (!baseActivity.dataUtils.isEmpty(designation)) {
            // Trimmed so surrounding whitespace in the role name does not show.
            holder.tvDesignation.setText(designation.trim());
            holder.tvDesignation.setVisibility(View.VISIBLE);
        } else {
            holder.tvDesignation.setText("");
            holder.tvDesignation.setVisibility(View.GONE);
        }

        //set pic
        String profilep = item.getProfilePic();
        // Setting the default drawable in the empty case keeps a recycled row from showing the
        // previous person's photo.
        if (!baseActivity.dataUtils.isEmpty(profilep)) {
            commonUtils.aqueryBackground(holder.ivProfilePic, profilep);
        } else {
            holder.ivProfilePic.setImageResource(R.drawable.ic_default);
        }
    }

    @Override
    public int getItemCount() {
        return staffItems.size();
    }

    public FollowersItem getItem(int position) {
        return staffItems.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvStudentName;
        TextView tvDept;
        TextView tvDesignation;
        ImageView ivProfilePic;
        TextView checked_textview;

        public ViewHolder(View itemView) {
            super(itemView);

            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvDept = itemView.findViewById(R.id.tvDept);
            tvDesignation = itemView.findViewById(R.id.tvDesignation);
            ivProfilePic = itemView.findViewById(R.id.ivProfilePic);
            checked_textview = itemView.findViewById(R.id.checked_textview);
            checked_textview.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (surveyCommunicator != null) {
                if (v.getId() == R.id.checked_textview) {
                    surveyCommunicator.onClickItem(getAdapterPosition());
                }
            }
        }
    }

    /**
     * Same shape as SingleSelectionAdapter's interface but a separate type, so hosts implement
     * this one for staff rows.
     */
    public interface SingleItemCommunicator {
        void onClickItem(int pos);
    }
}

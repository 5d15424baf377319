/*
 * Lists challenge participants, building the display name and subtitle differently for faculty and
 * for students. A status marker's visibility depends on the challenge-level enrollStatus combined
 * with each participant's own status. setData replaces both the list and enrollStatus before
 * redrawing.
 */
package in.telnodor.faculty_app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.databinding.ChalAdminParticipantsListItemBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ChalParticipantsListModel;

import java.util.ArrayList;
import java.util.List;

public class ChallengeParticipantsListAdapter extends RecyclerView.Adapter<ChallengeParticipantsListAdapter.ViewHolder> {
    BaseActivity baseActivity;
    private ArrayList<ChalParticipantsListModel> items;
    /**
     * Only the value 1 lets the status marker take space in rows; any other value removes it from
     * the layout.
     */
    int enrollStatus = 0;

    /**
     * Copies the entries into a new list so the caller's list can change without affecting the
     * adapter.
     */
    public void setData(List<ChalParticipantsListModel> participants, int enrollStatus) {
        items = new ArrayList<ChalParticipantsListModel>();
        items.addAll(participants);
        this.enrollStatus= enrollStatus;
        notifyDataSetChanged();
    }

    public ChallengeParticipantsListAdapter(BaseActivity baseActivity, ArrayList<ChalParticipantsListModel> items, int enrollStatus) {
        this.baseActivity = baseActivity;
        this.items = items;
        this.enrollStatus = enrollStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChalAdminParticipantsListItemBinding binding = ChalAdminParticipantsListItemBinding.inflate(LayoutInflater.from(baseActivity), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ChalParticipantsListModel chalParticipantsModel = items.get(position);

        String name = "";
        String rollNo = "";

        // A faculty row reads like "First Last" over "Physics (Faculty)"; a student row joins
        // section and roll number with " - ", for example "B - 23".
        if(chalParticipantsModel.getIsFaculty() == 1) {
            name =  chalParticipantsModel.getFacultyFirstName() + " " + chalParticipantsModel.getFacultyLastName();
            rollNo = chalParticipantsModel.getDepartmentName() + " (Faculty)";
        }
        else
        {
            name = chalParticipantsModel.getStudentName();
            rollNo = chalParticipantsModel.getStudentSectionName() + " - " + chalParticipantsModel.getStudentRollNumber();
        }

        holder.binding.tvName.setText(Html.fromHtml(name));
        holder.binding.tvRollNo.setText(rollNo);

        // INVISIBLE keeps the marker's space so rows stay aligned when only some participants have
        // it; GONE is used when enrollStatus is not 1.
        if(enrollStatus==1 && chalParticipantsModel.getStatus() == 1) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
        }
        else if(enrollStatus==1)
        {
            holder.binding.tvStatus.setVisibility(View.INVISIBLE);
        }
        else {
            holder.binding.tvStatus.setVisibility(View.GONE);
        }

        // Selecting the text views lets a marquee-ellipsized TextView scroll long text.
        holder.binding.tvName.setSelected(true);
        holder.binding.tvRollNo.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ChalAdminParticipantsListItemBinding binding;

        public ViewHolder(ChalAdminParticipantsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ChalParticipantsListModel getItem(int pos) {
        return items.get(pos);
    }

}

/*
 * Shows the departments chosen so far, each with one chip per selected semester and a remove
 * control that is visible only when the entry can be edited. A tap on remove sends onClickDelete
 * and a tap on the chip group sends onClickEdit, both with the row position. The listener's owner
 * then updates the list and passes it back through setData.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminCreatePage3DepartmentsSelectedBinding;

import com.google.android.material.chip.Chip;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ChalAdminCreateDepartmentSelectedPOJO;

import java.util.ArrayList;
import java.util.List;

public class ChallengeAdminCreateDepartmentAdapter extends RecyclerView.Adapter<ChallengeAdminCreateDepartmentAdapter.ViewHolder> {
    BaseActivity baseActivity;
    /**
     * Held by reference from the constructor until setData replaces it with a copy.
     */
    private ArrayList<ChalAdminCreateDepartmentSelectedPOJO> items;
    ListActionListener listActionListener;

    /**
     * Copies the given list and rebinds every row. A null argument throws a NullPointerException
     * from addAll.
     */
    public void setData(List<ChalAdminCreateDepartmentSelectedPOJO> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public ChallengeAdminCreateDepartmentAdapter(BaseActivity baseActivity, ArrayList<ChalAdminCreateDepartmentSelectedPOJO> items, ListActionListener listActionListener) {
        this.baseActivity = baseActivity;
        this.items = items;
        this.listActionListener = listActionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ChalAdminCreatePage3DepartmentsSelectedBinding.inflate(LayoutInflater.from(baseActivity), parent, false), listActionListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChalAdminCreateDepartmentSelectedPOJO model = items.get(position);
        holder.binding.tvDepartmentName.setText(model.getDeptName());
        // Recycled holders still hold the previous row's chips, so without clearing the group the
        // chips would pile up across binds.
        holder.binding.chipGroupDepartments.removeAllViews();

        // For semesters [1, 3], the loop adds chips "Semester 1" and "Semester 3" with ids 1 and
        // 3. An empty list leaves the group empty.
        for (int i = 0; i < model.getSemesters().size(); i++) {
            // Inflated with attachToParent false so that the chip is added only once, by the
            // addView call below.
            Chip chip = (Chip) LayoutInflater.from(baseActivity).inflate(R.layout.chip_view_chal_semester, holder.binding.chipGroupDepartments, false);
            chip.setText("Semester " + model.getSemesters().get(i));
            // The view id is the semester number itself, so ids in one group repeat if a semester
            // appears twice in the list.
            chip.setId(model.getSemesters().get(i));
            holder.binding.chipGroupDepartments.addView(chip);
        }

        // INVISIBLE keeps the control's space in the layout, so the row width stays the same
        // whether or not the entry can be edited.
        if (model.isCanEdit()){
            holder.binding.tvDepartmentRemove.setVisibility(View.VISIBLE);
        }
        else {
            holder.binding.tvDepartmentRemove.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ListActionListener{
        void onClickDelete(int position);
        void onClickEdit(int position);
    }

    public ChalAdminCreateDepartmentSelectedPOJO getItem(int position){
        return items.get(position);
    }

    /**
     * Static, so both click handlers reach the listener through the constructor parameter captured
     * by the anonymous classes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        ChalAdminCreatePage3DepartmentsSelectedBinding binding;
        ListActionListener listActionListener;


        public ViewHolder(ChalAdminCreatePage3DepartmentsSelectedBinding binding, ListActionListener listActionListener) {
            super(binding.getRoot());
            this.binding = binding;
            // Sends only the position; the listener decides what to remove from the data.
            binding.tvDepartmentRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listActionListener != null) listActionListener.onClickDelete(getAdapterPosition());
                }
            });
            // The listener is attached to the ChipGroup itself, not to the individual chips added
            // during binding.
            binding.chipGroupDepartments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listActionListener != null) listActionListener.onClickEdit(getAdapterPosition());
                }
            });
        }
    }
}

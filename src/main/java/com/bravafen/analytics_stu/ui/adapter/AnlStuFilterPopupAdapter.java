/*
 * Adapter for a checkable filter popup list whose behaviour depends on the from string. The
 * constructor copies each item's id, name and selected flag into selectedPositions, and
 * getSelection returns that copy. In "table" and "leaderBoard" mode a tap only reports the index
 * to the listener, and "feedBack" hides the checkboxes. In every other mode a tap sets the
 * selected flag in both pojo and the copy. selectAllItems changes only the copy, leaving pojo and
 * the visible checkboxes as they were.
 */
package com.bravafen.analytics_stu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.AnlStdFilterSelectListItemBinding;
import com.bravafen.analytics_stu.ui.listeners.AnlStuPopupSelectListener;
import com.bravafen.analytics_stu.ui.models.PopUpListerListModels;

import java.util.ArrayList;

public class AnlStuFilterPopupAdapter extends RecyclerView.Adapter<AnlStuFilterPopupAdapter.CustomViewHolder> {
    ArrayList<PopUpListerListModels> pojo;
    /**
     * Holds separate objects from pojo, so changes to one list's flags do not reach the other
     * unless both are set.
     */
    ArrayList<PopUpListerListModels> selectedPositions = new ArrayList<>();
    CheckBox selectionAllCheckBox;
    AnlStuPopupSelectListener selectCallBackListener;
    Context context;
    String from;

    public AnlStuFilterPopupAdapter(Context context, CheckBox selectAllCheckbox, ArrayList<PopUpListerListModels> pojo, AnlStuPopupSelectListener selectCallBackListener, String from) {
        this.context = context;
        this.selectionAllCheckBox = selectAllCheckbox;
        this.pojo = pojo;
        this.selectCallBackListener = selectCallBackListener;
        this.from = from;
        // Both lists are filled in the same order, so an index means the same item in each; this
        // holds only while pojo is not reordered or resized.
        for (int i = 0; i < pojo.size(); i++) {
            PopUpListerListModels item = new PopUpListerListModels();
            item.setId(this.pojo.get(i).getId());
            item.setName(this.pojo.get(i).getName());
            item.setSelected(this.pojo.get(i).getSelected());
            selectedPositions.add(item);
        }
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.anl_std_filter_select_list_item, parent, false);
        return new CustomViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int viewType) {
        final int position = holder.getAdapterPosition();
        holder.binding.tvFilterPopupName.setText(pojo.get(position).getName());

        // from must be non-null, since equals is called on it here and in selectAction.
        if (from.equals("feedBack")) {
            holder.binding.cbFilterPopupName.setVisibility(View.GONE);
        } else {
            holder.binding.cbFilterPopupName.setVisibility(View.VISIBLE);
        }

        if (pojo.get(position).getSelected()) {
            holder.binding.cbFilterPopupName.setChecked(true);
        } else {
            holder.binding.cbFilterPopupName.setChecked(false);
        }

        // The tag carries the position that selectAction reads back as the index into
        // selectedPositions.
        holder.binding.cbFilterPopupName.setTag(position);
        holder.binding.cbFilterPopupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled itself when onClick runs, so isChecked is the
                // new state. A row tap instead passes the opposite of the current state, because
                // the row does not toggle the box itself.
                selectAction(v, holder.binding.cbFilterPopupName.isChecked(), holder.binding.cbFilterPopupName, position);
            }
        });
        holder.binding.rlPopupItem.setTag(position);
        holder.binding.rlPopupItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAction(v, !holder.binding.cbFilterPopupName.isChecked(), holder.binding.cbFilterPopupName, position);
            }
        });
    }

    private void selectAction(View view, boolean selectOption, CheckBox checkBoxItem, int listPosition) {

        int adapterPosition = (int) view.getTag();
        // These modes leave the check state alone and only hand the index and mode to the
        // listener.
        if (from.equals("table")) {
            selectCallBackListener.selectedItem(adapterPosition, from);
        } else if (from.equals("leaderBoard")) {
            selectCallBackListener.selectedItem(adapterPosition, from);
        } else {
            if (selectOption) {
                checkBoxItem.setChecked(true);
                selectedPositions.get(adapterPosition).setSelected(true);
                pojo.get(listPosition).setSelected(true);
            } else {
                // Unchecking any item clears the select-all box, but checking every item does not
                // set it again.
                if (selectionAllCheckBox != null) {
                    selectionAllCheckBox.setChecked(false);
                }
                checkBoxItem.setChecked(false);
                selectedPositions.get(adapterPosition).setSelected(false);
                pojo.get(listPosition).setSelected(false);
            }
        }
    }

    public ArrayList<PopUpListerListModels> getSelection() {
        return selectedPositions;
    }

    @Override
    public int getItemCount() {
        return pojo.size();
    }

    /**
     * pojo and the checkboxes are not touched, so any item bound afterwards still shows its old
     * state.
     */
    public void selectAllItems(boolean selectionStatus) {
        for (int i = 0; i < pojo.size(); i++) {
            if (selectionStatus) {
                selectedPositions.get(i).setSelected(true);
            } else {
                selectedPositions.get(i).setSelected(false);
            }
        }
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnlStdFilterSelectListItemBinding binding;

        public CustomViewHolder(Context context, View itemView) {
            super(itemView);
            binding = AnlStdFilterSelectListItemBinding.bind(itemView.getRootView());
        }
    }
}

/*
 * Shows filter options with checkboxes in a popup and tracks which are chosen. The constructor
 * copies each option into selectedPositions as a new object with the same id, name and flag, so
 * that list lines up index by index with pojo and is what getSelection returns. Taps on a row or
 * its checkbox go to selectAction, which, depending on tag, either forwards the position to the
 * listener or updates the flags in both lists and keeps an optional master checkbox in step.
 */
package com.bravafen.analytics.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsFilterSelectListItemBinding;
import com.bravafen.analytics.ui.listeners.PopupSelectListener;
import com.bravafen.analytics.ui.models.MultiSelectPopupPojo;

import java.util.ArrayList;

public class FilterPopupAdapter extends RecyclerView.Adapter<FilterPopupAdapter.CustomViewHolder> {
    Context context;
    /**
     * Optional master checkbox from the popup; it may be null, and every use checks for that.
     */
    CheckBox checkBoxFromPopup;
    ArrayList<MultiSelectPopupPojo> pojo;
    PopupSelectListener listener;
    String tag;
    boolean singleSelection;
    /**
     * Holds copies rather than the caller's objects, so its flags are separate from pojo's items;
     * selectAction and selectAllItems set both lists together.
     */
    ArrayList<MultiSelectPopupPojo> selectedPositions = new ArrayList<>();

    public FilterPopupAdapter(Context context, CheckBox checkBoxFromPopup, ArrayList<MultiSelectPopupPojo> pojo, PopupSelectListener listener, String tag, boolean singleSelection) {
        this.context = context;
        this.checkBoxFromPopup = checkBoxFromPopup;
        this.pojo = pojo;
        this.listener = listener;
        this.tag = tag;
        this.singleSelection = singleSelection;
        for (int i = 0; i < this.pojo.size(); i++) {
            MultiSelectPopupPojo object = new MultiSelectPopupPojo();
            object.setId(this.pojo.get(i).getId());
            object.setName(this.pojo.get(i).getName());
            object.setSelected(this.pojo.get(i).getSelected());
            selectedPositions.add(object);
        }
    }

    @NonNull
    @Override
    public FilterPopupAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.analytics_filter_select_list_item, parent, false);
        FilterPopupAdapter.CustomViewHolder holder = new FilterPopupAdapter.CustomViewHolder(context, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterPopupAdapter.CustomViewHolder holder, int position) {
        // The position read here is captured by both click handlers and stored as each view's tag,
        // so a handler reports the position the row had when it was last bound.
        int position1 = holder.getAdapterPosition();

        holder.binding.tvFilterPopupName.setText(pojo.get(position1).getName());

        // With the "feedBack" tag the checkbox is hidden, but a row click still runs selectAction.
        if (tag.equals("feedBack")) {
            holder.binding.cbFilterPopupName.setVisibility(View.GONE);
        } else {
            holder.binding.cbFilterPopupName.setVisibility(View.VISIBLE);
        }

        if (pojo.get(position1).getSelected()) {
            holder.binding.cbFilterPopupName.setChecked(true);
        } else {
            holder.binding.cbFilterPopupName.setChecked(false);
        }

        holder.binding.cbFilterPopupName.setTag(position1);
        holder.binding.cbFilterPopupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the checkbox has already toggled it, so isChecked is the new state.
                selectAction(v, holder.binding.cbFilterPopupName.isChecked(), holder.binding.cbFilterPopupName, position1);
            }
        });

        holder.binding.rlPopupItem.setTag(position1);
        holder.binding.rlPopupItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click has not touched the checkbox, so the inverse of its current state is
                // the wanted new state.
                selectAction(v, !holder.binding.cbFilterPopupName.isChecked(), holder.binding.cbFilterPopupName, position1);
            }
        });
    }

    private void selectAction(View v, boolean checked, CheckBox checkBox, int position) {
        // The tag holds the bind-time position, so adapterPosition and position are the same index
        // here.
        int adapterPosition = (Integer) v.getTag();
        // For "table" and "leaderBoard" no flag is changed; the listener alone decides what a tap
        // does.
        if (tag.equals("table")) {
            listener.selectedItem(adapterPosition, tag);
        } else if (tag.equals("leaderBoard")) {
            listener.selectedItem(adapterPosition, tag);
        } else {
            // In single-selection mode both pojo and selectedPositions are cleared first, so
            // getSelection reports at most one item.
            if (singleSelection) {
                for (int i = 0; i < pojo.size(); i++) {
                    pojo.get(i).setSelected(false);
                    selectedPositions.get(i).setSelected(false);
                }
            }

            if (checked) {
                checkBox.setChecked(true);
                selectedPositions.get(adapterPosition).setSelected(true);
                pojo.get(position).setSelected(true);
            } else {
                // Unchecking any item always clears the master checkbox, since not every item can
                // be selected after that.
                if (checkBoxFromPopup != null) {
                    checkBoxFromPopup.setChecked(false);
                }
                checkBox.setChecked(false);
                selectedPositions.get(adapterPosition).setSelected(false);
                pojo.get(position).setSelected(false);
            }
            notifyDataSetChanged();
            // any one item is deselected make the check false if all are selected make the check true
            boolean checkValue = true;
            for (int i = 0; i < pojo.size(); i++) {
                if (pojo.get(i).getSelected() == false) {
                    checkValue = false;
                    break;
                }
            }
            // The master checkbox is only set true here, never false; e.g. with three options,
            // checking the last unchecked one ticks it, while in single-selection mode it can tick
            // only when the list has one item.
            if (checkValue && checkBoxFromPopup != null) {
                checkBoxFromPopup.setChecked(true);
            }
        }
    }

    /**
     * Returns the internal list itself, not a copy, so later taps change what the caller holds.
     */
    public ArrayList<MultiSelectPopupPojo> getSelection() {
        return selectedPositions;
    }

    @Override
    public int getItemCount() {
        return pojo.size();
    }

    /**
     * Updates selectedPositions and pojo, then requests a redraw so the visible checkboxes
     * match.
     */
    public void selectAllItems(boolean value) {
        // The master checkbox is not touched here; the caller sets it.
        for (int i = 0; i < pojo.size(); i++) {
            if (value) {
                selectedPositions.get(i).setSelected(true);
                pojo.get(i).setSelected(true);
            } else {
                selectedPositions.get(i).setSelected(false);
                pojo.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        AnalyticsFilterSelectListItemBinding binding;


        public CustomViewHolder(@NonNull Context context, @NonNull View view) {
            super(view);
            binding = AnalyticsFilterSelectListItemBinding.bind(view.getRootView());
        }
    }
}

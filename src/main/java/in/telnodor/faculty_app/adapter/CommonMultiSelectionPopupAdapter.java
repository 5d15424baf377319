/*
 * Backs a selection popup in which each row is a checkbox tied to the selected flag of a
 * MultiSelectionPopupPojo. Tapping either the checkbox or the whole row updates that flag through
 * selectAction. An optional external checkbox acts as a select-all indicator: it is cleared
 * whenever an item is unchecked and checked once every item is selected. In single-selection mode
 * all flags are cleared before the tapped item is set, so at most one stays selected. getSelection
 * hands back the same list for the caller to read the flags.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.CommonMultiSelectionListItemBinding;

import in.telnodor.faculty_app.model.MultiSelectionPopupPojo;

import java.util.ArrayList;

public class CommonMultiSelectionPopupAdapter extends RecyclerView.Adapter<CommonMultiSelectionPopupAdapter.CustomViewHolder> {
    Context context;
    ArrayList<MultiSelectionPopupPojo> popupPojos = new ArrayList<>();
    /**
     * May be null, in which case no external indicator is updated.
     */
    CheckBox checkBoxFromPopup;
    boolean singleSelection = false;

    public CommonMultiSelectionPopupAdapter(Context context,
                                            CheckBox checkBoxFromPopup,
                                            ArrayList<MultiSelectionPopupPojo> popupPojos,
                                            boolean singleSelection) {
        this.context = context;
        this.checkBoxFromPopup = checkBoxFromPopup;
        this.popupPojos = popupPojos;
        this.singleSelection = singleSelection;
    }

    @NonNull
    @Override
    public CommonMultiSelectionPopupAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_multi_selection_list_item,
                parent,false);
        return new CommonMultiSelectionPopupAdapter.CustomViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonMultiSelectionPopupAdapter.CustomViewHolder holder, int position) {
        // Both click listeners use this captured position; the notifyDataSetChanged in
        // selectAction rebinds rows and refreshes it.
        final int adapterPosition = holder.getAdapterPosition();

        holder.binding.tvFilterPopupName.setText(Html.fromHtml(popupPojos.get(adapterPosition).getName()));
        holder.binding.cbFilterPopupName.setVisibility(View.VISIBLE);
        holder.binding.cbFilterPopupName.setChecked(popupPojos.get(adapterPosition).getSelected());
        holder.binding.cbFilterPopupName.setTag(adapterPosition);

        // By the time onClick runs the CheckBox has already toggled itself, so its current state
        // is the requested one.
        holder.binding.cbFilterPopupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        selectAction(v, holder.binding.cbFilterPopupName.isChecked(),
                                holder.binding.cbFilterPopupName, adapterPosition);
            }
        });


        holder.binding.rlPopupItem.setTag(adapterPosition);

        holder.binding.rlPopupItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap does not toggle the checkbox, so the negated state is the one
                // requested.
                selectAction(v, !holder.binding.cbFilterPopupName.isChecked(),
                        holder.binding.cbFilterPopupName, adapterPosition);
            }
        });
    }

    private void selectAction(View view, boolean isChecked, CheckBox checkBox, int adapterPosition) {

        int pos = (Integer) view.getTag();

        // Clearing every flag first means checking an item deselects all others, while unchecking
        // in this mode leaves nothing selected.
        if(singleSelection) {
            for (int i =0; i < popupPojos.size(); i++) {
                popupPojos.get(i).setSelected(false);
            }
        }

        if(isChecked) {
            checkBox.setChecked(true);
            popupPojos.get(adapterPosition).setSelected(true);
        } else {
            if(checkBoxFromPopup != null) {
                checkBoxFromPopup.setChecked(false);
            }
            checkBox.setChecked(false);
            popupPojos.get(adapterPosition).setSelected(false);
        }


        // Redraws every row so flags cleared in single-selection mode show on the other
        // checkboxes.
        notifyDataSetChanged();

        // An empty list counts as all checked and ticks the external box; in single-selection mode
        // every item can be selected only when the list holds at most one item.
        boolean isAllChecked = true;
        for(int index=0; index < popupPojos.size(); index++) {
            if(!popupPojos.get(index).getSelected()) {
                isAllChecked = false;
                break;
            }
        }

        if(isAllChecked) {
            if(checkBoxFromPopup != null) {
                checkBoxFromPopup.setChecked(true);
            }
        }
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        CommonMultiSelectionListItemBinding binding;

        public CustomViewHolder(Context context, View view) {
            super(view);
            binding = CommonMultiSelectionListItemBinding.bind(view.getRootView());
        }
    }

    /**
     * Returns the adapter's live list including unselected entries; callers filter on getSelected.
     */
    public ArrayList<MultiSelectionPopupPojo> getSelection() {
        return popupPojos;
    }

    @Override
    public int getItemCount() {
        return popupPojos.size();
    }

    /**
     * Sets every flag but neither redraws rows nor touches the external checkbox, so the caller
     * must call notifyDataSetChanged.
     */
    public void selectAllItems(boolean isCheckAll) {
        for (int index = 0; index < popupPojos.size(); index++) {
            if (isCheckAll) {
                popupPojos.get(index).setSelected(true);
            } else {
                popupPojos.get(index).setSelected(false);
            }
        }
    }
}

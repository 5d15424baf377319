/*
 * Shows a non-cancelable dialog that lists selectable items in a RecyclerView, with a select-all
 * checkbox, a Close button and a Select button. The constructor sets the context, the
 * single-selection mode and the listener, and show() can then be called with a title and a list.
 * The list is edited in place, by the select-all handler here, and it is also handed to the
 * adapter. The listener receives that same list object when Select is pressed.
 */
package in.telnodor.faculty_app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.databinding.CommonMultiSelectionPopupBinding;

import in.telnodor.faculty_app.adapter.CommonMultiSelectionPopupAdapter;
import in.telnodor.faculty_app.model.MultiSelectionPopupPojo;

import java.util.ArrayList;

public class CommonMultiSelectionPopup {
    Context context;
    MultiSelectionPopupListener selectionPopupListener;
    /**
     * When true, the select-all checkbox is hidden and the flag is passed on to the adapter.
     */
    boolean restrictSingleSelection=false;

    public interface MultiSelectionPopupListener {
        void onClickSelect(ArrayList<MultiSelectionPopupPojo> listSelected);
    }

    public CommonMultiSelectionPopup(Context context,boolean restrictSingleSelection, MultiSelectionPopupListener selectionPopupListener) {
        this.context = context;
        this.restrictSingleSelection=restrictSingleSelection;
        this.selectionPopupListener = selectionPopupListener;
    }

    public void show(String strTitle, ArrayList<MultiSelectionPopupPojo>listPojo){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final CommonMultiSelectionPopupBinding popupSelectBinding =
                CommonMultiSelectionPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(popupSelectBinding.getRoot());

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        popupSelectBinding.tvTitle.setText(strTitle);

        // The checkbox starts checked only if every item is already selected, so an empty list
        // leaves allSelected true and the checkbox starts checked.
        boolean allSelected=true;
        for(int i = 0; i< listPojo.size(); i++){
            if(!listPojo.get(i).getSelected())
                allSelected=false;
        }
        if(allSelected)
            popupSelectBinding.selectAll.setChecked(true);

        CommonMultiSelectionPopupAdapter adapter=
                new CommonMultiSelectionPopupAdapter(context,
                        popupSelectBinding.selectAll,
                        listPojo, restrictSingleSelection);
        popupSelectBinding.rvPopup.setLayoutManager(new LinearLayoutManager(context));
        popupSelectBinding.rvPopup.setAdapter(adapter);

        // INVISIBLE rather than GONE keeps the checkbox's space in the layout.
        if(restrictSingleSelection)
            popupSelectBinding.selectAll.setVisibility(View.INVISIBLE);

        popupSelectBinding.selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the checkbox's new state onto every item, then redraws the rows and tells
                // the adapter; these writes go straight into listPojo, so pressing Close
                // afterwards does not undo them.
                for(int i = 0; i< listPojo.size(); i++){
                    listPojo.get(i).setSelected(popupSelectBinding.selectAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                adapter.selectAllItems(popupSelectBinding.selectAll.isChecked());
            }
        });
        // Close dismisses the dialog without calling the listener.
        popupSelectBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        popupSelectBinding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select passes back the whole listPojo with its selections as edited, not only
                // the checked items.
                dialog.dismiss();
                if (selectionPopupListener != null) {
                    selectionPopupListener.onClickSelect(listPojo);
                }
            }
        });

        // Back press and outside taps are both disabled, so only Close or Select ends the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}

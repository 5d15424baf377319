/*
 * Same behaviour as the unit adapter above, but built on UnitsItem, and on a tap it reports only
 * the unit's ID through onUnitIDSelected rather than the whole item. The selection starts at index
 * 0 and resets to 0 on refreshData. A tap updates selPos, notifies the listener and redraws every
 * row so only the chosen unit is shown bold, at 16 and in the selection colour.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.interfaces.UnitSelectionListner;
import in.telnodor.faculty_app.model.AcademicProfPojo.UnitsItem;

import java.util.List;

public class UnitsAdapterHomeNew extends RecyclerView.Adapter<UnitsAdapterHomeNew.MenuSubmenuViewHolder> {

    private UnitSelectionListner listner;
    /**
     * The index of the highlighted unit; it defaults to 0, so the first unit shows as selected
     * until the user taps another one.
     */
    private int selPos;
    private Context context;
    private List<UnitsItem> mUnits;

    public UnitsAdapterHomeNew(Context context, List<UnitsItem> lsData, UnitSelectionListner listner) {
        this.context = context;
        this.listner = listner;
        this.mUnits = lsData;
    }

    public void refreshData(List<UnitsItem> mUnits) {
        this.mUnits = mUnits;
        selPos = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuSubmenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_unit_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuSubmenuViewHolder holder, int position) {

        // setting the view and the text in the recyclerview child item
        holder.tvUnitName.setText(mUnits.get(position).getUnitName());

        // Both branches set the colour, the style and the size, so a row that lost the selection
        // drops its highlight styling.
        if (selPos == position) {
            holder.tvUnitName.setTextColor(context.getResources().getColor(R.color.sel_unit_color));
            holder.tvUnitName.setTypeface(holder.tvUnitName.getTypeface(), Typeface.BOLD);
            holder.tvUnitName.setTextSize(16f);
        } else {
            holder.tvUnitName.setTypeface(holder.tvUnitName.getTypeface(), Typeface.NORMAL);
            holder.tvUnitName.setTextSize(14f);
            holder.tvUnitName.setTextColor(context.getResources().getColor(R.color.unit_color));
        }
    }

    @Override
    public int getItemCount() {
        // sending the number of elements in the list to be shown
        return (mUnits == null) ? 0 : mUnits.size();
    }

    /**
     * Each position is its own view type, so holders are never shared across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnitName;

        public MenuSubmenuViewHolder(View view) {
            super(view);
            tvUnitName = view.findViewById(R.id.tvUnitName);

            // Only taps on the unit name change the selection.
            tvUnitName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // The index is stored first, so the ID sent comes from the tapped row.
                        // notifyDataSetChanged then rebinds all rows so the highlight moves.
                        selPos = pos;
                        listner.onUnitIDSelected(mUnits.get(selPos).getUnitId());
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}

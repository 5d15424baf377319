/*
 * Shows a row of numbered labels with one highlighted selection, and tells a UnitSelectionListner
 * which string was tapped. selPos is the shared state: taps and refreshData set it, and every
 * rebind styles the label at selPos as selected and the rest as normal.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.interfaces.UnitSelectionListner;

import java.util.ArrayList;

public class HighlightQuesAdapter extends RecyclerView.Adapter<HighlightQuesAdapter.MenuSubmenuViewHolder>{

    private ArrayList<String> mItems;
    private Context context;
    /**
     * Starts at 0, so the first label is highlighted before any tap.
     */
    private int selPos = 0;
    private UnitSelectionListner listner ;

    public HighlightQuesAdapter(Context c,ArrayList<String> lsData, UnitSelectionListner listner){
        this.context = c;
        this.mItems = lsData ;
        this.listner = listner ;
    }

    /**
     * Moves the highlight without calling the listener, unlike a tap.
     */
    public void refreshData(int lastSelected){
        this.selPos = lastSelected ;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuSubmenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_unit_cell,parent,false));
    }

    @Override
    public int getItemViewType(int position) {

        // Each position has its own view type, so a holder is not reused for a different position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuSubmenuViewHolder holder, final int position) {
        Log.d("POMNJKLIU", "onBindViewHolder: "+position);
        // The label is the position number, not the item string, so the third row shows "2".
        holder.tvUnitName.setText(String.valueOf(position)) ;
        if(selPos == position){
            holder.tvUnitName.setTextColor(context.getResources().getColor(R.color.sel_unit_color));
            holder.tvUnitName.setTypeface(holder.tvUnitName.getTypeface(), Typeface.BOLD);
            holder.tvUnitName.setTextSize(16.0f);
        }else {
            // Typeface.create builds the normal style of the current face, so a label that was
            // made bold turns back to normal.
            holder.tvUnitName.setTypeface(Typeface.create(holder.tvUnitName.getTypeface(), Typeface.NORMAL));
            holder.tvUnitName.setTextSize(14.0f);
            holder.tvUnitName.setTextColor(context.getResources().getColor(R.color.unit_color));
        }
    }

    @Override
    public int getItemCount() {
        return mItems ==null?0:mItems.size();
    }

    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder{

        TextView tvUnitName;

        public MenuSubmenuViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUnitName = itemView.findViewById(R.id.tvUnitName);


            tvUnitName.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   int position = getAdapterPosition();
                   // NO_POSITION is seen while the item is removed or layout is pending. Such
                   // taps are ignored.
                   if(position != RecyclerView.NO_POSITION) {
                       selPos = position ;
                       // The listener gets the string at the tapped position. notifyDataSetChanged
                       // then restyles all labels so only the new one is highlighted.
                       listner.onDeckSelected(mItems.get(selPos));
                       notifyDataSetChanged();
                   }
               }
           });
        }

    }
}

/*
 * Shows Filter_Object entries as name rows with a selection marker, which is visible for selected
 * entries and invisible otherwise. Tapping a row's layout sends its adapter position and -1 to the
 * CategorySelectionListner. The adapter never changes mIsSelected itself, so the caller must
 * update the Filter_Object and notify for the marker to change.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.interfaces.CategorySelectionListner;
import in.telnodor.faculty_app.model.Filter_Object;

import java.util.List;

public class SubjectsListAdapter extends RecyclerView.Adapter<SubjectsListAdapter.MenuSubmenuViewHolder> {
    private Context context;
    private List<String> objects;
    private List<Filter_Object> lsData;
    private CategorySelectionListner listner;


    private int Selectedpos;

    /**
     * This constructor leaves lsData null, so the adapter reports zero items and binds nothing.
     */
    public SubjectsListAdapter(Context context, CategorySelectionListner listener, List<String> objects) {
        this.context = context;
        this.objects = objects;
        this.listner = listener;
    }

    public SubjectsListAdapter(Context context, CategorySelectionListner listener, List<String> objects, List<Filter_Object> lsData) {
        this.context = context;
        this.objects = objects;
        this.listner = listener;
        this.Selectedpos=Selectedpos;
        this.lsData = lsData;
    }

    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuSubmenuViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_subjects_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuSubmenuViewHolder holder, int position) {
        // Rows are built from lsData; the objects list is not read when binding.
        Filter_Object currItem = lsData.get(position);
        Log.d("POKLIJH", "onBindViewHolder: "+position);
        if (currItem.mIsSelected){
            holder.textClose.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the marker's space reserved, so a row lays out the
            // same whether or not it is selected.
            holder.textClose.setVisibility(View.INVISIBLE);
        }

        holder.textname.setText(currItem.mName);


    }


    @Override
    public int getItemCount() {
        // A null lsData counts as an empty list.
        return lsData == null ? 0 : lsData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout llLayout;
        TextView textClose;
        TextView textname;

        public MenuSubmenuViewHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.relative);
            textname = itemView.findViewById(R.id.tvName);
            textClose = itemView.findViewById(R.id.tvSelected);
            // The click listener sits on the whole RelativeLayout, so a tap anywhere on the row
            // reports it.
            llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listner != null) {
                        // The second argument is always -1 from this adapter.
                        listner.onCategorySelected(getAdapterPosition(),-1);
                    }
                }
            });
        }
    }
}

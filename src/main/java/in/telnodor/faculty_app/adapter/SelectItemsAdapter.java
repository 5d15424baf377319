/*
 * Shows a list of strings as radio buttons, one per row, and tells a CategorySelectionListner
 * which row's button was tapped.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.interfaces.CategorySelectionListner;

import java.util.List;

public  class SelectItemsAdapter extends RecyclerView.Adapter<SelectItemsAdapter.MenuSubmenuViewHolder> {
    private Context context;
    private List<String> lsData;
    private CategorySelectionListner listner;

    public SelectItemsAdapter(Context context, CategorySelectionListner listner, List<String> lsData) {
        this.context = context;
        this.lsData = lsData;
        this.listner = listner;
    }

    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_selector_item, parent, false);
        return new MenuSubmenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuSubmenuViewHolder holder, int position) {

        String data = lsData.get(position);
        holder.tvRadio.setText(data);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return lsData == null ? 0 : lsData.size();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder {

        RadioButton tvRadio;
        LinearLayout llLayout;

        public MenuSubmenuViewHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.llLayout);
            tvRadio = itemView.findViewById(R.id.tv_radio);
            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // passing -1 as the second argument. A null listener makes the tap report nothing.
            tvRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listner != null) {
                        listner.onCategorySelected(getAdapterPosition(), -1);
                    }
                }
            });
        }
    }


}

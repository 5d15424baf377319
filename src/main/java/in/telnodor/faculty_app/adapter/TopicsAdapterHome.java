/*
 * Lists topic names from a list of IsParentOfItem and reports a tapped topic to the
 * TopicSelectionListner. refreshData replaces the list and redraws it, and a null list from the
 * constructor shows no rows. The click handler reads the list when the tap happens, so after a
 * refresh it passes items from the current list.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.subjecttreeResponse.IsParentOfItem;

import java.util.List;

public class TopicsAdapterHome extends RecyclerView.Adapter<TopicsAdapterHome.MenuSubmenuViewHolder> {

    private static String TAG = TopicsAdapterHome.class.getName();
    private TopicSelectionListner listner;
    private Context context;
    private List<IsParentOfItem> lsData;

    public TopicsAdapterHome(Context context, List<IsParentOfItem> lsData, TopicSelectionListner listner) {
        this.context = context;
        this.listner = listner;
        this.lsData = lsData;
    }

    public void refreshData(List<IsParentOfItem> lsData) {
        // The log line calls toString on the argument, so a null list throws here before it is
        // assigned; the null check in getItemCount only covers a null list passed to the
        // constructor.
        Log.d(TAG, "refreshData: " + lsData.toString());
        this.lsData = lsData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuSubmenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_topic_item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuSubmenuViewHolder holder, int position) {

        // setting the view and the text in the recyclerview child item
        Log.d(TAG, "onBindViewHolder: " + lsData.get(position).toString());
        holder.tv_tittle.setText(lsData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // sending the number of elements in the list to be shown
        return (lsData == null) ? 0 : lsData.size();
    }

    /**
     * Using the position as the view type gives every row its own type, so a holder is only reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tittle;
        LinearLayout llLayout;
        ImageView iv_image;

        public MenuSubmenuViewHolder(View view) {
            super(view);
            tv_tittle = view.findViewById(R.id.tv_tittle);
            llLayout = view.findViewById(R.id.llLayout);
            iv_image = view.findViewById(R.id.iv_image);

            // The listener is attached once for each holder. getAdapterPosition finds the holder's
            // current row, and NO_POSITION, seen for example while a row is being removed, is
            // ignored.
            llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    listner.onTopicSelected(lsData.get(pos));
                }
            });
        }
    }
}

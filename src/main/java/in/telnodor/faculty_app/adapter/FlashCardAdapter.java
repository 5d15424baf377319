/*
 * Shows decks as rows of a title and an image, and hands the tapped DecksItem to a
 * TopicSelectionListner. refreshData swaps the whole list and redraws. getItemCount treats a null
 * list as empty, so the adapter can be built before data arrives.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.unitResponse.DecksItem;

import java.util.List;

public class FlashCardAdapter extends RecyclerView.Adapter<FlashCardAdapter.MenuSubmenuViewHolder>{
    private List<DecksItem> lsData;
    private Context context;
    private TopicSelectionListner listner ;

    public FlashCardAdapter(Context c, List<DecksItem> lsData, TopicSelectionListner listner){
        this.context = c;
        this.listner = listner ;
        this.lsData = lsData;
    }

    /**
     * The new list replaces the old reference, and every row is rebound from it.
     */
    public void refreshData(List<DecksItem> lsData){
        this.lsData = lsData ;
        notifyDataSetChanged();
        Log.d("RCVFLASHMEMEORY ", "refreshData: "+lsData.size()) ;
    }


    @NonNull
    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuSubmenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_flash_memory,parent,false));
    }

    @Override
    public int getItemViewType(int position) {

        // Giving each position its own view type keeps RecyclerView from reusing a holder bound at
        // one position for another.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuSubmenuViewHolder holder, final int position) {

        DecksItem item = lsData.get(position);

        String name = item.getName();
        String image = item.getImage();
        item.getColorCode();

        holder.tv_tittle.setText(name);

        // A null, empty or blank image URL gives a plain light-gray background. Any other value is
        // loaded by Picasso, with the topic placeholder shown while loading and on failure.
        if (TextUtils.isEmpty(image) || image.toString().trim().length() == 0) {
            holder.iv_image.setBackgroundColor(context.getResources()
                    .getColor(com.bravafen.analytics.R.color.light_gray));

        }else {
            Picasso.with(context)
                    .load(image)
                    .placeholder(R.drawable.ic_topic_placeholder)
                    .error(R.drawable.ic_topic_placeholder)
                    .into(holder.iv_image);

        }

    }

    @Override
    public int getItemCount() {
        return lsData == null ? 0 : lsData.size();
    }

    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder{

        TextView tv_tittle;
        LinearLayout llLayout;
        ImageView iv_image;

        public MenuSubmenuViewHolder(@NonNull View itemView) {

            super(itemView);
            tv_tittle = itemView.findViewById(R.id.tv_title);
            llLayout = itemView.findViewById(R.id.llLayout);
            iv_image = itemView.findViewById(R.id.iv_image);

            llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the item at the holder's current position at tap time, so it follows
                    // the list set by refreshData.
                    listner.onTopicSelected(lsData.get(getAdapterPosition()));


                }
            });


        }
    }
}

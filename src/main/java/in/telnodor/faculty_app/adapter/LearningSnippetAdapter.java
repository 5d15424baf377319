/*
 * Shows learning-snippet decks as fixed-width cards in a RecyclerView and forwards taps to a
 * LearningSnippetSectionListener. Binding sets each card's name and background, hides the bookmark
 * icon and shows the report icon. Click handlers, installed once per holder, look up the tapped
 * deck by adapter position. The title or total-minutes text selects the deck, the bookmark parent
 * view reports a bookmark along with that view's tag, and the report parent view reports the deck.
 * A list of bookmark flags, changed by updateBookMark, is recreated empty whenever a non-null deck
 * list is set.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.interfaces.LearningSnippetSectionListener;
import in.telnodor.faculty_app.model.unitResponse.DecksItem;

import java.util.ArrayList;
import java.util.List;

public class LearningSnippetAdapter extends RecyclerView.Adapter<LearningSnippetAdapter.MenuSubmenuViewHolder> {

    private List<DecksItem> lsData;
    private Context context;
    /**
     * The click handlers call this without a null check, so it must be non-null.
     */
    private LearningSnippetSectionListener listner;
    ArrayList<Boolean> bookmarkChecklist = new ArrayList<>();

    public LearningSnippetAdapter(Context context, List<DecksItem> list, LearningSnippetSectionListener listner) {
        this.context = context;
        this.listner = listner;
        this.lsData = list;
        initBookmarksChecklist();
    }

    /**
     * Recreates the flag list empty for a non-null deck list; with a null list the previous flags
     * stay.
     */
    private void initBookmarksChecklist() {
        if (lsData != null) {
            bookmarkChecklist = new ArrayList<>();
            for (DecksItem decksItem : lsData) {
            }
        }
    }

    /**
     * ArrayList.add(index, value) inserts and shifts later flags up rather than replacing one, and
     * it throws IndexOutOfBoundsException unless position lies between 0 and the current size;
     * every row is then rebound.
     */
    public void updateBookMark(int position, boolean isBookmarked) {
        bookmarkChecklist.add(position, isBookmarked);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and resets the flags before rebinding.
     */
    public void refreshData(List<DecksItem> data) {
        this.lsData = data;
        initBookmarksChecklist();
        notifyDataSetChanged();
    }

    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recently_viewed_item, parent, false);


        ViewGroup.LayoutParams layoutParams =  itemView.getLayoutParams();
        // System display metrics describe the whole device screen, not this window; for a screen
        // 1080 px wide the width becomes (int)(0.52 * 1080) = 561 px, the cast dropping the .6.
        // The params exist because the view was inflated against the parent.
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        //set width to about half of the screen
        layoutParams.width = (int)(0.52* widthPixels);
        return new MenuSubmenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MenuSubmenuViewHolder holder, int position) {
        final DecksItem data = lsData.get(position);
        String tittle = data.getName();
        String tittle_img = data.getImage();
        int colorId = data.getColorCode();
        holder.tv_tittle.setText(tittle);
        // Every card gets the same background, whatever the deck's colour code.
        holder.itemLayout.setBackgroundResource(R.drawable.bg_item_one);

        holder.imgBookmark.setVisibility(View.GONE);
        holder.imgReport.setVisibility(View.VISIBLE);
    }

    /**
     * Each handler first ignores taps made while the holder has no adapter position, such as
     * during a removal, which would otherwise index the list with -1.
     */
    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder {
        TextView tv_TotalMinutes;
        TextView tv_tittle;
        ImageView imgBookmark,imgUnBookmark;
        ImageView imgReport;
        LinearLayout llLayout;
        View vParentBookmark,vParentReport;
        ImageView iv_image;
View itemLayout;
        public MenuSubmenuViewHolder(View itemView) {
            super(itemView);
            imgBookmark = itemView.findViewById(R.id.imgBookmark);
            imgReport = itemView.findViewById(R.id.imgReport);
            vParentBookmark = itemView.findViewById(R.id.vParentBookmark);
            vParentReport = itemView.findViewById(R.id.vParentReport);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            tv_TotalMinutes = itemView.findViewById(R.id.tv_TotalMinutes);
            tv_tittle = itemView.findViewById(R.id.tv_title);
            llLayout = itemView.findViewById(R.id.llLayout);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_TotalMinutes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listner.onTopicSelected(lsData.get(getAdapterPosition()));
                }
            });
            tv_tittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listner.onTopicSelected(lsData.get(getAdapterPosition()));
                }
            });
            vParentBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The tapped view's tag must be set, since it is passed as a string together
                    // with the deck.
                    listner.onLSIBookmark(view.getTag().toString(), lsData.get(getAdapterPosition()));
                }
            });
            vParentReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listner.onLSIReport(lsData.get(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (lsData == null) {
            return 0;
        } else {
            return lsData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}

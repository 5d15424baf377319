/*
 * Shows feed categories in a grid with sticky section headers and lets the user toggle each cell.
 * There is one section per master category and one cell per sub-category, and both counts come
 * straight from the nested FeedMasterCategory lists. A tap finds the cell's FeedCategory from its
 * flat adapter position, then writes or deletes a matching PreferencePOJO in LocalDB, flips the
 * category's selected flag and redraws. Binding then turns that flag into the tick, the dark
 * overlay and the checked box.
 */
package in.telnodor.faculty_app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lannezo.bravafen.com.R;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.PreferencePOJO;
import in.telnodor.faculty_app.model.db.gson_model.FeedCategory;
import in.telnodor.faculty_app.model.db.gson_model.FeedMasterCategory;

import java.util.ArrayList;

public class FeedPreferencesAdapterNew extends StickyHeaderGridAdapter implements View.OnClickListener {
    /**
     * Static, so every instance shares it, and each new adapter's constructor replaces it.
     */
    static LocalDB DBLocal;
    BaseActivity baseActivity;
    ArrayList<FeedMasterCategory> feedMasterCategories;

    public FeedPreferencesAdapterNew(BaseActivity baseActivity, ArrayList<FeedMasterCategory> feedMasterCategories) {
        this.baseActivity = baseActivity;
        this.feedMasterCategories = feedMasterCategories;
        DBLocal = new LocalDB(baseActivity);
    }

    @Override
    public int getSectionCount() {
        return feedMasterCategories.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        return feedMasterCategories.get(section).getFeedSubCategories().size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_feed_master_cat_item, parent, false);
        return new MyHeaderViewHolder(view);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_feeds_home, parent, false);
        MyItemViewHolder myItemViewHolder = new MyItemViewHolder(view);
        // The adapter itself is the click listener. The holder is stored as the view's tag so that
        // onClick can get back to it.
        view.setOnClickListener(this);
        view.setTag(myItemViewHolder);
        return myItemViewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int section) {
        MyHeaderViewHolder holder = (MyHeaderViewHolder) viewholder;
        String headerText = feedMasterCategories.get(section).getFeedCategory().getName();
        holder.labelView.setText(headerText);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewholder, int section, int position) {
        // Any exception while binding is printed and the cell is left partly bound. Examples are a
        // missing sub-category or a null image URL hitting equals.
        try {
            MyItemViewHolder holder = (MyItemViewHolder) viewholder;
            FeedCategory feedCategory = feedMasterCategories.get(section).getFeedSubCategories().get(position);

            holder.name.setText(feedCategory.getName());

            // When there is an image URL, Picasso loads it and shows ic_default while loading and
            // on error. An empty URL first cancels any load still pending for this recycled
            // ImageView, so an older request cannot overwrite the default image.
            if(!feedCategory.getBgImage().equals("")) {
                Picasso.with(baseActivity).load(feedCategory.getBgImage()).placeholder(R.drawable.ic_default)
                        .error(R.drawable.ic_default).into(holder.image);
            } else {
                Picasso.with(baseActivity).cancelRequest(holder.image);
                holder.image.setImageResource(R.drawable.ic_default);
            }

            // Selected cells show the tick, the darker black_tick overlay and a checked box.
            // onClick later reads that checkbox to decide which way to toggle.
            if (feedCategory.isSelected()) {
                holder.selectImage.setVisibility(View.VISIBLE);
                holder.bgImage.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.black_tick));
                holder.checkbox.setChecked(true);
            } else {
                holder.selectImage.setVisibility(View.GONE);
                holder.bgImage.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.black_lite));
                holder.checkbox.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        MyItemViewHolder holder = (MyItemViewHolder) view.getTag();
        // The sticky-grid adapter counts headers in its flat positions. The position is therefore
        // converted to a section and an offset inside that section before the nested lists are
        // indexed.
        int section1 = getAdapterPositionSection(holder.getAdapterPosition());
        int position1 = getItemSectionOffset(section1, holder.getAdapterPosition());
        FeedCategory feedCategory = feedMasterCategories.get(section1).getFeedSubCategories().get(position1);
        PreferencePOJO preferencePOJO = new PreferencePOJO();
        preferencePOJO.setBg_image(feedCategory.getBgImage());
        preferencePOJO.setId(feedCategory.getId());
        preferencePOJO.setName(feedCategory.getName());
        DBLocal.open();
        // An unticked box means the category is being selected, and it is stored with selected
        // "1". A ticked box means it is deleted. In both cases the database is closed before the
        // in-memory flag changes and the whole grid rebinds.
        if (!holder.checkbox.isChecked()) {
            preferencePOJO.setSelected("1");
            DBLocal.InsertPerference(preferencePOJO);
            DBLocal.close();

            feedCategory.setSelected(true);

            notifyDataSetChanged();

        } else {
            preferencePOJO.setSelected(null);
            DBLocal.deleteContact(preferencePOJO);
            DBLocal.close();

            feedCategory.setSelected(false);

            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isSectionHeaderSticky(int section) {
        return true;
    }

    public static class MyHeaderViewHolder extends HeaderViewHolder {
        TextView labelView;

        MyHeaderViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tvContent);
        }
    }

    public static class MyItemViewHolder extends ItemViewHolder {
        TextView name;
        ImageView selectImage;
        CheckBox checkbox;
        ImageView image;
        ImageView bgImage;

        MyItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            selectImage = itemView.findViewById(R.id.selected_image);
            checkbox = itemView.findViewById(R.id.adapter_checkbox);
            image = itemView.findViewById(R.id.thumbnail);
            bgImage = itemView.findViewById(R.id.bg_gray);
        }
    }
}

/*
 * Shows news items as cards with an image, a title and a relative age, narrows them with a search
 * over title or author, and opens a detail screen on tap. Only newsListPOJOs is ever replaced, by
 * each filter result. The list that drives binding and counting can therefore shrink while the
 * search base and the lookup list keep every item. A tap stores the item in
 * CommonUtils.newsListPOJO and starts FeedsDetailsActivity with positionType and the item's index
 * in the unfiltered list.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.activity.FeedsDetailsActivity;
import in.telnodor.faculty_app.model.NewsListPOJO;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FeedsAdapter extends RecyclerView.Adapter<FeedsAdapter.ViewHolder> implements View.OnClickListener, Filterable {

    private static String today;
    /**
     * Highest position bound so far. Only rows beyond it get the grow-in animation, so scrolling
     * back up does not replay it.
     */
    int lastPosition = -1;
    int positionType;
    private Context context;
    private String type;
    private ArrayList<NewsListPOJO> newsListPOJOs, newsListPOJOs1, newsListPOJOs2, newsListPOJOs3;
    private ArrayList<NewsListPOJO> rawNewsListPOJOs;
    private ArrayList<NewsListPOJO> mFullList;

    public FeedsAdapter(Context context, ArrayList<NewsListPOJO> newsListPOJOs, String type, int positionType) {
        this.context = context;
        this.type = type;
        this.positionType = positionType;
        // All three start as the same list. mFullList is the base every filter starts from,
        // and rawNewsListPOJOs is used for index lookups.
        this.newsListPOJOs = newsListPOJOs;
        this.rawNewsListPOJOs = newsListPOJOs;
        this.mFullList = newsListPOJOs;
        // Day of the month as text, for example "7". Because the field is static, each new adapter
        // overwrites it.
        today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_details, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsListPOJO newsListPOJO = newsListPOJOs.get(position);
        Picasso.with(context).load(newsListPOJO.getFeatured_image()).placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default).into(holder.newsImage);
        holder.title.setText(newsListPOJO.getTitle());
        Log.d("token", newsListPOJO.getCreated_on());
        Log.d("token", getTimeStamp(newsListPOJO.getCreated_on()));
        holder.time.setText(getTimeStamp(newsListPOJO.getCreated_on()));
        // lastPosition is not reset when the displayed list changes. After a search, rows at
        // indices already reached stay still.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation
                    (context, R.anim.qiuckaction_grow_from_bottom);
            holder.newsImage.startAnimation(animation);
            lastPosition = position;
        }
        // The item itself is the tag, so onClick can identify it without looking up a position in
        // the displayed, possibly filtered list.
        holder.linear.setOnClickListener(this);
        holder.linear.setTag(newsListPOJO);
    }

    @Override
    public int getItemCount() {
        return newsListPOJOs.size();
    }

    @Override
    public void onClick(View view) {
        NewsListPOJO newsListPOJO = (NewsListPOJO) view.getTag();
        // For example, if a search leaves only the item at full-list index 4, it appears as row 0
        // but tapping it sends positions=4.
        int position = getPosition(newsListPOJO);
        CommonUtils.newsListPOJO = newsListPOJO;
        Intent intent = new Intent(context, FeedsDetailsActivity.class);
        intent.putExtra("positionType", positionType);
        intent.putExtra("positions", position);
        context.startActivity(intent);
    }

    /**
     * Linear search by id. It returns the first match, and 0 when no item matches or the scan
     * throws.
     */
    private int getPosition(NewsListPOJO newsListPOJO) {
        try {
            for (int pos = 0; pos < rawNewsListPOJOs.size(); pos++) {
                if (rawNewsListPOJOs.get(pos).getId() == newsListPOJO.getId()) {
                    return pos;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Filter runs this on a worker thread.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<NewsListPOJO> results;

                // An empty query restores the full list itself, not a copy.
                if (charString.isEmpty()) {

                    results = mFullList;
                } else {

                    // For example, the query "Exam" becomes "exam" and keeps an item titled "Final
                    // Exams" or one whose author contains "exam".
                    ArrayList<NewsListPOJO> filteredList = new ArrayList<>();

                    for (NewsListPOJO newsItem : mFullList) {

                        // Title, author and the query are all lowercased before the contains check.
                        if (newsItem.getTitle().toLowerCase().contains(charString) || newsItem.getAuthor().toLowerCase().contains(charString)) {

                            filteredList.add(newsItem);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filtered list replaces the displayed one. rawNewsListPOJOs and mFullList
                // are left unchanged.
                newsListPOJOs = (ArrayList<NewsListPOJO>) filterResults.values;
                // publishResults runs on the main thread, so the list swap and the redraw happen
                // on the thread RecyclerView expects.
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" pattern in the device's default time zone and returns the
     * distance from now at minute resolution. For example, a time five minutes back gives "5
     * minutes ago". A string that fails to parse gives an empty string.
     */
    public static String getTimeStamp(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final long orgTime = System.currentTimeMillis();
        String ago = "";

        try {
            long when = format.parse(dateStr).getTime();
            ago = DateUtils.getRelativeTimeSpanString(when, orgTime, DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return ago;
    }


    /**
     * An inner (non-static) class, so each holder keeps a reference to the adapter that created
     * it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View linear;
        private TextView title, time, author;
        private ImageView newsImage, clock;

        public ViewHolder(View itemView) {
            super(itemView);

            linear = itemView.findViewById(R.id.linear);
            title = (itemView).findViewById(R.id.subtitle);
            time = itemView.findViewById(R.id.time);
            newsImage = itemView.findViewById(R.id.newslist_image);
            clock = itemView.findViewById(R.id.clock);
        }
    }
}

/*
 * Adapts a list of NewsListPOJO to the list-adapter contract, one card view per item, reusing
 * convert views when given. A reused view may still hold an older item. So every bind resets the
 * title, description, time, image and the Read more listener.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.model.NewsListPOJO;

import java.util.ArrayList;

import lannezo.bravafen.com.R;

/**
 * One news card per fold of the FoldableListLayout; "Read more" opens the article's URL.
 */
public class SwipePagerAdapterNew extends BaseAdapter {
    private final Context context;
    private final ArrayList<NewsListPOJO> news;

    public SwipePagerAdapterNew(Context context, ArrayList<NewsListPOJO> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public NewsListPOJO getItem(int position) {
        return news.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A view is inflated only when none is offered for reuse.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.view_swipe_items, parent, false);
        final NewsListPOJO item = news.get(position);
        ((TextView) view.findViewById(R.id.subtitle)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.swipe_des)).setText(item.getDescription());
        ((TextView) view.findViewById(R.id.time)).setText(item.getCreated_on());
        ImageView cardImage = view.findViewById(R.id.cardImage);
        if (item.getFeatured_image() != null && !item.getFeatured_image().isEmpty())
            Picasso.with(context).load(item.getFeatured_image()).into(cardImage);
        else {
            Picasso.with(context).cancelRequest(cardImage);
            cardImage.setImageDrawable(null);
        }
        // A new listener is set on every bind, capturing this item and replacing the one from the
        // view's earlier use.
        view.findViewById(R.id.btnReadMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items without a URL leave the button doing nothing.
                if (item.getUrl() != null && !item.getUrl().isEmpty())
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
            }
        });
        return view;
    }
}

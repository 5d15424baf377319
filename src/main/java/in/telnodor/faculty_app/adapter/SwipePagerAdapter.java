/*
 * Supplies a ViewPager with one inflated news card per NewsListPOJO in the given list.
 * instantiateItem builds and adds the page view and returns that same view as the page key. That
 * is why isViewFromObject compares by identity and destroyItem can cast the key back to a View.
 * The list is held by reference.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.model.NewsListPOJO;

import java.util.ArrayList;

import lannezo.bravafen.com.R;

/**
 * One news card per page of the (vertical) feed pager.
 */
public class SwipePagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<NewsListPOJO> news;

    public SwipePagerAdapter(Context context, ArrayList<NewsListPOJO> news) {
        this.context = context;
        this.news = news;
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, then added explicitly below, because PagerAdapter requires
        // instantiateItem to add the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_swipe_items_bkup, container, false);
        NewsListPOJO item = news.get(position);
        ((TextView) view.findViewById(R.id.subtitle)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.swipe_des)).setText(item.getDescription());
        ((TextView) view.findViewById(R.id.time)).setText(item.getCreated_on());
        // Without an image URL Picasso is not called and the layout's default image stays. Each
        // page view is freshly inflated, so no older picture can linger.
        if (item.getFeatured_image() != null && !item.getFeatured_image().isEmpty())
            Picasso.with(context).load(item.getFeatured_image()).into((ImageView) view.findViewById(R.id.cardImage));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }
}

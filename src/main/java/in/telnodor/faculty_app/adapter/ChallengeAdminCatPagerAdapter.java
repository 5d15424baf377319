/*
 * Supplies the pages of a ViewPager from three parallel arrays: a category name, a color string
 * and a drawable resource. Each page is a newly inflated binding that is added to the container
 * and returned as its own key object. getCount uses only the name array, so the color and image
 * arrays must be at least as long, or instantiateItem throws ArrayIndexOutOfBoundsException.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import lannezo.bravafen.com.databinding.ChalAdminIntroFragCatItemBinding;

import com.squareup.picasso.Picasso;

import java.util.Objects;

public class ChallengeAdminCatPagerAdapter extends PagerAdapter {
    Context context;
    String[] secondPageContent, secondPageContentColor;
    int[] secondPageContentImage;

    public ChallengeAdminCatPagerAdapter(Context context, String[] secondPageContent, String[] secondPageContentColor, int[] secondPageContentImage) {
        this.context = context;
        this.secondPageContent = secondPageContent;
        this.secondPageContentColor = secondPageContentColor;
        this.secondPageContentImage = secondPageContentImage;
    }

    @Override
    public int getCount() {
        return secondPageContent.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the root view itself, so a page matches when the view and the
        // key are the same object.
        return (view == object);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        ChalAdminIntroFragCatItemBinding binding = ChalAdminIntroFragCatItemBinding.inflate(LayoutInflater.from(context), container, false);

        // The position's drawable is both the placeholder and the error image, so it shows while
        // loading and stays if the load fails.
        Picasso.with(context).load("imageUrl").placeholder(secondPageContentImage[position]).error(secondPageContentImage[position]).into(binding.ivCat);
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color. Any other string
        // throws IllegalArgumentException.
        binding.rlCat.setBackgroundColor(Color.parseColor(secondPageContentColor[position]));
        binding.tvCatName.setText(secondPageContent[position]);


        // The binding was inflated with attachToParent false, so the page must be added to the
        // container here or it never appears.
        Objects.requireNonNull(container).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the binding's root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }


}

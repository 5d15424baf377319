/*
 * Runs a four-slide welcome pager. The page-change listener and the Next button both go through
 * showPage, which redraws one dot per slide, highlights the current one, and sets the button
 * label. Next moves forward one slide; on the last slide it calls launchLogin instead. launchLogin
 * records through CommonUtils that the first launch is done, opens LoginActivity and finishes this
 * screen. The adapter inflates one of four slide bindings per position and uses the slide's root
 * view as its page key.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.databinding.ActivityIntroBinding;
import lannezo.bravafen.com.databinding.WelcomeSlide1Binding;
import lannezo.bravafen.com.databinding.WelcomeSlide2Binding;
import lannezo.bravafen.com.databinding.WelcomeSlide3Binding;
import lannezo.bravafen.com.databinding.WelcomeSlide4Binding;

import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

/**
 * First-launch introduction: four slides. Next moves on; on the last slide it marks the intro as
 * seen and opens the login screen.
 */
public class IntroActivity extends AppCompatActivity {

    /**
     * Used for the adapter count, the number of dots and the last-slide checks, so all three stay
     * in step.
     */
    private static final int SLIDES = 4;
    ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new IntroPagerAdapter());
        // Swipes and programmatic moves both end up here, so the dots and button label follow
        // either kind of navigation.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, on slide index 2, next is 3, which is below 4, so the pager
                // advances. On index 3, next is 4, so the login screen opens.
                int next = binding.viewPager.getCurrentItem() + 1;
                if (next < SLIDES) {
                    binding.viewPager.setCurrentItem(next);
                } else {
                    launchLogin();
                }
            }
        });
        // Draws the dots and label for slide 0 before any page change has been reported.
        showPage(0);
    }

    private void showPage(int position) {
        // The dots are rebuilt on every call; without this clear, each page change would append
        // four more.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < SLIDES; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(35);
            // The current dot is solid white and the others are half-transparent white (alpha
            // 0x80).
            dot.setTextColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            binding.layoutDots.addView(dot);
        }
        // Only index SLIDES - 1, that is 3, shows "GOT IT", which matches the point where Next
        // switches to launching login.
        binding.btnNext.setText(position == SLIDES - 1 ? "GOT IT" : "NEXT");
    }

    private void launchLogin() {
        // Records that the intro has been completed before leaving.
        new CommonUtils(this).setFirstTimeLaunch(false);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP together with finish() below keeps this intro off the back stack, so Back from
        // login does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Static, so it holds no reference to the activity; it gets its context from the container.
     */
    private static class IntroPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            ViewBinding slide;
            switch (position) {
                case 0: slide = WelcomeSlide1Binding.inflate(inflater, container, false); break;
                case 1: slide = WelcomeSlide2Binding.inflate(inflater, container, false); break;
                case 2: slide = WelcomeSlide3Binding.inflate(inflater, container, false); break;
                // The default branch covers index 3 and any higher position, so a slide is always
                // inflated.
                default: slide = WelcomeSlide4Binding.inflate(inflater, container, false); break;
            }
            // PagerAdapter leaves adding the page to the adapter. The returned root is the key
            // that isViewFromObject compares by identity and destroyItem removes.
            container.addView(slide.getRoot());
            return slide.getRoot();
        }

        @Override
        public int getCount() {
            return SLIDES;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the page view itself, so it can be removed directly.
            container.removeView((View) object);
        }
    }
}

/*
 * Shows a three-page intro pager. Its Skip button opens the challenge list, closes this screen and
 * records in shared preferences that the intro has been seen. The label of that button turns to
 * "Open" once the pager scrolls at the last page. The two static helpers read and set the same
 * preference key, "is_challenge_intro_opened", so callers can check whether the intro was already
 * shown.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminIntroActivityBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.ChallengeAdminVPAdapter;
import in.telnodor.faculty_app.fragment.ChallengeAdminIntroFragment;

import java.util.ArrayList;
import java.util.List;

public class ChallengeAdminIntroActivity extends BaseActivity {

    ChalAdminIntroActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChalAdminIntroActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(getResources().getColor(R.color.chal_bg));
        initializeView();
    }

    @Override
    public void initView() {
    }

    private void initializeView() {
        // The same handler serves as "Skip" and "Open"; the pager only changes its label.
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(baseActivity, ChallengeAdminListActivity.class);
                startActivityForResult(intent, ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
                finish();
                // Runs after finish(), which only schedules the close, so the flag is still saved.
                setChallengeIntroOpened(baseActivity);
            }
        });
        setViewPager();
    }

    private void setViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Each page is the same fragment type, given its position 0, 1 or 2.
        ChallengeAdminIntroFragment page1Fragment = ChallengeAdminIntroFragment.getInstance(0);
        ChallengeAdminIntroFragment page2Fragment = ChallengeAdminIntroFragment.getInstance(1);
        ChallengeAdminIntroFragment page3Fragment = ChallengeAdminIntroFragment.getInstance(2);

        fragments.add(page1Fragment);
        fragments.add(page2Fragment);
        fragments.add(page3Fragment);
        final ChallengeAdminVPAdapter adapter = new ChallengeAdminVPAdapter(getSupportFragmentManager(), fragments);
        binding.vpIntro.setAdapter(adapter);

        binding.vpIntro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                // The position reported here is the left page while scrolling. It equals the last
                // index, 2, only once the last page is the leftmost visible page. The label is
                // never set back, so it stays "Open" if the user swipes back.
                if (i == adapter.getCount() - 1) {
                    binding.tvSkip.setText("Open");
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Returns false until setChallengeIntroOpened has stored true under the same key.
     */
    public static boolean isChallengeIntroOpened(BaseActivity baseActivity) {
        return baseActivity.dataUtils.getSharedPreferences().getBoolean("is_challenge_intro_opened", false);
    }
    public static void setChallengeIntroOpened(BaseActivity baseActivity) {
        baseActivity.dataUtils.getSharedPreferences().edit().putBoolean("is_challenge_intro_opened", true).apply();
    }


    @Override
    public void onRootTokenExpired() {
    }
}

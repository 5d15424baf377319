/*
 * Serves a caller-supplied list of fragments to a ViewPager, one per page, in list order.
 */
package in.telnodor.faculty_app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the challenge intro and create screens, one given fragment per page.
 */
public class ChallengeAdminVPAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held by reference; the page count follows its size.
     */
    private final List<Fragment> fragments;

    public ChallengeAdminVPAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // Only the visible page reaches RESUMED; the others stay STARTED. When a page is
        // recreated, getItem returns the same instance from the list.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

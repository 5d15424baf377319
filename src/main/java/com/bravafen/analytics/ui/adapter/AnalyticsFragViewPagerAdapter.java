/*
 * Serves two parallel lists to a ViewPager: page i shows fragments.get(i) titled titles.get(i),
 * and the page count comes from the fragment list alone, so titles needs at least as many entries.
 */
package com.bravafen.analytics.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled by the title at the same position.
 */
public class AnalyticsFragViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public AnalyticsFragViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Under this behaviour every loaded page is resumed and learns whether it is the visible
        // one through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

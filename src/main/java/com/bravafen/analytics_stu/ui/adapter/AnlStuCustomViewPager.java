package com.bravafen.analytics_stu.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The analytics tab pager. Pages change through the tab layout only, so it does not take swipes.
 */
public class AnlStuCustomViewPager extends ViewPager {

    public AnlStuCustomViewPager(Context context) {
        super(context);
    }

    public AnlStuCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        return false;
    }
}

/*
 * Binds the student_analytics_details_fragment layout's LinearLayout root to four views: a loader
 * LinearLayout, a TabLayout, a loader hint text view and an AnlStuCustomViewPager. inflate builds
 * the tree and hands it to bind, which looks up each ID under the root. Only when all four are
 * found does bind construct the holder; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.ui.adapter.AnlStuCustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class StudentAnalyticsDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLoaderHint;

  @NonNull
  public final AnlStuCustomViewPager viewPager;

  private StudentAnalyticsDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoader, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvLoaderHint, @NonNull AnlStuCustomViewPager viewPager) {
    this.rootView = rootView;
    this.llLoader = llLoader;
    this.tabLayout = tabLayout;
    this.tvLoaderHint = tvLoaderHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAnalyticsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAnalyticsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.student_analytics_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAnalyticsDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ll_loader, tab_layout, tv_loader_hint, view_pager. Because id keeps
    // the last ID tried, the message names the first view absent in that order.
    missingId: {
      id = R.id.ll_loader;
      LinearLayout llLoader = rootView.findViewById(id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_loader_hint;
      AppCompatTextView tvLoaderHint = rootView.findViewById(id);
      if (tvLoaderHint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The match is cast to AnlStuCustomViewPager on assignment. A plain view under this ID would
      // throw ClassCastException here rather than reach the missing-ID message.
      AnlStuCustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new StudentAnalyticsDetailsFragmentBinding((LinearLayout) rootView, llLoader, tabLayout,
          tvLoaderHint, viewPager);
    }
    // getResourceName yields package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

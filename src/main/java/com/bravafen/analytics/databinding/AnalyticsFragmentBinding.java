/*
 * Binds the analytics_fragment layout, whose root must be a LinearLayout, and exposes six typed
 * views, among them a TabLayout and the app's CustomViewPager. Instances come only from bind,
 * reached directly or through the inflate overloads. bind resolves the IDs in the order the fields
 * are declared and throws NullPointerException naming the first one it cannot find.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;
import com.bravafen.analytics.ui.adapter.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class AnalyticsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderHome;

  @NonNull
  public final AppCompatImageView ivHeaderStudentAnalytics;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLoaderHint;

  /**
   * Declared as CustomViewPager, so the view under view_pager in this layout must be that class; a
   * plain ViewPager there makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private AnalyticsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeaderHome,
      @NonNull AppCompatImageView ivHeaderStudentAnalytics, @NonNull RelativeLayout rlLoader,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvLoaderHint,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivHeaderHome = ivHeaderHome;
    this.ivHeaderStudentAnalytics = ivHeaderStudentAnalytics;
    this.rlLoader = rlLoader;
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
  public static AnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflated root comes back rather than
    // parent; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.analytics_fragment, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break from this block falls through to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.iv_header_home;
      AppCompatImageView ivHeaderHome = rootView.findViewById(id);
      if (ivHeaderHome == null) {
        break missingId;
      }

      id = R.id.iv_header_student_analytics;
      AppCompatImageView ivHeaderStudentAnalytics = rootView.findViewById(id);
      if (ivHeaderStudentAnalytics == null) {
        break missingId;
      }

      id = R.id.rl_loader;
      RelativeLayout rlLoader = rootView.findViewById(id);
      if (rlLoader == null) {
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
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout root is a LinearLayout; otherwise
      // ClassCastException is thrown even though all six IDs resolved.
      return new AnalyticsFragmentBinding((LinearLayout) rootView, ivHeaderHome,
          ivHeaderStudentAnalytics, rlLoader, tabLayout, tvLoaderHint, viewPager);
    }
    // If tab_layout is absent, id is R.id.tab_layout here and the message ends with its resource
    // name, id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

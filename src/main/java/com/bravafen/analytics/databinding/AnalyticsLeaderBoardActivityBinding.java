/*
 * Binds the analytics_leader_board_activity layout and exposes ten typed views, among them a
 * RadioGroup, two RadioButtons, a ViewPager and a FrameLayout, under a LinearLayout root.
 * Instances are built only by bind, which inflate calls after inflating with attaching deferred.
 * bind resolves every ID in the same order as the fields and throws on the first null, so no field
 * of a returned binding is null. Each lookup searches the whole view tree, so where a view sits in
 * the nesting does not affect whether it is found.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravafen.analytics.R;

public final class AnalyticsLeaderBoardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLeaderBoard;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final RadioButton rbLbTypeParticipation;

  @NonNull
  public final RadioButton rbLbTypePerformance;

  @NonNull
  public final RadioGroup rgLbType;

  @NonNull
  public final AppCompatTextView tvFilterSubName;

  /**
   * A plain ViewPager here, while AnalyticsFragmentBinding types the same view_pager ID as
   * CustomViewPager; each binding checks the class only within its own layout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private constructor reached only from bind, after every argument has passed its null check.
   */
  private AnalyticsLeaderBoardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutLeaderBoard, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llLeaderboard,
      @NonNull LinearLayout llLoader, @NonNull RadioButton rbLbTypeParticipation,
      @NonNull RadioButton rbLbTypePerformance, @NonNull RadioGroup rgLbType,
      @NonNull AppCompatTextView tvFilterSubName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayoutLeaderBoard = frameLayoutLeaderBoard;
    this.ivHeaderBack = ivHeaderBack;
    this.llFilter = llFilter;
    this.llLeaderboard = llLeaderboard;
    this.llLoader = llLoader;
    this.rbLbTypeParticipation = rbLbTypeParticipation;
    this.rbLbTypePerformance = rbLbTypePerformance;
    this.rgLbType = rgLbType;
    this.tvFilterSubName = tvFilterSubName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent, if given, shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.analytics_leader_board_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsLeaderBoardActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.frame_layout_leader_board;
      FrameLayout frameLayoutLeaderBoard = rootView.findViewById(id);
      if (frameLayoutLeaderBoard == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard;
      LinearLayout llLeaderboard = rootView.findViewById(id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = rootView.findViewById(id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rb_lb_type_participation;
      RadioButton rbLbTypeParticipation = rootView.findViewById(id);
      if (rbLbTypeParticipation == null) {
        break missingId;
      }

      id = R.id.rb_lb_type_performance;
      RadioButton rbLbTypePerformance = rootView.findViewById(id);
      if (rbLbTypePerformance == null) {
        break missingId;
      }

      // rg_lb_type is looked up after both radio buttons; since findViewById searches the whole
      // tree, this order only decides which ID is reported when several are absent.
      id = R.id.rg_lb_type;
      RadioGroup rgLbType = rootView.findViewById(id);
      if (rgLbType == null) {
        break missingId;
      }

      id = R.id.tv_filter_sub_name;
      AppCompatTextView tvFilterSubName = rootView.findViewById(id);
      if (tvFilterSubName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // After all ten lookups pass, the root must still be a LinearLayout for this cast to
      // succeed.
      return new AnalyticsLeaderBoardActivityBinding((LinearLayout) rootView, frameLayoutLeaderBoard,
          ivHeaderBack, llFilter, llLeaderboard, llLoader, rbLbTypeParticipation,
          rbLbTypePerformance, rgLbType, tvFilterSubName, viewPager);
    }
    // For instance, if only tv_filter_sub_name is absent, the first eight checks pass, id equals
    // R.id.tv_filter_sub_name and the message ends with id/tv_filter_sub_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twenty-four views of the analytics_sum_tab_fragment layout, whose
 * root must be a RelativeLayout. inflate inflates that layout and passes its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up each view by id in a fixed
 * order and, on the first miss, stops and throws an exception naming that id, so an instance
 * exists only when every field is non-null. The binding sets no listeners, adapters or visibility;
 * it only exposes the views for the caller to configure.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;
import com.google.android.material.tabs.TabLayout;
import com.ncorti.slidetoact.SlideToActView;

public final class AnalyticsSumTabFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrowed type RelativeLayout; this is the view to hand to
   * whatever hosts the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and point at the views inside rootView that bind found, not at
   * copies, so reading or changing them acts on the displayed hierarchy.
   */
  @NonNull
  public final CardView cvFirst2ChartsRoot;

  @NonNull
  public final CardView cvParticipationFilter;

  /**
   * The five FrameLayout fields are bound only as plain containers; nothing here places content in
   * them.
   */
  @NonNull
  public final FrameLayout frameBloomAnalysis;

  @NonNull
  public final FrameLayout frameLayoutParticipation;

  @NonNull
  public final FrameLayout frameOverallAnalysis;

  @NonNull
  public final FrameLayout frameSubPerformance;

  @NonNull
  public final FrameLayout frameTopicAnalysis;

  @NonNull
  public final AppCompatImageView ivLoaderDummy;

  @NonNull
  public final LinearLayout llFirst2Charts;

  @NonNull
  public final LinearLayout llFirst2ChartsLoader;

  @NonNull
  public final LinearLayout llLaunchLeaderboard;

  @NonNull
  public final LinearLayout llNext3Charts;

  @NonNull
  public final LinearLayout llNext3ChartsLoader;

  @NonNull
  public final LinearLayout llNext3ChartsRoot;

  @NonNull
  public final LinearLayout llPerformanceFilter;

  @NonNull
  public final LinearLayout llTopicPerformance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the reference is bound; a RecyclerView shows no items until the caller sets both a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvLeaderboard;

  /**
   * A SlideToActView from the com.ncorti.slidetoact library; no slide listener is attached here.
   */
  @NonNull
  public final SlideToActView slideBtnOpenLeaderboard;

  /**
   * Two separate Material TabLayout instances; each starts with whatever tabs the XML declares,
   * and adding tabs or listeners is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayoutLeaderboard;

  @NonNull
  public final TabLayout tabLayoutSummary;

  @NonNull
  public final AppCompatTextView tvEmptyLeaderBoard;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance;

  @NonNull
  public final AppCompatTextView tvTopicPerformSubName;

  /**
   * Takes every view already checked by bind; the argument order must match the call in bind,
   * since many arguments share a type and a swap would still compile.
   */
  private AnalyticsSumTabFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFirst2ChartsRoot, @NonNull CardView cvParticipationFilter,
      @NonNull FrameLayout frameBloomAnalysis, @NonNull FrameLayout frameLayoutParticipation,
      @NonNull FrameLayout frameOverallAnalysis, @NonNull FrameLayout frameSubPerformance,
      @NonNull FrameLayout frameTopicAnalysis, @NonNull AppCompatImageView ivLoaderDummy,
      @NonNull LinearLayout llFirst2Charts, @NonNull LinearLayout llFirst2ChartsLoader,
      @NonNull LinearLayout llLaunchLeaderboard, @NonNull LinearLayout llNext3Charts,
      @NonNull LinearLayout llNext3ChartsLoader, @NonNull LinearLayout llNext3ChartsRoot,
      @NonNull LinearLayout llPerformanceFilter, @NonNull LinearLayout llTopicPerformance,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvLeaderboard,
      @NonNull SlideToActView slideBtnOpenLeaderboard, @NonNull TabLayout tabLayoutLeaderboard,
      @NonNull TabLayout tabLayoutSummary, @NonNull AppCompatTextView tvEmptyLeaderBoard,
      @NonNull AppCompatTextView tvEmptyTopicPerformance,
      @NonNull AppCompatTextView tvTopicPerformSubName) {
    this.rootView = rootView;
    this.cvFirst2ChartsRoot = cvFirst2ChartsRoot;
    this.cvParticipationFilter = cvParticipationFilter;
    this.frameBloomAnalysis = frameBloomAnalysis;
    this.frameLayoutParticipation = frameLayoutParticipation;
    this.frameOverallAnalysis = frameOverallAnalysis;
    this.frameSubPerformance = frameSubPerformance;
    this.frameTopicAnalysis = frameTopicAnalysis;
    this.ivLoaderDummy = ivLoaderDummy;
    this.llFirst2Charts = llFirst2Charts;
    this.llFirst2ChartsLoader = llFirst2ChartsLoader;
    this.llLaunchLeaderboard = llLaunchLeaderboard;
    this.llNext3Charts = llNext3Charts;
    this.llNext3ChartsLoader = llNext3ChartsLoader;
    this.llNext3ChartsRoot = llNext3ChartsRoot;
    this.llPerformanceFilter = llPerformanceFilter;
    this.llTopicPerformance = llTopicPerformance;
    this.nestedScrollView = nestedScrollView;
    this.rvLeaderboard = rvLeaderboard;
    this.slideBtnOpenLeaderboard = slideBtnOpenLeaderboard;
    this.tabLayoutLeaderboard = tabLayoutLeaderboard;
    this.tabLayoutSummary = tabLayoutSummary;
    this.tvEmptyLeaderBoard = tvEmptyLeaderBoard;
    this.tvEmptyTopicPerformance = tvEmptyTopicPerformance;
    this.tvTopicPerformSubName = tvTopicPerformSubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSumTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes from the XML
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSumTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself; passing true
    // would make it return parent, so bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.analytics_sum_tab_fragment, parent, false);
    // addView keeps the layout params the inflater built from parent; attachToParent true with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSumTabFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; bind assigns it before every findViewById so that a break
    // leaves the failing id in place for the error message.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw; findViewById searches rootView and all its descendants, not just direct children.
    missingId: {
      id = R.id.cv_first2_charts_root;
      CardView cvFirst2ChartsRoot = rootView.findViewById(id);
      if (cvFirst2ChartsRoot == null) {
        break missingId;
      }

      id = R.id.cv_participation_filter;
      CardView cvParticipationFilter = rootView.findViewById(id);
      if (cvParticipationFilter == null) {
        break missingId;
      }

      id = R.id.frame_bloom_analysis;
      FrameLayout frameBloomAnalysis = rootView.findViewById(id);
      if (frameBloomAnalysis == null) {
        break missingId;
      }

      id = R.id.frame_layout_participation;
      FrameLayout frameLayoutParticipation = rootView.findViewById(id);
      if (frameLayoutParticipation == null) {
        break missingId;
      }

      id = R.id.frame_overall_analysis;
      FrameLayout frameOverallAnalysis = rootView.findViewById(id);
      if (frameOverallAnalysis == null) {
        break missingId;
      }

      id = R.id.frame_sub_performance;
      FrameLayout frameSubPerformance = rootView.findViewById(id);
      if (frameSubPerformance == null) {
        break missingId;
      }

      id = R.id.frame_topic_analysis;
      FrameLayout frameTopicAnalysis = rootView.findViewById(id);
      if (frameTopicAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_loader_dummy;
      AppCompatImageView ivLoaderDummy = rootView.findViewById(id);
      if (ivLoaderDummy == null) {
        break missingId;
      }

      id = R.id.ll_first2_charts;
      LinearLayout llFirst2Charts = rootView.findViewById(id);
      if (llFirst2Charts == null) {
        break missingId;
      }

      id = R.id.ll_first2_charts_loader;
      LinearLayout llFirst2ChartsLoader = rootView.findViewById(id);
      if (llFirst2ChartsLoader == null) {
        break missingId;
      }

      id = R.id.ll_launch_leaderboard;
      LinearLayout llLaunchLeaderboard = rootView.findViewById(id);
      if (llLaunchLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_next3_charts;
      LinearLayout llNext3Charts = rootView.findViewById(id);
      if (llNext3Charts == null) {
        break missingId;
      }

      id = R.id.ll_next3_charts_loader;
      LinearLayout llNext3ChartsLoader = rootView.findViewById(id);
      if (llNext3ChartsLoader == null) {
        break missingId;
      }

      id = R.id.ll_next3_charts_root;
      LinearLayout llNext3ChartsRoot = rootView.findViewById(id);
      if (llNext3ChartsRoot == null) {
        break missingId;
      }

      id = R.id.ll_performance_filter;
      LinearLayout llPerformanceFilter = rootView.findViewById(id);
      if (llPerformanceFilter == null) {
        break missingId;
      }

      id = R.id.ll_topic_performance;
      LinearLayout llTopicPerformance = rootView.findViewById(id);
      if (llTopicPerformance == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Example: with rv_leaderboard absent, the seventeen lookups above it succeed, this one
      // returns null, and the exception names rv_leaderboard; the views after it are never looked
      // up.
      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = rootView.findViewById(id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.slide_btn_open_leaderboard;
      SlideToActView slideBtnOpenLeaderboard = rootView.findViewById(id);
      if (slideBtnOpenLeaderboard == null) {
        break missingId;
      }

      id = R.id.tab_layout_leaderboard;
      TabLayout tabLayoutLeaderboard = rootView.findViewById(id);
      if (tabLayoutLeaderboard == null) {
        break missingId;
      }

      id = R.id.tab_layout_summary;
      TabLayout tabLayoutSummary = rootView.findViewById(id);
      if (tabLayoutSummary == null) {
        break missingId;
      }

      id = R.id.tv_empty_leader_board;
      AppCompatTextView tvEmptyLeaderBoard = rootView.findViewById(id);
      if (tvEmptyLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance;
      AppCompatTextView tvEmptyTopicPerformance = rootView.findViewById(id);
      if (tvEmptyTopicPerformance == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_sub_name;
      AppCompatTextView tvTopicPerformSubName = rootView.findViewById(id);
      if (tvTopicPerformSubName == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast throws ClassCastException
      // unless rootView is a RelativeLayout.
      return new AnalyticsSumTabFragmentBinding((RelativeLayout) rootView, cvFirst2ChartsRoot,
          cvParticipationFilter, frameBloomAnalysis, frameLayoutParticipation, frameOverallAnalysis,
          frameSubPerformance, frameTopicAnalysis, ivLoaderDummy, llFirst2Charts,
          llFirst2ChartsLoader, llLaunchLeaderboard, llNext3Charts, llNext3ChartsLoader,
          llNext3ChartsRoot, llPerformanceFilter, llTopicPerformance, nestedScrollView,
          rvLeaderboard, slideBtnOpenLeaderboard, tabLayoutLeaderboard, tabLayoutSummary,
          tvEmptyLeaderBoard, tvEmptyTopicPerformance, tvTopicPerformSubName);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // more clearly than the raw integer id would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

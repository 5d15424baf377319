/*
 * Holds typed references to the summary tab screen's views: a TabLayout, a NestedScrollView, three
 * cards, five FrameLayouts, six LinearLayouts and two text views, all under a RelativeLayout root.
 * The inflate overloads inflate the layout and hand the root to bind. bind searches for each of
 * the eighteen required children in a fixed order and throws on the first one missing, so a
 * successful binding has no null field. The binding assigns no content or visibility; it only
 * exposes the views for the caller to fill and toggle.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;
import com.google.android.material.tabs.TabLayout;

public final class AnlStdSumTabFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to attach; findViewById in bind searches this view's whole
   * subtree, not only its direct children.
   */
  private final RelativeLayout rootView;

  public final CardView cvFirst2ChartsRoot;

  public final CardView cvParticipationFilter;

  public final CardView cvPerformanceFilter;

  /**
   * The five FrameLayouts are handed out as plain containers; nothing here adds children to them.
   */
  public final FrameLayout frameBloomAnalysis;

  public final FrameLayout frameLayoutParticipation;

  public final FrameLayout frameOverallAnalysis;

  public final FrameLayout frameSubPerformance;

  public final FrameLayout frameTopicAnalysis;

  public final LinearLayout llFirst2Charts;

  /**
   * Held separately from llFirst2Charts, and the binding leaves the visibility of both as the
   * layout set it, so which of the pair shows is decided by the caller.
   */
  public final LinearLayout llFirst2ChartsLoader;

  public final LinearLayout llNext3Charts;

  public final LinearLayout llNext3ChartsLoader;

  public final LinearLayout llNext3ChartsRoot;

  public final LinearLayout llTopicPerformance;

  public final NestedScrollView nestedScrollView;

  public final TabLayout tabLayoutSummary;

  public final AppCompatTextView tvEmptyTopicPerformance;

  public final AppCompatTextView tvTopicPerformSubName;

  /**
   * Private so instances come only from bind, which has already found every argument non-null.
   */
  private AnlStdSumTabFragmentBinding(RelativeLayout rootView, CardView cvFirst2ChartsRoot,
      CardView cvParticipationFilter, CardView cvPerformanceFilter, FrameLayout frameBloomAnalysis,
      FrameLayout frameLayoutParticipation, FrameLayout frameOverallAnalysis,
      FrameLayout frameSubPerformance, FrameLayout frameTopicAnalysis,
      LinearLayout llFirst2Charts, LinearLayout llFirst2ChartsLoader, LinearLayout llNext3Charts,
      LinearLayout llNext3ChartsLoader, LinearLayout llNext3ChartsRoot,
      LinearLayout llTopicPerformance, NestedScrollView nestedScrollView,
      TabLayout tabLayoutSummary, AppCompatTextView tvEmptyTopicPerformance,
      AppCompatTextView tvTopicPerformSubName) {
    this.rootView = rootView;
    this.cvFirst2ChartsRoot = cvFirst2ChartsRoot;
    this.cvParticipationFilter = cvParticipationFilter;
    this.cvPerformanceFilter = cvPerformanceFilter;
    this.frameBloomAnalysis = frameBloomAnalysis;
    this.frameLayoutParticipation = frameLayoutParticipation;
    this.frameOverallAnalysis = frameOverallAnalysis;
    this.frameSubPerformance = frameSubPerformance;
    this.frameTopicAnalysis = frameTopicAnalysis;
    this.llFirst2Charts = llFirst2Charts;
    this.llFirst2ChartsLoader = llFirst2ChartsLoader;
    this.llNext3Charts = llNext3Charts;
    this.llNext3ChartsLoader = llNext3ChartsLoader;
    this.llNext3ChartsRoot = llNext3ChartsRoot;
    this.llTopicPerformance = llTopicPerformance;
    this.nestedScrollView = nestedScrollView;
    this.tabLayoutSummary = tabLayoutSummary;
    this.tvEmptyTopicPerformance = tvEmptyTopicPerformance;
    this.tvTopicPerformSubName = tvTopicPerformSubName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AnlStdSumTabFragmentBinding inflate(LayoutInflater inflater) {
    // Single-argument form for callers with no container; with a null parent the inflated root
    // gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static AnlStdSumTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the RelativeLayout itself instead of
    // parent. The parent still sizes its layout params, and the caller's attach request is carried
    // out by the addView that follows.
    View root = inflater.inflate(R.layout.anl_std_sum_tab_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnlStdSumTabFragmentBinding bind(View rootView) {
    int id;
    // Labeled block: each step writes id before searching, so any break exits with id naming the
    // first absent view. For example, if only tab_layout_summary were missing, the fifteen earlier
    // lookups pass, the sixteenth breaks, and the last two are never searched.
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

      id = R.id.cv_performance_filter;
      CardView cvPerformanceFilter = rootView.findViewById(id);
      if (cvPerformanceFilter == null) {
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

      id = R.id.tab_layout_summary;
      TabLayout tabLayoutSummary = rootView.findViewById(id);
      if (tabLayoutSummary == null) {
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

      // Reached only when all eighteen lookups succeed. The root is then cast to RelativeLayout,
      // so a root of another type fails here with ClassCastException.
      return new AnlStdSumTabFragmentBinding((RelativeLayout) rootView, cvFirst2ChartsRoot,
          cvParticipationFilter, cvPerformanceFilter, frameBloomAnalysis, frameLayoutParticipation,
          frameOverallAnalysis, frameSubPerformance, frameTopicAnalysis, llFirst2Charts,
          llFirst2ChartsLoader, llNext3Charts, llNext3ChartsLoader, llNext3ChartsRoot,
          llTopicPerformance, nestedScrollView, tabLayoutSummary, tvEmptyTopicPerformance,
          tvTopicPerformSubName);
    }
    // getResourceName yields the full package:type/entry name for the reported id; an id unknown
    // to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

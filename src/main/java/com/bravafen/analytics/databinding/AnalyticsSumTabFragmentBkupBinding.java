/*
 * Binds a layout resource to typed references for its sixty views, so callers reach each view
 * through a final field instead of repeated lookups. Callers get an instance from one of the
 * inflate methods or from bind. The two-argument inflate inflates the layout and passes its root
 * to bind. bind looks up every required ID under the root in a fixed order and builds the object
 * through the private constructor once all sixty are found. If any lookup fails, no object is
 * built and bind throws with the name of the first missing ID, so a half-filled binding never
 * reaches a caller.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Immutable holder: every field is final and set once in the private constructor, so the views it
 * points to are fixed for the binding's life, though the views themselves stay mutable and belong
 * to the inflated hierarchy.
 */
public final class AnalyticsSumTabFragmentBkupBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out through getRoot so the ViewBinding
   * contract has one entry point; bind casts it to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Chart views from the AnyChart library, one for a blooms chart, one for overall stats and ten
   * numbered topic charts, all found under the same root as the other fields.
   */
  @NonNull
  public final AnyChartView anychartBloomsPerformance;

  @NonNull
  public final AnyChartView anychartOverallStats;

  @NonNull
  public final AnyChartView anychartTopicPerformance1;

  @NonNull
  public final AnyChartView anychartTopicPerformance10;

  @NonNull
  public final AnyChartView anychartTopicPerformance2;

  @NonNull
  public final AnyChartView anychartTopicPerformance3;

  @NonNull
  public final AnyChartView anychartTopicPerformance4;

  @NonNull
  public final AnyChartView anychartTopicPerformance5;

  @NonNull
  public final AnyChartView anychartTopicPerformance6;

  @NonNull
  public final AnyChartView anychartTopicPerformance7;

  @NonNull
  public final AnyChartView anychartTopicPerformance8;

  @NonNull
  public final AnyChartView anychartTopicPerformance9;

  /**
   * Card containers found by ID; like every field here they are non-null once construction
   * succeeds, because bind refuses to build the object when a lookup returns null.
   */
  @NonNull
  public final CardView cvFirst2ChartsRoot;

  @NonNull
  public final CardView cvParticipationFilter;

  @NonNull
  public final CardView cvPerformanceFilter;

  /**
   * Frame containers held by reference only; nothing in this class adds or removes their children.
   */
  @NonNull
  public final FrameLayout frameLayoutParticipation;

  @NonNull
  public final FrameLayout frameSubPerformance;

  /**
   * Linear container found alongside the chart it is named after; the binding only exposes it and
   * leaves visibility and content to callers.
   */
  @NonNull
  public final LinearLayout llBlooms;

  /**
   * First of ten numbered chart rows, 1 through 10, each paired by suffix with an AnyChartView, an
   * empty-state text view and a unit-name text view of the same number.
   */
  @NonNull
  public final LinearLayout llChartTopicPerform1;

  @NonNull
  public final LinearLayout llChartTopicPerform10;

  @NonNull
  public final LinearLayout llChartTopicPerform2;

  @NonNull
  public final LinearLayout llChartTopicPerform3;

  @NonNull
  public final LinearLayout llChartTopicPerform4;

  @NonNull
  public final LinearLayout llChartTopicPerform5;

  @NonNull
  public final LinearLayout llChartTopicPerform6;

  @NonNull
  public final LinearLayout llChartTopicPerform7;

  @NonNull
  public final LinearLayout llChartTopicPerform8;

  @NonNull
  public final LinearLayout llChartTopicPerform9;

  /**
   * Loader and chart containers in pairs, first2 and next3, each with its own loader; which one is
   * shown at a time is decided outside this class.
   */
  @NonNull
  public final LinearLayout llFirst2Charts;

  @NonNull
  public final LinearLayout llFirst2ChartsLoader;

  @NonNull
  public final LinearLayout llNext3Charts;

  @NonNull
  public final LinearLayout llNext3ChartsLoader;

  @NonNull
  public final LinearLayout llNext3ChartsRoot;

  @NonNull
  public final LinearLayout llTopicPerformance;

  /**
   * Scroll container found by ID like any other view; the binding does not read or set its scroll
   * position.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Material TabLayout found under the root; tabs and listeners are left for callers to add.
   */
  @NonNull
  public final TabLayout tabLayoutSummary;

  /**
   * Text views whose names mark them as empty-state labels for the chart of the same name, three
   * unnumbered and ten numbered to match the topic charts.
   */
  @NonNull
  public final AppCompatTextView tvEmptyBloomsPerformance;

  @NonNull
  public final AppCompatTextView tvEmptyOverallStats;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance1;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance10;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance2;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance3;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance4;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance5;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance6;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance7;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance8;

  @NonNull
  public final AppCompatTextView tvEmptyTopicPerformance9;

  /**
   * Label text views; one unnumbered sub-name view plus ten unit-name views numbered to match the
   * topic chart rows.
   */
  @NonNull
  public final AppCompatTextView tvTopicPerformSubName;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName1;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName10;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName2;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName3;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName4;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName5;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName6;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName7;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName8;

  @NonNull
  public final AppCompatTextView tvTopicPerformUnitName9;

  /**
   * Private so only bind can build an instance, which guarantees every argument has already been
   * checked for null. Parameters follow the fields in string order of their names, so suffix 10
   * sits between 1 and 2: anychartTopicPerformance1, anychartTopicPerformance10,
   * anychartTopicPerformance2. Many neighbouring parameters share a type, so a swapped argument in
   * the bind call would still compile and silently bind the wrong view; keep the call and this
   * list in the same order.
   */
  private AnalyticsSumTabFragmentBkupBinding(@NonNull RelativeLayout rootView,
      @NonNull AnyChartView anychartBloomsPerformance, @NonNull AnyChartView anychartOverallStats,
      @NonNull AnyChartView anychartTopicPerformance1,
      @NonNull AnyChartView anychartTopicPerformance10,
      @NonNull AnyChartView anychartTopicPerformance2,
      @NonNull AnyChartView anychartTopicPerformance3,
      @NonNull AnyChartView anychartTopicPerformance4,
      @NonNull AnyChartView anychartTopicPerformance5,
      @NonNull AnyChartView anychartTopicPerformance6,
      @NonNull AnyChartView anychartTopicPerformance7,
      @NonNull AnyChartView anychartTopicPerformance8,
      @NonNull AnyChartView anychartTopicPerformance9, @NonNull CardView cvFirst2ChartsRoot,
      @NonNull CardView cvParticipationFilter, @NonNull CardView cvPerformanceFilter,
      @NonNull FrameLayout frameLayoutParticipation, @NonNull FrameLayout frameSubPerformance,
      @NonNull LinearLayout llBlooms, @NonNull LinearLayout llChartTopicPerform1,
      @NonNull LinearLayout llChartTopicPerform10, @NonNull LinearLayout llChartTopicPerform2,
      @NonNull LinearLayout llChartTopicPerform3, @NonNull LinearLayout llChartTopicPerform4,
      @NonNull LinearLayout llChartTopicPerform5, @NonNull LinearLayout llChartTopicPerform6,
      @NonNull LinearLayout llChartTopicPerform7, @NonNull LinearLayout llChartTopicPerform8,
      @NonNull LinearLayout llChartTopicPerform9, @NonNull LinearLayout llFirst2Charts,
      @NonNull LinearLayout llFirst2ChartsLoader, @NonNull LinearLayout llNext3Charts,
      @NonNull LinearLayout llNext3ChartsLoader, @NonNull LinearLayout llNext3ChartsRoot,
      @NonNull LinearLayout llTopicPerformance, @NonNull NestedScrollView nestedScrollView,
      @NonNull TabLayout tabLayoutSummary, @NonNull AppCompatTextView tvEmptyBloomsPerformance,
      @NonNull AppCompatTextView tvEmptyOverallStats,
      @NonNull AppCompatTextView tvEmptyTopicPerformance,
      @NonNull AppCompatTextView tvEmptyTopicPerformance1,
      @NonNull AppCompatTextView tvEmptyTopicPerformance10,
      @NonNull AppCompatTextView tvEmptyTopicPerformance2,
      @NonNull AppCompatTextView tvEmptyTopicPerformance3,
      @NonNull AppCompatTextView tvEmptyTopicPerformance4,
      @NonNull AppCompatTextView tvEmptyTopicPerformance5,
      @NonNull AppCompatTextView tvEmptyTopicPerformance6,
      @NonNull AppCompatTextView tvEmptyTopicPerformance7,
      @NonNull AppCompatTextView tvEmptyTopicPerformance8,
      @NonNull AppCompatTextView tvEmptyTopicPerformance9,
      @NonNull AppCompatTextView tvTopicPerformSubName,
      @NonNull AppCompatTextView tvTopicPerformUnitName1,
      @NonNull AppCompatTextView tvTopicPerformUnitName10,
      @NonNull AppCompatTextView tvTopicPerformUnitName2,
      @NonNull AppCompatTextView tvTopicPerformUnitName3,
      @NonNull AppCompatTextView tvTopicPerformUnitName4,
      @NonNull AppCompatTextView tvTopicPerformUnitName5,
      @NonNull AppCompatTextView tvTopicPerformUnitName6,
      @NonNull AppCompatTextView tvTopicPerformUnitName7,
      @NonNull AppCompatTextView tvTopicPerformUnitName8,
      @NonNull AppCompatTextView tvTopicPerformUnitName9) {
    // Plain field assignments with no copying or checking; the null checks happen in bind before
    // this constructor runs.
    this.rootView = rootView;
    this.anychartBloomsPerformance = anychartBloomsPerformance;
    this.anychartOverallStats = anychartOverallStats;
    this.anychartTopicPerformance1 = anychartTopicPerformance1;
    this.anychartTopicPerformance10 = anychartTopicPerformance10;
    this.anychartTopicPerformance2 = anychartTopicPerformance2;
    this.anychartTopicPerformance3 = anychartTopicPerformance3;
    this.anychartTopicPerformance4 = anychartTopicPerformance4;
    this.anychartTopicPerformance5 = anychartTopicPerformance5;
    this.anychartTopicPerformance6 = anychartTopicPerformance6;
    this.anychartTopicPerformance7 = anychartTopicPerformance7;
    this.anychartTopicPerformance8 = anychartTopicPerformance8;
    this.anychartTopicPerformance9 = anychartTopicPerformance9;
    this.cvFirst2ChartsRoot = cvFirst2ChartsRoot;
    this.cvParticipationFilter = cvParticipationFilter;
    this.cvPerformanceFilter = cvPerformanceFilter;
    this.frameLayoutParticipation = frameLayoutParticipation;
    this.frameSubPerformance = frameSubPerformance;
    this.llBlooms = llBlooms;
    this.llChartTopicPerform1 = llChartTopicPerform1;
    this.llChartTopicPerform10 = llChartTopicPerform10;
    this.llChartTopicPerform2 = llChartTopicPerform2;
    this.llChartTopicPerform3 = llChartTopicPerform3;
    this.llChartTopicPerform4 = llChartTopicPerform4;
    this.llChartTopicPerform5 = llChartTopicPerform5;
    this.llChartTopicPerform6 = llChartTopicPerform6;
    this.llChartTopicPerform7 = llChartTopicPerform7;
    this.llChartTopicPerform8 = llChartTopicPerform8;
    this.llChartTopicPerform9 = llChartTopicPerform9;
    this.llFirst2Charts = llFirst2Charts;
    this.llFirst2ChartsLoader = llFirst2ChartsLoader;
    this.llNext3Charts = llNext3Charts;
    this.llNext3ChartsLoader = llNext3ChartsLoader;
    this.llNext3ChartsRoot = llNext3ChartsRoot;
    this.llTopicPerformance = llTopicPerformance;
    this.nestedScrollView = nestedScrollView;
    this.tabLayoutSummary = tabLayoutSummary;
    this.tvEmptyBloomsPerformance = tvEmptyBloomsPerformance;
    this.tvEmptyOverallStats = tvEmptyOverallStats;
    this.tvEmptyTopicPerformance = tvEmptyTopicPerformance;
    this.tvEmptyTopicPerformance1 = tvEmptyTopicPerformance1;
    this.tvEmptyTopicPerformance10 = tvEmptyTopicPerformance10;
    this.tvEmptyTopicPerformance2 = tvEmptyTopicPerformance2;
    this.tvEmptyTopicPerformance3 = tvEmptyTopicPerformance3;
    this.tvEmptyTopicPerformance4 = tvEmptyTopicPerformance4;
    this.tvEmptyTopicPerformance5 = tvEmptyTopicPerformance5;
    this.tvEmptyTopicPerformance6 = tvEmptyTopicPerformance6;
    this.tvEmptyTopicPerformance7 = tvEmptyTopicPerformance7;
    this.tvEmptyTopicPerformance8 = tvEmptyTopicPerformance8;
    this.tvEmptyTopicPerformance9 = tvEmptyTopicPerformance9;
    this.tvTopicPerformSubName = tvTopicPerformSubName;
    this.tvTopicPerformUnitName1 = tvTopicPerformUnitName1;
    this.tvTopicPerformUnitName10 = tvTopicPerformUnitName10;
    this.tvTopicPerformUnitName2 = tvTopicPerformUnitName2;
    this.tvTopicPerformUnitName3 = tvTopicPerformUnitName3;
    this.tvTopicPerformUnitName4 = tvTopicPerformUnitName4;
    this.tvTopicPerformUnitName5 = tvTopicPerformUnitName5;
    this.tvTopicPerformUnitName6 = tvTopicPerformUnitName6;
    this.tvTopicPerformUnitName7 = tvTopicPerformUnitName7;
    this.tvTopicPerformUnitName8 = tvTopicPerformUnitName8;
    this.tvTopicPerformUnitName9 = tvTopicPerformUnitName9;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * as a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view passed to the constructor, the one bind received and cast.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent, for example when the result is set as a whole
   * screen's content.
   */
  @NonNull
  public static AnalyticsSumTabFragmentBkupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null because
   * the method calls parent.addView on it directly.
   */
  @NonNull
  public static AnalyticsSumTabFragmentBkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is asked for, so LayoutInflater returns the
    // layout's own root rather than the parent; with a non-null parent the inflater still builds
    // layout params from it. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.analytics_sum_tab_fragment_bkup, parent, false);
    // Adding here instead of letting the inflater attach keeps root pointing at the inflated
    // layout, which bind needs in order to cast it to RelativeLayout and search its children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands off to bind, so inflating and binding an existing view share one lookup path and one
    // failure mode.
    return bind(root);
  }

  /**
   * Finds all sixty required views under rootView and returns a binding, or throws when any is
   * absent. Works on a view inflated elsewhere as long as it holds the same IDs and its root is a
   * RelativeLayout.
   */
  @NonNull
  public static AnalyticsSumTabFragmentBkupBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failing lookup is still in scope after
    // a break, for the error message below.
    int id;
    // Labelled block used as a structured goto: any break missingId skips the rest of the lookups
    // and the constructor call and lands on the error path after the block.
    missingId: {
      // Each step stores the ID before searching, so when a check breaks out, id names exactly the
      // view that was not found. findViewById searches rootView and all its descendants, and
      // matches rootView itself if its ID equals the one asked for.
      id = R.id.anychart_blooms_performance;
      AnyChartView anychartBloomsPerformance = rootView.findViewById(id);
      // A null result means no view in the tree carries this ID; the generic findViewById infers
      // the target type from the assignment, so a view with the right ID but an unrelated class
      // would fail with a ClassCastException here instead.
      if (anychartBloomsPerformance == null) {
        break missingId;
      }

      id = R.id.anychart_overall_stats;
      AnyChartView anychartOverallStats = rootView.findViewById(id);
      if (anychartOverallStats == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance1;
      AnyChartView anychartTopicPerformance1 = rootView.findViewById(id);
      if (anychartTopicPerformance1 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance10;
      AnyChartView anychartTopicPerformance10 = rootView.findViewById(id);
      if (anychartTopicPerformance10 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance2;
      AnyChartView anychartTopicPerformance2 = rootView.findViewById(id);
      if (anychartTopicPerformance2 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance3;
      AnyChartView anychartTopicPerformance3 = rootView.findViewById(id);
      if (anychartTopicPerformance3 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance4;
      AnyChartView anychartTopicPerformance4 = rootView.findViewById(id);
      if (anychartTopicPerformance4 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance5;
      AnyChartView anychartTopicPerformance5 = rootView.findViewById(id);
      if (anychartTopicPerformance5 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance6;
      AnyChartView anychartTopicPerformance6 = rootView.findViewById(id);
      if (anychartTopicPerformance6 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance7;
      AnyChartView anychartTopicPerformance7 = rootView.findViewById(id);
      if (anychartTopicPerformance7 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance8;
      AnyChartView anychartTopicPerformance8 = rootView.findViewById(id);
      if (anychartTopicPerformance8 == null) {
        break missingId;
      }

      id = R.id.anychart_topic_performance9;
      AnyChartView anychartTopicPerformance9 = rootView.findViewById(id);
      if (anychartTopicPerformance9 == null) {
        break missingId;
      }

      // Card lookups follow the chart lookups; the sequence matches the field order, and because
      // the first missing ID stops the scan, a layout missing several views reports only the
      // earliest in this sequence.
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

      id = R.id.frame_layout_participation;
      FrameLayout frameLayoutParticipation = rootView.findViewById(id);
      if (frameLayoutParticipation == null) {
        break missingId;
      }

      id = R.id.frame_sub_performance;
      FrameLayout frameSubPerformance = rootView.findViewById(id);
      if (frameSubPerformance == null) {
        break missingId;
      }

      // Container lookups continue the same pattern; reordering them changes which missing ID is
      // reported first but not whether binding succeeds.
      id = R.id.ll_blooms;
      LinearLayout llBlooms = rootView.findViewById(id);
      if (llBlooms == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_1;
      LinearLayout llChartTopicPerform1 = rootView.findViewById(id);
      if (llChartTopicPerform1 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_10;
      LinearLayout llChartTopicPerform10 = rootView.findViewById(id);
      if (llChartTopicPerform10 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_2;
      LinearLayout llChartTopicPerform2 = rootView.findViewById(id);
      if (llChartTopicPerform2 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_3;
      LinearLayout llChartTopicPerform3 = rootView.findViewById(id);
      if (llChartTopicPerform3 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_4;
      LinearLayout llChartTopicPerform4 = rootView.findViewById(id);
      if (llChartTopicPerform4 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_5;
      LinearLayout llChartTopicPerform5 = rootView.findViewById(id);
      if (llChartTopicPerform5 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_6;
      LinearLayout llChartTopicPerform6 = rootView.findViewById(id);
      if (llChartTopicPerform6 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_7;
      LinearLayout llChartTopicPerform7 = rootView.findViewById(id);
      if (llChartTopicPerform7 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_8;
      LinearLayout llChartTopicPerform8 = rootView.findViewById(id);
      if (llChartTopicPerform8 == null) {
        break missingId;
      }

      id = R.id.ll_chart_topic_perform_9;
      LinearLayout llChartTopicPerform9 = rootView.findViewById(id);
      if (llChartTopicPerform9 == null) {
        break missingId;
      }

      // The four first2 and next3 containers are found independently; nothing checks that each
      // loader sits inside its root container.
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

      // The scroll container is required like every other view; a layout variant without it fails
      // to bind even if the rest is present.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Found with the same typed lookup; the view carrying this ID must be a TabLayout or a
      // subclass.
      id = R.id.tab_layout_summary;
      TabLayout tabLayoutSummary = rootView.findViewById(id);
      if (tabLayoutSummary == null) {
        break missingId;
      }

      // Start of the text-view lookups; AppCompatTextView is a TextView subclass, so a plain
      // TextView carrying this ID would not satisfy the cast.
      id = R.id.tv_empty_blooms_performance;
      AppCompatTextView tvEmptyBloomsPerformance = rootView.findViewById(id);
      if (tvEmptyBloomsPerformance == null) {
        break missingId;
      }

      id = R.id.tv_empty_overall_stats;
      AppCompatTextView tvEmptyOverallStats = rootView.findViewById(id);
      if (tvEmptyOverallStats == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance;
      AppCompatTextView tvEmptyTopicPerformance = rootView.findViewById(id);
      if (tvEmptyTopicPerformance == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance1;
      AppCompatTextView tvEmptyTopicPerformance1 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance1 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance10;
      AppCompatTextView tvEmptyTopicPerformance10 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance10 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance2;
      AppCompatTextView tvEmptyTopicPerformance2 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance3;
      AppCompatTextView tvEmptyTopicPerformance3 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance3 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance4;
      AppCompatTextView tvEmptyTopicPerformance4 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance4 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance5;
      AppCompatTextView tvEmptyTopicPerformance5 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance5 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance6;
      AppCompatTextView tvEmptyTopicPerformance6 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance6 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance7;
      AppCompatTextView tvEmptyTopicPerformance7 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance7 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance8;
      AppCompatTextView tvEmptyTopicPerformance8 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance8 == null) {
        break missingId;
      }

      id = R.id.tv_empty_topic_performance9;
      AppCompatTextView tvEmptyTopicPerformance9 = rootView.findViewById(id);
      if (tvEmptyTopicPerformance9 == null) {
        break missingId;
      }

      // The sub-name label is a single unnumbered view, unlike the ten numbered unit-name labels
      // that follow.
      id = R.id.tv_topic_perform_sub_name;
      AppCompatTextView tvTopicPerformSubName = rootView.findViewById(id);
      if (tvTopicPerformSubName == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name1;
      AppCompatTextView tvTopicPerformUnitName1 = rootView.findViewById(id);
      if (tvTopicPerformUnitName1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name10;
      AppCompatTextView tvTopicPerformUnitName10 = rootView.findViewById(id);
      if (tvTopicPerformUnitName10 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name2;
      AppCompatTextView tvTopicPerformUnitName2 = rootView.findViewById(id);
      if (tvTopicPerformUnitName2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name3;
      AppCompatTextView tvTopicPerformUnitName3 = rootView.findViewById(id);
      if (tvTopicPerformUnitName3 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name4;
      AppCompatTextView tvTopicPerformUnitName4 = rootView.findViewById(id);
      if (tvTopicPerformUnitName4 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name5;
      AppCompatTextView tvTopicPerformUnitName5 = rootView.findViewById(id);
      if (tvTopicPerformUnitName5 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name6;
      AppCompatTextView tvTopicPerformUnitName6 = rootView.findViewById(id);
      if (tvTopicPerformUnitName6 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name7;
      AppCompatTextView tvTopicPerformUnitName7 = rootView.findViewById(id);
      if (tvTopicPerformUnitName7 == null) {
        break missingId;
      }

      id = R.id.tv_topic_perform_unit_name8;
      AppCompatTextView tvTopicPerformUnitName8 = rootView.findViewById(id);
      if (tvTopicPerformUnitName8 == null) {
        break missingId;
      }

      // Last required lookup; reaching the line after this check means all sixty references are
      // non-null.
      id = R.id.tv_topic_perform_unit_name9;
      AppCompatTextView tvTopicPerformUnitName9 = rootView.findViewById(id);
      if (tvTopicPerformUnitName9 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a layout with all the IDs but a root
      // that is not a RelativeLayout fails here with a ClassCastException and not with the
      // missing-ID error.
      return new AnalyticsSumTabFragmentBkupBinding((RelativeLayout) rootView,
          anychartBloomsPerformance, anychartOverallStats, anychartTopicPerformance1,
          anychartTopicPerformance10, anychartTopicPerformance2, anychartTopicPerformance3,
          anychartTopicPerformance4, anychartTopicPerformance5, anychartTopicPerformance6,
          anychartTopicPerformance7, anychartTopicPerformance8, anychartTopicPerformance9,
          cvFirst2ChartsRoot, cvParticipationFilter, cvPerformanceFilter, frameLayoutParticipation,
          frameSubPerformance, llBlooms, llChartTopicPerform1, llChartTopicPerform10,
          llChartTopicPerform2, llChartTopicPerform3, llChartTopicPerform4, llChartTopicPerform5,
          llChartTopicPerform6, llChartTopicPerform7, llChartTopicPerform8, llChartTopicPerform9,
          llFirst2Charts, llFirst2ChartsLoader, llNext3Charts, llNext3ChartsLoader,
          llNext3ChartsRoot, llTopicPerformance, nestedScrollView, tabLayoutSummary,
          tvEmptyBloomsPerformance, tvEmptyOverallStats, tvEmptyTopicPerformance,
          tvEmptyTopicPerformance1, tvEmptyTopicPerformance10, tvEmptyTopicPerformance2,
          tvEmptyTopicPerformance3, tvEmptyTopicPerformance4, tvEmptyTopicPerformance5,
          tvEmptyTopicPerformance6, tvEmptyTopicPerformance7, tvEmptyTopicPerformance8,
          tvEmptyTopicPerformance9, tvTopicPerformSubName, tvTopicPerformUnitName1,
          tvTopicPerformUnitName10, tvTopicPerformUnitName2, tvTopicPerformUnitName3,
          tvTopicPerformUnitName4, tvTopicPerformUnitName5, tvTopicPerformUnitName6,
          tvTopicPerformUnitName7, tvTopicPerformUnitName8, tvTopicPerformUnitName9);
    }
    // Reached only through a break, with id set to the lookup that failed; for example, if the tab
    // layout were missing, id holds R.id.tab_layout_summary and getResourceName turns it into the
    // resource's full name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException carrying the missing ID's name, so the crash
    // points straight at the absent view instead of at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

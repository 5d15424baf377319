/*
 * Binds the views of the analytics_all_test_tab_fragment layout to typed fields so callers can
 * reach them without doing their own lookups. Callers get an instance from one of the two inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root they already have. bind looks up thirty-three views by ID in a fixed order and constructs
 * the binding only after every lookup has succeeded. Otherwise it throws, naming the resource of
 * the first ID it could not find. Every reference the object holds is final, so the views it
 * exposes cannot be reassigned after creation.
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

/**
 * The class is final and its constructor is private, so every instance comes out of bind,
 * including those made through the inflate overloads.
 */
public final class AnalyticsAllTestTabFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. This is the view that was passed to bind, cast to
   * RelativeLayout; it is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is non-null once construction succeeds. bind rejects the layout
   * before it calls the constructor if any of these views is absent.
   */
  @NonNull
  public final CardView cvAptitudePerformance;

  @NonNull
  public final CardView cvTestFilter;

  @NonNull
  public final FrameLayout frameLayoutChart;

  @NonNull
  public final AppCompatImageView ivAvgPecentageDot;

  @NonNull
  public final AppCompatImageView ivCatTitle;

  @NonNull
  public final AppCompatImageView ivLoaderDummy;

  @NonNull
  public final AppCompatImageView ivPerformanceTitle;

  @NonNull
  public final AppCompatImageView ivQuesTitle;

  @NonNull
  public final AppCompatImageView ivTimeSpentDot;

  @NonNull
  public final AppCompatImageView ivTotalSentDot;

  @NonNull
  public final LinearLayout llCatTitle;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llPerformanceTitle;

  @NonNull
  public final LinearLayout llQuesTitle;

  @NonNull
  public final LinearLayout llTestDetails;

  @NonNull
  public final LinearLayout llTestLoader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAptitude;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final AppCompatTextView tTestListHeading;

  @NonNull
  public final AppCompatTextView totalSent;

  @NonNull
  public final AppCompatTextView totalSubmission;

  @NonNull
  public final AppCompatTextView totalTest;

  @NonNull
  public final AppCompatTextView totalTimeSpent;

  @NonNull
  public final AppCompatTextView tvAvgPecentage;

  @NonNull
  public final AppCompatTextView tvCatTitle;

  @NonNull
  public final AppCompatTextView tvCustomDate;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPerformanceTitle;

  @NonNull
  public final AppCompatTextView tvQuesTitle;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvWeekly;

  /**
   * Only stores its arguments and does no checks of its own, so the non-null guarantee on each
   * field depends on bind having found each view first. Many parameters share a type, so a swapped
   * argument at the call in bind would still compile. The parameter order must therefore match
   * that call exactly.
   */
  private AnalyticsAllTestTabFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAptitudePerformance, @NonNull CardView cvTestFilter,
      @NonNull FrameLayout frameLayoutChart, @NonNull AppCompatImageView ivAvgPecentageDot,
      @NonNull AppCompatImageView ivCatTitle, @NonNull AppCompatImageView ivLoaderDummy,
      @NonNull AppCompatImageView ivPerformanceTitle, @NonNull AppCompatImageView ivQuesTitle,
      @NonNull AppCompatImageView ivTimeSpentDot, @NonNull AppCompatImageView ivTotalSentDot,
      @NonNull LinearLayout llCatTitle, @NonNull LinearLayout llFilterLayout,
      @NonNull LinearLayout llPerformanceTitle, @NonNull LinearLayout llQuesTitle,
      @NonNull LinearLayout llTestDetails, @NonNull LinearLayout llTestLoader,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAptitude,
      @NonNull RecyclerView rvTest, @NonNull AppCompatTextView tTestListHeading,
      @NonNull AppCompatTextView totalSent, @NonNull AppCompatTextView totalSubmission,
      @NonNull AppCompatTextView totalTest, @NonNull AppCompatTextView totalTimeSpent,
      @NonNull AppCompatTextView tvAvgPecentage, @NonNull AppCompatTextView tvCatTitle,
      @NonNull AppCompatTextView tvCustomDate, @NonNull AppCompatTextView tvMonthly,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvPerformanceTitle,
      @NonNull AppCompatTextView tvQuesTitle, @NonNull AppCompatTextView tvToday,
      @NonNull AppCompatTextView tvWeekly) {
    this.rootView = rootView;
    this.cvAptitudePerformance = cvAptitudePerformance;
    this.cvTestFilter = cvTestFilter;
    this.frameLayoutChart = frameLayoutChart;
    this.ivAvgPecentageDot = ivAvgPecentageDot;
    this.ivCatTitle = ivCatTitle;
    this.ivLoaderDummy = ivLoaderDummy;
    this.ivPerformanceTitle = ivPerformanceTitle;
    this.ivQuesTitle = ivQuesTitle;
    this.ivTimeSpentDot = ivTimeSpentDot;
    this.ivTotalSentDot = ivTotalSentDot;
    this.llCatTitle = llCatTitle;
    this.llFilterLayout = llFilterLayout;
    this.llPerformanceTitle = llPerformanceTitle;
    this.llQuesTitle = llQuesTitle;
    this.llTestDetails = llTestDetails;
    this.llTestLoader = llTestLoader;
    this.nestedScrollView = nestedScrollView;
    this.rvAptitude = rvAptitude;
    this.rvTest = rvTest;
    this.tTestListHeading = tTestListHeading;
    this.totalSent = totalSent;
    this.totalSubmission = totalSubmission;
    this.totalTest = totalTest;
    this.totalTimeSpent = totalTimeSpent;
    this.tvAvgPecentage = tvAvgPecentage;
    this.tvCatTitle = tvCatTitle;
    this.tvCustomDate = tvCustomDate;
    this.tvMonthly = tvMonthly;
    this.tvNoData = tvNoData;
    this.tvPerformanceTitle = tvPerformanceTitle;
    this.tvQuesTitle = tvQuesTitle;
    this.tvToday = tvToday;
    this.tvWeekly = tvWeekly;
  }

  /**
   * Returns the top view of the inflated layout, which is the object to attach or display. Reach
   * the individual children through the public fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root element
   * of the XML are not resolved against any parent.
   */
  @NonNull
  public static AnalyticsAllTestTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout parameters for the root, even
   * though attaching happens separately below.
   */
  @NonNull
  public static AnalyticsAllTestTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root and not
    // the parent. bind needs that root, and any attaching is then done by hand.
    View root = inflater.inflate(R.layout.analytics_all_test_tab_fragment, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // without a check; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a RelativeLayout and contains every
   * required ID somewhere in its tree.
   */
  @NonNull
  public static AnalyticsAllTestTabFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    // The block ends only through the return at its bottom, so control reaches the lines after it
    // only when a break fired, and id then names the view that was not found.
    missingId: {
      // Each step writes id before its lookup, so at any break the variable already holds the
      // failing ID. The lookups stop at the first failure, so views missing further down are not
      // reported.
      id = R.id.cv_aptitude_performance;
      // findViewById searches rootView itself and all its descendants, so each ID only has to
      // occur somewhere in the tree. If an ID occurs more than once, the first view the search
      // reaches is the one bound.
      CardView cvAptitudePerformance = rootView.findViewById(id);
      if (cvAptitudePerformance == null) {
        break missingId;
      }

      id = R.id.cv_test_filter;
      CardView cvTestFilter = rootView.findViewById(id);
      if (cvTestFilter == null) {
        break missingId;
      }

      id = R.id.frame_layout_chart;
      FrameLayout frameLayoutChart = rootView.findViewById(id);
      if (frameLayoutChart == null) {
        break missingId;
      }

      id = R.id.iv_avg_pecentage_dot;
      AppCompatImageView ivAvgPecentageDot = rootView.findViewById(id);
      if (ivAvgPecentageDot == null) {
        break missingId;
      }

      id = R.id.iv_cat_title;
      AppCompatImageView ivCatTitle = rootView.findViewById(id);
      if (ivCatTitle == null) {
        break missingId;
      }

      id = R.id.iv_loader_dummy;
      AppCompatImageView ivLoaderDummy = rootView.findViewById(id);
      if (ivLoaderDummy == null) {
        break missingId;
      }

      id = R.id.iv_performance_title;
      AppCompatImageView ivPerformanceTitle = rootView.findViewById(id);
      if (ivPerformanceTitle == null) {
        break missingId;
      }

      id = R.id.iv_ques_title;
      AppCompatImageView ivQuesTitle = rootView.findViewById(id);
      if (ivQuesTitle == null) {
        break missingId;
      }

      id = R.id.iv_time_spent_dot;
      AppCompatImageView ivTimeSpentDot = rootView.findViewById(id);
      if (ivTimeSpentDot == null) {
        break missingId;
      }

      id = R.id.iv_total_sent_dot;
      AppCompatImageView ivTotalSentDot = rootView.findViewById(id);
      if (ivTotalSentDot == null) {
        break missingId;
      }

      id = R.id.ll_cat_title;
      LinearLayout llCatTitle = rootView.findViewById(id);
      if (llCatTitle == null) {
        break missingId;
      }

      id = R.id.ll_filter_layout;
      LinearLayout llFilterLayout = rootView.findViewById(id);
      if (llFilterLayout == null) {
        break missingId;
      }

      id = R.id.ll_performance_title;
      LinearLayout llPerformanceTitle = rootView.findViewById(id);
      if (llPerformanceTitle == null) {
        break missingId;
      }

      id = R.id.ll_ques_title;
      LinearLayout llQuesTitle = rootView.findViewById(id);
      if (llQuesTitle == null) {
        break missingId;
      }

      id = R.id.ll_test_details;
      LinearLayout llTestDetails = rootView.findViewById(id);
      if (llTestDetails == null) {
        break missingId;
      }

      id = R.id.ll_test_loader;
      LinearLayout llTestLoader = rootView.findViewById(id);
      if (llTestLoader == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_aptitude;
      RecyclerView rvAptitude = rootView.findViewById(id);
      if (rvAptitude == null) {
        break missingId;
      }

      id = R.id.rv_test;
      RecyclerView rvTest = rootView.findViewById(id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.t_test_list_heading;
      AppCompatTextView tTestListHeading = rootView.findViewById(id);
      if (tTestListHeading == null) {
        break missingId;
      }

      id = R.id.total_sent;
      AppCompatTextView totalSent = rootView.findViewById(id);
      if (totalSent == null) {
        break missingId;
      }

      id = R.id.total_submission;
      AppCompatTextView totalSubmission = rootView.findViewById(id);
      if (totalSubmission == null) {
        break missingId;
      }

      id = R.id.total_test;
      AppCompatTextView totalTest = rootView.findViewById(id);
      if (totalTest == null) {
        break missingId;
      }

      id = R.id.total_time_spent;
      AppCompatTextView totalTimeSpent = rootView.findViewById(id);
      if (totalTimeSpent == null) {
        break missingId;
      }

      id = R.id.tv_avg_pecentage;
      AppCompatTextView tvAvgPecentage = rootView.findViewById(id);
      if (tvAvgPecentage == null) {
        break missingId;
      }

      id = R.id.tv_cat_title;
      AppCompatTextView tvCatTitle = rootView.findViewById(id);
      if (tvCatTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_date;
      AppCompatTextView tvCustomDate = rootView.findViewById(id);
      if (tvCustomDate == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      AppCompatTextView tvMonthly = rootView.findViewById(id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_performance_title;
      AppCompatTextView tvPerformanceTitle = rootView.findViewById(id);
      if (tvPerformanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ques_title;
      AppCompatTextView tvQuesTitle = rootView.findViewById(id);
      if (tvQuesTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      AppCompatTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      AppCompatTextView tvWeekly = rootView.findViewById(id);
      if (tvWeekly == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout. A root of another type can
      // pass all thirty-three lookups and then fail here with a ClassCastException.
      return new AnalyticsAllTestTabFragmentBinding((RelativeLayout) rootView,
          cvAptitudePerformance, cvTestFilter, frameLayoutChart, ivAvgPecentageDot, ivCatTitle,
          ivLoaderDummy, ivPerformanceTitle, ivQuesTitle, ivTimeSpentDot, ivTotalSentDot,
          llCatTitle, llFilterLayout, llPerformanceTitle, llQuesTitle, llTestDetails, llTestLoader,
          nestedScrollView, rvAptitude, rvTest, tTestListHeading, totalSent, totalSubmission,
          totalTest, totalTimeSpent, tvAvgPecentage, tvCatTitle, tvCustomDate, tvMonthly, tvNoData,
          tvPerformanceTitle, tvQuesTitle, tvToday, tvWeekly);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message can name the view. For example, if tv_no_data is absent but every earlier view
    // exists, id holds R.id.tv_no_data and the message ends in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it propagates out of bind and both inflate overloads without
    // being declared. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

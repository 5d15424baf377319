/*
 * Binds the anl_std_all_test_tab_fragment layout, whose root is a RelativeLayout, to nineteen
 * non-null fields. These are a CardView, a FrameLayout, three LinearLayouts, a NestedScrollView, a
 * RecyclerView, two image views and ten text views. Callers get an instance either from inflate,
 * which creates the view tree and passes it to bind, or from bind directly on an existing tree.
 * bind resolves every ID in a fixed order and calls the private constructor only after all
 * nineteen are found, so an instance never holds a null view. A single missing ID stops the
 * process with an exception that names it. The instance holds no other state.
 */
package com.bravafen.analytics_stu.databinding;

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

import com.bravafen.analytics_stu.R;

public final class AnlStdAllTestTabFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTestFilter;

  @NonNull
  public final FrameLayout frameLayoutChart;

  @NonNull
  public final AppCompatImageView ivLoaderDummy;

  @NonNull
  public final AppCompatImageView ivTimeSpentDot;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llTestDetails;

  @NonNull
  public final LinearLayout llTestLoader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final AppCompatTextView tTestListHeading;

  @NonNull
  public final AppCompatTextView totalSubmission;

  @NonNull
  public final AppCompatTextView totalTest;

  @NonNull
  public final AppCompatTextView totalTimeSpent;

  /**
   * The field is spelled after the layout ID tv_avg_pecentage, which bind looks up as
   * R.id.tv_avg_pecentage.
   */
  @NonNull
  public final AppCompatTextView tvAvgPecentage;

  @NonNull
  public final AppCompatTextView tvCustomDate;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvWeekly;

  /**
   * The constructor is private, so instances exist only through bind. bind passes the views in
   * field order and only after checking that each one is non-null.
   */
  private AnlStdAllTestTabFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTestFilter, @NonNull FrameLayout frameLayoutChart,
      @NonNull AppCompatImageView ivLoaderDummy, @NonNull AppCompatImageView ivTimeSpentDot,
      @NonNull LinearLayout llFilterLayout, @NonNull LinearLayout llTestDetails,
      @NonNull LinearLayout llTestLoader, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvTest, @NonNull AppCompatTextView tTestListHeading,
      @NonNull AppCompatTextView totalSubmission, @NonNull AppCompatTextView totalTest,
      @NonNull AppCompatTextView totalTimeSpent, @NonNull AppCompatTextView tvAvgPecentage,
      @NonNull AppCompatTextView tvCustomDate, @NonNull AppCompatTextView tvMonthly,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvToday,
      @NonNull AppCompatTextView tvWeekly) {
    this.rootView = rootView;
    this.cvTestFilter = cvTestFilter;
    this.frameLayoutChart = frameLayoutChart;
    this.ivLoaderDummy = ivLoaderDummy;
    this.ivTimeSpentDot = ivTimeSpentDot;
    this.llFilterLayout = llFilterLayout;
    this.llTestDetails = llTestDetails;
    this.llTestLoader = llTestLoader;
    this.nestedScrollView = nestedScrollView;
    this.rvTest = rvTest;
    this.tTestListHeading = tTestListHeading;
    this.totalSubmission = totalSubmission;
    this.totalTest = totalTest;
    this.totalTimeSpent = totalTimeSpent;
    this.tvAvgPecentage = tvAvgPecentage;
    this.tvCustomDate = tvCustomDate;
    this.tvMonthly = tvMonthly;
    this.tvNoData = tvNoData;
    this.tvToday = tvToday;
    this.tvWeekly = tvWeekly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The declared return type is RelativeLayout, so callers can use its methods without a cast.
    // This is the same object that bind received.
    return rootView;
  }

  @NonNull
  public static AnlStdAllTestTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are not turned into layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdAllTestTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. Attaching is
    // always done separately below, so bind always sees the root before it has a parent.
    View root = inflater.inflate(R.layout.anl_std_all_test_tab_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView, after the
    // inflate has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdAllTestTabFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and goes straight to the error path. id
    // always holds the ID of the lookup that failed. For example, if everything up to rv_test is
    // found but t_test_list_heading is missing, id equals R.id.t_test_list_heading and the
    // remaining nine IDs are not searched.
    missingId: {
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

      id = R.id.iv_loader_dummy;
      AppCompatImageView ivLoaderDummy = rootView.findViewById(id);
      if (ivLoaderDummy == null) {
        break missingId;
      }

      id = R.id.iv_time_spent_dot;
      AppCompatImageView ivTimeSpentDot = rootView.findViewById(id);
      if (ivTimeSpentDot == null) {
        break missingId;
      }

      id = R.id.ll_filter_layout;
      LinearLayout llFilterLayout = rootView.findViewById(id);
      if (llFilterLayout == null) {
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

      // findViewById checks the root and its whole subtree, so each view is found however deeply
      // it is nested in the layout.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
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

      // This line runs only after all nineteen lookups succeed. The cast throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new AnlStdAllTestTabFragmentBinding((RelativeLayout) rootView, cvTestFilter,
          frameLayoutChart, ivLoaderDummy, ivTimeSpentDot, llFilterLayout, llTestDetails,
          llTestLoader, nestedScrollView, rvTest, tTestListHeading, totalSubmission, totalTest,
          totalTimeSpent, tvAvgPecentage, tvCustomDate, tvMonthly, tvNoData, tvToday, tvWeekly);
    }
    // The integer ID is converted into its resource name so the message says which view is absent.
    // The result is an unchecked NullPointerException that propagates to whichever caller inflated
    // or bound the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the overall statistics tab's AnyChartView and its empty-state text view under a
 * LinearLayout root. Both inflate overloads pass through bind, which requires both children and
 * throws naming the first one it cannot find.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics_stu.R;

public final class AnlStdSumTabOverallFragBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AnyChartView anychartOverallStats;

  public final AppCompatTextView tvEmptyOverallStats;

  private AnlStdSumTabOverallFragBinding(LinearLayout rootView,
      AnyChartView anychartOverallStats, AppCompatTextView tvEmptyOverallStats) {
    this.rootView = rootView;
    this.anychartOverallStats = anychartOverallStats;
    this.tvEmptyOverallStats = tvEmptyOverallStats;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnlStdSumTabOverallFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnlStdSumTabOverallFragBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater so the new root is returned and bind sees it. The optional
    // attach happens next through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.anl_std_sum_tab_overall_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnlStdSumTabOverallFragBinding bind(View rootView) {
    int id;
    // Lookups run chart first, so if both views were absent the message names
    // anychart_overall_stats.
    missingId: {
      id = R.id.anychart_overall_stats;
      AnyChartView anychartOverallStats = rootView.findViewById(id);
      if (anychartOverallStats == null) {
        break missingId;
      }

      id = R.id.tv_empty_overall_stats;
      AppCompatTextView tvEmptyOverallStats = rootView.findViewById(id);
      if (tvEmptyOverallStats == null) {
        break missingId;
      }

      return new AnlStdSumTabOverallFragBinding((LinearLayout) rootView, anychartOverallStats,
          tvEmptyOverallStats);
    }
    // Only reached by break; the message appends the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

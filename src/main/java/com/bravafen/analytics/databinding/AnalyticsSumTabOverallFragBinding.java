/*
 * Holds typed references to the two child views of the analytics_sum_tab_overall_frag layout: an
 * AnyChartView from the AnyChart library and a text view. inflate inflates the layout and passes
 * its root to bind, which requires the root to be a LinearLayout and throws, naming the id, if
 * either view is missing.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics.R;

public final class AnalyticsSumTabOverallFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as an empty chart view; no chart is created or set on it here.
   */
  @NonNull
  public final AnyChartView anychartOverallStats;

  @NonNull
  public final AppCompatTextView tvEmptyOverallStats;

  private AnalyticsSumTabOverallFragBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView anychartOverallStats,
      @NonNull AppCompatTextView tvEmptyOverallStats) {
    this.rootView = rootView;
    this.anychartOverallStats = anychartOverallStats;
    this.tvEmptyOverallStats = tvEmptyOverallStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSumTabOverallFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSumTabOverallFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching is done by
    // hand, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.analytics_sum_tab_overall_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSumTabOverallFragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing only anychart_overall_stats is named in the
      // exception.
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

      return new AnalyticsSumTabOverallFragBinding((LinearLayout) rootView, anychartOverallStats,
          tvEmptyOverallStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

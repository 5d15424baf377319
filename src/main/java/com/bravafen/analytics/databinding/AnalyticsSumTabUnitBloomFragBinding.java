/*
 * Holds typed references to the seven views of the analytics_sum_tab_unit_bloom_frag layout: two
 * AnyChartView charts, a TabLayout, a LinearLayout, two RelativeLayout containers and one
 * AppCompatTextView. inflate loads the layout and passes its root to bind. bind finds each view by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics.R;
import com.google.android.material.tabs.TabLayout;

public final class AnalyticsSumTabUnitBloomFragBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnyChartView anychartBloomsPerformance;

  @NonNull
  public final AnyChartView anychartUnitPerformance;

  @NonNull
  public final LinearLayout llBlooms;

  @NonNull
  public final RelativeLayout rlChartBlooms;

  @NonNull
  public final RelativeLayout rlChartUnit;

  @NonNull
  public final TabLayout tabLayoutUnitBlooms;

  @NonNull
  public final AppCompatTextView tvEmptyUnitBloomsPerformance;

  /**
   * Private and reached only from bind, which passes the arguments by position in field order.
   */
  private AnalyticsSumTabUnitBloomFragBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView anychartBloomsPerformance,
      @NonNull AnyChartView anychartUnitPerformance, @NonNull LinearLayout llBlooms,
      @NonNull RelativeLayout rlChartBlooms, @NonNull RelativeLayout rlChartUnit,
      @NonNull TabLayout tabLayoutUnitBlooms,
      @NonNull AppCompatTextView tvEmptyUnitBloomsPerformance) {
    this.rootView = rootView;
    this.anychartBloomsPerformance = anychartBloomsPerformance;
    this.anychartUnitPerformance = anychartUnitPerformance;
    this.llBlooms = llBlooms;
    this.rlChartBlooms = rlChartBlooms;
    this.rlChartUnit = rlChartUnit;
    this.tabLayoutUnitBlooms = tabLayoutUnitBlooms;
    this.tvEmptyUnitBloomsPerformance = tvEmptyUnitBloomsPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSumTabUnitBloomFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSumTabUnitBloomFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.analytics_sum_tab_unit_bloom_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSumTabUnitBloomFragBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, leave the block with its id.
    int id;
    // id holds the id of the latest lookup, so a break leaves it naming the absent view: with
    // rl_chart_unit missing, four lookups succeed and the fifth breaks out.
    missingId: {
      id = R.id.anychart_blooms_performance;
      AnyChartView anychartBloomsPerformance = rootView.findViewById(id);
      if (anychartBloomsPerformance == null) {
        break missingId;
      }

      id = R.id.anychart_unit_performance;
      AnyChartView anychartUnitPerformance = rootView.findViewById(id);
      if (anychartUnitPerformance == null) {
        break missingId;
      }

      id = R.id.ll_blooms;
      LinearLayout llBlooms = rootView.findViewById(id);
      if (llBlooms == null) {
        break missingId;
      }

      id = R.id.rl_chart_blooms;
      RelativeLayout rlChartBlooms = rootView.findViewById(id);
      if (rlChartBlooms == null) {
        break missingId;
      }

      id = R.id.rl_chart_unit;
      RelativeLayout rlChartUnit = rootView.findViewById(id);
      if (rlChartUnit == null) {
        break missingId;
      }

      id = R.id.tab_layout_unit_blooms;
      // A view with this id that is not a TabLayout fails with ClassCastException from the
      // assignment, not with the missing-view message.
      TabLayout tabLayoutUnitBlooms = rootView.findViewById(id);
      if (tabLayoutUnitBlooms == null) {
        break missingId;
      }

      id = R.id.tv_empty_unit_blooms_performance;
      AppCompatTextView tvEmptyUnitBloomsPerformance = rootView.findViewById(id);
      if (tvEmptyUnitBloomsPerformance == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's top view is not a
      // LinearLayout.
      return new AnalyticsSumTabUnitBloomFragBinding((LinearLayout) rootView,
          anychartBloomsPerformance, anychartUnitPerformance, llBlooms, rlChartBlooms, rlChartUnit,
          tabLayoutUnitBlooms, tvEmptyUnitBloomsPerformance);
    }
    // Converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

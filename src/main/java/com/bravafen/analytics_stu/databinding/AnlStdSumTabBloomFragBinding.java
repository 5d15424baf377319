/*
 * Gives typed access to the Bloom summary tab's views: an AnyChartView, a LinearLayout and an
 * empty-state text view, all under a LinearLayout root. Inflation always goes through bind, which
 * fails on the first child it cannot find, so a built binding has all three fields set.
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

public final class AnlStdSumTabBloomFragBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AnyChartView anychartBloomsPerformance;

  public final LinearLayout llBlooms;

  public final AppCompatTextView tvEmptyBloomsPerformance;

  private AnlStdSumTabBloomFragBinding(LinearLayout rootView,
      AnyChartView anychartBloomsPerformance, LinearLayout llBlooms,
      AppCompatTextView tvEmptyBloomsPerformance) {
    this.rootView = rootView;
    this.anychartBloomsPerformance = anychartBloomsPerformance;
    this.llBlooms = llBlooms;
    this.tvEmptyBloomsPerformance = tvEmptyBloomsPerformance;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnlStdSumTabBloomFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnlStdSumTabBloomFragBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the inflated root, not the parent, is returned. When
    // attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.anl_std_sum_tab_bloom_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnlStdSumTabBloomFragBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anychart_blooms_performance;
      AnyChartView anychartBloomsPerformance = rootView.findViewById(id);
      if (anychartBloomsPerformance == null) {
        break missingId;
      }

      id = R.id.ll_blooms;
      LinearLayout llBlooms = rootView.findViewById(id);
      if (llBlooms == null) {
        break missingId;
      }

      id = R.id.tv_empty_blooms_performance;
      AppCompatTextView tvEmptyBloomsPerformance = rootView.findViewById(id);
      if (tvEmptyBloomsPerformance == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the NullPointerException below.
      return new AnlStdSumTabBloomFragBinding((LinearLayout) rootView, anychartBloomsPerformance,
          llBlooms, tvEmptyBloomsPerformance);
    }
    // Reached only via break, with id holding the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

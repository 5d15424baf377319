/*
 * Binds the chart fragment layout so callers get its chart view, card and empty-graph text view as
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and hand the
 * root to bind. bind checks each child in order and throws NullPointerException naming the first
 * missing ID. getRoot then returns the LinearLayout that wraps them.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics.R;

@SuppressWarnings("all")
public final class AnalyticsAllTestTabChartFragBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AnyChartView anychartView;

  public final CardView cvChartView;

  public final AppCompatTextView tvEmptyGraph;

  private AnalyticsAllTestTabChartFragBinding(LinearLayout rootView, AnyChartView anychartView,
      CardView cvChartView, AppCompatTextView tvEmptyGraph) {
    this.rootView = rootView;
    this.anychartView = anychartView;
    this.cvChartView = cvChartView;
    this.tvEmptyGraph = tvEmptyGraph;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnalyticsAllTestTabChartFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnalyticsAllTestTabChartFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters. The explicit addView below does the attaching, and the binding
    // still wraps the layout's own root rather than the parent. Passing true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.analytics_all_test_tab_chart_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnalyticsAllTestTabChartFragBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.anychart_view;
      AnyChartView anychartView = rootView.findViewById(id);
      if (anychartView == null) {
        break missingId;
      }

      id = R.id.cv_chart_view;
      CardView cvChartView = rootView.findViewById(id);
      if (cvChartView == null) {
        break missingId;
      }

      id = R.id.tv_empty_graph;
      AppCompatTextView tvEmptyGraph = rootView.findViewById(id);
      if (tvEmptyGraph == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast means a root view that is not a LinearLayout
      // throws ClassCastException instead of producing a binding.
      return new AnalyticsAllTestTabChartFragBinding((LinearLayout) rootView, anychartView,
          cvChartView, tvEmptyGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

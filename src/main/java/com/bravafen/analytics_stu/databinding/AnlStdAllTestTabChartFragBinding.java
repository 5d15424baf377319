/*
 * Binds the anl_std_all_test_tab_chart_frag layout and exposes its AnyChartView, a CardView and a
 * text view as non-null fields under a LinearLayout root. inflate builds the layout and hands it
 * to bind. bind searches for the three IDs in order and builds the instance only when all of them
 * are found. Otherwise it throws, naming the first missing ID.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.bravafen.analytics_stu.R;

public final class AnlStdAllTestTabChartFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnyChartView anychartView;

  @NonNull
  public final CardView cvChartView;

  @NonNull
  public final AppCompatTextView tvEmptyGraph;

  private AnlStdAllTestTabChartFragBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView anychartView, @NonNull CardView cvChartView,
      @NonNull AppCompatTextView tvEmptyGraph) {
    this.rootView = rootView;
    this.anychartView = anychartView;
    this.cvChartView = cvChartView;
    this.tvEmptyGraph = tvEmptyGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdAllTestTabChartFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdAllTestTabChartFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.anl_std_all_test_tab_chart_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdAllTestTabChartFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it still holds the ID that failed. For
    // example, if anychart_view is present but cv_chart_view is not, the error names cv_chart_view
    // and tv_empty_graph is never searched.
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

      // The cast requires the layout's top view to be a LinearLayout. Any other type throws
      // ClassCastException here.
      return new AnlStdAllTestTabChartFragBinding((LinearLayout) rootView, anychartView,
          cvChartView, tvEmptyGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

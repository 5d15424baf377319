/*
 * Exposes the participation tab's two AnyChartViews and its empty-state text view under a
 * LinearLayout root. inflate always routes through bind, which looks up each child by id in order
 * and throws on the first miss. The constructor therefore only ever receives non-null views.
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

public final class AnlStdSumTabParticipationFragBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AnyChartView anychartParticipation;

  /**
   * A second chart kept beside anychartParticipation; both are required, so a layout missing
   * either one fails bind.
   */
  public final AnyChartView anychartParticipationSample;

  public final AppCompatTextView tvEmptyParticipation;

  private AnlStdSumTabParticipationFragBinding(LinearLayout rootView,
      AnyChartView anychartParticipation, AnyChartView anychartParticipationSample,
      AppCompatTextView tvEmptyParticipation) {
    this.rootView = rootView;
    this.anychartParticipation = anychartParticipation;
    this.anychartParticipationSample = anychartParticipationSample;
    this.tvEmptyParticipation = tvEmptyParticipation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnlStdSumTabParticipationFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnlStdSumTabParticipationFragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the root rather than the parent;
    // attaching, when asked, is done by the following addView.
    View root = inflater.inflate(R.layout.anl_std_sum_tab_participation_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnlStdSumTabParticipationFragBinding bind(View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.anychart_participation;
      AnyChartView anychartParticipation = rootView.findViewById(id);
      if (anychartParticipation == null) {
        break missingId;
      }

      id = R.id.anychart_participation_sample;
      AnyChartView anychartParticipationSample = rootView.findViewById(id);
      if (anychartParticipationSample == null) {
        break missingId;
      }

      id = R.id.tv_empty_participation;
      AppCompatTextView tvEmptyParticipation = rootView.findViewById(id);
      if (tvEmptyParticipation == null) {
        break missingId;
      }

      return new AnlStdSumTabParticipationFragBinding((LinearLayout) rootView,
          anychartParticipation, anychartParticipationSample, tvEmptyParticipation);
    }
    // Builds the message from the failing id's resource name, e.g. one ending in
    // id/anychart_participation_sample when only that chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

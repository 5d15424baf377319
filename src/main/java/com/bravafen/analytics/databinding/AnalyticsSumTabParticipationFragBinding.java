/*
 * Holds typed references to the three child views of the analytics_sum_tab_participation_frag
 * layout: two AnyChartView instances and a text view. inflate inflates the layout and hands its
 * root to bind, which finds each view by id in order and throws with the first missing id's
 * resource name; the root must be a LinearLayout.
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

public final class AnalyticsSumTabParticipationFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate chart views of the same type; the constructor call in bind must keep them in this
   * order, since swapping them would still compile.
   */
  @NonNull
  public final AnyChartView anychartParticipation;

  @NonNull
  public final AnyChartView anychartParticipationSample;

  @NonNull
  public final AppCompatTextView tvEmptyParticipation;

  private AnalyticsSumTabParticipationFragBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView anychartParticipation,
      @NonNull AnyChartView anychartParticipationSample,
      @NonNull AppCompatTextView tvEmptyParticipation) {
    this.rootView = rootView;
    this.anychartParticipation = anychartParticipation;
    this.anychartParticipationSample = anychartParticipationSample;
    this.tvEmptyParticipation = tvEmptyParticipation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSumTabParticipationFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSumTabParticipationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; a true attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.analytics_sum_tab_participation_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSumTabParticipationFragBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all three views were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new AnalyticsSumTabParticipationFragBinding((LinearLayout) rootView,
          anychartParticipation, anychartParticipationSample, tvEmptyParticipation);
    }
    // For example, with only tv_empty_participation missing, both chart lookups pass and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

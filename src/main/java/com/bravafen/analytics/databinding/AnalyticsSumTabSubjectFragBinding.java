/*
 * Holds typed references to the two child views of the analytics_sum_tab_subject_frag layout, an
 * AnyChartView and a text view, under a LinearLayout root. inflate inflates the layout and passes
 * its root to bind; bind returns an instance only when both views are found and otherwise throws
 * naming the missing id.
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

public final class AnalyticsSumTabSubjectFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnyChartView anychartSubjectPerform;

  @NonNull
  public final AppCompatTextView tvEmptySubjectPerform;

  private AnalyticsSumTabSubjectFragBinding(@NonNull LinearLayout rootView,
      @NonNull AnyChartView anychartSubjectPerform,
      @NonNull AppCompatTextView tvEmptySubjectPerform) {
    this.rootView = rootView;
    this.anychartSubjectPerform = anychartSubjectPerform;
    this.tvEmptySubjectPerform = tvEmptySubjectPerform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSumTabSubjectFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSumTabSubjectFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analytics_sum_tab_subject_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSumTabSubjectFragBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and reaches the throw with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.anychart_subject_perform;
      AnyChartView anychartSubjectPerform = rootView.findViewById(id);
      if (anychartSubjectPerform == null) {
        break missingId;
      }

      id = R.id.tv_empty_subject_perform;
      AppCompatTextView tvEmptySubjectPerform = rootView.findViewById(id);
      if (tvEmptySubjectPerform == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new AnalyticsSumTabSubjectFragBinding((LinearLayout) rootView, anychartSubjectPerform,
          tvEmptySubjectPerform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

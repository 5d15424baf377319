/*
 * Exposes the subject performance tab's AnyChartView and empty-state text view under a
 * LinearLayout root. Each inflate path ends in bind, which finds both children or throws naming
 * the missing one.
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

public final class AnlStdSumTabSubjectFragBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AnyChartView anychartSubjectPerform;

  public final AppCompatTextView tvEmptySubjectPerform;

  private AnlStdSumTabSubjectFragBinding(LinearLayout rootView,
      AnyChartView anychartSubjectPerform, AppCompatTextView tvEmptySubjectPerform) {
    this.rootView = rootView;
    this.anychartSubjectPerform = anychartSubjectPerform;
    this.tvEmptySubjectPerform = tvEmptySubjectPerform;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnlStdSumTabSubjectFragBinding inflate(LayoutInflater inflater) {
    // No parent and no attach; passing true here would reach addView on a null parent in the
    // overload below.
    return inflate(inflater, null, false);
  }

  public static AnlStdSumTabSubjectFragBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is fixed to false so the layout root itself comes back for bind; the caller's attach
    // request is then met by addView.
    View root = inflater.inflate(R.layout.anl_std_sum_tab_subject_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnlStdSumTabSubjectFragBinding bind(View rootView) {
    int id;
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

      // The cast happens only after both lookups pass; a root of another type fails with
      // ClassCastException.
      return new AnlStdSumTabSubjectFragBinding((LinearLayout) rootView, anychartSubjectPerform,
          tvEmptySubjectPerform);
    }
    // Exits here only via break, with id left on the view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

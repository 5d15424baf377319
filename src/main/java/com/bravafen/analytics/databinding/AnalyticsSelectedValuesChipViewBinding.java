/*
 * Binds a small layout whose LinearLayout root contains a single text view, exposed as
 * tvSubjectName. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming the ID if that text view is absent.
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

import com.bravafen.analytics.R;

public final class AnalyticsSelectedValuesChipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  private AnalyticsSelectedValuesChipViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSubjectName) {
    this.rootView = rootView;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSelectedValuesChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSelectedValuesChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets the parent supply layout params while keeping
    // the returned view the layout root that bind expects; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.analytics_selected_values_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSelectedValuesChipViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the failed lookup a single exit; with one child, the reported ID can
    // only be tv_subject_name.
    missingId: {
      id = R.id.tv_subject_name;
      AppCompatTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new AnalyticsSelectedValuesChipViewBinding((LinearLayout) rootView, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

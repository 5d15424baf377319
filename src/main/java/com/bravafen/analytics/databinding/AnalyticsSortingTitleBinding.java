/*
 * Wraps a layout whose root is itself a single AppCompatTextView, so the binding has no child
 * fields and getRoot is the only way to reach the view. inflate builds the layout and passes the
 * root to bind, which only checks for null and casts.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

public final class AnalyticsSortingTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private AnalyticsSortingTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSortingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSortingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view the text view itself,
    // which bind casts; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.analytics_sorting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSortingTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root and a root that is not an AppCompatTextView are the
    // only failures, the latter at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnalyticsSortingTitleBinding((AppCompatTextView) rootView);
  }
}

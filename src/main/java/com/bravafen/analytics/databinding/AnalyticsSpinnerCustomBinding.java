/*
 * Wraps a layout that consists of a single AppCompatTextView root, with no child views to resolve.
 * inflate creates the view and passes it to bind, which rejects null and casts the root, so
 * getRoot returns the text view directly.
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

public final class AnalyticsSpinnerCustomBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private AnalyticsSpinnerCustomBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated text view as the returned view that bind casts, while the parent
    // still supplies layout params; addView then attaches it when requested and throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.analytics_spinner_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSpinnerCustomBinding bind(@NonNull View rootView) {
    // Stands in for the per-child lookups of larger bindings; a root of the wrong class fails
    // instead with a ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnalyticsSpinnerCustomBinding((AppCompatTextView) rootView);
  }
}

/*
 * Wraps a layout made of a single AppCompatTextView root, so the binding holds no child references
 * and getRoot returns that text view. inflate builds the view and passes it to bind, which throws
 * a NullPointerException on a null root and casts it otherwise.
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

public final class AnalyticsSpinnerCustomDropdownBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private AnalyticsSpinnerCustomDropdownBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSpinnerCustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSpinnerCustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the returned view is always the text view itself, never the parent, which the
    // cast in bind relies on; attaching is done afterwards by addView, and only when requested.
    View root = inflater.inflate(R.layout.analytics_spinner_custom_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSpinnerCustomDropdownBinding bind(@NonNull View rootView) {
    // The only check before the cast: a null root gets a NullPointerException with a short
    // message, while a root of another class fails with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnalyticsSpinnerCustomDropdownBinding((AppCompatTextView) rootView);
  }
}

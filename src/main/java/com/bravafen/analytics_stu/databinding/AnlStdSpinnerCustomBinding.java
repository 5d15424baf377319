/*
 * Wraps the anl_std_spinner_custom layout, whose root view is itself an AppCompatTextView and has
 * no child lookups. inflate builds the view and bind only checks for null and casts, so the holder
 * exposes nothing but getRoot.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;

public final class AnlStdSpinnerCustomBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Private; instances come from bind, after its null check.
   */
  private AnlStdSpinnerCustomBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the text view's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself is returned. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.anl_std_spinner_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdSpinnerCustomBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time and casting null would succeed. This check stops a
    // holder with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an AppCompatTextView throws ClassCastException here.
    return new AnlStdSpinnerCustomBinding((AppCompatTextView) rootView);
  }
}

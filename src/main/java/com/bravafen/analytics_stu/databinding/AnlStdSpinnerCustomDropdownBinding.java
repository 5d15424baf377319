/*
 * Wraps the anl_std_spinner_custom_dropdown layout, whose root is a single AppCompatTextView.
 * inflate builds the view and passes it to bind, which rejects null and casts it. With no child
 * ids to look up, getRoot is the only way to reach the view.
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

public final class AnlStdSpinnerCustomDropdownBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Private, so the only path to an instance is through bind's null check.
   */
  private AnlStdSpinnerCustomDropdownBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdSpinnerCustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the text view's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdSpinnerCustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself comes back. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.anl_std_spinner_custom_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdSpinnerCustomDropdownBinding bind(@NonNull View rootView) {
    // Annotations do not reject null at run time, and a cast of null would pass. This check makes
    // null fail with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new AnlStdSpinnerCustomDropdownBinding((AppCompatTextView) rootView);
  }
}

/*
 * Wraps the anl_std_spinner_custom_std_list layout, whose root is one AppCompatTextView. inflate
 * builds the view, then bind rejects null and casts it. There are no child lookups, so getRoot is
 * the only view the holder exposes.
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

public final class AnlStdSpinnerCustomStdListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Private; instances come only from bind, after the null check.
   */
  private AnlStdSpinnerCustomStdListBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdSpinnerCustomStdListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the text view's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdSpinnerCustomStdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated text view is returned. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.anl_std_spinner_custom_std_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdSpinnerCustomStdListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time and casting null succeeds. This check
    // turns a null root into an immediate NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not an AppCompatTextView, this cast throws ClassCastException.
    return new AnlStdSpinnerCustomStdListBinding((AppCompatTextView) rootView);
  }
}

/*
 * Binds the simple_spinner_dropdown_item layout, whose root is itself a TextViewRegular with no
 * child views to look up. inflate creates the view, and bind only checks it for null and casts it,
 * so the binding holds just the root.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextViewRegular rootView;

  private SimpleSpinnerDropdownItemBinding(@NonNull TextViewRegular rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the TextViewRegular itself, not the parent.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would reach the cast below and build a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextViewRegular; any other view type throws ClassCastException here.
    return new SimpleSpinnerDropdownItemBinding((TextViewRegular) rootView);
  }
}

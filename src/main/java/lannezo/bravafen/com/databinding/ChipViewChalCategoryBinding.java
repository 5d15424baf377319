/*
 * Wraps a layout whose root is itself a Material Chip, so the holder needs no id lookups. bind
 * casts the given view to Chip and stores it as both the root and chipViewCategory.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.chip.Chip;

public final class ChipViewChalCategoryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipViewCategory;

  private ChipViewChalCategoryBinding(@NonNull Chip rootView, @NonNull Chip chipViewCategory) {
    this.rootView = rootView;
    this.chipViewCategory = chipViewCategory;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewChalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewChalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_view_chal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewChalCategoryBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail here with the message rootView, because the
    // @NonNull annotation does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Chip throws a ClassCastException here.
    Chip chipViewCategory = (Chip) rootView;

    return new ChipViewChalCategoryBinding((Chip) rootView, chipViewCategory);
  }
}

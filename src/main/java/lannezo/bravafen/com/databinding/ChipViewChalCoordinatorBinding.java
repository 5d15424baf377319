/*
 * Wraps R.layout.chip_view_chal_coordinator, whose root is a single Material Chip. bind casts the
 * given view to Chip and returns a holder in which rootView and chipViewDepartment are the same
 * object.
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

public final class ChipViewChalCoordinatorBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipViewDepartment;

  private ChipViewChalCoordinatorBinding(@NonNull Chip rootView,
      @NonNull Chip chipViewDepartment) {
    this.rootView = rootView;
    this.chipViewDepartment = chipViewDepartment;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewChalCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewChalCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The Chip is inflated without attaching so that it is returned itself, then added to parent
    // only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.chip_view_chal_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewChalCoordinatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chipViewDepartment = (Chip) rootView;

    // Both arguments are the same Chip, so getRoot and chipViewDepartment give one view.
    return new ChipViewChalCoordinatorBinding((Chip) rootView, chipViewDepartment);
  }
}

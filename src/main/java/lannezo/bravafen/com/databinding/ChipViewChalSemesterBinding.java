/*
 * Wraps R.layout.chip_view_chal_semester, whose root is one Material Chip. inflate builds it and
 * optionally adds it to a parent, then bind casts it to Chip and keeps it as both rootView and
 * chipViewSemester.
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

public final class ChipViewChalSemesterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipViewSemester;

  private ChipViewChalSemesterBinding(@NonNull Chip rootView, @NonNull Chip chipViewSemester) {
    this.rootView = rootView;
    this.chipViewSemester = chipViewSemester;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewChalSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewChalSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_view_chal_semester, parent, false);
    // Added here rather than by the inflater so inflate returns the chip itself; a null parent
    // with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewChalSemesterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the chip is the root; a non-Chip view throws a
    // ClassCastException.
    Chip chipViewSemester = (Chip) rootView;

    return new ChipViewChalSemesterBinding((Chip) rootView, chipViewSemester);
  }
}

/*
 * Gives typed access to the spin_wheel_layout view tree, a FrameLayout holding an
 * AppCompatImageView and a PielView. The inflate methods build the tree and pass its root to bind.
 * bind looks up both children by id, cursorView first, and throws if either is missing. The
 * resulting binding keeps both views in final fields next to the private root.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.spinwheel.PielView;

/**
 * Only the two views are held here; drawing, rotation and any spin behaviour belong to the views
 * themselves, not to this class.
 */
public final class SpinWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cursorView;

  @NonNull
  public final PielView pieView;

  private SpinWheelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cursorView, @NonNull PielView pieView) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.pieView = pieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated FrameLayout as the return value, which bind requires.
    View root = inflater.inflate(R.layout.spin_wheel_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinWheelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, only cursorView is reported, because its lookup runs first and
    // the break skips the second.
    missingId: {
      id = R.id.cursorView;
      AppCompatImageView cursorView = rootView.findViewById(id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.pieView;
      PielView pieView = rootView.findViewById(id);
      if (pieView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; another root type throws ClassCastException.
      return new SpinWheelLayoutBinding((FrameLayout) rootView, cursorView, pieView);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

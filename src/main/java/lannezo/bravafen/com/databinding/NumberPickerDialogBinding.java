/*
 * Wraps the number_picker_dialog layout, a LinearLayout root, and exposes its NumberPicker and a
 * TextViewRegular as final public fields. The inflate methods delegate to bind, which requires
 * both ids under the root and otherwise throws a NullPointerException naming the missing one.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker dialogNumberPicker;

  /**
   * In this layout the id etTimeLimit holds a TextViewRegular, not the RegularEditText used in
   * number_picker_dialog1.
   */
  @NonNull
  public final TextViewRegular etTimeLimit;

  private NumberPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker dialogNumberPicker, @NonNull TextViewRegular etTimeLimit) {
    this.rootView = rootView;
    this.dialogNumberPicker = dialogNumberPicker;
    this.etTimeLimit = etTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the branch below adds it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_number_picker;
      NumberPicker dialogNumberPicker = rootView.findViewById(id);
      if (dialogNumberPicker == null) {
        break missingId;
      }

      id = R.id.etTimeLimit;
      // The result is cast to TextViewRegular, so a view of another class under this id throws
      // ClassCastException.
      TextViewRegular etTimeLimit = rootView.findViewById(id);
      if (etTimeLimit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike number_picker_dialog1, whose root is a
      // RelativeLayout.
      return new NumberPickerDialogBinding((LinearLayout) rootView, dialogNumberPicker,
          etTimeLimit);
    }
    // If both views are missing, only dialog_number_picker is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

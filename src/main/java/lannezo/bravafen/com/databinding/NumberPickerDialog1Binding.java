/*
 * Wraps the number_picker_dialog1 layout, whose root is a RelativeLayout, and exposes five views
 * as final public fields: a NumberPicker, a RegularEditText, two text views and a TextInputLayout.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up the five ids in
 * order, failing with a NullPointerException on the first absent one, and otherwise builds the
 * object.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class NumberPickerDialog1Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the other bindings, so getRoot returns a RelativeLayout and
   * bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker dialogNumberPicker;

  /**
   * The id etTimeLimit is also used in number_picker_dialog, where its field is a TextViewRegular.
   * Each binding casts to its own type for its own layout.
   */
  @NonNull
  public final RegularEditText etTimeLimit;

  /**
   * Despite the et prefix, this field is a TextViewRegularRaleway, and the cast in bind requires
   * exactly that class or a subclass.
   */
  @NonNull
  public final TextViewRegularRaleway etTimeLimit1;

  @NonNull
  public final TextInputLayout tilTimeLimit;

  @NonNull
  public final TextViewSemiBoldRaleway tvOK;

  private NumberPickerDialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker dialogNumberPicker, @NonNull RegularEditText etTimeLimit,
      @NonNull TextViewRegularRaleway etTimeLimit1, @NonNull TextInputLayout tilTimeLimit,
      @NonNull TextViewSemiBoldRaleway tvOK) {
    this.rootView = rootView;
    this.dialogNumberPicker = dialogNumberPicker;
    this.etTimeLimit = etTimeLimit;
    this.etTimeLimit1 = etTimeLimit1;
    this.tilTimeLimit = tilTimeLimit;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This loads number_picker_dialog1, not number_picker_dialog, so the two dialog bindings never
    // share a view tree.
    View root = inflater.inflate(R.layout.number_picker_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialog1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_number_picker;
      NumberPicker dialogNumberPicker = rootView.findViewById(id);
      if (dialogNumberPicker == null) {
        break missingId;
      }

      id = R.id.etTimeLimit;
      // A view under etTimeLimit that is not a RegularEditText throws ClassCastException here
      // instead of reaching the missing-view branch.
      RegularEditText etTimeLimit = rootView.findViewById(id);
      if (etTimeLimit == null) {
        break missingId;
      }

      id = R.id.etTimeLimit1;
      TextViewRegularRaleway etTimeLimit1 = rootView.findViewById(id);
      if (etTimeLimit1 == null) {
        break missingId;
      }

      id = R.id.tilTimeLimit;
      TextInputLayout tilTimeLimit = rootView.findViewById(id);
      if (tilTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextViewSemiBoldRaleway tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // All five views were found before this point, and the root must be a RelativeLayout or the
      // cast throws.
      return new NumberPickerDialog1Binding((RelativeLayout) rootView, dialogNumberPicker,
          etTimeLimit, etTimeLimit1, tilTimeLimit, tvOK);
    }
    // id holds the first failing lookup in the order dialog_number_picker, etTimeLimit,
    // etTimeLimit1, tilTimeLimit, tvOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

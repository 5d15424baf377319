/*
 * Wraps the popup_update_profile layout: a LinearLayout root with three AppCompatEditText inputs,
 * three TextInputLayout wrappers, a RadioGroup with two radio buttons, and two AppCompatTextView
 * children, eleven views in total. inflate builds the tree and hands it to bind, which resolves
 * the eleven ids in the order the fields are declared and constructs the holder only when all are
 * present. Callers then read the inputs and the radio state through the fields.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public final class PopupUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final RadioButton rbFemale;

  /**
   * rbMale is typed AppCompatRadioButton while rbFemale is a plain RadioButton; each field's type
   * must be compatible with its view's class in the layout, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton rbMale;

  /**
   * rgGender is looked up separately from the two radio buttons; bind does not verify that
   * rb_female and rb_male sit inside it, only that all three ids exist under the root.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Takes twelve parameters in the order bind passes them; since several share a type, swapping
   * two at the call site would still compile but bind the wrong views.
   */
  private PopupUpdateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etFirstName,
      @NonNull AppCompatEditText etLastName, @NonNull RadioButton rbFemale,
      @NonNull AppCompatRadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateProfileBinding bind(@NonNull View rootView) {
    int id;
    // With eleven sequential checks, an absent id stops the search at that point: a layout missing
    // only rg_gender finds the five views before it, then breaks with id set to rg_gender, and the
    // til_ and tv_ ids are never looked up.
    missingId: {
      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      AppCompatEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      AppCompatEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      AppCompatRadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new PopupUpdateProfileBinding((LinearLayout) rootView, etEmail, etFirstName, etLastName,
          rbFemale, rbMale, rgGender, tilEmail, tilFirstName, tilLastName, tvCancel, tvUpdate);
    }
    // Nothing found before the failure is kept; the exception names only the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

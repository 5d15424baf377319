/*
 * Binds the profile_update_password_popup layout: three text inputs, each inside its
 * TextInputLayout, plus three text views, all found by ID and held in final fields. Callers go
 * through inflate or bind exactly as with the details binding. bind checks each ID in turn and
 * builds the object only when all nine views are present. Otherwise it throws, naming the first ID
 * it could not find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ProfileUpdatePasswordPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etConfirmNewPass;

  @NonNull
  public final AppCompatEditText etNewPass;

  @NonNull
  public final AppCompatEditText etOldPass;

  @NonNull
  public final TextInputLayout tilConfirmNewPass;

  @NonNull
  public final TextInputLayout tilNewPass;

  @NonNull
  public final TextInputLayout tilOldPass;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvForgotPass;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so only bind constructs this, after confirming that none of the nine views is null.
   */
  private ProfileUpdatePasswordPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etConfirmNewPass, @NonNull AppCompatEditText etNewPass,
      @NonNull AppCompatEditText etOldPass, @NonNull TextInputLayout tilConfirmNewPass,
      @NonNull TextInputLayout tilNewPass, @NonNull TextInputLayout tilOldPass,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvForgotPass,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etConfirmNewPass = etConfirmNewPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.tilConfirmNewPass = tilConfirmNewPass;
    this.tilNewPass = tilNewPass;
    this.tilOldPass = tilOldPass;
    this.tvCancel = tvCancel;
    this.tvForgotPass = tvForgotPass;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUpdatePasswordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUpdatePasswordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; when
    // attachToParent is true, the next lines add it to parent by hand.
    View root = inflater.inflate(R.layout.profile_update_password_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUpdatePasswordPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A break leaves this block with id set to the ID that failed. Example: if et_new_pass is
    // absent, the block exits at the second lookup, and et_old_pass and every later ID are never
    // searched.
    missingId: {
      id = R.id.et_confirm_new_pass;
      AppCompatEditText etConfirmNewPass = rootView.findViewById(id);
      if (etConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      AppCompatEditText etNewPass = rootView.findViewById(id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      AppCompatEditText etOldPass = rootView.findViewById(id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.til_confirm_new_pass;
      TextInputLayout tilConfirmNewPass = rootView.findViewById(id);
      if (tilConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.til_new_pass;
      TextInputLayout tilNewPass = rootView.findViewById(id);
      if (tilNewPass == null) {
        break missingId;
      }

      id = R.id.til_old_pass;
      TextInputLayout tilOldPass = rootView.findViewById(id);
      if (tilOldPass == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pass;
      AppCompatTextView tvForgotPass = rootView.findViewById(id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ProfileUpdatePasswordPopupBinding((LinearLayout) rootView, etConfirmNewPass,
          etNewPass, etOldPass, tilConfirmNewPass, tilNewPass, tilOldPass, tvCancel, tvForgotPass,
          tvSubmit);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

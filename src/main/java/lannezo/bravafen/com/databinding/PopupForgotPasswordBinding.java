/*
 * Inflates the popup_forgot_password layout and holds typed references to its email field, the
 * cancel and save text views, a LinearLayout container and the title. Both inflate overloads lead
 * into bind, which resolves the five views in declaration order. It builds the holder through the
 * private constructor, or throws a NullPointerException naming the first ID it cannot find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.RegularEditTextRaleway;

public final class PopupForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout's btnCancel and btnSave elements must be that class
   * or a subclass for the assignments in bind to hold.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RegularEditTextRaleway etEmail;

  @NonNull
  public final LinearLayout linearLayoutCustomAlertYesNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull RegularEditTextRaleway etEmail, @NonNull LinearLayout linearLayoutCustomAlertYesNo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.linearLayoutCustomAlertYesNo = linearLayoutCustomAlertYesNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID, so a null result breaks out with id naming that view; if
    // btnCancel and btnSave are found but etEmail is not, the message reports etEmail.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmail;
      RegularEditTextRaleway etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.linearLayout_CustomAlert_YesNo;
      LinearLayout linearLayoutCustomAlertYesNo = rootView.findViewById(id);
      if (linearLayoutCustomAlertYesNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all five views present; the root must be a RelativeLayout for this cast.
      return new PopupForgotPasswordBinding((RelativeLayout) rootView, btnCancel, btnSave, etEmail,
          linearLayoutCustomAlertYesNo, tvTitle);
    }
    // The resource name, rather than the raw integer, is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login layout, whose RelativeLayout root holds a login button, two pairs of
 * edit texts, two text input layouts, two images, a bottom LinearLayout and a forgot-password text
 * view. inflate builds the view tree, and bind resolves eleven child ids in turn. bind constructs
 * the holder only when every id is found; otherwise it throws with the name of the first missing
 * one. Each public field is final and points into the same tree that getRoot returns.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularEditTextRaleway;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under buttonLogin in this layout must be that class or
   * a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView buttonLogin;

  /**
   * Bound to id et_password, while etPassword1 below is bound to id etPassword; the two fields
   * refer to separate views.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final RegularEditTextRaleway etPassword1;

  /**
   * Bound to id etUserName, while etUsername below is bound to et_username; the fields differ only
   * by letter case and point to different views.
   */
  @NonNull
  public final RegularEditTextRaleway etUserName;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView imgPasswrd;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * tilPassword and tilUsername are looked up like any other child, so bind needs both text input
   * layouts as well as the edit texts.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonLogin, @NonNull AppCompatEditText etPassword,
      @NonNull RegularEditTextRaleway etPassword1, @NonNull RegularEditTextRaleway etUserName,
      @NonNull AppCompatEditText etUsername, @NonNull ImageView imgPasswrd,
      @NonNull AppCompatImageView ivLogin, @NonNull LinearLayout layoutBottom,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull AppCompatTextView tvForgotPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.etUserName = etUserName;
    this.etUsername = etUsername;
    this.imgPasswrd = imgPasswrd;
    this.ivLogin = ivLogin;
    this.layoutBottom = layoutBottom;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvForgotPassword = tvForgotPassword;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own RelativeLayout for bind to cast; a given
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Eleven lookups run in field order. With both et_username and til_password missing,
    // et_username is the one reported, because its check breaks out of the block first.
    missingId: {
      id = R.id.buttonLogin;
      AppCompatTextView buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      RegularEditTextRaleway etPassword1 = rootView.findViewById(id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.etUserName;
      RegularEditTextRaleway etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_passwrd;
      ImageView imgPasswrd = rootView.findViewById(id);
      if (imgPasswrd == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      AppCompatImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = rootView.findViewById(id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when all eleven lookups have returned views; a
      // root of another type throws ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonLogin, etPassword,
          etPassword1, etUserName, etUsername, imgPasswrd, ivLogin, layoutBottom, tilPassword,
          tilUsername, tvForgotPassword);
    }
    // id still holds the id of the check that broke out, and getResourceName turns it into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

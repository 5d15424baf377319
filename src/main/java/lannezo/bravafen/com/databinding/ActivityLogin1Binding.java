/*
 * Binds the activity_login1 layout to thirteen public typed fields plus a private root. The fields
 * are a login button, user name and password edit texts, three images, a header layout, three text
 * views and three plain views. inflate produces the view tree and passes its root to bind, which
 * looks up each child id in turn and stores the reference, or throws naming the first id not found
 * in the tree. All fields are final, so the set of references is fixed once bind returns.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ActivityLogin1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton buttonLogin;

  @NonNull
  public final RegularEditText etPassword;

  @NonNull
  public final RegularEditText etUserName;

  @NonNull
  public final ImageView ivLPassword;

  @NonNull
  public final ImageView ivLUsername;

  /**
   * The three image fields are bound to distinct ids, so each refers to a separate view.
   */
  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final RelativeLayout layHead;

  @NonNull
  public final TextViewRegular tvForgotPassword;

  @NonNull
  public final TextViewRegular tvHead;

  @NonNull
  public final TextViewRegular tvHead2;

  /**
   * Typed only as View, so bind accepts a view of any class under this id; the same holds for
   * vLine2 and vLine3.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityLogin1Binding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton buttonLogin, @NonNull RegularEditText etPassword,
      @NonNull RegularEditText etUserName, @NonNull ImageView ivLPassword,
      @NonNull ImageView ivLUsername, @NonNull ImageView ivLogin, @NonNull RelativeLayout layHead,
      @NonNull TextViewRegular tvForgotPassword, @NonNull TextViewRegular tvHead,
      @NonNull TextViewRegular tvHead2, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivLPassword = ivLPassword;
    this.ivLUsername = ivLUsername;
    this.ivLogin = ivLogin;
    this.layHead = layHead;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHead = tvHead;
    this.tvHead2 = tvHead2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_login1, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin1Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Thirteen lookups run in a fixed order. If, say, etUserName and vLine2 are both absent,
    // etUserName is reported, because its check comes first and leaves the block with id set to
    // it.
    missingId: {
      id = R.id.buttonLogin;
      RegularButton buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      RegularEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      RegularEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivLPassword;
      ImageView ivLPassword = rootView.findViewById(id);
      if (ivLPassword == null) {
        break missingId;
      }

      id = R.id.ivLUsername;
      ImageView ivLUsername = rootView.findViewById(id);
      if (ivLUsername == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      // layHead is a RelativeLayout found by id below the root, unlike the root itself, which is
      // never looked up.
      id = R.id.layHead;
      RelativeLayout layHead = rootView.findViewById(id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException at this assignment rather than being reported as missing.
      TextViewRegular tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextViewRegular tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHead2;
      TextViewRegular tvHead2 = rootView.findViewById(id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all thirteen lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityLogin1Binding((RelativeLayout) rootView, buttonLogin, etPassword,
          etUserName, ivLPassword, ivLUsername, ivLogin, layHead, tvForgotPassword, tvHead, tvHead2,
          vLine1, vLine2, vLine3);
    }
    // Only a break lands here, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

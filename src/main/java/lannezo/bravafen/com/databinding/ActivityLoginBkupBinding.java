/*
 * Binds the activity_login_bkup layout, whose RelativeLayout root holds a login button, user name
 * and password edit texts, a login image, a header layout, two header text views and three plain
 * views. inflate builds the tree, and bind resolves ten child ids in a fixed order. bind returns
 * the holder when all ten are present; otherwise it throws with the first missing id's resource
 * name. Its fields and types match those of ActivityLogin1Binding, except that
 * ActivityLogin1Binding also requires two more images and a forgot-password text view.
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

public final class ActivityLoginBkupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton buttonLogin;

  @NonNull
  public final RegularEditText etPassword;

  @NonNull
  public final RegularEditText etUserName;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final RelativeLayout layHead;

  @NonNull
  public final TextViewRegular tvHead;

  @NonNull
  public final TextViewRegular tvHead2;

  /**
   * Typed only as View, so any view class under this id satisfies bind; vLine2 and vLine3 behave
   * the same way.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so instances exist only after bind has found all ten children.
   */
  private ActivityLoginBkupBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton buttonLogin, @NonNull RegularEditText etPassword,
      @NonNull RegularEditText etUserName, @NonNull ImageView ivLogin,
      @NonNull RelativeLayout layHead, @NonNull TextViewRegular tvHead,
      @NonNull TextViewRegular tvHead2, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivLogin = ivLogin;
    this.layHead = layHead;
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
  public static ActivityLoginBkupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind casts; a parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_bkup, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBkupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Ten lookups run in a fixed order. For example, if layHead and tvHead2 are both missing,
    // layHead is reported, because its failed check ends the block before tvHead2 is tried.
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

      id = R.id.ivLogin;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.layHead;
      // layHead is a child found by id, separate from the RelativeLayout root, which is never
      // looked up.
      RelativeLayout layHead = rootView.findViewById(id);
      if (layHead == null) {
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

      // The root is cast to RelativeLayout only after every child lookup succeeds; any other root
      // type throws ClassCastException here.
      return new ActivityLoginBkupBinding((RelativeLayout) rootView, buttonLogin, etPassword,
          etUserName, ivLogin, layHead, tvHead, tvHead2, vLine1, vLine2, vLine3);
    }
    // Only a break reaches this line, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

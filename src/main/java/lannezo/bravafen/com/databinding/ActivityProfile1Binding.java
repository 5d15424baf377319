/*
 * Wraps the view tree inflated from R.layout.activity_profile1 in an immutable object. It holds
 * typed references to two RegularButtons, two EditTexts, several ImageViews including a
 * CircleImageView, a RadioGroup with two RadioButtons and two TextViewRegular views. Both inflate
 * overloads end in bind, which can also be called on a view tree that already exists. bind
 * resolves each id in a fixed order and returns a binding only when all are present; the first
 * missing id ends it with a NullPointerException naming that id. The container field is the root
 * itself, not a separate lookup.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

/**
 * Instances come only from bind, so each field is non-null and refers to the root or a view inside
 * it.
 */
public final class ActivityProfile1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton btnLogout;

  @NonNull
  public final RegularButton btnProfile;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etUserMail;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView fabEditProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPEmail;

  @NonNull
  public final ImageView ivPGender;

  @NonNull
  public final ImageView ivPName;

  /**
   * Typed as CircleImageView, so the view under R.id.ivProfilePic must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout layProfileAction;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextViewRegular tvChangePassword;

  @NonNull
  public final TextViewRegular tvContactUs;

  /**
   * Stores the views exactly as bind found them; rootView and container receive the same
   * reference.
   */
  private ActivityProfile1Binding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton btnLogout, @NonNull RegularButton btnProfile,
      @NonNull RelativeLayout container, @NonNull EditText etUserMail,
      @NonNull EditText etUserName, @NonNull ImageView fabEditProfile, @NonNull ImageView ivBack,
      @NonNull ImageView ivPEmail, @NonNull ImageView ivPGender, @NonNull ImageView ivPName,
      @NonNull CircleImageView ivProfilePic, @NonNull LinearLayout layProfileAction,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull TextViewRegular tvChangePassword, @NonNull TextViewRegular tvContactUs) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnProfile = btnProfile;
    this.container = container;
    this.etUserMail = etUserMail;
    this.etUserName = etUserName;
    this.fabEditProfile = fabEditProfile;
    this.ivBack = ivBack;
    this.ivPEmail = ivPEmail;
    this.ivPGender = ivPGender;
    this.ivPName = ivPName;
    this.ivProfilePic = ivProfilePic;
    this.layProfileAction = layProfileAction;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_profile1, parent, false);
    // A null parent together with attachToParent true throws NullPointerException on this addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfile1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was missing.
    int id;
    // Every break jumps past the return to the throw at the end of the method.
    missingId: {
      id = R.id.btnLogout;
      RegularButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }
      id = R.id.btnProfile;
      RegularButton btnProfile = rootView.findViewById(id);
      if (btnProfile == null) {
        break missingId;
      }
      // No lookup and no change to id: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etUserMail;
      EditText etUserMail = rootView.findViewById(id);
      if (etUserMail == null) {
        break missingId;
      }
      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }
      id = R.id.fabEditProfile;
      ImageView fabEditProfile = rootView.findViewById(id);
      if (fabEditProfile == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivPEmail;
      ImageView ivPEmail = rootView.findViewById(id);
      if (ivPEmail == null) {
        break missingId;
      }
      id = R.id.ivPGender;
      ImageView ivPGender = rootView.findViewById(id);
      if (ivPGender == null) {
        break missingId;
      }
      id = R.id.ivPName;
      ImageView ivPName = rootView.findViewById(id);
      if (ivPName == null) {
        break missingId;
      }
      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }
      id = R.id.layProfileAction;
      LinearLayout layProfileAction = rootView.findViewById(id);
      if (layProfileAction == null) {
        break missingId;
      }
      id = R.id.rbFemale;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }
      id = R.id.rbMale;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }
      id = R.id.rgGender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }
      id = R.id.tvChangePassword;
      TextViewRegular tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }
      id = R.id.tvContactUs;
      TextViewRegular tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; this cannot fail, because the same cast
      // already passed for container.
      return new ActivityProfile1Binding((RelativeLayout) rootView, btnLogout, btnProfile,
          container, etUserMail, etUserName, fabEditProfile, ivBack, ivPEmail, ivPGender,
          ivPName, ivProfilePic, layProfileAction, rbFemale, rbMale, rgGender,
          tvChangePassword, tvContactUs);
    }
    // For example, a layout without R.id.rbMale passes every lookup before it, leaves id at
    // R.id.rbMale, and produces a message ending in that id's resource name, of the form
    // package:id/rbMale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

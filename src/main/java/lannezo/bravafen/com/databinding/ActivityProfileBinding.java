/*
 * Wraps the view tree inflated from R.layout.activity_profile in an immutable object. It holds
 * typed references to three TextViewBoldRaleway views, a TextViewRegular, two RegularEditTexts,
 * several ImageViews including a CircleImageView, three RelativeLayout rows, and a RadioGroup with
 * two RadioButtons. Both inflate overloads end in bind, which can also be applied to a view tree
 * that already exists. bind resolves each id in a fixed order and returns a binding only when all
 * are present; the first missing id ends it with a NullPointerException naming that id. The
 * container field is the root itself.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewBoldRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

/**
 * Built only through bind, so every field is non-null and points at the root or a view inside it.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextViewBoldRaleway, so the view under R.id.btnLogout must be of that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextViewBoldRaleway btnLogout;

  @NonNull
  public final TextViewBoldRaleway btnProfile;

  /**
   * Same object as rootView; no id lookup stands behind it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewRegular emailVerified;

  @NonNull
  public final RegularEditText etUserMail;

  @NonNull
  public final RegularEditText etUserName;

  @NonNull
  public final ImageView fabEditProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout logoutRel;

  @NonNull
  public final RelativeLayout profileRel;

  @NonNull
  public final RelativeLayout pswrdRel;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextViewBoldRaleway tvChangePassword;

  /**
   * Stores the views exactly as bind found them; rootView and container get the same reference.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBoldRaleway btnLogout, @NonNull TextViewBoldRaleway btnProfile,
      @NonNull RelativeLayout container, @NonNull TextViewRegular emailVerified,
      @NonNull RegularEditText etUserMail, @NonNull RegularEditText etUserName,
      @NonNull ImageView fabEditProfile, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivProfilePic, @NonNull ImageView ivSettings,
      @NonNull RelativeLayout logoutRel, @NonNull RelativeLayout profileRel,
      @NonNull RelativeLayout pswrdRel, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgGender, @NonNull TextViewBoldRaleway tvChangePassword) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnProfile = btnProfile;
    this.container = container;
    this.emailVerified = emailVerified;
    this.etUserMail = etUserMail;
    this.etUserName = etUserName;
    this.fabEditProfile = fabEditProfile;
    this.ivBack = ivBack;
    this.ivProfilePic = ivProfilePic;
    this.ivSettings = ivSettings;
    this.logoutRel = logoutRel;
    this.profileRel = profileRel;
    this.pswrdRel = pswrdRel;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvChangePassword = tvChangePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A null parent with attachToParent true throws NullPointerException on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    // A break anywhere in this block skips the return and reaches the throw at the end of the
    // method.
    missingId: {
      id = R.id.btnLogout;
      TextViewBoldRaleway btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }
      id = R.id.btnProfile;
      TextViewBoldRaleway btnProfile = rootView.findViewById(id);
      if (btnProfile == null) {
        break missingId;
      }
      // The root is cast without a lookup and without touching id; a root other than
      // RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      // Resource ids here use underscores while the field names are camel case, so a layout change
      // must keep R.id.email_verified, not emailVerified.
      id = R.id.email_verified;
      TextViewRegular emailVerified = rootView.findViewById(id);
      if (emailVerified == null) {
        break missingId;
      }
      id = R.id.etUserMail;
      RegularEditText etUserMail = rootView.findViewById(id);
      if (etUserMail == null) {
        break missingId;
      }
      id = R.id.etUserName;
      RegularEditText etUserName = rootView.findViewById(id);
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
      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }
      id = R.id.ivSettings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }
      // The three row layouts are looked up as logout_rel, profile_rel and pswrd_rel, again
      // differing from their field names.
      id = R.id.logout_rel;
      RelativeLayout logoutRel = rootView.findViewById(id);
      if (logoutRel == null) {
        break missingId;
      }
      id = R.id.profile_rel;
      RelativeLayout profileRel = rootView.findViewById(id);
      if (profileRel == null) {
        break missingId;
      }
      id = R.id.pswrd_rel;
      RelativeLayout pswrdRel = rootView.findViewById(id);
      if (pswrdRel == null) {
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
      TextViewBoldRaleway tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast already passed for
      // container.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnLogout, btnProfile,
          container, emailVerified, etUserMail, etUserName, fabEditProfile, ivBack, ivProfilePic,
          ivSettings, logoutRel, profileRel, pswrdRel, rbFemale, rbMale, rgGender,
          tvChangePassword);
    }
    // For example, if R.id.pswrd_rel were missing, the lookups before it would pass, id would
    // equal R.id.pswrd_rel, and the message would end in a name of the form package:id/pswrd_rel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

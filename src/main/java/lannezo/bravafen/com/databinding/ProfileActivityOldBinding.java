/*
 * Gives typed, non-null access to the ten views of the profile_activity_old layout, whose root is
 * a LinearLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required id in a fixed order and calls the private constructor only after every
 * view is found. The first id that cannot be found stops the lookup and raises a
 * NullPointerException naming that id, so a partly filled instance cannot exist. All references
 * are final, so one instance stays tied to one inflated view tree.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileActivityOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProfileBack;

  @NonNull
  public final AppCompatImageView ivProfileLogout;

  @NonNull
  public final AppCompatImageView ivProfileMailVerified;

  /**
   * CircleImageView comes from the de.hdodenhof library; it is the only field here that is not an
   * AppCompat widget.
   */
  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final AppCompatTextView tvProfileChangePass;

  @NonNull
  public final AppCompatTextView tvProfileCollege;

  @NonNull
  public final AppCompatTextView tvProfileEdit;

  @NonNull
  public final AppCompatTextView tvProfileGender;

  @NonNull
  public final AppCompatTextView tvProfileMail;

  @NonNull
  public final AppCompatTextView tvProfileName;

  /**
   * Stores each view as passed, with no checks; bind, its one caller, has already rejected every
   * null.
   */
  private ProfileActivityOldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProfileBack, @NonNull AppCompatImageView ivProfileLogout,
      @NonNull AppCompatImageView ivProfileMailVerified, @NonNull CircleImageView ivProfilePicture,
      @NonNull AppCompatTextView tvProfileChangePass, @NonNull AppCompatTextView tvProfileCollege,
      @NonNull AppCompatTextView tvProfileEdit, @NonNull AppCompatTextView tvProfileGender,
      @NonNull AppCompatTextView tvProfileMail, @NonNull AppCompatTextView tvProfileName) {
    this.rootView = rootView;
    this.ivProfileBack = ivProfileBack;
    this.ivProfileLogout = ivProfileLogout;
    this.ivProfileMailVerified = ivProfileMailVerified;
    this.ivProfilePicture = ivProfilePicture;
    this.tvProfileChangePass = tvProfileChangePass;
    this.tvProfileCollege = tvProfileCollege;
    this.tvProfileEdit = tvProfileEdit;
    this.tvProfileGender = tvProfileGender;
    this.tvProfileMail = tvProfileMail;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root itself rather
    // than parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.profile_activity_old, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found;
    // only a run that finds all ten views reaches the return.
    missingId: {
      id = R.id.iv_profile_back;
      // findViewById searches rootView and all its descendants, and the order of these checks
      // decides which id is reported: if iv_profile_back is present but iv_profile_logout is
      // absent, id stays R.id.iv_profile_logout and the message names it.
      AppCompatImageView ivProfileBack = rootView.findViewById(id);
      if (ivProfileBack == null) {
        break missingId;
      }

      id = R.id.iv_profile_logout;
      AppCompatImageView ivProfileLogout = rootView.findViewById(id);
      if (ivProfileLogout == null) {
        break missingId;
      }

      id = R.id.iv_profile_mail_verified;
      AppCompatImageView ivProfileMailVerified = rootView.findViewById(id);
      if (ivProfileMailVerified == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture;
      CircleImageView ivProfilePicture = rootView.findViewById(id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.tv_profile_change_pass;
      AppCompatTextView tvProfileChangePass = rootView.findViewById(id);
      if (tvProfileChangePass == null) {
        break missingId;
      }

      id = R.id.tv_profile_college;
      AppCompatTextView tvProfileCollege = rootView.findViewById(id);
      if (tvProfileCollege == null) {
        break missingId;
      }

      id = R.id.tv_profile_edit;
      AppCompatTextView tvProfileEdit = rootView.findViewById(id);
      if (tvProfileEdit == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender;
      AppCompatTextView tvProfileGender = rootView.findViewById(id);
      if (tvProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_profile_mail;
      AppCompatTextView tvProfileMail = rootView.findViewById(id);
      if (tvProfileMail == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AppCompatTextView tvProfileName = rootView.findViewById(id);
      if (tvProfileName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ProfileActivityOldBinding((LinearLayout) rootView, ivProfileBack, ivProfileLogout,
          ivProfileMailVerified, ivProfilePicture, tvProfileChangePass, tvProfileCollege,
          tvProfileEdit, tvProfileGender, tvProfileMail, tvProfileName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

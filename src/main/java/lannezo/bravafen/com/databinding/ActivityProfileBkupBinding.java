/*
 * Gives typed access to the thirteen required child views of R.layout.activity_profile_bkup, held
 * under a RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each id under the root in a fixed order and stops at the first one it cannot find, reporting
 * it by resource name. Otherwise it builds a single instance whose final public fields keep those
 * view references for as long as the caller holds the binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.custom_shape.mask.PorterShapeImageView;

public final class ActivityProfileBkupBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers receive the root typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton btnLogout;

  @NonNull
  public final EditText etUserMail;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FloatingActionButton fabEditProfile;

  @NonNull
  public final ImageView ivPEmail;

  @NonNull
  public final ImageView ivPGender;

  @NonNull
  public final ImageView ivPName;

  @NonNull
  public final PorterShapeImageView ivProfilePic;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextViewMedium tvUserMail;

  @NonNull
  public final TextViewMedium tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityProfileBkupBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton btnLogout, @NonNull EditText etUserMail, @NonNull EditText etUserName,
      @NonNull FloatingActionButton fabEditProfile, @NonNull ImageView ivPEmail,
      @NonNull ImageView ivPGender, @NonNull ImageView ivPName,
      @NonNull PorterShapeImageView ivProfilePic, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender, @NonNull TextViewMedium tvUserMail,
      @NonNull TextViewMedium tvUserName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etUserMail = etUserMail;
    this.etUserName = etUserName;
    this.fabEditProfile = fabEditProfile;
    this.ivPEmail = ivPEmail;
    this.ivPGender = ivPGender;
    this.ivPName = ivPName;
    this.ivProfilePic = ivProfilePic;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tvUserMail = tvUserMail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBkupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes and attaches the
    // tree nowhere, so the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while leaving attachment to the next step. A true attachToParent therefore
    // needs a non-null parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile_bkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing an id throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBkupBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a check breaks out it still holds the id that
    // failed, and the message after the block uses it to name that view.
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor; the return is
    // reached only when all thirteen lookups found a view.
    missingId: {
      id = R.id.btnLogout;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view that has this id but belongs to another class therefore throws
      // ClassCastException instead of breaking out.
      RegularButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      // Lookups follow field order, so with both etUserMail and tvUserName absent only etUserMail
      // is reported.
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
      FloatingActionButton fabEditProfile = rootView.findViewById(id);
      if (fabEditProfile == null) {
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
      PorterShapeImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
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

      id = R.id.tvUserMail;
      TextViewMedium tvUserMail = rootView.findViewById(id);
      if (tvUserMail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextViewMedium tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityProfileBkupBinding((RelativeLayout) rootView, btnLogout, etUserMail,
          etUserName, fabEditProfile, ivPEmail, ivPGender, ivPName, ivProfilePic, rbFemale, rbMale,
          rgGender, tvUserMail, tvUserName);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing rbMale yields a
    // message ending in ":id/rbMale" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the fourteen views of the activity_update_profile layout into final typed fields: a
 * RegularButton, four RegularEditTexts, four TextInputLayouts, a RadioGroup with two RadioButtons,
 * and two TextViewRegular views. Creation goes through inflate or bind. bind checks every ID
 * before calling the private constructor, so a caller gets either all fourteen views or a
 * NullPointerException naming the first missing one. The binding holds references only and reads
 * or writes no text or checked state.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularButton btnSave;

  /**
   * etEmail and tilEmail are looked up separately by their own IDs. bind does not check that an
   * edit text sits inside its TextInputLayout, only that both exist under the root.
   */
  @NonNull
  public final RegularEditText etEmail;

  @NonNull
  public final RegularEditText etLastName;

  @NonNull
  public final RegularEditText etMobile;

  @NonNull
  public final RegularEditText etName;

  /**
   * rbFemale, rbMale and rgGender are likewise found independently; bind checks that all three
   * exist, not that the buttons are children of the group.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextViewRegular tvCollegeNameBody;

  @NonNull
  public final TextViewRegular tvRollNumber;

  /**
   * Takes the fourteen views plus the root in the same order bind looks them up, which matches the
   * field declarations.
   */
  private ActivityUpdateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RegularButton btnSave, @NonNull RegularEditText etEmail,
      @NonNull RegularEditText etLastName, @NonNull RegularEditText etMobile,
      @NonNull RegularEditText etName, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilName,
      @NonNull TextViewRegular tvCollegeNameBody, @NonNull TextViewRegular tvRollNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.tilEmail = tilEmail;
    this.tilLastName = tilLastName;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.tvCollegeNameBody = tvCollegeNameBody;
    this.tvRollNumber = tvRollNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, because the inflater would
    // otherwise return the parent. The root must come back so bind can search and cast it.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the field names, from btnSave to tvRollNumber. That
      // order alone decides which ID is reported when more than one is absent.
      id = R.id.btnSave;
      RegularButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // The assignment casts to RegularEditText, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      RegularEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLastName;
      RegularEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      RegularEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      RegularEditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = rootView.findViewById(id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tvCollegeNameBody;
      TextViewRegular tvCollegeNameBody = rootView.findViewById(id);
      if (tvCollegeNameBody == null) {
        break missingId;
      }

      id = R.id.tvRollNumber;
      TextViewRegular tvRollNumber = rootView.findViewById(id);
      if (tvRollNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root must itself be a
      // LinearLayout for this cast to succeed.
      return new ActivityUpdateProfileBinding((LinearLayout) rootView, btnSave, etEmail,
          etLastName, etMobile, etName, rbFemale, rbMale, rgGender, tilEmail, tilLastName,
          tilMobile, tilName, tvCollegeNameBody, tvRollNumber);
    }
    // If the layout lacks tilMobile but has every view checked before it, id is R.id.tilMobile
    // here. The message then reads Missing required view with ID: followed by a resource name
    // ending in id/tilMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

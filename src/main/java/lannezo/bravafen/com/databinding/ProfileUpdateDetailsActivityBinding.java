/*
 * Wraps an inflated profile_update_details_activity layout in an object whose final fields point
 * straight at its widgets, so callers use typed views instead of repeated findViewById calls.
 * Control enters through either inflate overload, which builds the view tree and hands its root to
 * bind. bind looks up every widget by ID in a fixed order and calls the private constructor only
 * after all of them are found. A binding therefore never exists with a null field. A layout
 * lacking any listed ID fails inside bind with a NullPointerException naming the first absent ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ProfileUpdateDetailsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, readable only through getRoot; bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderSave;

  @NonNull
  public final AppCompatEditText etProBasicAboutMe;

  @NonNull
  public final AppCompatEditText etProBasicDesignation;

  @NonNull
  public final AppCompatEditText etProBasicEmail;

  @NonNull
  public final AppCompatEditText etProBasicFbUrl;

  @NonNull
  public final AppCompatEditText etProBasicFname;

  @NonNull
  public final AppCompatEditText etProBasicInUrl;

  @NonNull
  public final AppCompatEditText etProBasicLname;

  @NonNull
  public final AppCompatEditText etProBasicPhone;

  @NonNull
  public final AppCompatEditText etProBasicTwitterUrl;

  @NonNull
  public final AppCompatEditText etProBasicUtubeUrl;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final RadioButton rbProBasicFemale;

  /**
   * Declared as AppCompatRadioButton while the other two buttons are plain RadioButton; the widget
   * with this ID in the layout must be assignable to this type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton rbProBasicMale;

  @NonNull
  public final RadioButton rbProBasicOthers;

  /**
   * The group and its three buttons are separate fields; bind finds each one by its own ID
   * anywhere under the root and does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgProBasicGender;

  @NonNull
  public final Spinner spinnerProBasicDesignation;

  @NonNull
  public final TextInputLayout tilProBasicAboutMe;

  @NonNull
  public final TextInputLayout tilProBasicDesignation;

  @NonNull
  public final TextInputLayout tilProBasicEmail;

  @NonNull
  public final TextInputLayout tilProBasicFbUrl;

  @NonNull
  public final TextInputLayout tilProBasicFname;

  @NonNull
  public final TextInputLayout tilProBasicInUrl;

  @NonNull
  public final TextInputLayout tilProBasicLname;

  @NonNull
  public final TextInputLayout tilProBasicPhone;

  @NonNull
  public final TextInputLayout tilProBasicTwitterUrl;

  @NonNull
  public final TextInputLayout tilProBasicUtubeUrl;

  /**
   * These three text views and tvTitle are looked up last in bind, so a missing one is reported
   * only if every earlier ID was found.
   */
  @NonNull
  public final AppCompatTextView tvProBasicAboutmeBalChar;

  @NonNull
  public final AppCompatTextView tvProBasicFnameBalChar;

  @NonNull
  public final AppCompatTextView tvProBasicLnameBalChar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument;
   * references are stored exactly as passed, in a single assignment each.
   */
  private ProfileUpdateDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderSave, @NonNull AppCompatEditText etProBasicAboutMe,
      @NonNull AppCompatEditText etProBasicDesignation, @NonNull AppCompatEditText etProBasicEmail,
      @NonNull AppCompatEditText etProBasicFbUrl, @NonNull AppCompatEditText etProBasicFname,
      @NonNull AppCompatEditText etProBasicInUrl, @NonNull AppCompatEditText etProBasicLname,
      @NonNull AppCompatEditText etProBasicPhone, @NonNull AppCompatEditText etProBasicTwitterUrl,
      @NonNull AppCompatEditText etProBasicUtubeUrl, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatImageView ivSave, @NonNull RadioButton rbProBasicFemale,
      @NonNull AppCompatRadioButton rbProBasicMale, @NonNull RadioButton rbProBasicOthers,
      @NonNull RadioGroup rgProBasicGender, @NonNull Spinner spinnerProBasicDesignation,
      @NonNull TextInputLayout tilProBasicAboutMe,
      @NonNull TextInputLayout tilProBasicDesignation, @NonNull TextInputLayout tilProBasicEmail,
      @NonNull TextInputLayout tilProBasicFbUrl, @NonNull TextInputLayout tilProBasicFname,
      @NonNull TextInputLayout tilProBasicInUrl, @NonNull TextInputLayout tilProBasicLname,
      @NonNull TextInputLayout tilProBasicPhone, @NonNull TextInputLayout tilProBasicTwitterUrl,
      @NonNull TextInputLayout tilProBasicUtubeUrl,
      @NonNull AppCompatTextView tvProBasicAboutmeBalChar,
      @NonNull AppCompatTextView tvProBasicFnameBalChar,
      @NonNull AppCompatTextView tvProBasicLnameBalChar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvHeaderSave = cvHeaderSave;
    this.etProBasicAboutMe = etProBasicAboutMe;
    this.etProBasicDesignation = etProBasicDesignation;
    this.etProBasicEmail = etProBasicEmail;
    this.etProBasicFbUrl = etProBasicFbUrl;
    this.etProBasicFname = etProBasicFname;
    this.etProBasicInUrl = etProBasicInUrl;
    this.etProBasicLname = etProBasicLname;
    this.etProBasicPhone = etProBasicPhone;
    this.etProBasicTwitterUrl = etProBasicTwitterUrl;
    this.etProBasicUtubeUrl = etProBasicUtubeUrl;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.rbProBasicFemale = rbProBasicFemale;
    this.rbProBasicMale = rbProBasicMale;
    this.rbProBasicOthers = rbProBasicOthers;
    this.rgProBasicGender = rgProBasicGender;
    this.spinnerProBasicDesignation = spinnerProBasicDesignation;
    this.tilProBasicAboutMe = tilProBasicAboutMe;
    this.tilProBasicDesignation = tilProBasicDesignation;
    this.tilProBasicEmail = tilProBasicEmail;
    this.tilProBasicFbUrl = tilProBasicFbUrl;
    this.tilProBasicFname = tilProBasicFname;
    this.tilProBasicInUrl = tilProBasicInUrl;
    this.tilProBasicLname = tilProBasicLname;
    this.tilProBasicPhone = tilProBasicPhone;
    this.tilProBasicTwitterUrl = tilProBasicTwitterUrl;
    this.tilProBasicUtubeUrl = tilProBasicUtubeUrl;
    this.tvProBasicAboutmeBalChar = tvProBasicAboutmeBalChar;
    this.tvProBasicFnameBalChar = tvProBasicFnameBalChar;
    this.tvProBasicLnameBalChar = tvProBasicLnameBalChar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind applies before
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater has no container from which to build the root's layout
   * params, and the returned root is not attached anywhere.
   */
  @NonNull
  public static ProfileUpdateDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUpdateDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can turn the root's layout_ attributes into
    // LayoutParams. attachToRoot stays false because inflating with true would return parent
    // instead of the new root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.profile_update_details_activity, parent, false);
    // Adding the view here gives the same tree as attachToRoot true, while root remains the value
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves a tree that was inflated elsewhere. findViewById searches rootView and all its
   * descendants, and each result is cast to the declared local type. A view whose class does not
   * match therefore throws ClassCastException rather than reaching its null check.
   */
  @NonNull
  public static ProfileUpdateDetailsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Each break exits this labeled block with id still holding the ID just looked up. Example: if
    // cv_header_save is found but et_pro_basic_about_me is not, the second break leaves id equal
    // to R.id.et_pro_basic_about_me, and none of the later lookups run.
    missingId: {
      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_about_me;
      AppCompatEditText etProBasicAboutMe = rootView.findViewById(id);
      if (etProBasicAboutMe == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_designation;
      AppCompatEditText etProBasicDesignation = rootView.findViewById(id);
      if (etProBasicDesignation == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_email;
      AppCompatEditText etProBasicEmail = rootView.findViewById(id);
      if (etProBasicEmail == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_fb_url;
      AppCompatEditText etProBasicFbUrl = rootView.findViewById(id);
      if (etProBasicFbUrl == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_fname;
      AppCompatEditText etProBasicFname = rootView.findViewById(id);
      if (etProBasicFname == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_in_url;
      AppCompatEditText etProBasicInUrl = rootView.findViewById(id);
      if (etProBasicInUrl == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_lname;
      AppCompatEditText etProBasicLname = rootView.findViewById(id);
      if (etProBasicLname == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_phone;
      AppCompatEditText etProBasicPhone = rootView.findViewById(id);
      if (etProBasicPhone == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_twitter_url;
      AppCompatEditText etProBasicTwitterUrl = rootView.findViewById(id);
      if (etProBasicTwitterUrl == null) {
        break missingId;
      }

      id = R.id.et_pro_basic_utube_url;
      AppCompatEditText etProBasicUtubeUrl = rootView.findViewById(id);
      if (etProBasicUtubeUrl == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rb_pro_basic_female;
      RadioButton rbProBasicFemale = rootView.findViewById(id);
      if (rbProBasicFemale == null) {
        break missingId;
      }

      id = R.id.rb_pro_basic_male;
      AppCompatRadioButton rbProBasicMale = rootView.findViewById(id);
      if (rbProBasicMale == null) {
        break missingId;
      }

      id = R.id.rb_pro_basic_others;
      RadioButton rbProBasicOthers = rootView.findViewById(id);
      if (rbProBasicOthers == null) {
        break missingId;
      }

      id = R.id.rg_pro_basic_gender;
      RadioGroup rgProBasicGender = rootView.findViewById(id);
      if (rgProBasicGender == null) {
        break missingId;
      }

      id = R.id.spinner_pro_basic_designation;
      Spinner spinnerProBasicDesignation = rootView.findViewById(id);
      if (spinnerProBasicDesignation == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_about_me;
      TextInputLayout tilProBasicAboutMe = rootView.findViewById(id);
      if (tilProBasicAboutMe == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_designation;
      TextInputLayout tilProBasicDesignation = rootView.findViewById(id);
      if (tilProBasicDesignation == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_email;
      TextInputLayout tilProBasicEmail = rootView.findViewById(id);
      if (tilProBasicEmail == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_fb_url;
      TextInputLayout tilProBasicFbUrl = rootView.findViewById(id);
      if (tilProBasicFbUrl == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_fname;
      TextInputLayout tilProBasicFname = rootView.findViewById(id);
      if (tilProBasicFname == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_in_url;
      TextInputLayout tilProBasicInUrl = rootView.findViewById(id);
      if (tilProBasicInUrl == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_lname;
      TextInputLayout tilProBasicLname = rootView.findViewById(id);
      if (tilProBasicLname == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_phone;
      TextInputLayout tilProBasicPhone = rootView.findViewById(id);
      if (tilProBasicPhone == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_twitter_url;
      TextInputLayout tilProBasicTwitterUrl = rootView.findViewById(id);
      if (tilProBasicTwitterUrl == null) {
        break missingId;
      }

      id = R.id.til_pro_basic_utube_url;
      TextInputLayout tilProBasicUtubeUrl = rootView.findViewById(id);
      if (tilProBasicUtubeUrl == null) {
        break missingId;
      }

      id = R.id.tv_pro_basic_aboutme_bal_char;
      AppCompatTextView tvProBasicAboutmeBalChar = rootView.findViewById(id);
      if (tvProBasicAboutmeBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_basic_fname_bal_char;
      AppCompatTextView tvProBasicFnameBalChar = rootView.findViewById(id);
      if (tvProBasicFnameBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_basic_lname_bal_char;
      AppCompatTextView tvProBasicLnameBalChar = rootView.findViewById(id);
      if (tvProBasicLnameBalChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast still throws ClassCastException
      // if the root passed in is not a LinearLayout, even when all the children were found.
      return new ProfileUpdateDetailsActivityBinding((LinearLayout) rootView, cvHeaderSave,
          etProBasicAboutMe, etProBasicDesignation, etProBasicEmail, etProBasicFbUrl,
          etProBasicFname, etProBasicInUrl, etProBasicLname, etProBasicPhone, etProBasicTwitterUrl,
          etProBasicUtubeUrl, ivHeaderBack, ivSave, rbProBasicFemale, rbProBasicMale,
          rbProBasicOthers, rgProBasicGender, spinnerProBasicDesignation, tilProBasicAboutMe,
          tilProBasicDesignation, tilProBasicEmail, tilProBasicFbUrl, tilProBasicFname,
          tilProBasicInUrl, tilProBasicLname, tilProBasicPhone, tilProBasicTwitterUrl,
          tilProBasicUtubeUrl, tvProBasicAboutmeBalChar, tvProBasicFnameBalChar,
          tvProBasicLnameBalChar, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // the layout's ID name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull result true. Only the first
    // missing ID appears in the message, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the 27 required child views of the profile_add_experience_activity
 * layout, together with its root, which bind requires to be a LinearLayout. Both inflate overloads
 * inflate that layout and pass the root to bind, and bind also accepts a root inflated elsewhere.
 * bind is the only caller of the private constructor. It throws a NullPointerException naming an
 * absent id instead of returning a partial object, so every instance holds all 27 views. The
 * references are final and set once, at binding time.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, and callers read the public
 * final fields directly rather than through getters.
 */
public final class ProfileAddExperienceActivityBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root, which getRoot exposes; bind casts it to LinearLayout, so
   * the root of every instance has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is named as the camel-case form of the id bind uses to fill it, so
   * checkboxProExpEnd comes from checkbox_pro_exp_end; renaming an id means changing the field and
   * its lookup together.
   */
  @NonNull
  public final AppCompatCheckBox checkboxProExpEnd;

  @NonNull
  public final CardView cvHeaderSave;

  /**
   * Eight AppCompatEditText fields run from here to etProExpTitle, each filled from the
   * et_pro_exp_ id with the matching suffix.
   */
  @NonNull
  public final AppCompatEditText etProExpDesc;

  @NonNull
  public final AppCompatEditText etProExpEnd;

  @NonNull
  public final AppCompatEditText etProExpLoc;

  @NonNull
  public final AppCompatEditText etProExpOrgName;

  @NonNull
  public final AppCompatEditText etProExpSector;

  @NonNull
  public final AppCompatEditText etProExpStart;

  @NonNull
  public final AppCompatEditText etProExpSubject;

  @NonNull
  public final AppCompatEditText etProExpTitle;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final Spinner spinnerProExpSector;

  /**
   * Eight TextInputLayout fields follow, filled from the til_pro_exp_ ids and held as references
   * separate from the edit texts above.
   */
  @NonNull
  public final TextInputLayout tilProExpDesc;

  @NonNull
  public final TextInputLayout tilProExpEnd;

  @NonNull
  public final TextInputLayout tilProExpLoc;

  @NonNull
  public final TextInputLayout tilProExpOrgName;

  @NonNull
  public final TextInputLayout tilProExpSector;

  @NonNull
  public final TextInputLayout tilProExpSubject;

  @NonNull
  public final TextInputLayout tilProExpTitle;

  @NonNull
  public final TextInputLayout tilProExpYear;

  /**
   * Six AppCompatTextView fields end the list, filled from the four tv_pro_exp_ ids ending in
   * bal_char plus tv_pro_exp_title_bal_char and tv_title.
   */
  @NonNull
  public final AppCompatTextView tvProExpDescBalChar;

  @NonNull
  public final AppCompatTextView tvProExpLocBalChar;

  @NonNull
  public final AppCompatTextView tvProExpOrgBalChar;

  @NonNull
  public final AppCompatTextView tvProExpSubBalChar;

  @NonNull
  public final AppCompatTextView tvProExpTitleBalChar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes 28 references, the root plus 27 views, in the same order as the field declarations and
   * bind's call. Because many neighbours share a type, such as the eight edit texts or the eight
   * input layouts, swapping two arguments still compiles and wires a field to the wrong view.
   */
  private ProfileAddExperienceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxProExpEnd, @NonNull CardView cvHeaderSave,
      @NonNull AppCompatEditText etProExpDesc, @NonNull AppCompatEditText etProExpEnd,
      @NonNull AppCompatEditText etProExpLoc, @NonNull AppCompatEditText etProExpOrgName,
      @NonNull AppCompatEditText etProExpSector, @NonNull AppCompatEditText etProExpStart,
      @NonNull AppCompatEditText etProExpSubject, @NonNull AppCompatEditText etProExpTitle,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatImageView ivSave,
      @NonNull Spinner spinnerProExpSector, @NonNull TextInputLayout tilProExpDesc,
      @NonNull TextInputLayout tilProExpEnd, @NonNull TextInputLayout tilProExpLoc,
      @NonNull TextInputLayout tilProExpOrgName, @NonNull TextInputLayout tilProExpSector,
      @NonNull TextInputLayout tilProExpSubject, @NonNull TextInputLayout tilProExpTitle,
      @NonNull TextInputLayout tilProExpYear, @NonNull AppCompatTextView tvProExpDescBalChar,
      @NonNull AppCompatTextView tvProExpLocBalChar,
      @NonNull AppCompatTextView tvProExpOrgBalChar,
      @NonNull AppCompatTextView tvProExpSubBalChar,
      @NonNull AppCompatTextView tvProExpTitleBalChar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkboxProExpEnd = checkboxProExpEnd;
    this.cvHeaderSave = cvHeaderSave;
    this.etProExpDesc = etProExpDesc;
    this.etProExpEnd = etProExpEnd;
    this.etProExpLoc = etProExpLoc;
    this.etProExpOrgName = etProExpOrgName;
    this.etProExpSector = etProExpSector;
    this.etProExpStart = etProExpStart;
    this.etProExpSubject = etProExpSubject;
    this.etProExpTitle = etProExpTitle;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.spinnerProExpSector = spinnerProExpSector;
    this.tilProExpDesc = tilProExpDesc;
    this.tilProExpEnd = tilProExpEnd;
    this.tilProExpLoc = tilProExpLoc;
    this.tilProExpOrgName = tilProExpOrgName;
    this.tilProExpSector = tilProExpSector;
    this.tilProExpSubject = tilProExpSubject;
    this.tilProExpTitle = tilProExpTitle;
    this.tilProExpYear = tilProExpYear;
    this.tvProExpDescBalChar = tvProExpDescBalChar;
    this.tvProExpLocBalChar = tvProExpLocBalChar;
    this.tvProExpOrgBalChar = tvProExpOrgBalChar;
    this.tvProExpSubBalChar = tvProExpSubBalChar;
    this.tvProExpTitleBalChar = tvProExpTitleBalChar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no ViewGroup to build layout parameters from,
   * the root's own layout attributes are not turned into LayoutParams by this call.
   */
  @NonNull
  public static ProfileAddExperienceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddExperienceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself; a non-null parent
    // still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.profile_add_experience_activity, parent, false);
    // Attaching is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the lookup and failure rules of bind also apply to
    // freshly inflated layouts.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one from inflate. findViewById
   * searches rootView and its descendants, and rootView itself must be a LinearLayout for the cast
   * at the return to succeed.
   */
  @NonNull
  public static ProfileAddExperienceActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block and skips the return, with id still holding the last id
    // tried; the code after the block turns that id into the error message.
    missingId: {
      // Lookups run in alphabetical order of id name, which fixes what is reported when several
      // ids are absent. With both et_pro_exp_desc and tv_title missing, the search stops at
      // et_pro_exp_desc and tv_title is never checked.
      id = R.id.checkbox_pro_exp_end;
      AppCompatCheckBox checkboxProExpEnd = rootView.findViewById(id);
      if (checkboxProExpEnd == null) {
        break missingId;
      }

      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_desc;
      AppCompatEditText etProExpDesc = rootView.findViewById(id);
      if (etProExpDesc == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_end;
      AppCompatEditText etProExpEnd = rootView.findViewById(id);
      if (etProExpEnd == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_loc;
      AppCompatEditText etProExpLoc = rootView.findViewById(id);
      if (etProExpLoc == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_org_name;
      AppCompatEditText etProExpOrgName = rootView.findViewById(id);
      if (etProExpOrgName == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_sector;
      AppCompatEditText etProExpSector = rootView.findViewById(id);
      if (etProExpSector == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_start;
      AppCompatEditText etProExpStart = rootView.findViewById(id);
      if (etProExpStart == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_subject;
      AppCompatEditText etProExpSubject = rootView.findViewById(id);
      if (etProExpSubject == null) {
        break missingId;
      }

      id = R.id.et_pro_exp_title;
      AppCompatEditText etProExpTitle = rootView.findViewById(id);
      if (etProExpTitle == null) {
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

      id = R.id.spinner_pro_exp_sector;
      Spinner spinnerProExpSector = rootView.findViewById(id);
      if (spinnerProExpSector == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_desc;
      TextInputLayout tilProExpDesc = rootView.findViewById(id);
      if (tilProExpDesc == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_end;
      TextInputLayout tilProExpEnd = rootView.findViewById(id);
      if (tilProExpEnd == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_loc;
      TextInputLayout tilProExpLoc = rootView.findViewById(id);
      if (tilProExpLoc == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_org_name;
      TextInputLayout tilProExpOrgName = rootView.findViewById(id);
      if (tilProExpOrgName == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_sector;
      TextInputLayout tilProExpSector = rootView.findViewById(id);
      if (tilProExpSector == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_subject;
      TextInputLayout tilProExpSubject = rootView.findViewById(id);
      if (tilProExpSubject == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_title;
      TextInputLayout tilProExpTitle = rootView.findViewById(id);
      if (tilProExpTitle == null) {
        break missingId;
      }

      id = R.id.til_pro_exp_year;
      TextInputLayout tilProExpYear = rootView.findViewById(id);
      if (tilProExpYear == null) {
        break missingId;
      }

      id = R.id.tv_pro_exp_desc_bal_char;
      AppCompatTextView tvProExpDescBalChar = rootView.findViewById(id);
      if (tvProExpDescBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_exp_loc_bal_char;
      AppCompatTextView tvProExpLocBalChar = rootView.findViewById(id);
      if (tvProExpLocBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_exp_org_bal_char;
      AppCompatTextView tvProExpOrgBalChar = rootView.findViewById(id);
      if (tvProExpOrgBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_exp_sub_bal_char;
      AppCompatTextView tvProExpSubBalChar = rootView.findViewById(id);
      if (tvProExpSubBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_exp_title_bal_char;
      AppCompatTextView tvProExpTitleBalChar = rootView.findViewById(id);
      if (tvProExpTitleBalChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups found a view. The cast is the last check, and a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ProfileAddExperienceActivityBinding((LinearLayout) rootView, checkboxProExpEnd,
          cvHeaderSave, etProExpDesc, etProExpEnd, etProExpLoc, etProExpOrgName, etProExpSector,
          etProExpStart, etProExpSubject, etProExpTitle, ivHeaderBack, ivSave, spinnerProExpSector,
          tilProExpDesc, tilProExpEnd, tilProExpLoc, tilProExpOrgName, tilProExpSector,
          tilProExpSubject, tilProExpTitle, tilProExpYear, tvProExpDescBalChar, tvProExpLocBalChar,
          tvProExpOrgBalChar, tvProExpSubBalChar, tvProExpTitleBalChar, tvTitle);
    }
    // The name has the form package:type/entry, for example
    // "lannezo.bravafen.com:id/tv_title" when tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null result, which is what lets bind and both inflate
    // overloads declare @NonNull returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

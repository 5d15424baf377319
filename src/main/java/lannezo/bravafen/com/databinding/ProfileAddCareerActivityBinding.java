/*
 * Gives typed, non-null access to the ten views of the profile_add_career_activity layout, whose
 * root is a LinearLayout. inflate creates the layout without attaching it, adds it to a parent on
 * request, and hands the root to bind. bind looks up each id in turn and builds the object only
 * when every view is present. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ProfileAddCareerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderSave;

  /**
   * The two etProCareer edit texts pair with tilProCareer layouts and tvProCareer BalChar labels
   * of the same suffix; bind requires all six.
   */
  @NonNull
  public final AppCompatEditText etProCareerDesc;

  @NonNull
  public final AppCompatEditText etProCareerTitle;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final TextInputLayout tilProCareerDesc;

  @NonNull
  public final TextInputLayout tilProCareerTitle;

  @NonNull
  public final AppCompatTextView tvProCareerDescBalChar;

  @NonNull
  public final AppCompatTextView tvProCareerTitleBalChar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so that bind is the single place that checks every view before storing it; no field
   * can end up null.
   */
  private ProfileAddCareerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderSave, @NonNull AppCompatEditText etProCareerDesc,
      @NonNull AppCompatEditText etProCareerTitle, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatImageView ivSave, @NonNull TextInputLayout tilProCareerDesc,
      @NonNull TextInputLayout tilProCareerTitle, @NonNull AppCompatTextView tvProCareerDescBalChar,
      @NonNull AppCompatTextView tvProCareerTitleBalChar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvHeaderSave = cvHeaderSave;
    this.etProCareerDesc = etProCareerDesc;
    this.etProCareerTitle = etProCareerTitle;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.tilProCareerDesc = tilProCareerDesc;
    this.tilProCareerTitle = tilProCareerTitle;
    this.tvProCareerDescBalChar = tvProCareerDescBalChar;
    this.tvProCareerTitleBalChar = tvProCareerTitleBalChar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddCareerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddCareerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so this returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.profile_add_career_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAddCareerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // set to the lookup that failed.
    missingId: {
      // The order of lookups decides which id the error reports. If cv_header_save is present but
      // et_pro_career_desc is absent, the message names et_pro_career_desc.
      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_pro_career_desc;
      AppCompatEditText etProCareerDesc = rootView.findViewById(id);
      if (etProCareerDesc == null) {
        break missingId;
      }

      id = R.id.et_pro_career_title;
      AppCompatEditText etProCareerTitle = rootView.findViewById(id);
      if (etProCareerTitle == null) {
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

      id = R.id.til_pro_career_desc;
      TextInputLayout tilProCareerDesc = rootView.findViewById(id);
      if (tilProCareerDesc == null) {
        break missingId;
      }

      id = R.id.til_pro_career_title;
      TextInputLayout tilProCareerTitle = rootView.findViewById(id);
      if (tilProCareerTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro_career_desc_bal_char;
      AppCompatTextView tvProCareerDescBalChar = rootView.findViewById(id);
      if (tvProCareerDescBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_career_title_bal_char;
      AppCompatTextView tvProCareerTitleBalChar = rootView.findViewById(id);
      if (tvProCareerTitleBalChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other type throws
      // ClassCastException.
      return new ProfileAddCareerActivityBinding((LinearLayout) rootView, cvHeaderSave,
          etProCareerDesc, etProCareerTitle, ivHeaderBack, ivSave, tilProCareerDesc,
          tilProCareerTitle, tvProCareerDescBalChar, tvProCareerTitleBalChar, tvTitle);
    }
    // The numeric id is turned into its full resource name so the error shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, non-null references to the twenty-one views of the profile_add_award_activity
 * layout under a LinearLayout root. inflate builds the layout detached, may add it to a parent,
 * and then passes the root to bind. bind resolves every id in a fixed sequence and only then
 * creates the instance through the private constructor. A missing view ends the sequence at once
 * and becomes a NullPointerException carrying that id's resource name. Callers read the public
 * final fields directly, and nothing here changes after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The only ways to get an instance are inflate and bind, because the constructor is private.
 */
public final class ProfileAddAwardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four CardView fields are looked up before any other view, so a layout missing one of them
   * reports that card's id first.
   */
  @NonNull
  public final CardView cvAddFile;

  @NonNull
  public final CardView cvAddImage;

  @NonNull
  public final CardView cvAwardCaptureImage;

  @NonNull
  public final CardView cvHeaderSave;

  /**
   * Each etProAward edit text has a tilProAward TextInputLayout with the same suffix. Both are
   * required separately, so removing either one from the layout makes bind fail.
   */
  @NonNull
  public final AppCompatEditText etProAwardDesc;

  @NonNull
  public final AppCompatEditText etProAwardGivenBy;

  @NonNull
  public final AppCompatEditText etProAwardTitle;

  @NonNull
  public final AppCompatEditText etProAwardYear;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * The binding only holds the NestedScrollView and the RecyclerView; nothing here sets an
   * adapter, a layout manager or a scroll position.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewAward;

  @NonNull
  public final RecyclerView rvProAwardCertifies;

  /**
   * TextInputLayout comes from the Material Components library; it is the one widget type in this
   * class outside androidx.
   */
  @NonNull
  public final TextInputLayout tilProAwardDesc;

  @NonNull
  public final TextInputLayout tilProAwardGivenBy;

  @NonNull
  public final TextInputLayout tilProAwardTitle;

  @NonNull
  public final TextInputLayout tilProAwardYear;

  @NonNull
  public final AppCompatTextView tvAttachedFiles;

  /**
   * There are only three BalChar text views, for description, given-by and title; etProAwardYear
   * has no matching one.
   */
  @NonNull
  public final AppCompatTextView tvProAwardDescBalChar;

  @NonNull
  public final AppCompatTextView tvProAwardGivenBalChar;

  @NonNull
  public final AppCompatTextView tvProAwardTitleBalChar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so swapping two of them would still compile but would store the wrong views.
   */
  private ProfileAddAwardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddFile, @NonNull CardView cvAddImage,
      @NonNull CardView cvAwardCaptureImage, @NonNull CardView cvHeaderSave,
      @NonNull AppCompatEditText etProAwardDesc, @NonNull AppCompatEditText etProAwardGivenBy,
      @NonNull AppCompatEditText etProAwardTitle, @NonNull AppCompatEditText etProAwardYear,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatImageView ivSave,
      @NonNull NestedScrollView nestedScrollViewAward, @NonNull RecyclerView rvProAwardCertifies,
      @NonNull TextInputLayout tilProAwardDesc, @NonNull TextInputLayout tilProAwardGivenBy,
      @NonNull TextInputLayout tilProAwardTitle, @NonNull TextInputLayout tilProAwardYear,
      @NonNull AppCompatTextView tvAttachedFiles, @NonNull AppCompatTextView tvProAwardDescBalChar,
      @NonNull AppCompatTextView tvProAwardGivenBalChar,
      @NonNull AppCompatTextView tvProAwardTitleBalChar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvAddFile = cvAddFile;
    this.cvAddImage = cvAddImage;
    this.cvAwardCaptureImage = cvAwardCaptureImage;
    this.cvHeaderSave = cvHeaderSave;
    this.etProAwardDesc = etProAwardDesc;
    this.etProAwardGivenBy = etProAwardGivenBy;
    this.etProAwardTitle = etProAwardTitle;
    this.etProAwardYear = etProAwardYear;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.nestedScrollViewAward = nestedScrollViewAward;
    this.rvProAwardCertifies = rvProAwardCertifies;
    this.tilProAwardDesc = tilProAwardDesc;
    this.tilProAwardGivenBy = tilProAwardGivenBy;
    this.tilProAwardTitle = tilProAwardTitle;
    this.tilProAwardYear = tilProAwardYear;
    this.tvAttachedFiles = tvAttachedFiles;
    this.tvProAwardDescBalChar = tvProAwardDescBalChar;
    this.tvProAwardGivenBalChar = tvProAwardGivenBalChar;
    this.tvProAwardTitleBalChar = tvProAwardTitleBalChar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddAwardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddAwardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, which bind needs; parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.profile_add_award_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAddAwardActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this block, id
    // names exactly the view that failed.
    missingId: {
      // The lookups run in the same order as the fields are declared. If cv_add_file is found but
      // cv_add_image is not, the second check breaks out and the exception names cv_add_image,
      // even when later ids are also missing.
      id = R.id.cv_add_file;
      CardView cvAddFile = rootView.findViewById(id);
      if (cvAddFile == null) {
        break missingId;
      }

      id = R.id.cv_add_image;
      CardView cvAddImage = rootView.findViewById(id);
      if (cvAddImage == null) {
        break missingId;
      }

      id = R.id.cv_award_capture_image;
      CardView cvAwardCaptureImage = rootView.findViewById(id);
      if (cvAwardCaptureImage == null) {
        break missingId;
      }

      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_pro_award_desc;
      AppCompatEditText etProAwardDesc = rootView.findViewById(id);
      if (etProAwardDesc == null) {
        break missingId;
      }

      id = R.id.et_pro_award_given_by;
      AppCompatEditText etProAwardGivenBy = rootView.findViewById(id);
      if (etProAwardGivenBy == null) {
        break missingId;
      }

      id = R.id.et_pro_award_title;
      AppCompatEditText etProAwardTitle = rootView.findViewById(id);
      if (etProAwardTitle == null) {
        break missingId;
      }

      id = R.id.et_pro_award_year;
      AppCompatEditText etProAwardYear = rootView.findViewById(id);
      if (etProAwardYear == null) {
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

      id = R.id.nested_scroll_view_award;
      NestedScrollView nestedScrollViewAward = rootView.findViewById(id);
      if (nestedScrollViewAward == null) {
        break missingId;
      }

      id = R.id.rv_pro_award_certifies;
      RecyclerView rvProAwardCertifies = rootView.findViewById(id);
      if (rvProAwardCertifies == null) {
        break missingId;
      }

      id = R.id.til_pro_award_desc;
      TextInputLayout tilProAwardDesc = rootView.findViewById(id);
      if (tilProAwardDesc == null) {
        break missingId;
      }

      id = R.id.til_pro_award_given_by;
      TextInputLayout tilProAwardGivenBy = rootView.findViewById(id);
      if (tilProAwardGivenBy == null) {
        break missingId;
      }

      id = R.id.til_pro_award_title;
      TextInputLayout tilProAwardTitle = rootView.findViewById(id);
      if (tilProAwardTitle == null) {
        break missingId;
      }

      id = R.id.til_pro_award_year;
      TextInputLayout tilProAwardYear = rootView.findViewById(id);
      if (tilProAwardYear == null) {
        break missingId;
      }

      id = R.id.tv_attached_files;
      AppCompatTextView tvAttachedFiles = rootView.findViewById(id);
      if (tvAttachedFiles == null) {
        break missingId;
      }

      id = R.id.tv_pro_award_desc_bal_char;
      AppCompatTextView tvProAwardDescBalChar = rootView.findViewById(id);
      if (tvProAwardDescBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_award_given_bal_char;
      AppCompatTextView tvProAwardGivenBalChar = rootView.findViewById(id);
      if (tvProAwardGivenBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_award_title_bal_char;
      AppCompatTextView tvProAwardTitleBalChar = rootView.findViewById(id);
      if (tvProAwardTitleBalChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups are non-null. The cast then needs the passed root
      // to be a LinearLayout, or it throws ClassCastException.
      return new ProfileAddAwardActivityBinding((LinearLayout) rootView, cvAddFile, cvAddImage,
          cvAwardCaptureImage, cvHeaderSave, etProAwardDesc, etProAwardGivenBy, etProAwardTitle,
          etProAwardYear, ivHeaderBack, ivSave, nestedScrollViewAward, rvProAwardCertifies,
          tilProAwardDesc, tilProAwardGivenBy, tilProAwardTitle, tilProAwardYear, tvAttachedFiles,
          tvProAwardDescBalChar, tvProAwardGivenBalChar, tvProAwardTitleBalChar, tvTitle);
    }
    // The id left over from the failed lookup is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

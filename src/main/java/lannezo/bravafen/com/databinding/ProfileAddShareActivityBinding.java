/*
 * Gives typed access to the 12 child views of the profile_add_share_activity layout, beneath a
 * LinearLayout root. Among them are a NestedScrollView, a RecyclerView and three CardViews. Every
 * inflation goes through bind, which resolves the children one by one in a fixed order and throws
 * on the first absent ID, so no binding can exist with a view missing. The binding only stores
 * references. It sets no adapter or layout manager on the RecyclerView and attaches no listeners,
 * which leaves all behaviour to the code that holds it.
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
 * Declared final with a private constructor, so the static inflate and bind methods are the only
 * entry points.
 */
public final class ProfileAddShareActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddImage;

  @NonNull
  public final CardView cvHeaderSave;

  @NonNull
  public final CardView cvShareCaptureImage;

  @NonNull
  public final AppCompatEditText etProShareDesc;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * Bound so callers can work with the scroll container directly; the binding itself never scrolls
   * it.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewShare;

  /**
   * Whatever adapter or layout manager this list shows must be set by the caller after binding.
   */
  @NonNull
  public final RecyclerView rvProShareImages;

  @NonNull
  public final TextInputLayout tilProShareDesc;

  @NonNull
  public final AppCompatTextView tvAttachedFiles;

  @NonNull
  public final AppCompatTextView tvProShareDescBalChar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional, and three are CardView and two are AppCompatImageView, so reordering
   * them in the call from bind would compile yet swap fields.
   */
  private ProfileAddShareActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddImage, @NonNull CardView cvHeaderSave,
      @NonNull CardView cvShareCaptureImage, @NonNull AppCompatEditText etProShareDesc,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatImageView ivSave,
      @NonNull NestedScrollView nestedScrollViewShare, @NonNull RecyclerView rvProShareImages,
      @NonNull TextInputLayout tilProShareDesc, @NonNull AppCompatTextView tvAttachedFiles,
      @NonNull AppCompatTextView tvProShareDescBalChar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvAddImage = cvAddImage;
    this.cvHeaderSave = cvHeaderSave;
    this.cvShareCaptureImage = cvShareCaptureImage;
    this.etProShareDesc = etProShareDesc;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.nestedScrollViewShare = nestedScrollViewShare;
    this.rvProShareImages = rvProShareImages;
    this.tilProShareDesc = tilProShareDesc;
    this.tvAttachedFiles = tvAttachedFiles;
    this.tvProShareDescBalChar = tvProShareDescBalChar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent, and bind
    // receives the right view to search.
    View root = inflater.inflate(R.layout.profile_add_share_activity, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAddShareActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing ID; only a full pass
    // reaches the return inside.
    missingId: {
      id = R.id.cv_add_image;
      CardView cvAddImage = rootView.findViewById(id);
      if (cvAddImage == null) {
        break missingId;
      }

      // cv_header_save, iv_header_back, iv_save and tv_title share their IDs with the publication
      // screen, but findViewById searches only this root's tree, so the reuse does not mix views
      // between layouts.
      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.cv_share_capture_image;
      CardView cvShareCaptureImage = rootView.findViewById(id);
      if (cvShareCaptureImage == null) {
        break missingId;
      }

      id = R.id.et_pro_share_desc;
      AppCompatEditText etProShareDesc = rootView.findViewById(id);
      if (etProShareDesc == null) {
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

      id = R.id.nested_scroll_view_share;
      NestedScrollView nestedScrollViewShare = rootView.findViewById(id);
      if (nestedScrollViewShare == null) {
        break missingId;
      }

      // Finding the RecyclerView by ID only confirms it exists in the tree; it says nothing about
      // whether it has an adapter.
      id = R.id.rv_pro_share_images;
      RecyclerView rvProShareImages = rootView.findViewById(id);
      if (rvProShareImages == null) {
        break missingId;
      }

      id = R.id.til_pro_share_desc;
      TextInputLayout tilProShareDesc = rootView.findViewById(id);
      if (tilProShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_attached_files;
      AppCompatTextView tvAttachedFiles = rootView.findViewById(id);
      if (tvAttachedFiles == null) {
        break missingId;
      }

      // Because checks are ordered, if this view and tv_title are both absent, the message names
      // tv_pro_share_desc_bal_char.
      id = R.id.tv_pro_share_desc_bal_char;
      AppCompatTextView tvProShareDescBalChar = rootView.findViewById(id);
      if (tvProShareDescBalChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is checked at runtime; a non-LinearLayout root throws ClassCastException
      // here after all 12 children were found.
      return new ProfileAddShareActivityBinding((LinearLayout) rootView, cvAddImage, cvHeaderSave,
          cvShareCaptureImage, etProShareDesc, ivHeaderBack, ivSave, nestedScrollViewShare,
          rvProShareImages, tilProShareDesc, tvAttachedFiles, tvProShareDescBalChar, tvTitle);
    }
    // getResourceName gives the package:id/name form of the failed ID for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four text views of the profile_image_popup layout, which are tvCamera, tvCancel,
 * tvGallery and tvPreview, under a LinearLayout root. inflate creates the layout, optionally adds
 * it to a parent, and passes the new root to bind. bind looks up the four views in that order and
 * throws naming the first one absent, so any binding it returns holds all four. The binding
 * attaches no click handling to these views; it only stores references.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ProfileImagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvPreview;

  /**
   * Four arguments share the same type, so the order in the call from bind must match this list
   * exactly, or fields get swapped silently.
   */
  private ProfileImagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCamera, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvGallery, @NonNull AppCompatTextView tvPreview) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the popup's own root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.profile_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImagePopupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the failing ID, skipping the return inside
    // this block.
    missingId: {
      // With both tv_camera and tv_preview absent, this first check fails and the message names
      // tv_camera.
      id = R.id.tv_camera;
      AppCompatTextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      AppCompatTextView tvGallery = rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      AppCompatTextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the popup's root is not a LinearLayout, even though
      // all four views were found.
      return new ProfileImagePopupBinding((LinearLayout) rootView, tvCamera, tvCancel, tvGallery,
          tvPreview);
    }
    // The failed ID is turned into its package:id/name form for the message; an ID unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

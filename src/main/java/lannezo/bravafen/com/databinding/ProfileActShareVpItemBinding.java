/*
 * Wraps the four views of one share item, a delete icon, an edit icon, an image and a text, behind
 * typed final fields. The inflate overloads and direct callers all end in bind, which finds each
 * child by ID in a fixed order and builds the object only when all four exist. A missing child
 * stops construction with an exception naming the first absent ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ProfileActShareVpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteProfileShare;

  @NonNull
  public final AppCompatImageView ivEditProfileShare;

  @NonNull
  public final AppCompatImageView ivProfileShare;

  @NonNull
  public final TextViewRegular tvProfileShare;

  /**
   * Private so every instance comes from bind, after all four lookups have returned views.
   */
  private ProfileActShareVpItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteProfileShare,
      @NonNull AppCompatImageView ivEditProfileShare, @NonNull AppCompatImageView ivProfileShare,
      @NonNull TextViewRegular tvProfileShare) {
    this.rootView = rootView;
    this.ivDeleteProfileShare = ivDeleteProfileShare;
    this.ivEditProfileShare = ivEditProfileShare;
    this.ivProfileShare = ivProfileShare;
    this.tvProfileShare = tvProfileShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActShareVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActShareVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item's own root reaches bind; it is added to the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_act_share_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActShareVpItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: if both the edit icon and the text are
      // missing, the edit icon's ID is named.
      id = R.id.iv_delete_profile_share;
      AppCompatImageView ivDeleteProfileShare = rootView.findViewById(id);
      if (ivDeleteProfileShare == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_share;
      AppCompatImageView ivEditProfileShare = rootView.findViewById(id);
      if (ivEditProfileShare == null) {
        break missingId;
      }

      id = R.id.iv_profile_share;
      AppCompatImageView ivProfileShare = rootView.findViewById(id);
      if (ivProfileShare == null) {
        break missingId;
      }

      id = R.id.tv_profile_share;
      TextViewRegular tvProfileShare = rootView.findViewById(id);
      if (tvProfileShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ProfileActShareVpItemBinding((LinearLayout) rootView, ivDeleteProfileShare,
          ivEditProfileShare, ivProfileShare, tvProfileShare);
    }
    // Only reached through a break, so id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

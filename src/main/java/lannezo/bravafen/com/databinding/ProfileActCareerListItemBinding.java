/*
 * Binds the career list item layout to typed fields for its delete and edit images, a description,
 * a title and two plain views. The root must be a LinearLayout. Both inflate methods end in bind,
 * which checks six ids in turn and either returns a fully populated instance or throws naming the
 * first missing id.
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

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ProfileActCareerListItemBinding implements ViewBinding {
  /**
   * The whole inflated tree. It stays private and is reached only through getRoot, which is what a
   * caller adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteProfileCareer;

  @NonNull
  public final AppCompatImageView ivEditProfileCareer;

  @NonNull
  public final TextViewRegular tvProfileCareerDesc;

  @NonNull
  public final AppCompatTextView tvProfileCareerTitle;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private ProfileActCareerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteProfileCareer,
      @NonNull AppCompatImageView ivEditProfileCareer, @NonNull TextViewRegular tvProfileCareerDesc,
      @NonNull AppCompatTextView tvProfileCareerTitle, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.ivDeleteProfileCareer = ivDeleteProfileCareer;
    this.ivEditProfileCareer = ivEditProfileCareer;
    this.tvProfileCareerDesc = tvProfileCareerDesc;
    this.tvProfileCareerTitle = tvProfileCareerTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActCareerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // carries none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActCareerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater. If bind then throws,
    // the root has already been added to parent.
    View root = inflater.inflate(R.layout.profile_act_career_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActCareerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves id holding the lookup that failed. For example, a layout lacking only
    // iv_edit_profile_career passes the first check, then breaks on the second, so the error path
    // resolves R.id.iv_edit_profile_career.
    missingId: {
      id = R.id.iv_delete_profile_career;
      AppCompatImageView ivDeleteProfileCareer = rootView.findViewById(id);
      if (ivDeleteProfileCareer == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_career;
      AppCompatImageView ivEditProfileCareer = rootView.findViewById(id);
      if (ivEditProfileCareer == null) {
        break missingId;
      }

      id = R.id.tv_profile_career_desc;
      TextViewRegular tvProfileCareerDesc = rootView.findViewById(id);
      if (tvProfileCareerDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_career_title;
      AppCompatTextView tvProfileCareerTitle = rootView.findViewById(id);
      if (tvProfileCareerTitle == null) {
        break missingId;
      }

      id = R.id.v_dummy_line1;
      View vDummyLine1 = rootView.findViewById(id);
      if (vDummyLine1 == null) {
        break missingId;
      }

      id = R.id.v_dummy_line2;
      View vDummyLine2 = rootView.findViewById(id);
      if (vDummyLine2 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. A root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ProfileActCareerListItemBinding((LinearLayout) rootView, ivDeleteProfileCareer,
          ivEditProfileCareer, tvProfileCareerDesc, tvProfileCareerTitle, vDummyLine1, vDummyLine2);
    }
    // The full resource name, not the integer id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

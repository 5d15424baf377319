/*
 * Binds the award list item layout, whose root is a LinearLayout, to typed references for its
 * delete and edit images, three text views and two plain views. Callers get an instance from an
 * inflate method, which builds the tree from R.layout.profile_act_award_list_item and hands it to
 * bind, or by calling bind on a tree they already hold. bind resolves each child once and throws
 * on the first absent id, so every field of a returned instance is non-null.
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

public final class ProfileActAwardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteProfileAward;

  @NonNull
  public final AppCompatImageView ivEditProfileAward;

  @NonNull
  public final TextViewRegular tvProfileAwardAttachments;

  @NonNull
  public final TextViewRegular tvProfileAwardDesc;

  @NonNull
  public final AppCompatTextView tvProfileAwardTitle;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private ProfileActAwardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteProfileAward,
      @NonNull AppCompatImageView ivEditProfileAward,
      @NonNull TextViewRegular tvProfileAwardAttachments,
      @NonNull TextViewRegular tvProfileAwardDesc, @NonNull AppCompatTextView tvProfileAwardTitle,
      @NonNull View vDummyLine1, @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.ivDeleteProfileAward = ivDeleteProfileAward;
    this.ivEditProfileAward = ivEditProfileAward;
    this.tvProfileAwardAttachments = tvProfileAwardAttachments;
    this.tvProfileAwardDesc = tvProfileAwardDesc;
    this.tvProfileAwardTitle = tvProfileAwardTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActAwardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActAwardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params can be built for that parent's type. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_act_award_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActAwardListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives all seven null checks one exit: a full pass returns from inside it,
    // and any break falls to the error path below with id still set to the failed lookup. Lookups
    // run in a fixed order, so only the first gap is reported. For example, with both
    // tv_profile_award_desc and v_dummy_line2 absent, the message names tv_profile_award_desc.
    missingId: {
      id = R.id.iv_delete_profile_award;
      AppCompatImageView ivDeleteProfileAward = rootView.findViewById(id);
      if (ivDeleteProfileAward == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_award;
      AppCompatImageView ivEditProfileAward = rootView.findViewById(id);
      if (ivEditProfileAward == null) {
        break missingId;
      }

      id = R.id.tv_profile_award_attachments;
      TextViewRegular tvProfileAwardAttachments = rootView.findViewById(id);
      if (tvProfileAwardAttachments == null) {
        break missingId;
      }

      id = R.id.tv_profile_award_desc;
      TextViewRegular tvProfileAwardDesc = rootView.findViewById(id);
      if (tvProfileAwardDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_award_title;
      AppCompatTextView tvProfileAwardTitle = rootView.findViewById(id);
      if (tvProfileAwardTitle == null) {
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

      // The cast assumes the root itself is a LinearLayout. findViewById searched the root's
      // subtree but never checked the root's own class.
      return new ProfileActAwardListItemBinding((LinearLayout) rootView, ivDeleteProfileAward,
          ivEditProfileAward, tvProfileAwardAttachments, tvProfileAwardDesc, tvProfileAwardTitle,
          vDummyLine1, vDummyLine2);
    }
    // getResourceName turns the numeric id into its full resource name, ending in a form such as
    // id/iv_edit_profile_award, so the exception names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the project list item layout to typed fields. These are delete and edit images,
 * attachment, description, funding and web link text views, a TagView, a title, and two plain
 * views. The root must be a LinearLayout. inflate builds the tree from
 * R.layout.profile_act_project_list_item and passes it to bind. bind looks up ten ids in a fixed
 * order and returns a fully populated instance or throws naming the first absent id. The fields
 * are final, so one instance keeps pointing at the same views.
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

import in.telnodor.faculty_app.utils.TagView;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ProfileActProjectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteProfileProject;

  @NonNull
  public final AppCompatImageView ivEditProfileProject;

  @NonNull
  public final TextViewRegular tvProfileProjectAttachments;

  @NonNull
  public final TextViewRegular tvProfileProjectDesc;

  @NonNull
  public final TextViewRegular tvProfileProjectFunding;

  /**
   * The only field of type TagView. Its lookup in bind fails with ClassCastException if the layout
   * puts another view class under tv_profile_project_tags.
   */
  @NonNull
  public final TagView tvProfileProjectTags;

  @NonNull
  public final AppCompatTextView tvProfileProjectTitle;

  @NonNull
  public final TextViewRegular tvProfileProjectWeblink;

  /**
   * Held as plain View, so any view class under v_dummy_line1 or v_dummy_line2 is accepted.
   */
  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private ProfileActProjectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteProfileProject,
      @NonNull AppCompatImageView ivEditProfileProject,
      @NonNull TextViewRegular tvProfileProjectAttachments,
      @NonNull TextViewRegular tvProfileProjectDesc,
      @NonNull TextViewRegular tvProfileProjectFunding, @NonNull TagView tvProfileProjectTags,
      @NonNull AppCompatTextView tvProfileProjectTitle,
      @NonNull TextViewRegular tvProfileProjectWeblink, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.ivDeleteProfileProject = ivDeleteProfileProject;
    this.ivEditProfileProject = ivEditProfileProject;
    this.tvProfileProjectAttachments = tvProfileProjectAttachments;
    this.tvProfileProjectDesc = tvProfileProjectDesc;
    this.tvProfileProjectFunding = tvProfileProjectFunding;
    this.tvProfileProjectTags = tvProfileProjectTags;
    this.tvProfileProjectTitle = tvProfileProjectTitle;
    this.tvProfileProjectWeblink = tvProfileProjectWeblink;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without container-derived layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand, which
    // requires a non-null parent, and it stays added even if bind then throws.
    View root = inflater.inflate(R.layout.profile_act_project_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActProjectListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A single labeled exit serves all ten checks, and id records the lookup that broke out. For
    // example, with tv_profile_project_funding and tv_profile_project_weblink both absent, funding
    // comes fifth and weblink eighth. The message names funding, and the tags, title and weblink
    // lookups never run.
    missingId: {
      id = R.id.iv_delete_profile_project;
      AppCompatImageView ivDeleteProfileProject = rootView.findViewById(id);
      if (ivDeleteProfileProject == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_project;
      AppCompatImageView ivEditProfileProject = rootView.findViewById(id);
      if (ivEditProfileProject == null) {
        break missingId;
      }

      id = R.id.tv_profile_project_attachments;
      TextViewRegular tvProfileProjectAttachments = rootView.findViewById(id);
      if (tvProfileProjectAttachments == null) {
        break missingId;
      }

      id = R.id.tv_profile_project_desc;
      TextViewRegular tvProfileProjectDesc = rootView.findViewById(id);
      if (tvProfileProjectDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_project_funding;
      TextViewRegular tvProfileProjectFunding = rootView.findViewById(id);
      if (tvProfileProjectFunding == null) {
        break missingId;
      }

      id = R.id.tv_profile_project_tags;
      TagView tvProfileProjectTags = rootView.findViewById(id);
      if (tvProfileProjectTags == null) {
        break missingId;
      }

      id = R.id.tv_profile_project_title;
      AppCompatTextView tvProfileProjectTitle = rootView.findViewById(id);
      if (tvProfileProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_project_weblink;
      TextViewRegular tvProfileProjectWeblink = rootView.findViewById(id);
      if (tvProfileProjectWeblink == null) {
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

      // Every lookup succeeded, so all ten views passed to the constructor are non-null. The
      // root's LinearLayout cast is the last step that can fail.
      return new ProfileActProjectListItemBinding((LinearLayout) rootView, ivDeleteProfileProject,
          ivEditProfileProject, tvProfileProjectAttachments, tvProfileProjectDesc,
          tvProfileProjectFunding, tvProfileProjectTags, tvProfileProjectTitle,
          tvProfileProjectWeblink, vDummyLine1, vDummyLine2);
    }
    // getResourceName maps the failed id to its full resource name so the NullPointerException
    // message identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

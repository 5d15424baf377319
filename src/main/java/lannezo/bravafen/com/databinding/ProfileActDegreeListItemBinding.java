/*
 * Binds the degree list item layout to typed fields: delete and edit images, attachment,
 * description and detail text views, a title and two plain views. The root must be a LinearLayout.
 * inflate builds the tree from R.layout.profile_act_degree_list_item and delegates to bind. bind
 * checks eight ids in a fixed order and returns only when every one resolves, otherwise it throws
 * a NullPointerException naming the first absent id.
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

public final class ProfileActDegreeListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. Callers add that view to a container, while
   * the public fields point at views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteProfileDegree;

  @NonNull
  public final AppCompatImageView ivEditProfileDegree;

  @NonNull
  public final TextViewRegular tvProfileDegreeAttachments;

  @NonNull
  public final TextViewRegular tvProfileDegreeDesc;

  @NonNull
  public final TextViewRegular tvProfileDegreeDetails;

  @NonNull
  public final AppCompatTextView tvProfileDegreeTitle;

  /**
   * vDummyLine1 and vDummyLine2 are typed as plain View, so their lookups accept any view class
   * the layout declares for those ids.
   */
  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private ProfileActDegreeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteProfileDegree,
      @NonNull AppCompatImageView ivEditProfileDegree,
      @NonNull TextViewRegular tvProfileDegreeAttachments,
      @NonNull TextViewRegular tvProfileDegreeDesc,
      @NonNull TextViewRegular tvProfileDegreeDetails,
      @NonNull AppCompatTextView tvProfileDegreeTitle, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.ivDeleteProfileDegree = ivDeleteProfileDegree;
    this.ivEditProfileDegree = ivEditProfileDegree;
    this.tvProfileDegreeAttachments = tvProfileDegreeAttachments;
    this.tvProfileDegreeDesc = tvProfileDegreeDesc;
    this.tvProfileDegreeDetails = tvProfileDegreeDetails;
    this.tvProfileDegreeTitle = tvProfileDegreeTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActDegreeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActDegreeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root's layout params for that parent
    // without adding it. Adding happens only on request below, and then parent must not be null.
    View root = inflater.inflate(R.layout.profile_act_degree_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActDegreeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // All eight checks share one exit through this label, and the first null stops the search. For
    // example, if tv_profile_degree_details and tv_profile_degree_title are both absent, details
    // is checked first, so the message names tv_profile_degree_details and the title is never
    // looked up.
    missingId: {
      id = R.id.iv_delete_profile_degree;
      AppCompatImageView ivDeleteProfileDegree = rootView.findViewById(id);
      if (ivDeleteProfileDegree == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_degree;
      AppCompatImageView ivEditProfileDegree = rootView.findViewById(id);
      if (ivEditProfileDegree == null) {
        break missingId;
      }

      id = R.id.tv_profile_degree_attachments;
      TextViewRegular tvProfileDegreeAttachments = rootView.findViewById(id);
      if (tvProfileDegreeAttachments == null) {
        break missingId;
      }

      id = R.id.tv_profile_degree_desc;
      TextViewRegular tvProfileDegreeDesc = rootView.findViewById(id);
      if (tvProfileDegreeDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_degree_details;
      TextViewRegular tvProfileDegreeDetails = rootView.findViewById(id);
      if (tvProfileDegreeDetails == null) {
        break missingId;
      }

      id = R.id.tv_profile_degree_title;
      AppCompatTextView tvProfileDegreeTitle = rootView.findViewById(id);
      if (tvProfileDegreeTitle == null) {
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

      // The constructor receives the views in the same order as the fields, and each is non-null
      // because every branch above that could yield null has broken out.
      return new ProfileActDegreeListItemBinding((LinearLayout) rootView, ivDeleteProfileDegree,
          ivEditProfileDegree, tvProfileDegreeAttachments, tvProfileDegreeDesc,
          tvProfileDegreeDetails, tvProfileDegreeTitle, vDummyLine1, vDummyLine2);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

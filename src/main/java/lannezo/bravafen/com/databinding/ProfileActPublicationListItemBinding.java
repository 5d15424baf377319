/*
 * Wraps the views of one publication list item so callers reach each child through a typed final
 * field instead of looking it up again. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated view to bind, and both routes end in bind. bind
 * looks up thirteen children by ID in a fixed order and builds the object only when every one is
 * found; otherwise it throws with the resource name of the first missing ID. The object only holds
 * references and its fields never change after construction.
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

public final class ProfileActPublicationListItemBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, cast to LinearLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and each public field below hold the child found under the matching ID in bind; none can
   * be null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView ivDeleteProfilePublication;

  @NonNull
  public final AppCompatImageView ivEditProfilePublication;

  @NonNull
  public final TextViewRegular tvProfilePublicationAuthor;

  @NonNull
  public final TextViewRegular tvProfilePublicationCoauthor;

  @NonNull
  public final TextViewRegular tvProfilePublicationDate;

  @NonNull
  public final TextViewRegular tvProfilePublicationDetails;

  @NonNull
  public final TextViewRegular tvProfilePublicationDoi;

  @NonNull
  public final TextViewRegular tvProfilePublicationImpact;

  @NonNull
  public final TextViewRegular tvProfilePublicationOpen;

  @NonNull
  public final TextViewRegular tvProfilePublicationRating;

  @NonNull
  public final AppCompatTextView tvProfilePublicationTitle;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  /**
   * Private so that every instance comes from bind, which has already checked all thirteen views
   * for null.
   */
  private ProfileActPublicationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteProfilePublication,
      @NonNull AppCompatImageView ivEditProfilePublication,
      @NonNull TextViewRegular tvProfilePublicationAuthor,
      @NonNull TextViewRegular tvProfilePublicationCoauthor,
      @NonNull TextViewRegular tvProfilePublicationDate,
      @NonNull TextViewRegular tvProfilePublicationDetails,
      @NonNull TextViewRegular tvProfilePublicationDoi,
      @NonNull TextViewRegular tvProfilePublicationImpact,
      @NonNull TextViewRegular tvProfilePublicationOpen,
      @NonNull TextViewRegular tvProfilePublicationRating,
      @NonNull AppCompatTextView tvProfilePublicationTitle, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.ivDeleteProfilePublication = ivDeleteProfilePublication;
    this.ivEditProfilePublication = ivEditProfilePublication;
    this.tvProfilePublicationAuthor = tvProfilePublicationAuthor;
    this.tvProfilePublicationCoauthor = tvProfilePublicationCoauthor;
    this.tvProfilePublicationDate = tvProfilePublicationDate;
    this.tvProfilePublicationDetails = tvProfilePublicationDetails;
    this.tvProfilePublicationDoi = tvProfilePublicationDoi;
    this.tvProfilePublicationImpact = tvProfilePublicationImpact;
    this.tvProfilePublicationOpen = tvProfilePublicationOpen;
    this.tvProfilePublicationRating = tvProfilePublicationRating;
    this.tvProfilePublicationTitle = tvProfilePublicationTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActPublicationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item comes back detached and no container is used to
    // build its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActPublicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the item's own root rather
    // than the parent; the parent, when given, is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.profile_act_publication_list_item, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps bind working on the item's root even when the caller
      // wants it added to the parent.
      parent.addView(root);
    }
    // Both inflate paths share bind's lookups and its missing-view check.
    return bind(root);
  }

  @NonNull
  public static ProfileActPublicationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: if both the delete
      // icon and the title are missing, the delete icon's ID is named, because the block is left
      // at the first null.
      id = R.id.iv_delete_profile_publication;
      AppCompatImageView ivDeleteProfilePublication = rootView.findViewById(id);
      if (ivDeleteProfilePublication == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_publication;
      AppCompatImageView ivEditProfilePublication = rootView.findViewById(id);
      if (ivEditProfilePublication == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_author;
      TextViewRegular tvProfilePublicationAuthor = rootView.findViewById(id);
      if (tvProfilePublicationAuthor == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_coauthor;
      TextViewRegular tvProfilePublicationCoauthor = rootView.findViewById(id);
      if (tvProfilePublicationCoauthor == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_date;
      TextViewRegular tvProfilePublicationDate = rootView.findViewById(id);
      if (tvProfilePublicationDate == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_details;
      TextViewRegular tvProfilePublicationDetails = rootView.findViewById(id);
      if (tvProfilePublicationDetails == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_doi;
      TextViewRegular tvProfilePublicationDoi = rootView.findViewById(id);
      if (tvProfilePublicationDoi == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_impact;
      TextViewRegular tvProfilePublicationImpact = rootView.findViewById(id);
      if (tvProfilePublicationImpact == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_open;
      TextViewRegular tvProfilePublicationOpen = rootView.findViewById(id);
      if (tvProfilePublicationOpen == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_rating;
      TextViewRegular tvProfilePublicationRating = rootView.findViewById(id);
      if (tvProfilePublicationRating == null) {
        break missingId;
      }

      id = R.id.tv_profile_publication_title;
      AppCompatTextView tvProfilePublicationTitle = rootView.findViewById(id);
      if (tvProfilePublicationTitle == null) {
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

      // Reached only after all thirteen lookups returned views; the cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ProfileActPublicationListItemBinding((LinearLayout) rootView,
          ivDeleteProfilePublication, ivEditProfilePublication, tvProfilePublicationAuthor,
          tvProfilePublicationCoauthor, tvProfilePublicationDate, tvProfilePublicationDetails,
          tvProfilePublicationDoi, tvProfilePublicationImpact, tvProfilePublicationOpen,
          tvProfilePublicationRating, tvProfilePublicationTitle, vDummyLine1, vDummyLine2);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three child views of the profile_add_publication_item layout, which are a text field,
 * a close image and a text view under a LinearLayout root. The inflate overloads build the layout
 * and pass its root to bind. bind finds each child by ID, throws naming the first absent one, and
 * only then lets the private constructor store the references. Each inflate call creates a new
 * view tree, so repeated items each get their own binding and fields.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ProfileAddPublicationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etProPublicCoAuthor;

  @NonNull
  public final AppCompatImageView ivProPublicCoauthorClose;

  @NonNull
  public final AppCompatTextView tvProPublicCoauthorBalChar;

  /**
   * The constructor is private and its arguments are positional, so the call at the end of bind
   * must keep this exact order.
   */
  private ProfileAddPublicationItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etProPublicCoAuthor,
      @NonNull AppCompatImageView ivProPublicCoauthorClose,
      @NonNull AppCompatTextView tvProPublicCoauthorBalChar) {
    this.rootView = rootView;
    this.etProPublicCoAuthor = etProPublicCoAuthor;
    this.ivProPublicCoauthorClose = ivProPublicCoauthorClose;
    this.tvProPublicCoauthorBalChar = tvProPublicCoauthorBalChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddPublicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from XML are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddPublicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root, which bind needs; attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.profile_add_publication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAddPublicationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On any failed lookup, the break skips the return and leaves id set to the ID that was not
    // found.
    missingId: {
      // The checks run in order, so if both et_pro_public_co_author and
      // tv_pro_public_coauthor_bal_char are absent, only the former is reported.
      id = R.id.et_pro_public_co_author;
      AppCompatEditText etProPublicCoAuthor = rootView.findViewById(id);
      if (etProPublicCoAuthor == null) {
        break missingId;
      }

      id = R.id.iv_pro_public_coauthor_close;
      AppCompatImageView ivProPublicCoauthorClose = rootView.findViewById(id);
      if (ivProPublicCoauthorClose == null) {
        break missingId;
      }

      id = R.id.tv_pro_public_coauthor_bal_char;
      AppCompatTextView tvProPublicCoauthorBalChar = rootView.findViewById(id);
      if (tvProPublicCoauthorBalChar == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException after all
      // three lookups succeeded.
      return new ProfileAddPublicationItemBinding((LinearLayout) rootView, etProPublicCoAuthor,
          ivProPublicCoauthorClose, tvProPublicCoauthorBalChar);
    }
    // Converts the failed numeric ID to its package:id/name form for the message; an ID unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

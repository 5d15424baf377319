/*
 * Holds typed references to the views of the profile_add_publication_activity layout, so callers
 * can reach them without doing their own lookups. Both inflate overloads build the layout and hand
 * its root to bind. bind finds each of the 26 child views by ID, and the private constructor only
 * stores what bind found. A binding therefore exists only when every listed view was present and
 * the root is a LinearLayout; otherwise bind throws before any object is made. The fields are
 * final, so a binding keeps pointing at the same views for its whole life, and a newly inflated
 * layout needs a new binding.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code ask any of these bindings for its root through
 * getRoot without knowing the concrete class.
 */
public final class ProfileAddPublicationActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderSave;

  /**
   * The eight AppCompatEditText fields that follow are looked up under their own IDs, separately
   * from the similarly named TextInputLayout fields further down, so each pair is two distinct
   * view objects.
   */
  @NonNull
  public final AppCompatEditText etProPublicAuthor;

  @NonNull
  public final AppCompatEditText etProPublicDate;

  @NonNull
  public final AppCompatEditText etProPublicDoi;

  @NonNull
  public final AppCompatEditText etProPublicImpact;

  @NonNull
  public final AppCompatEditText etProPublicRating;

  @NonNull
  public final AppCompatEditText etProPublicSpecialization;

  @NonNull
  public final AppCompatEditText etProPublicTitle;

  @NonNull
  public final AppCompatEditText etProPublicUrl;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * Only the container itself is bound; any views added to it later are not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout llProPublicCoauthor;

  @NonNull
  public final TextInputLayout tilProPublicAuthor;

  @NonNull
  public final TextInputLayout tilProPublicDate;

  @NonNull
  public final TextInputLayout tilProPublicDoi;

  @NonNull
  public final TextInputLayout tilProPublicImpact;

  @NonNull
  public final TextInputLayout tilProPublicRating;

  @NonNull
  public final TextInputLayout tilProPublicSpecialization;

  @NonNull
  public final TextInputLayout tilProPublicTitle;

  @NonNull
  public final TextInputLayout tilProPublicUrl;

  @NonNull
  public final AppCompatTextView tvProPublicAddCoauthor;

  /**
   * These text views are plain references; the binding sets no text on them and links them to no
   * editor.
   */
  @NonNull
  public final AppCompatTextView tvProPublicAuthorBalChar;

  @NonNull
  public final AppCompatTextView tvProPublicDoiBalChar;

  @NonNull
  public final AppCompatTextView tvProPublicSpecBalChar;

  @NonNull
  public final AppCompatTextView tvProPublicTitleBalChar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance. Arguments are
   * matched by position, and many share a type, so swapping two AppCompatEditText arguments in the
   * call from bind would still compile but would silently store each view in the other's field.
   */
  private ProfileAddPublicationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderSave, @NonNull AppCompatEditText etProPublicAuthor,
      @NonNull AppCompatEditText etProPublicDate, @NonNull AppCompatEditText etProPublicDoi,
      @NonNull AppCompatEditText etProPublicImpact, @NonNull AppCompatEditText etProPublicRating,
      @NonNull AppCompatEditText etProPublicSpecialization,
      @NonNull AppCompatEditText etProPublicTitle, @NonNull AppCompatEditText etProPublicUrl,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatImageView ivSave,
      @NonNull LinearLayout llProPublicCoauthor, @NonNull TextInputLayout tilProPublicAuthor,
      @NonNull TextInputLayout tilProPublicDate, @NonNull TextInputLayout tilProPublicDoi,
      @NonNull TextInputLayout tilProPublicImpact, @NonNull TextInputLayout tilProPublicRating,
      @NonNull TextInputLayout tilProPublicSpecialization,
      @NonNull TextInputLayout tilProPublicTitle, @NonNull TextInputLayout tilProPublicUrl,
      @NonNull AppCompatTextView tvProPublicAddCoauthor,
      @NonNull AppCompatTextView tvProPublicAuthorBalChar,
      @NonNull AppCompatTextView tvProPublicDoiBalChar,
      @NonNull AppCompatTextView tvProPublicSpecBalChar,
      @NonNull AppCompatTextView tvProPublicTitleBalChar, @NonNull AppCompatTextView tvTitle) {
    // No null checks happen here; every argument's non-null state is guaranteed by the lookups in
    // bind that must succeed before this call.
    this.rootView = rootView;
    this.cvHeaderSave = cvHeaderSave;
    this.etProPublicAuthor = etProPublicAuthor;
    this.etProPublicDate = etProPublicDate;
    this.etProPublicDoi = etProPublicDoi;
    this.etProPublicImpact = etProPublicImpact;
    this.etProPublicRating = etProPublicRating;
    this.etProPublicSpecialization = etProPublicSpecialization;
    this.etProPublicTitle = etProPublicTitle;
    this.etProPublicUrl = etProPublicUrl;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.llProPublicCoauthor = llProPublicCoauthor;
    this.tilProPublicAuthor = tilProPublicAuthor;
    this.tilProPublicDate = tilProPublicDate;
    this.tilProPublicDoi = tilProPublicDoi;
    this.tilProPublicImpact = tilProPublicImpact;
    this.tilProPublicRating = tilProPublicRating;
    this.tilProPublicSpecialization = tilProPublicSpecialization;
    this.tilProPublicTitle = tilProPublicTitle;
    this.tilProPublicUrl = tilProPublicUrl;
    this.tvProPublicAddCoauthor = tvProPublicAddCoauthor;
    this.tvProPublicAuthorBalChar = tvProPublicAuthorBalChar;
    this.tvProPublicDoiBalChar = tvProPublicDoiBalChar;
    this.tvProPublicSpecBalChar = tvProPublicSpecBalChar;
    this.tvProPublicTitleBalChar = tvProPublicTitleBalChar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout that was passed to bind, which is the view to set as content
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static ProfileAddPublicationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // root's layout_* attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddPublicationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent. bind needs that root, so attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.profile_add_publication_activity, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is absent the exception is thrown after
    // the root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ProfileAddPublicationActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block sets the success path: if every lookup passes, the return inside the block
    // exits the method. A break jumps past that return to the code after the block, with id still
    // holding the ID that just failed.
    missingId: {
      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_pro_public_author;
      AppCompatEditText etProPublicAuthor = rootView.findViewById(id);
      if (etProPublicAuthor == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the message names the
      // earliest one. For example, with both et_pro_public_date and tv_title gone, the break here
      // fires first and the later lookups never run.
      id = R.id.et_pro_public_date;
      AppCompatEditText etProPublicDate = rootView.findViewById(id);
      if (etProPublicDate == null) {
        break missingId;
      }

      id = R.id.et_pro_public_doi;
      AppCompatEditText etProPublicDoi = rootView.findViewById(id);
      if (etProPublicDoi == null) {
        break missingId;
      }

      id = R.id.et_pro_public_impact;
      AppCompatEditText etProPublicImpact = rootView.findViewById(id);
      if (etProPublicImpact == null) {
        break missingId;
      }

      id = R.id.et_pro_public_rating;
      AppCompatEditText etProPublicRating = rootView.findViewById(id);
      if (etProPublicRating == null) {
        break missingId;
      }

      id = R.id.et_pro_public_specialization;
      AppCompatEditText etProPublicSpecialization = rootView.findViewById(id);
      if (etProPublicSpecialization == null) {
        break missingId;
      }

      id = R.id.et_pro_public_title;
      AppCompatEditText etProPublicTitle = rootView.findViewById(id);
      if (etProPublicTitle == null) {
        break missingId;
      }

      id = R.id.et_pro_public_url;
      AppCompatEditText etProPublicUrl = rootView.findViewById(id);
      if (etProPublicUrl == null) {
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

      // findViewById searches rootView and all its descendants, so a view nested deep inside this
      // container is still found by ID.
      id = R.id.ll_pro_public_coauthor;
      LinearLayout llProPublicCoauthor = rootView.findViewById(id);
      if (llProPublicCoauthor == null) {
        break missingId;
      }

      id = R.id.til_pro_public_author;
      TextInputLayout tilProPublicAuthor = rootView.findViewById(id);
      if (tilProPublicAuthor == null) {
        break missingId;
      }

      id = R.id.til_pro_public_date;
      TextInputLayout tilProPublicDate = rootView.findViewById(id);
      if (tilProPublicDate == null) {
        break missingId;
      }

      id = R.id.til_pro_public_doi;
      TextInputLayout tilProPublicDoi = rootView.findViewById(id);
      if (tilProPublicDoi == null) {
        break missingId;
      }

      id = R.id.til_pro_public_impact;
      TextInputLayout tilProPublicImpact = rootView.findViewById(id);
      if (tilProPublicImpact == null) {
        break missingId;
      }

      id = R.id.til_pro_public_rating;
      TextInputLayout tilProPublicRating = rootView.findViewById(id);
      if (tilProPublicRating == null) {
        break missingId;
      }

      id = R.id.til_pro_public_specialization;
      TextInputLayout tilProPublicSpecialization = rootView.findViewById(id);
      if (tilProPublicSpecialization == null) {
        break missingId;
      }

      id = R.id.til_pro_public_title;
      TextInputLayout tilProPublicTitle = rootView.findViewById(id);
      if (tilProPublicTitle == null) {
        break missingId;
      }

      id = R.id.til_pro_public_url;
      TextInputLayout tilProPublicUrl = rootView.findViewById(id);
      if (tilProPublicUrl == null) {
        break missingId;
      }

      id = R.id.tv_pro_public_add_coauthor;
      AppCompatTextView tvProPublicAddCoauthor = rootView.findViewById(id);
      if (tvProPublicAddCoauthor == null) {
        break missingId;
      }

      id = R.id.tv_pro_public_author_bal_char;
      AppCompatTextView tvProPublicAuthorBalChar = rootView.findViewById(id);
      if (tvProPublicAuthorBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_public_doi_bal_char;
      AppCompatTextView tvProPublicDoiBalChar = rootView.findViewById(id);
      if (tvProPublicDoiBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_public_spec_bal_char;
      AppCompatTextView tvProPublicSpecBalChar = rootView.findViewById(id);
      if (tvProPublicSpecBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_public_title_bal_char;
      AppCompatTextView tvProPublicTitleBalChar = rootView.findViewById(id);
      if (tvProPublicTitleBalChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root that is not a LinearLayout throws
      // ClassCastException here, even after all 26 lookups succeeded.
      return new ProfileAddPublicationActivityBinding((LinearLayout) rootView, cvHeaderSave,
          etProPublicAuthor, etProPublicDate, etProPublicDoi, etProPublicImpact, etProPublicRating,
          etProPublicSpecialization, etProPublicTitle, etProPublicUrl, ivHeaderBack, ivSave,
          llProPublicCoauthor, tilProPublicAuthor, tilProPublicDate, tilProPublicDoi,
          tilProPublicImpact, tilProPublicRating, tilProPublicSpecialization, tilProPublicTitle,
          tilProPublicUrl, tvProPublicAddCoauthor, tvProPublicAuthorBalChar, tvProPublicDoiBalChar,
          tvProPublicSpecBalChar, tvProPublicTitleBalChar, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, ending in id/tv_title
    // for the last lookup, so the message is readable. It throws Resources.NotFoundException
    // instead if the ID does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so code that wants to
    // catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

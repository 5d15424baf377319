/*
 * Holds typed references to the 20 required views of the profile_add_project_activity layout,
 * whose root bind requires to be a LinearLayout, so callers reach them without their own lookups.
 * The two inflate overloads inflate the layout and pass its root to bind, and bind also accepts a
 * root inflated elsewhere. bind is the sole caller of the private constructor. On an absent id,
 * bind throws a NullPointerException naming it, so a returned binding always holds every view,
 * each set once in a final field.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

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
 * The public final fields are the whole interface besides getRoot, and there are no setters, so
 * rebinding after the view tree changes means calling bind again on the root.
 */
public final class ProfileAddProjectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two CardView fields start the list, each read from the snake-case id of the same name,
   * cv_add_file and cv_header_save.
   */
  @NonNull
  public final CardView cvAddFile;

  @NonNull
  public final CardView cvHeaderSave;

  @NonNull
  public final AppCompatEditText etProProjectAbstract;

  @NonNull
  public final AppCompatEditText etProProjectFunding;

  @NonNull
  public final AppCompatEditText etProProjectTitle;

  @NonNull
  public final AppCompatEditText etProProjectUrl;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * The scroll container and the list are bound as plain references; this class sets no adapter or
   * layout manager on rvProProjectFiles, so that is left to whoever holds the binding.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewProject;

  @NonNull
  public final RecyclerView rvProProjectFiles;

  /**
   * Two Spinner fields of the same type sit side by side, so swapping them in the constructor call
   * would raise no compile error.
   */
  @NonNull
  public final Spinner spinnerProProjectCurrencyType;

  @NonNull
  public final Spinner spinnerProProjectTags;

  @NonNull
  public final TextInputLayout tilProProjectAbstract;

  @NonNull
  public final TextInputLayout tilProProjectTitle;

  @NonNull
  public final TextInputLayout tilProProjectUrl;

  @NonNull
  public final AppCompatTextView tvAttachedFiles;

  @NonNull
  public final AppCompatTextView tvProProjectAbstractBalChar;

  @NonNull
  public final AppCompatTextView tvProProjectTags;

  @NonNull
  public final AppCompatTextView tvProProjectTitleBalChar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the root plus 20 views in declaration order. bind's call must list them in exactly this
   * order, because arguments of one type, such as the four edit texts or the three input layouts,
   * are matched only by position.
   */
  private ProfileAddProjectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddFile, @NonNull CardView cvHeaderSave,
      @NonNull AppCompatEditText etProProjectAbstract,
      @NonNull AppCompatEditText etProProjectFunding,
      @NonNull AppCompatEditText etProProjectTitle, @NonNull AppCompatEditText etProProjectUrl,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatImageView ivSave,
      @NonNull NestedScrollView nestedScrollViewProject, @NonNull RecyclerView rvProProjectFiles,
      @NonNull Spinner spinnerProProjectCurrencyType, @NonNull Spinner spinnerProProjectTags,
      @NonNull TextInputLayout tilProProjectAbstract, @NonNull TextInputLayout tilProProjectTitle,
      @NonNull TextInputLayout tilProProjectUrl, @NonNull AppCompatTextView tvAttachedFiles,
      @NonNull AppCompatTextView tvProProjectAbstractBalChar,
      @NonNull AppCompatTextView tvProProjectTags,
      @NonNull AppCompatTextView tvProProjectTitleBalChar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvAddFile = cvAddFile;
    this.cvHeaderSave = cvHeaderSave;
    this.etProProjectAbstract = etProProjectAbstract;
    this.etProProjectFunding = etProProjectFunding;
    this.etProProjectTitle = etProProjectTitle;
    this.etProProjectUrl = etProProjectUrl;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.nestedScrollViewProject = nestedScrollViewProject;
    this.rvProProjectFiles = rvProProjectFiles;
    this.spinnerProProjectCurrencyType = spinnerProProjectCurrencyType;
    this.spinnerProProjectTags = spinnerProProjectTags;
    this.tilProProjectAbstract = tilProProjectAbstract;
    this.tilProProjectTitle = tilProProjectTitle;
    this.tilProProjectUrl = tilProProjectUrl;
    this.tvAttachedFiles = tvAttachedFiles;
    this.tvProProjectAbstractBalChar = tvProProjectAbstractBalChar;
    this.tvProProjectTags = tvProProjectTags;
    this.tvProProjectTitleBalChar = tvProProjectTitleBalChar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root with the LinearLayout type instead of the plain View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone layout: with no parent nothing is attached, and the root
   * gets no LayoutParams from a container.
   */
  @NonNull
  public static ProfileAddProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAddProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; false makes it return the inflated root, which bind needs,
    // rather than parent, while a given parent still decides the kind of LayoutParams the root
    // receives.
    View root = inflater.inflate(R.layout.profile_add_project_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 20 ids; findViewById searches the root and its
   * descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ProfileAddProjectActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the constructor call; id then names the lookup that failed
    // and feeds the message built below.
    missingId: {
      // Ids are checked alphabetically by name, so if cv_add_file and tv_title are both absent,
      // only cv_add_file is reported and the rest of the list is not searched.
      id = R.id.cv_add_file;
      CardView cvAddFile = rootView.findViewById(id);
      if (cvAddFile == null) {
        break missingId;
      }

      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_pro_project_abstract;
      AppCompatEditText etProProjectAbstract = rootView.findViewById(id);
      if (etProProjectAbstract == null) {
        break missingId;
      }

      id = R.id.et_pro_project_funding;
      AppCompatEditText etProProjectFunding = rootView.findViewById(id);
      if (etProProjectFunding == null) {
        break missingId;
      }

      id = R.id.et_pro_project_title;
      AppCompatEditText etProProjectTitle = rootView.findViewById(id);
      if (etProProjectTitle == null) {
        break missingId;
      }

      id = R.id.et_pro_project_url;
      AppCompatEditText etProProjectUrl = rootView.findViewById(id);
      if (etProProjectUrl == null) {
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

      id = R.id.nested_scroll_view_project;
      NestedScrollView nestedScrollViewProject = rootView.findViewById(id);
      if (nestedScrollViewProject == null) {
        break missingId;
      }

      id = R.id.rv_pro_project_files;
      RecyclerView rvProProjectFiles = rootView.findViewById(id);
      if (rvProProjectFiles == null) {
        break missingId;
      }

      id = R.id.spinner_pro_project_currency_type;
      Spinner spinnerProProjectCurrencyType = rootView.findViewById(id);
      if (spinnerProProjectCurrencyType == null) {
        break missingId;
      }

      id = R.id.spinner_pro_project_tags;
      Spinner spinnerProProjectTags = rootView.findViewById(id);
      if (spinnerProProjectTags == null) {
        break missingId;
      }

      id = R.id.til_pro_project_abstract;
      TextInputLayout tilProProjectAbstract = rootView.findViewById(id);
      if (tilProProjectAbstract == null) {
        break missingId;
      }

      id = R.id.til_pro_project_title;
      TextInputLayout tilProProjectTitle = rootView.findViewById(id);
      if (tilProProjectTitle == null) {
        break missingId;
      }

      id = R.id.til_pro_project_url;
      TextInputLayout tilProProjectUrl = rootView.findViewById(id);
      if (tilProProjectUrl == null) {
        break missingId;
      }

      id = R.id.tv_attached_files;
      AppCompatTextView tvAttachedFiles = rootView.findViewById(id);
      if (tvAttachedFiles == null) {
        break missingId;
      }

      id = R.id.tv_pro_project_abstract_bal_char;
      AppCompatTextView tvProProjectAbstractBalChar = rootView.findViewById(id);
      if (tvProProjectAbstractBalChar == null) {
        break missingId;
      }

      id = R.id.tv_pro_project_tags;
      AppCompatTextView tvProProjectTags = rootView.findViewById(id);
      if (tvProProjectTags == null) {
        break missingId;
      }

      id = R.id.tv_pro_project_title_bal_char;
      AppCompatTextView tvProProjectTitleBalChar = rootView.findViewById(id);
      if (tvProProjectTitleBalChar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast requires rootView to be a LinearLayout
      // and throws ClassCastException otherwise, after all the lookups have already run.
      return new ProfileAddProjectActivityBinding((LinearLayout) rootView, cvAddFile, cvHeaderSave,
          etProProjectAbstract, etProProjectFunding, etProProjectTitle, etProProjectUrl,
          ivHeaderBack, ivSave, nestedScrollViewProject, rvProProjectFiles,
          spinnerProProjectCurrencyType, spinnerProProjectTags, tilProProjectAbstract,
          tilProProjectTitle, tilProProjectUrl, tvAttachedFiles, tvProProjectAbstractBalChar,
          tvProProjectTags, tvProProjectTitleBalChar, tvTitle);
    }
    // Produces a qualified name such as "lannezo.bravafen.com:id/cv_add_file" for the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise: it never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

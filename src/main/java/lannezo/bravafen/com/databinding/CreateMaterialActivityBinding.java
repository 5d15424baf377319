/*
 * Binds the create_material_activity layout, a LinearLayout root with nineteen required children,
 * to typed public fields. The children are three CardViews, two edit texts, two TextInputLayouts,
 * two image views, two LinearLayouts, four radio buttons, two SegmentedGroups, a RecyclerView and
 * a text view. Either inflate overload builds the tree and passes its root to bind, which looks up
 * each child once by id in a fixed order. The binding is returned only when all nineteen are
 * found; otherwise bind throws naming the first missing id. After that, the fields are final
 * references to the live views, so no further lookups or null checks are needed.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class CreateMaterialActivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddFile;

  @NonNull
  public final CardView cvAddImage;

  @NonNull
  public final CardView cvHeaderSend;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivHeaderSend;

  @NonNull
  public final LinearLayout layAnonymousComment;

  @NonNull
  public final LinearLayout layPriority;

  @NonNull
  public final AppCompatRadioButton rbImportant;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbNormal;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final SegmentedGroup sgAnonymous;

  @NonNull
  public final SegmentedGroup sgPriority;

  /**
   * TextInputLayout comes from the Material Components library; the view under this id must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final AppCompatTextView tvAttachedFiles;

  /**
   * Many neighbouring parameters share a type, such as the four AppCompatRadioButtons, the three
   * CardViews and the two SegmentedGroups. A swapped argument therefore compiles but binds a field
   * to the wrong view, so the call in bind must keep this order.
   */
  private CreateMaterialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddFile, @NonNull CardView cvAddImage, @NonNull CardView cvHeaderSend,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etTitle,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatImageView ivHeaderSend,
      @NonNull LinearLayout layAnonymousComment, @NonNull LinearLayout layPriority,
      @NonNull AppCompatRadioButton rbImportant, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbNormal, @NonNull AppCompatRadioButton rbYes,
      @NonNull RecyclerView rvFiles, @NonNull SegmentedGroup sgAnonymous,
      @NonNull SegmentedGroup sgPriority, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilTitle, @NonNull AppCompatTextView tvAttachedFiles) {
    this.rootView = rootView;
    this.cvAddFile = cvAddFile;
    this.cvAddImage = cvAddImage;
    this.cvHeaderSend = cvHeaderSend;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderSend = ivHeaderSend;
    this.layAnonymousComment = layAnonymousComment;
    this.layPriority = layPriority;
    this.rbImportant = rbImportant;
    this.rbNo = rbNo;
    this.rbNormal = rbNormal;
    this.rbYes = rbYes;
    this.rvFiles = rvFiles;
    this.sgAnonymous = sgAnonymous;
    this.sgPriority = sgPriority;
    this.tilDescription = tilDescription;
    this.tilTitle = tilTitle;
    this.tvAttachedFiles = tvAttachedFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateMaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which bind requires; the parent
    // only supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.create_material_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateMaterialActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the same order as the constructor parameters. Each searches the root and its
    // descendants, and a match of the wrong class throws ClassCastException at the assignment
    // instead of breaking out.
    missingId: {
      id = R.id.cv_add_file;
      CardView cvAddFile = rootView.findViewById(id);
      if (cvAddFile == null) {
        break missingId;
      }

      id = R.id.cv_add_image;
      CardView cvAddImage = rootView.findViewById(id);
      if (cvAddImage == null) {
        break missingId;
      }

      id = R.id.cv_header_send;
      CardView cvHeaderSend = rootView.findViewById(id);
      if (cvHeaderSend == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // findViewById only searches within this root, so an id such as iv_header_back that other
      // layouts also use does not clash here.
      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_header_send;
      AppCompatImageView ivHeaderSend = rootView.findViewById(id);
      if (ivHeaderSend == null) {
        break missingId;
      }

      id = R.id.lay_anonymous_comment;
      LinearLayout layAnonymousComment = rootView.findViewById(id);
      if (layAnonymousComment == null) {
        break missingId;
      }

      id = R.id.lay_priority;
      LinearLayout layPriority = rootView.findViewById(id);
      if (layPriority == null) {
        break missingId;
      }

      // The four radio buttons are looked up separately from the SegmentedGroups, so each must
      // carry its own id in the layout whether or not it sits inside a group.
      id = R.id.rb_important;
      AppCompatRadioButton rbImportant = rootView.findViewById(id);
      if (rbImportant == null) {
        break missingId;
      }

      id = R.id.rb_no;
      AppCompatRadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      AppCompatRadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      AppCompatRadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.sg_anonymous;
      SegmentedGroup sgAnonymous = rootView.findViewById(id);
      if (sgAnonymous == null) {
        break missingId;
      }

      id = R.id.sg_priority;
      SegmentedGroup sgPriority = rootView.findViewById(id);
      if (sgPriority == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = rootView.findViewById(id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tv_attached_files;
      AppCompatTextView tvAttachedFiles = rootView.findViewById(id);
      if (tvAttachedFiles == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; otherwise every local
      // here is non-null because each null case broke out above.
      return new CreateMaterialActivityBinding((LinearLayout) rootView, cvAddFile, cvAddImage,
          cvHeaderSend, etDescription, etTitle, ivHeaderBack, ivHeaderSend, layAnonymousComment,
          layPriority, rbImportant, rbNo, rbNormal, rbYes, rvFiles, sgAnonymous, sgPriority,
          tilDescription, tilTitle, tvAttachedFiles);
    }
    // id still names the first missing view. For example, if rb_no and til_title are both absent,
    // the message reports rb_no, since its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the scrl_create_material1 layout, whose root is a ScrollView.
 * The two inflate methods create the view tree and hand its root to bind, which can also be called
 * on its own with a root that is already inflated. bind checks fifteen child ids in a fixed order
 * and throws on the first one that is missing. On success, the private constructor stores every
 * view in a final public field.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularEditText;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds references only; no listeners or state are set up here, so any wiring of the radio buttons
 * and segmented groups is left to the caller.
 */
public final class ScrlCreateMaterial1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ScrollView type, so callers do not cast the
   * View that bind receives.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RegularEditText etDescription;

  @NonNull
  public final RegularEditText etTitle;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivAddImge;

  @NonNull
  public final LinearLayout layAnonymousComment;

  @NonNull
  public final LinearLayout layPriority;

  /**
   * The four RadioButton fields and the two SegmentedGroup fields are bound independently. Which
   * group holds which button is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbImportant;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final SegmentedGroup sgAnonymous;

  @NonNull
  public final SegmentedGroup sgPriority;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ScrlCreateMaterial1Binding(@NonNull ScrollView rootView,
      @NonNull RegularEditText etDescription, @NonNull RegularEditText etTitle,
      @NonNull ImageView ivAddFile, @NonNull ImageView ivAddImge,
      @NonNull LinearLayout layAnonymousComment, @NonNull LinearLayout layPriority,
      @NonNull RadioButton rbImportant, @NonNull RadioButton rbNo, @NonNull RadioButton rbNormal,
      @NonNull RadioButton rbYes, @NonNull RecyclerView rvFiles, @NonNull SegmentedGroup sgAnonymous,
      @NonNull SegmentedGroup sgPriority, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAddFile = ivAddFile;
    this.ivAddImge = ivAddImge;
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. The returned root has no parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ScrlCreateMaterial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrlCreateMaterial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With attachToRoot true, the inflater would return the parent,
    // but bind must receive the new root. The parent, when present, is used only to create layout
    // params.
    View root = inflater.inflate(R.layout.scrl_create_material1, parent, false);
    // If attachToParent is true with a null parent, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrlCreateMaterial1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label block lets each failed lookup jump straight to the error code below. Because id is
    // reassigned before each lookup, it always holds the id that failed. For example, a layout
    // lacking rbNo but holding the six earlier views stops here with the rbNo id.
    missingId: {
      id = R.id.etDescription;
      RegularEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      RegularEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivAddFile;
      ImageView ivAddFile = rootView.findViewById(id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.ivAddImge;
      ImageView ivAddImge = rootView.findViewById(id);
      if (ivAddImge == null) {
        break missingId;
      }

      id = R.id.layAnonymousComment;
      LinearLayout layAnonymousComment = rootView.findViewById(id);
      if (layAnonymousComment == null) {
        break missingId;
      }

      id = R.id.layPriority;
      LinearLayout layPriority = rootView.findViewById(id);
      if (layPriority == null) {
        break missingId;
      }

      id = R.id.rbImportant;
      RadioButton rbImportant = rootView.findViewById(id);
      if (rbImportant == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.sgAnonymous;
      SegmentedGroup sgAnonymous = rootView.findViewById(id);
      if (sgAnonymous == null) {
        break missingId;
      }

      id = R.id.sgPriority;
      SegmentedGroup sgPriority = rootView.findViewById(id);
      if (sgPriority == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = rootView.findViewById(id);
      if (tilTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen views exist. The cast throws ClassCastException if the root
      // given to bind is not a ScrollView.
      return new ScrlCreateMaterial1Binding((ScrollView) rootView, etDescription, etTitle, ivAddFile,
          ivAddImge, layAnonymousComment, layPriority, rbImportant, rbNo, rbNormal, rbYes, rvFiles,
          sgAnonymous, sgPriority, tilDescription, tilTitle);
    }
    // getResourceName gives a readable name for the missing id, which the exception message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

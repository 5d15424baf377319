/*
 * Gives typed access to the views of the scrl_create_lc layout, whose root is a ScrollView. Both
 * inflate methods end in bind, and a caller that already holds an inflated root can call bind
 * directly. bind looks up thirteen child views by id and stops at the first one it cannot find.
 * When every lookup succeeds, it passes the views to the private constructor, which stores them in
 * final public fields.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;
import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

/**
 * Each view reference is final and has passed a null check in bind, so callers can read the fields
 * without checking for null.
 */
public final class ScrlCreateLcBinding implements ViewBinding {
  /**
   * This is the inflated root itself, not a child. It stays private and is reached only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewBold btnSaveLC;

  @NonNull
  public final RegularEditText etTitle;

  @NonNull
  public final RegularEditText etURL;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivAddImge;

  @NonNull
  public final LinearLayout layLCAttachment;

  @NonNull
  public final FlowLayout layTopics;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final Spinner spnrLCType;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilURL;

  @NonNull
  public final LabeledSwitch togglePublic;

  @NonNull
  public final TextViewRegular tvAddAttchments;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found in the view tree.
   */
  private ScrlCreateLcBinding(@NonNull ScrollView rootView, @NonNull TextViewBold btnSaveLC,
      @NonNull RegularEditText etTitle, @NonNull RegularEditText etURL, @NonNull ImageView ivAddFile,
      @NonNull ImageView ivAddImge, @NonNull LinearLayout layLCAttachment,
      @NonNull FlowLayout layTopics, @NonNull RecyclerView rvFiles, @NonNull Spinner spnrLCType,
      @NonNull TextInputLayout tilTitle, @NonNull TextInputLayout tilURL,
      @NonNull LabeledSwitch togglePublic, @NonNull TextViewRegular tvAddAttchments) {
    this.rootView = rootView;
    this.btnSaveLC = btnSaveLC;
    this.etTitle = etTitle;
    this.etURL = etURL;
    this.ivAddFile = ivAddFile;
    this.ivAddImge = ivAddImge;
    this.layLCAttachment = layLCAttachment;
    this.layTopics = layTopics;
    this.rvFiles = rvFiles;
    this.spnrLCType = spnrLCType;
    this.tilTitle = tilTitle;
    this.tilURL = tilURL;
    this.togglePublic = togglePublic;
    this.tvAddAttchments = tvAddAttchments;
  }

  /**
   * Returns the same view that was given to bind, typed as ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes that need a parent are not turned into layout
   * params. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ScrlCreateLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrlCreateLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. With true, the inflater would return
    // the parent instead of the new root, and bind needs the root. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.scrl_create_lc, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrlCreateLcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order, and only the first missing one is reported. For
    // example, if btnSaveLC and etTitle are found but etURL is not, id still holds the etURL id at
    // the break, so the message names etURL.
    missingId: {
      id = R.id.btnSaveLC;
      TextViewBold btnSaveLC = rootView.findViewById(id);
      if (btnSaveLC == null) {
        break missingId;
      }

      id = R.id.etTitle;
      RegularEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etURL;
      RegularEditText etURL = rootView.findViewById(id);
      if (etURL == null) {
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

      id = R.id.layLCAttachment;
      LinearLayout layLCAttachment = rootView.findViewById(id);
      if (layLCAttachment == null) {
        break missingId;
      }

      id = R.id.layTopics;
      FlowLayout layTopics = rootView.findViewById(id);
      if (layTopics == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.spnrLCType;
      Spinner spnrLCType = rootView.findViewById(id);
      if (spnrLCType == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = rootView.findViewById(id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tilURL;
      TextInputLayout tilURL = rootView.findViewById(id);
      if (tilURL == null) {
        break missingId;
      }

      id = R.id.togglePublic;
      LabeledSwitch togglePublic = rootView.findViewById(id);
      if (togglePublic == null) {
        break missingId;
      }

      id = R.id.tvAddAttchments;
      TextViewRegular tvAddAttchments = rootView.findViewById(id);
      if (tvAddAttchments == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root to be a
      // ScrollView; any other root type throws ClassCastException here.
      return new ScrlCreateLcBinding((ScrollView) rootView, btnSaveLC, etTitle, etURL, ivAddFile,
          ivAddImge, layLCAttachment, layTopics, rvFiles, spnrLCType, tilTitle, tilURL,
          togglePublic, tvAddAttchments);
    }
    // Turns the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

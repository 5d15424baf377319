/*
 * Wraps the popup_create_generic_receiver layout: a RelativeLayout root with two RegularEditText
 * fields, the two TextInputLayouts tilDoe and tilTitle, and two RegularButtons. Each inflate ends
 * in bind, which looks up six ids in declaration order and either returns an instance with all
 * fields set or throws NullPointerException naming the first missing id. The same R.id constants
 * are also used by PopupCreateQuestionnaire1Binding, which binds tvOK to a different class, so
 * each binding only holds for the tree it is given.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.RegularEditText;

public final class PopupCreateGenericReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularEditText etDoe;

  @NonNull
  public final RegularEditText etTitle;

  @NonNull
  public final TextInputLayout tilDoe;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final RegularButton tvCancel;

  @NonNull
  public final RegularButton tvOK;

  /**
   * Private; bind is the single place that calls it, after every view has been found.
   */
  private PopupCreateGenericReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularEditText etDoe, @NonNull RegularEditText etTitle,
      @NonNull TextInputLayout tilDoe, @NonNull TextInputLayout tilTitle,
      @NonNull RegularButton tvCancel, @NonNull RegularButton tvOK) {
    this.rootView = rootView;
    this.etDoe = etDoe;
    this.etTitle = etTitle;
    this.tilDoe = tilDoe;
    this.tilTitle = tilTitle;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateGenericReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateGenericReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup_create_generic_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateGenericReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first so a break leaves the failing id behind for the message
      // below; for example a missing tilDoe stops the search before tilTitle, tvCancel and tvOK
      // are tried.
      id = R.id.etDoe;
      RegularEditText etDoe = rootView.findViewById(id);
      if (etDoe == null) {
        break missingId;
      }

      id = R.id.etTitle;
      RegularEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tilDoe;
      TextInputLayout tilDoe = rootView.findViewById(id);
      if (tilDoe == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = rootView.findViewById(id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RegularButton tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      RegularButton tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      return new PopupCreateGenericReceiverBinding((RelativeLayout) rootView, etDoe, etTitle,
          tilDoe, tilTitle, tvCancel, tvOK);
    }
    // Runs only after a break, turning the stored numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the popup_create_questionnaire layout and keeps typed references to its two text
 * fields, their TextInputLayout wrappers and the cancel and OK buttons. Both inflate overloads end
 * in bind, which looks up each required view by ID in a fixed order. It then either builds the
 * holder through the private constructor or throws, naming the first ID not found. All fields are
 * final, so a binding always points at the one view tree it was built from.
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

public final class PopupCreateQuestionnaireBinding implements ViewBinding {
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

  private PopupCreateQuestionnaireBinding(@NonNull RelativeLayout rootView,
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
  public static PopupCreateQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_create_questionnaire, parent, false);
    // A true flag with a null parent fails here on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it names the missing view: if etDoe is found but
    // etTitle is not, the message reports etTitle.
    missingId: {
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

      // Reached only when all six lookups returned views; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new PopupCreateQuestionnaireBinding((RelativeLayout) rootView, etDoe, etTitle, tilDoe,
          tilTitle, tvCancel, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

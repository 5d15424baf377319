/*
 * Wraps the popup_no_students_selected layout in a holder whose final fields give typed access to
 * its root RelativeLayout, two RegularButton children and two TextViewRegular children. Both
 * inflate overloads end in bind, which looks up each required child by id and returns an instance
 * only when every one is found, so the public fields are non-null once a binding exists. The
 * holder keeps no other state, and each call produces a holder for its own view tree.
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

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class PopupNoStudentsSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton btnCancel;

  @NonNull
  public final RegularButton btnYes;

  @NonNull
  public final TextViewRegular tvPrompt;

  @NonNull
  public final TextViewRegular tvTitleDialog;

  private PopupNoStudentsSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton btnCancel, @NonNull RegularButton btnYes,
      @NonNull TextViewRegular tvPrompt, @NonNull TextViewRegular tvTitleDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.tvPrompt = tvPrompt;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoStudentsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoStudentsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout's own root, which
    // bind needs; the parent still supplies layout params, and any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.popup_no_students_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoStudentsSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the first child
      // id that was not found, which is what the message below reports.
      id = R.id.btnCancel;
      RegularButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      RegularButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextViewRegular tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextViewRegular tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      return new PopupNoStudentsSelectedBinding((RelativeLayout) rootView, btnCancel, btnYes,
          tvPrompt, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

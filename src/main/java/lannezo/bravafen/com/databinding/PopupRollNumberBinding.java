/*
 * Wraps the popup_roll_number layout: a root RelativeLayout holding two RegularButton children, a
 * RegularEditText and a TextViewRegular, each exposed as a final public field. inflate builds the
 * tree and passes it to bind, which resolves the four children in the order btnCancel, btnSave,
 * etRollNumber, tvTitle and stops at the first one absent. The holder keeps only these view
 * references, so reading etRollNumber or setting listeners acts directly on the live views.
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
import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class PopupRollNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton btnCancel;

  @NonNull
  public final RegularButton btnSave;

  @NonNull
  public final RegularEditText etRollNumber;

  @NonNull
  public final TextViewRegular tvTitle;

  private PopupRollNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton btnCancel, @NonNull RegularButton btnSave,
      @NonNull RegularEditText etRollNumber, @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etRollNumber = etRollNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRollNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRollNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_roll_number, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload passes false, so
    // it never reaches addView with null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRollNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      RegularButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      RegularButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etRollNumber;
      // findViewById takes its type from the assignment; a view with this id but an unrelated
      // class fails here with ClassCastException, not with the missing-id error below.
      RegularEditText etRollNumber = rootView.findViewById(id);
      if (etRollNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupRollNumberBinding((RelativeLayout) rootView, btnCancel, btnSave, etRollNumber,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

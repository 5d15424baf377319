/*
 * Wraps the popup_update_email layout: a LinearLayout root with an AppCompatEditText, the Material
 * TextInputLayout tilEmail, and two AppCompatTextView children. inflate builds the tree and calls
 * bind, which checks four ids in a fixed order and builds the holder only if all exist; otherwise
 * it throws, naming the first absent id. Keeping both etEmail and tilEmail gives callers the input
 * view and its surrounding Material layout as separate references.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public final class PopupUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvUpdate;

  private PopupUpdateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEmail, @NonNull TextInputLayout tilEmail,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etEmail is searched from the root, not from inside tilEmail, so bind does not check that
      // the edit text is nested in that layout; it only needs both ids somewhere in the tree.
      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new PopupUpdateEmailBinding((LinearLayout) rootView, etEmail, tilEmail, tvCancel,
          tvUpdate);
    }
    // For example, if til_email is absent, etEmail has already been found but id still holds
    // til_email, so the message names it, and tv_cancel and tv_update are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

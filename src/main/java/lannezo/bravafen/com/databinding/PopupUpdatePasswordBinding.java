/*
 * Wraps the popup_update_password layout, a LinearLayout root containing the AppCompatEditText
 * etNewPass, the Material TextInputLayout tilNewPass and two AppCompatTextView children. Both
 * inflate overloads end in bind, which verifies the four ids in order and then constructs the
 * holder; on the first absent id it throws instead of returning a partial binding.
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

public final class PopupUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNewPass;

  @NonNull
  public final TextInputLayout tilNewPass;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private PopupUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNewPass, @NonNull TextInputLayout tilNewPass,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etNewPass = etNewPass;
    this.tilNewPass = tilNewPass;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on every call, so each returned binding refers to its own new
    // view tree and two calls never share views.
    View root = inflater.inflate(R.layout.popup_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_new_pass;
      AppCompatEditText etNewPass = rootView.findViewById(id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.til_new_pass;
      TextInputLayout tilNewPass = rootView.findViewById(id);
      if (tilNewPass == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded; the root must still be a LinearLayout for
      // the cast to pass.
      return new PopupUpdatePasswordBinding((LinearLayout) rootView, etNewPass, tilNewPass,
          tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

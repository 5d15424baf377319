/*
 * Wraps the popup_single_edit_text layout, whose root is a LinearLayout holding one
 * AppCompatEditText (etContent) and two AppCompatTextView children (tvCancel and tvSubmit).
 * inflate and bind share one path, with bind checking each of the three ids before building the
 * holder.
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

public final class PopupSingleEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private PopupSingleEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * getRoot narrows the ViewBinding return type to LinearLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_single_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id values are app-wide and tv_cancel is also looked up by other popup holders;
      // findViewById searches only this root's subtree, so views with the same id in another tree
      // are never picked up.
      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      // The cast to LinearLayout fails with ClassCastException if bind is handed a root of another
      // type.
      return new PopupSingleEditTextBinding((LinearLayout) rootView, etContent, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

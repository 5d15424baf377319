/*
 * Wraps the view tree of R.layout.chal_view_custom_toast_warning in a holder of its LinearLayout
 * root and three views: a close image, an inner LinearLayout and a message text. It has the same
 * shape as the toast alert holder with the close image added. An instance is built only through
 * bind, which finds each view by id in order and throws a NullPointerException naming the first
 * absent one.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalViewCustomToastWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivToastClose;

  @NonNull
  public final LinearLayout llToastRoot;

  @NonNull
  public final AppCompatTextView tvToastMsg;

  private ChalViewCustomToastWarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivToastClose, @NonNull LinearLayout llToastRoot,
      @NonNull AppCompatTextView tvToastMsg) {
    this.rootView = rootView;
    this.ivToastClose = ivToastClose;
    this.llToastRoot = llToastRoot;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalViewCustomToastWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalViewCustomToastWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chal_view_custom_toast_warning, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalViewCustomToastWarningBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run in the order close image, inner layout, message text; the first null stops them
    // and leaves its id for the message below.
    missingId: {
      id = R.id.iv_toast_close;
      AppCompatImageView ivToastClose = rootView.findViewById(id);
      if (ivToastClose == null) {
        break missingId;
      }

      id = R.id.ll_toast_root;
      LinearLayout llToastRoot = rootView.findViewById(id);
      if (llToastRoot == null) {
        break missingId;
      }

      id = R.id.tv_toast_msg;
      AppCompatTextView tvToastMsg = rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      return new ChalViewCustomToastWarningBinding((LinearLayout) rootView, ivToastClose,
          llToastRoot, tvToastMsg);
    }
    // The message joins the fixed prefix with the resource name, for example one ending in
    // id/tv_toast_msg when only the message text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

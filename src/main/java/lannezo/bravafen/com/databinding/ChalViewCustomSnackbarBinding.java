/*
 * Wraps the view tree of R.layout.chal_view_custom_snackbar in a holder of its LinearLayout root
 * and three required views: a close image, an inner LinearLayout and a message text. inflate
 * builds the tree and passes it to bind. bind looks the three views up by id and throws a
 * NullPointerException naming the first one absent.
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

public final class ChalViewCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSnackBarClose;

  @NonNull
  public final LinearLayout llSnackBarRoot;

  @NonNull
  public final AppCompatTextView tvSnackBarMsg;

  private ChalViewCustomSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSnackBarClose, @NonNull LinearLayout llSnackBarRoot,
      @NonNull AppCompatTextView tvSnackBarMsg) {
    this.rootView = rootView;
    this.ivSnackBarClose = ivSnackBarClose;
    this.llSnackBarRoot = llSnackBarRoot;
    this.tvSnackBarMsg = tvSnackBarMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chal_view_custom_snackbar, parent, false);
    // The root is added here, after inflating with false, so that inflate still yields the
    // layout's root and not the parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalViewCustomSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Example: if iv_snack_bar_close is found but ll_snack_bar_root is not, id is left at
    // R.id.ll_snack_bar_root when the block is left, and that is the name in the exception.
    missingId: {
      id = R.id.iv_snack_bar_close;
      AppCompatImageView ivSnackBarClose = rootView.findViewById(id);
      if (ivSnackBarClose == null) {
        break missingId;
      }

      id = R.id.ll_snack_bar_root;
      LinearLayout llSnackBarRoot = rootView.findViewById(id);
      if (llSnackBarRoot == null) {
        break missingId;
      }

      id = R.id.tv_snack_bar_msg;
      AppCompatTextView tvSnackBarMsg = rootView.findViewById(id);
      if (tvSnackBarMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws a ClassCastException.
      return new ChalViewCustomSnackbarBinding((LinearLayout) rootView, ivSnackBarClose,
          llSnackBarRoot, tvSnackBarMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

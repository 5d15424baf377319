/*
 * Wraps the view tree of R.layout.chal_view_custom_toast_alert in a holder of its LinearLayout
 * root, an inner LinearLayout and a message text. inflate hands the built tree to bind, which must
 * find both views by id or else throws a NullPointerException naming the first one absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalViewCustomToastAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToastRoot;

  @NonNull
  public final AppCompatTextView tvToastMsg;

  private ChalViewCustomToastAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToastRoot, @NonNull AppCompatTextView tvToastMsg) {
    this.rootView = rootView;
    this.llToastRoot = llToastRoot;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalViewCustomToastAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalViewCustomToastAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params but returns the root
    // itself; the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.chal_view_custom_toast_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalViewCustomToastAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each break leaves id at the view that was not found; reaching the return means both were
    // found.
    missingId: {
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

      // Only the root is cast, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ChalViewCustomToastAlertBinding((LinearLayout) rootView, llToastRoot, tvToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

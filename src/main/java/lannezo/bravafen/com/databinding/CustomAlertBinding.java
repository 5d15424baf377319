/*
 * Holds typed references to the root LinearLayout of the custom_alert layout and to four
 * AppCompatTextView views: message, No, title and Yes. Both inflate overloads inflate that layout
 * and pass the root to bind. bind searches for the four IDs in order and builds an instance only
 * when all four are found. Otherwise it throws a NullPointerException that names the first missing
 * ID.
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

public final class CustomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCustomAlertMsg;

  @NonNull
  public final AppCompatTextView tvCustomAlertNo;

  @NonNull
  public final AppCompatTextView tvCustomAlertTitle;

  @NonNull
  public final AppCompatTextView tvCustomAlertYes;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private CustomAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCustomAlertMsg, @NonNull AppCompatTextView tvCustomAlertNo,
      @NonNull AppCompatTextView tvCustomAlertTitle, @NonNull AppCompatTextView tvCustomAlertYes) {
    this.rootView = rootView;
    this.tvCustomAlertMsg = tvCustomAlertMsg;
    this.tvCustomAlertNo = tvCustomAlertNo;
    this.tvCustomAlertTitle = tvCustomAlertTitle;
    this.tvCustomAlertYes = tvCustomAlertYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and the addView below does the attaching. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the absent view. If
    // tv_custom_alert_no is missing, only the message lookup succeeds, and the title and yes views
    // are never searched.
    missingId: {
      id = R.id.tv_custom_alert_msg;
      AppCompatTextView tvCustomAlertMsg = rootView.findViewById(id);
      if (tvCustomAlertMsg == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_no;
      AppCompatTextView tvCustomAlertNo = rootView.findViewById(id);
      if (tvCustomAlertNo == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_title;
      AppCompatTextView tvCustomAlertTitle = rootView.findViewById(id);
      if (tvCustomAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_alert_yes;
      AppCompatTextView tvCustomAlertYes = rootView.findViewById(id);
      if (tvCustomAlertYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new CustomAlertBinding((LinearLayout) rootView, tvCustomAlertMsg, tvCustomAlertNo,
          tvCustomAlertTitle, tvCustomAlertYes);
    }
    // getResourceName supplies the package:id/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

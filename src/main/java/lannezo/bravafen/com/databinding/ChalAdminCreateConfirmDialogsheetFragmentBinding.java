/*
 * Gives typed access to the three views of the create-confirmation sheet: a close card and two
 * text views. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * id in order and throws NullPointerException naming the first one absent. Only a complete set
 * reaches the private constructor.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminCreateConfirmDialogsheetFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvProceed;

  /**
   * Only bind calls this, so all three view fields are non-null.
   */
  private ChalAdminCreateConfirmDialogsheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvClose, @NonNull AppCompatTextView tvPoints,
      @NonNull AppCompatTextView tvProceed) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.tvPoints = tvPoints;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreateConfirmDialogsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreateConfirmDialogsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.chal_admin_create_confirm_dialogsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCreateConfirmDialogsheetFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Because id is written before each lookup, a break leaves it holding the id that failed,
      // which the message then uses.
      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      AppCompatTextView tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all three lookups succeed.
      return new ChalAdminCreateConfirmDialogsheetFragmentBinding((LinearLayout) rootView, cvClose,
          tvPoints, tvProceed);
    }
    // The readable resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

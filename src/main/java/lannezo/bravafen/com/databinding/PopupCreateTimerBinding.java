/*
 * Inflates the popup_create_timer layout and holds typed references to three RegularEditText
 * fields, their three TextInputLayout wrappers, one LinearLayout container and the cancel and OK
 * views. The inflate overloads share one path that ends in bind. bind checks the nine views in the
 * order they are declared and builds the holder through the private constructor only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent ID, so the layout
 * must keep these IDs and widget types in step with this class.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class PopupCreateTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; declared as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularEditText etDoe;

  @NonNull
  public final RegularEditText etT1Time;

  @NonNull
  public final RegularEditText etTimeLimit;

  @NonNull
  public final LinearLayout linearLayoutCustomAlertYesNo;

  @NonNull
  public final TextInputLayout tilDoe;

  @NonNull
  public final TextInputLayout tilTime;

  @NonNull
  public final TextInputLayout tilTimeLimit;

  @NonNull
  public final TextViewSemiBoldRaleway tvCancel;

  @NonNull
  public final TextViewSemiBoldRaleway tvOK;

  private PopupCreateTimerBinding(@NonNull RelativeLayout rootView, @NonNull RegularEditText etDoe,
      @NonNull RegularEditText etT1Time, @NonNull RegularEditText etTimeLimit,
      @NonNull LinearLayout linearLayoutCustomAlertYesNo, @NonNull TextInputLayout tilDoe,
      @NonNull TextInputLayout tilTime, @NonNull TextInputLayout tilTimeLimit,
      @NonNull TextViewSemiBoldRaleway tvCancel, @NonNull TextViewSemiBoldRaleway tvOK) {
    this.rootView = rootView;
    this.etDoe = etDoe;
    this.etT1Time = etT1Time;
    this.etTimeLimit = etTimeLimit;
    this.linearLayoutCustomAlertYesNo = linearLayoutCustomAlertYesNo;
    this.tilDoe = tilDoe;
    this.tilTime = tilTime;
    this.tilTimeLimit = tilTimeLimit;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_create_timer, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump to the shared throw below with id already set
    // to the view it was looking for. For instance, id is R.id.etTimeLimit when etDoe and etT1Time
    // were found but etTimeLimit was not.
    missingId: {
      id = R.id.etDoe;
      RegularEditText etDoe = rootView.findViewById(id);
      if (etDoe == null) {
        break missingId;
      }

      id = R.id.etT1Time;
      RegularEditText etT1Time = rootView.findViewById(id);
      if (etT1Time == null) {
        break missingId;
      }

      id = R.id.etTimeLimit;
      RegularEditText etTimeLimit = rootView.findViewById(id);
      if (etTimeLimit == null) {
        break missingId;
      }

      // The layout ID keeps underscores that the field name linearLayoutCustomAlertYesNo drops.
      id = R.id.linearLayout_CustomAlert_YesNo;
      LinearLayout linearLayoutCustomAlertYesNo = rootView.findViewById(id);
      if (linearLayoutCustomAlertYesNo == null) {
        break missingId;
      }

      id = R.id.tilDoe;
      TextInputLayout tilDoe = rootView.findViewById(id);
      if (tilDoe == null) {
        break missingId;
      }

      id = R.id.tilTime;
      TextInputLayout tilTime = rootView.findViewById(id);
      if (tilTime == null) {
        break missingId;
      }

      id = R.id.tilTimeLimit;
      TextInputLayout tilTimeLimit = rootView.findViewById(id);
      if (tilTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewSemiBoldRaleway tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextViewSemiBoldRaleway tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // All nine views exist at this point; a root that is not a RelativeLayout fails the cast
      // with ClassCastException.
      return new PopupCreateTimerBinding((RelativeLayout) rootView, etDoe, etT1Time, etTimeLimit,
          linearLayoutCustomAlertYesNo, tilDoe, tilTime, tilTimeLimit, tvCancel, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block, but a layout
    // mismatch crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

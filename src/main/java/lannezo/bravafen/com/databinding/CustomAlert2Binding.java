/*
 * Holds typed references to the root LinearLayout of the custom_alert2 layout and to five of its
 * views: the linearLayout_CustomAlert_YesNo container plus heading, message, No and YES text views
 * of the Raleway classes. inflate inflates the layout and passes the root to bind. bind finds each
 * view by ID in order and builds an instance only when all five exist; otherwise it throws a
 * NullPointerException that names the first missing ID. CustomAlert3Binding and
 * CustomAlert4Binding look up the same five IDs and differ only in the layout they inflate.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBoldRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class CustomAlert2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCustomAlertYesNo;

  @NonNull
  public final TextViewBoldRaleway txtCustomAlertHeading;

  @NonNull
  public final TextViewRegularRaleway txtCustomAlertMessage;

  @NonNull
  public final TextViewSemiBoldRaleway txtCustomAlertNo;

  @NonNull
  public final TextViewSemiBoldRaleway txtCustomAlertYES;

  /**
   * Called only from bind, after every argument has been checked non-null.
   */
  private CustomAlert2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutCustomAlertYesNo,
      @NonNull TextViewBoldRaleway txtCustomAlertHeading,
      @NonNull TextViewRegularRaleway txtCustomAlertMessage,
      @NonNull TextViewSemiBoldRaleway txtCustomAlertNo,
      @NonNull TextViewSemiBoldRaleway txtCustomAlertYES) {
    this.rootView = rootView;
    this.linearLayoutCustomAlertYesNo = linearLayoutCustomAlertYesNo;
    this.txtCustomAlertHeading = txtCustomAlertHeading;
    this.txtCustomAlertMessage = txtCustomAlertMessage;
    this.txtCustomAlertNo = txtCustomAlertNo;
    this.txtCustomAlertYES = txtCustomAlertYES;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlert2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlert2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, but attaching happens only in the addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlert2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it names the first absent view. For
    // example, if txt_CustomAlert_Message is missing, the first two lookups succeed and the
    // exception names that ID.
    missingId: {
      id = R.id.linearLayout_CustomAlert_YesNo;
      LinearLayout linearLayoutCustomAlertYesNo = rootView.findViewById(id);
      if (linearLayoutCustomAlertYesNo == null) {
        break missingId;
      }

      id = R.id.txt_CustomAlert_Heading;
      TextViewBoldRaleway txtCustomAlertHeading = rootView.findViewById(id);
      if (txtCustomAlertHeading == null) {
        break missingId;
      }

      id = R.id.txt_CustomAlert_Message;
      TextViewRegularRaleway txtCustomAlertMessage = rootView.findViewById(id);
      if (txtCustomAlertMessage == null) {
        break missingId;
      }

      id = R.id.txt_CustomAlert_No;
      TextViewSemiBoldRaleway txtCustomAlertNo = rootView.findViewById(id);
      if (txtCustomAlertNo == null) {
        break missingId;
      }

      id = R.id.txt_CustomAlert_YES;
      TextViewSemiBoldRaleway txtCustomAlertYES = rootView.findViewById(id);
      if (txtCustomAlertYES == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomAlert2Binding((LinearLayout) rootView, linearLayoutCustomAlertYesNo,
          txtCustomAlertHeading, txtCustomAlertMessage, txtCustomAlertNo, txtCustomAlertYES);
    }
    // Converts the int ID into a package:id/name string so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

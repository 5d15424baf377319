/*
 * Provides typed fields for the views of the report_status_activity layout: a header with a back
 * image and bold title, two RegularEditText inputs, a TextInputLayout, a send image and a
 * TextViewRegularRaleway with id message. inflate builds the tree and passes its root to bind, and
 * bind can also wrap a tree inflated some other way. bind resolves eight children by id in a fixed
 * order. It builds the object only when all are present and the root is a LinearLayout.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;

public final class ReportStatusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the exact spelling and capital letter of its layout id TxtInLyout, so
   * code that uses it must write it the same way.
   */
  @NonNull
  public final TextInputLayout TxtInLyout;

  @NonNull
  public final RegularEditText etMessage;

  @NonNull
  public final RegularEditText etSubject;

  @NonNull
  public final ImageView imgHeaderLeftBack;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final TextViewRegularRaleway message;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextViewBold txtHeader;

  /**
   * Only bind calls this, and only after every argument has been checked against null, so none of
   * the fields is ever set to null.
   */
  private ReportStatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout TxtInLyout, @NonNull RegularEditText etMessage,
      @NonNull RegularEditText etSubject, @NonNull ImageView imgHeaderLeftBack,
      @NonNull AppCompatImageView imgSend, @NonNull TextViewRegularRaleway message,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewBold txtHeader) {
    this.rootView = rootView;
    this.TxtInLyout = TxtInLyout;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.imgSend = imgSend;
    this.message = message;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent still lets it build
    // matching layout params, and the optional attach happens just below.
    View root = inflater.inflate(R.layout.report_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first absent child, so later ids are not looked up and each failing
   * call reports only one missing view.
   */
  @NonNull
  public static ReportStatusActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TxtInLyout;
      TextInputLayout TxtInLyout = rootView.findViewById(id);
      if (TxtInLyout == null) {
        break missingId;
      }

      id = R.id.et_message;
      RegularEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_subject;
      RegularEditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.imgHeaderLeftBack;
      ImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
        break missingId;
      }

      id = R.id.imgSend;
      AppCompatImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      // The id message maps to a TextViewRegularRaleway, not to an edit field; the two
      // RegularEditText lookups above use et_message and et_subject.
      id = R.id.message;
      TextViewRegularRaleway message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.relativeLayout_Header;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextViewBold txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views; the root cast is the last check
      // made.
      return new ReportStatusActivityBinding((LinearLayout) rootView, TxtInLyout, etMessage,
          etSubject, imgHeaderLeftBack, imgSend, message, relativeLayoutHeader, txtHeader);
    }
    // Example: if every lookup up to imgSend succeeds but message is missing, id equals
    // R.id.message, and the thrown text names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

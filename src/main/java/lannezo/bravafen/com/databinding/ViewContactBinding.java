/*
 * Binds the view_contact layout: a RelativeLayout root with a circle contact image, a sender-info
 * RelativeLayout and four TextViewMedium fields for email, mobile, name and role. Both inflate
 * overloads reach bind, which finds those six children by id and then calls the private
 * constructor. A binding therefore exists only when every child was found, and callers then read
 * its public final fields.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgContact;

  @NonNull
  public final RelativeLayout laySenderInfo;

  @NonNull
  public final TextViewMedium txtContactEmail;

  @NonNull
  public final TextViewMedium txtContactMobile;

  @NonNull
  public final TextViewMedium txtContactName;

  @NonNull
  public final TextViewMedium txtContactRole;

  /**
   * Only stores references; the null checks happen in bind before this runs.
   */
  private ViewContactBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgContact,
      @NonNull RelativeLayout laySenderInfo, @NonNull TextViewMedium txtContactEmail,
      @NonNull TextViewMedium txtContactMobile, @NonNull TextViewMedium txtContactName,
      @NonNull TextViewMedium txtContactRole) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.laySenderInfo = laySenderInfo;
    this.txtContactEmail = txtContactEmail;
    this.txtContactMobile = txtContactMobile;
    this.txtContactName = txtContactName;
    this.txtContactRole = txtContactRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent's layout params here. Adding to the parent is done
    // separately, so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imgContact, laySenderInfo, txtContactEmail, txtContactMobile, txtContactName,
    // txtContactRole. id tracks the current one, so a break reports the first absent view.
    missingId: {
      id = R.id.imgContact;
      CircleImageView imgContact = rootView.findViewById(id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.laySenderInfo;
      RelativeLayout laySenderInfo = rootView.findViewById(id);
      if (laySenderInfo == null) {
        break missingId;
      }

      id = R.id.txtContactEmail;
      TextViewMedium txtContactEmail = rootView.findViewById(id);
      if (txtContactEmail == null) {
        break missingId;
      }

      id = R.id.txtContactMobile;
      TextViewMedium txtContactMobile = rootView.findViewById(id);
      if (txtContactMobile == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      TextViewMedium txtContactName = rootView.findViewById(id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtContactRole;
      TextViewMedium txtContactRole = rootView.findViewById(id);
      if (txtContactRole == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching getRoot's return type.
      return new ViewContactBinding((RelativeLayout) rootView, imgContact, laySenderInfo,
          txtContactEmail, txtContactMobile, txtContactName, txtContactRole);
    }
    // Example: a layout that has imgContact and laySenderInfo but lacks txtContactEmail stops at
    // the third lookup and reports id/txtContactEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

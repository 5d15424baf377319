/*
 * Binds the view_guest layout, whose RelativeLayout root contains a CircleImageView, a nested
 * RelativeLayout and a TextViewMedium. Callers inflate through either inflate overload or pass an
 * existing view to bind. Each path ends in bind, which finds all three children under the root and
 * returns them in final fields.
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

public final class ViewGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgContact;

  /**
   * A RelativeLayout found under the root by id. It is distinct from rootView itself, which is
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout laySenderInfo;

  @NonNull
  public final TextViewMedium txtGuestName;

  private ViewGuestBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgContact,
      @NonNull RelativeLayout laySenderInfo, @NonNull TextViewMedium txtGuestName) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.laySenderInfo = laySenderInfo;
    this.txtGuestName = txtGuestName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // findViewById searches the root and all its descendants. laySenderInfo may therefore contain
    // the other children or sit beside them; only the ids matter.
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

      id = R.id.txtGuestName;
      TextViewMedium txtGuestName = rootView.findViewById(id);
      if (txtGuestName == null) {
        break missingId;
      }

      return new ViewGuestBinding((RelativeLayout) rootView, imgContact, laySenderInfo,
          txtGuestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small LinearLayout-rooted layout with a CardView, an inner LinearLayout and one text
 * view to final fields. inflate creates the tree, and bind checks the three ids in order,
 * returning a binding only when all of them are present.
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

public final class ChalUserThankUPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvThankUClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView tvThankUDone;

  private ChalUserThankUPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvThankUClose, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView tvThankUDone) {
    this.rootView = rootView;
    this.cvThankUClose = cvThankUClose;
    this.layout = layout;
    this.tvThankUDone = tvThankUDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserThankUPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserThankUPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chal_user_thank_u_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserThankUPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_thank_u_close;
      CardView cvThankUClose = rootView.findViewById(id);
      if (cvThankUClose == null) {
        break missingId;
      }

      // The lookup for R.id.layout matches the root and its descendants, and it runs only after
      // cv_thank_u_close has been found.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_thank_u_done;
      AppCompatTextView tvThankUDone = rootView.findViewById(id);
      if (tvThankUDone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ChalUserThankUPopupBinding((LinearLayout) rootView, cvThankUClose, layout,
          tvThankUDone);
    }
    // If only tv_thank_u_done is missing, the two earlier lookups succeed and the message names
    // that id's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

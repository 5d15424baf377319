/*
 * Wraps the custom_progress_dialog2 layout, a LinearLayout root with one required message text
 * view. Both inflate methods build the hierarchy and hand it to bind, which is also the entry
 * point for a view that already exists. If the child is absent, bind throws rather than returning
 * a binding with a null field.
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

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class CustomProgressDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular txtMessage;

  private CustomProgressDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialog2Binding bind(@NonNull View rootView) {
    // Remember the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.txtMessage;
      TextViewRegular txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException when the given root is not a LinearLayout,
      // even if txtMessage was found.
      return new CustomProgressDialog2Binding((LinearLayout) rootView, txtMessage);
    }
    // getResourceName returns the id in package:type/entry form, which makes the exception text
    // name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

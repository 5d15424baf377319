/*
 * Wraps the custom_progress_dialog1 layout, a LinearLayout root holding a required image view and
 * a required message text view. Callers either inflate the layout with one of the two inflate
 * methods or pass an existing view to bind. Both paths end in bind, which looks up each child by
 * id and throws, naming the first missing one, instead of returning a binding with a null field.
 * The binding only keeps references, so it lives exactly as long as the views it wraps.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class CustomProgressDialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView progressDialogIv;

  @NonNull
  public final TextViewRegular txtMessage;

  private CustomProgressDialog1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView progressDialogIv, @NonNull TextViewRegular txtMessage) {
    this.rootView = rootView;
    this.progressDialogIv = progressDialogIv;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // parameters while attaching happens only below; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_progress_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialog1Binding bind(@NonNull View rootView) {
    // Remember the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.progress_dialog_iv;
      AppCompatImageView progressDialogIv = rootView.findViewById(id);
      if (progressDialogIv == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextViewRegular txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      return new CustomProgressDialog1Binding((LinearLayout) rootView, progressDialogIv,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

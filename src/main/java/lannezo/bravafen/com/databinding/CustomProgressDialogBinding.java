/*
 * Holds the views of the custom_progress_dialog layout: a LinearLayout root, a tinted progress bar
 * and a message text view. Unlike the two numbered dialog bindings, its message field is an
 * AppCompatTextView, so code that swaps between them cannot share the field type. Inflation goes
 * through bind, which checks both children in order and reports the first one it cannot find.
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

import in.telnodor.faculty_app.utils.ui.TintedProgressBar;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedProgressBar progressBar1;

  @NonNull
  public final AppCompatTextView txtMessage;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TintedProgressBar progressBar1, @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so the error can name the missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // For example, if progressBar1 exists but txtMessage does not, id equals R.id.txtMessage and
    // the exception names it. If both are missing, only progressBar1 is reported.
    missingId: {
      id = R.id.progressBar1;
      TintedProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CustomProgressDialogBinding((LinearLayout) rootView, progressBar1, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

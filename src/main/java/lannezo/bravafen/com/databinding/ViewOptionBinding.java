/*
 * Binds the view_option layout: a RelativeLayout root holding a RegularEditText, an ImageView and
 * a RadioButton. The two inflate overloads create the view tree and pass it to bind. bind checks
 * the three children in field order and builds the binding only when all of them exist.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.RegularEditText;

public final class ViewOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularEditText etN;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RadioButton rbN;

  /**
   * Takes the views bind has already checked and stores them without further checks.
   */
  private ViewOptionBinding(@NonNull RelativeLayout rootView, @NonNull RegularEditText etN,
      @NonNull ImageView ivRemove, @NonNull RadioButton rbN) {
    this.rootView = rootView;
    this.etN = etN;
    this.ivRemove = ivRemove;
    this.rbN = rbN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_option, parent, false);
    // The root is added after inflation instead of through the inflater, so bind still gets the
    // inflated root. parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etN;
      RegularEditText etN = rootView.findViewById(id);
      if (etN == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rbN;
      RadioButton rbN = rootView.findViewById(id);
      if (rbN == null) {
        break missingId;
      }

      return new ViewOptionBinding((RelativeLayout) rootView, etN, ivRemove, rbN);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, id is
    // R.id.ivRemove if etN was found but ivRemove was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

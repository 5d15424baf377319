/*
 * Binds the view_file layout, holding its LinearLayout root together with an AppCompatImageView
 * and an AppCompatTextView found by id. Either inflate overload inflates the layout and passes the
 * root to bind, which checks both children before calling the private constructor.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFileDelete;

  @NonNull
  public final AppCompatTextView tvFileName;

  /**
   * Private, so an instance can only come from bind, which guarantees every argument was found and
   * is non-null.
   */
  private ViewFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFileDelete, @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.ivFileDelete = ivFileDelete;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_file, parent, false);
    // A null parent here makes addView throw a NullPointerException, so attachToParent true
    // requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // ivFileDelete is checked first, so a layout missing both children reports iv_file_delete, not
    // tv_file_name.
    missingId: {
      id = R.id.iv_file_delete;
      AppCompatImageView ivFileDelete = rootView.findViewById(id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ViewFileBinding((LinearLayout) rootView, ivFileDelete, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_file_bkup layout: a RelativeLayout root with two ImageView children,
 * imgFileDelete and imgFilePreview, looked up by id. Both inflate overloads end in bind, which
 * either returns a fully populated binding or throws, naming the first missing child.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewFileBkupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both image fields have the same type, so only the id tells them apart. Swapping the ids in
   * bind would quietly bind each field to the other view.
   */
  @NonNull
  public final ImageView imgFileDelete;

  @NonNull
  public final ImageView imgFilePreview;

  private ViewFileBkupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFileDelete,
      @NonNull ImageView imgFilePreview) {
    this.rootView = rootView;
    this.imgFileDelete = imgFileDelete;
    this.imgFilePreview = imgFilePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBkupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileBkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the new root rather than parent,
    // which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.view_file_bkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileBkupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgFileDelete;
      ImageView imgFileDelete = rootView.findViewById(id);
      if (imgFileDelete == null) {
        break missingId;
      }

      id = R.id.imgFilePreview;
      ImageView imgFilePreview = rootView.findViewById(id);
      if (imgFilePreview == null) {
        break missingId;
      }

      return new ViewFileBkupBinding((RelativeLayout) rootView, imgFileDelete, imgFilePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

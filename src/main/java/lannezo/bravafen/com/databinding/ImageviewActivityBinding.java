/*
 * Binds the imageview_activity layout to its LinearLayout root and four children: a CardView, a
 * plain image view, a ZoomageView and a RelativeLayout. inflate builds the tree and calls bind,
 * which finds each child by ID in order and either returns a complete binding or throws
 * NullPointerException naming the first ID not found.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.jsibbold.zoomage.ZoomageView;

public final class ImageviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ZoomageView imageViewZoom;

  @NonNull
  public final RelativeLayout viewImage;

  private ImageviewActivityBinding(@NonNull LinearLayout rootView, @NonNull CardView cvClose,
      @NonNull AppCompatImageView imageView, @NonNull ZoomageView imageViewZoom,
      @NonNull RelativeLayout viewImage) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.imageView = imageView;
    this.imageViewZoom = imageViewZoom;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's XML layout
    // parameters are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.imageview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id at the ID whose lookup returned null. For example, if
    // only view_image were missing, the first three lookups succeed and the message names
    // view_image.
    missingId: {
      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewZoom;
      ZoomageView imageViewZoom = rootView.findViewById(id);
      if (imageViewZoom == null) {
        break missingId;
      }

      id = R.id.view_image;
      RelativeLayout viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ImageviewActivityBinding((LinearLayout) rootView, cvClose, imageView,
          imageViewZoom, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

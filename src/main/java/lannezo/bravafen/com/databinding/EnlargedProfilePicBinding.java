/*
 * Binds the _enlarged_profile_pic layout, a FrameLayout root with three required ImageViews. Both
 * inflate methods create the hierarchy and pass it to bind. bind looks the images up one after
 * another and returns a binding only when all three exist.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class EnlargedProfilePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView editProfileImage;

  @NonNull
  public final ImageView enlargedProfileImage;

  @NonNull
  public final ImageView gotoActivity;

  private EnlargedProfilePicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView editProfileImage, @NonNull ImageView enlargedProfileImage,
      @NonNull ImageView gotoActivity) {
    this.rootView = rootView;
    this.editProfileImage = editProfileImage;
    this.enlargedProfileImage = enlargedProfileImage;
    this.gotoActivity = gotoActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlargedProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlargedProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name begins with an underscore while the class name does not, so the
    // resource is referenced only through this constant.
    View root = inflater.inflate(R.layout._enlarged_profile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlargedProfilePicBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so the error can name the missing view.
    int id;
    // Lookups run in the order edit_profile_image, enlarged_profile_image, goto_activity. If the
    // first two exist and goto_activity is absent, id holds R.id.goto_activity at the break and
    // the exception names it. A layout missing all three reports only edit_profile_image.
    missingId: {
      id = R.id.edit_profile_image;
      ImageView editProfileImage = rootView.findViewById(id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.enlarged_profile_image;
      ImageView enlargedProfileImage = rootView.findViewById(id);
      if (enlargedProfileImage == null) {
        break missingId;
      }

      id = R.id.goto_activity;
      ImageView gotoActivity = rootView.findViewById(id);
      if (gotoActivity == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way to get an instance, and it is
      // reached only after every lookup succeeds.
      return new EnlargedProfilePicBinding((FrameLayout) rootView, editProfileImage,
          enlargedProfileImage, gotoActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_splash1: a RelativeLayout root with an AppCompatImageView and an
 * AppCompatTextView that must both exist. The layout field is the root itself rather than a
 * looked-up child. inflate leads into bind, which returns the binding or throws with the resource
 * name of the first missing id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivitySplash1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgSplashPage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView txtSplashPageAppVersion;

  private ActivitySplash1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgSplashPage, @NonNull RelativeLayout layout,
      @NonNull AppCompatTextView txtSplashPageAppVersion) {
    this.rootView = rootView;
    this.imgSplashPage = imgSplashPage;
    this.layout = layout;
    this.txtSplashPageAppVersion = txtSplashPageAppVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break out of the block leaves the failing id in
      // place for the message below.
      id = R.id.img_SplashPage;
      AppCompatImageView imgSplashPage = rootView.findViewById(id);
      if (imgSplashPage == null) {
        break missingId;
      }

      // No lookup here: layout and getRoot() return the same object. The cast runs between the two
      // lookups, so a root that is not a RelativeLayout throws ClassCastException before
      // txt_SplashPage_AppVersion is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.txt_SplashPage_AppVersion;
      // Cast to AppCompatTextView on assignment; a view of another class under this id throws
      // ClassCastException rather than breaking out.
      AppCompatTextView txtSplashPageAppVersion = rootView.findViewById(id);
      if (txtSplashPageAppVersion == null) {
        break missingId;
      }

      return new ActivitySplash1Binding((RelativeLayout) rootView, imgSplashPage, layout,
          txtSplashPageAppVersion);
    }
    // For a missing version text, the message ends with ":id/txt_SplashPage_AppVersion", the
    // resource name including underscores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the landing page layout, whose LinearLayout root must contain a FrameLayout with id
 * main_fragment. inflate loads the layout, and bind checks for that single child before building
 * the holder, throwing with the resource name when the child is absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  private ActivityLandingPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; attaching
    // happens through addView only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after the id lookup has succeeded.
      return new ActivityLandingPageBinding((LinearLayout) rootView, mainFragment);
    }
    // id can only be main_fragment here, since that is the only lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

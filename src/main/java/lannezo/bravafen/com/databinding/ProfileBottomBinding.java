/*
 * Wraps the profile_bottom layout, whose LinearLayout root is the only view it exposes, since no
 * child views are looked up. inflate builds the layout, attaches it only when asked, and passes
 * the root to bind, which checks and casts it.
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

public final class ProfileBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProfileBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.profile_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBottomBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would touch rootView before the cast, so a null
    // root is rejected explicitly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ProfileBottomBinding((LinearLayout) rootView);
  }
}

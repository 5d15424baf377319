/*
 * Wraps the activity_demossss layout, whose root is a RelativeLayout, and exposes only that root;
 * both inflate overloads funnel into bind, which checks and casts it.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivityDemossssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDemossssBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemossssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemossssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the optional addView afterwards needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demossss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemossssBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException for a root that is not a RelativeLayout.
    return new ActivityDemossssBinding((RelativeLayout) rootView);
  }
}

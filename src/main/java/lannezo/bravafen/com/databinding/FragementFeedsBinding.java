/*
 * Wraps the feeds layout, whose root is a RelativeLayout and exposes no child views, so the only
 * state is that root. inflate inflates fragement_feeds and passes the result to bind, which
 * null-checks and casts it.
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

public final class FragementFeedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragementFeedsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragement_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementFeedsBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so a null root fails here with the
    // message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds for any RelativeLayout root whatever its contents, because no child ids are
    // required.
    return new FragementFeedsBinding((RelativeLayout) rootView);
  }
}

/*
 * Wraps the activity_create_lc layout, whose root is a LinearLayout, with no child view fields;
 * bind only checks and casts the root, and both inflate overloads funnel into it.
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

public final class ActivityCreateLcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCreateLcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params while the returned view stays
    // the layout's own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_lc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLcBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCreateLcBinding((LinearLayout) rootView);
  }
}

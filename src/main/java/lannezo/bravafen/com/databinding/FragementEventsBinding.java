/*
 * Wraps the events layout, whose root is a RelativeLayout with no children exposed by id, so the
 * binding carries only the root. inflate inflates fragement_events and passes it to bind, which
 * checks the root and wraps it without any child lookups.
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

public final class FragementEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragementEventsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragement_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementEventsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is checked; a root that is not a RelativeLayout throws
    // ClassCastException.
    return new FragementEventsBinding((RelativeLayout) rootView);
  }
}

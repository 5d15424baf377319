/*
 * Gives typed access to the single main_fragment FrameLayout inside the activity_feed_preferences
 * layout, whose root must be a LinearLayout. The inflate methods inflate the layout and pass the
 * root to bind, which looks up the one view and builds the binding.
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

public final class ActivityFeedPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  private ActivityFeedPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, is what bind receives.
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The resource id here is main_fragment, with an underscore. If a layout lacks it, the error
      // names that resource.
      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type raises a
      // ClassCastException at this point.
      return new ActivityFeedPreferencesBinding((LinearLayout) rootView, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the empty-state list item layout, whose root must be a LinearLayout, in a binding with no
 * child fields. inflate builds the tree from R.layout.profile_act_empty_item and passes it to
 * bind.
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

public final class ProfileActEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProfileActEmptyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_act_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActEmptyItemBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this explicit null check on the root is bind's only
    // validation. It runs before the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileActEmptyItemBinding((LinearLayout) rootView);
  }
}

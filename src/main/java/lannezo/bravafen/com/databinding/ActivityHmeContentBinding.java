/*
 * Gives typed access to the views of the activity_hme_content layout, whose root must be a
 * RelativeLayout. inflate produces the root, optionally adds it to a parent, and calls bind. bind
 * uses the root itself as the container field and then looks up four children by id. If any is
 * absent, it throws with that view's resource name instead of returning a binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivityHmeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both rather than
   * looking this up by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  private ActivityHmeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivSend, @NonNull FrameLayout mainFragment,
      @NonNull AppCompatTextView tvContentTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.mainFragment = mainFragment;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHmeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHmeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHmeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The root is cast before any lookup and without a null check, so a root that is not a
      // RelativeLayout fails here with a ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Children are checked in the order ivBack, ivSend, main_fragment, tvContentTitle. For
      // example, with ivSend and tvContentTitle both absent, the error names ivSend.
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      AppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // rootView and container are passed as the same object, so getRoot and container return one
      // view.
      return new ActivityHmeContentBinding((RelativeLayout) rootView, container, ivBack, ivSend,
          mainFragment, tvContentTitle);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

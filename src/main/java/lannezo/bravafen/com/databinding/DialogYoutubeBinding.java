/*
 * Binds the dialog_youtube layout, a RelativeLayout root whose only required child is the
 * FrameLayout with id youtube_fragment. Inflation and binding follow one path: inflate builds the
 * hierarchy and bind checks for the frame, returning a binding only when it is present.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class DialogYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout youtubeFragment;

  private DialogYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout youtubeFragment) {
    this.rootView = rootView;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubeBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.youtube_fragment;
      // findViewById searches the root and all its descendants, so the frame may sit at any depth
      // below the RelativeLayout.
      FrameLayout youtubeFragment = rootView.findViewById(id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type.
      return new DialogYoutubeBinding((RelativeLayout) rootView, youtubeFragment);
    }
    // Only reached through the break above, when the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

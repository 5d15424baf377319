/*
 * Binds the video player layout, exposing its RecyclerView list and YouTubePlayerView as final
 * fields under a LinearLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the two children in order and throws NullPointerException naming the first
 * ID it cannot find. Only when both are found does it build the binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.youtube.player.YouTubePlayerView;

@SuppressWarnings("all")
public final class YoutubeVideoPlayerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rcvData;

  public final YouTubePlayerView youtubeView;

  private YoutubeVideoPlayerBinding(LinearLayout rootView, RecyclerView rcvData,
      YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.rcvData = rcvData;
    this.youtubeView = youtubeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static YoutubeVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YoutubeVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the parent only lends layout params. addView below
    // attaches it when requested, so passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.youtube_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YoutubeVideoPlayerBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rcvData;
      RecyclerView rcvData = rootView.findViewById(id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = rootView.findViewById(id);
      if (youtubeView == null) {
        break missingId;
      }

      // Both lookups found their views, and the root is cast to LinearLayout. Any other root type
      // throws ClassCastException instead of yielding a binding.
      return new YoutubeVideoPlayerBinding((LinearLayout) rootView, rcvData, youtubeView);
    }
    // id still holds the lookup that failed: if rcvData is missing, youtube_view is never checked,
    // so the message names only rcvData's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

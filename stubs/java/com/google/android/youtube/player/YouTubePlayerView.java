// Stand-in for the YouTube Android Player API (not served by Maven Central): a plain view that "plays" by showing the cued video id and reporting the player states.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView label;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and always reports success, posted to the main thread with
        // wasRestored false.
        handler.post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private class Player implements YouTubePlayer {

        private PlayerStateChangeListener listener;
        private String videoId;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            label.setText(videoId);
            if (listener != null) {
                listener.onLoading();
                // Calls onLoading and onLoaded at once on the caller's thread; nothing is fetched,
                // unlike the real player.
                listener.onLoaded(videoId);
            }
        }

        @Override
        public void play() {
            if (listener == null) return;
            if (videoId == null || videoId.isEmpty()) listener.onError(ErrorReason.NOT_PLAYABLE);
            else listener.onVideoStarted();
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }
    }
}

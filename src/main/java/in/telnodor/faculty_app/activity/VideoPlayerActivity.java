/*
 * Plays the video whose URI comes in the "URL" extra in a VideoView with standard media controls,
 * starting right away and titling the window from the "title" extra.
 */
package in.telnodor.faculty_app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import lannezo.bravafen.com.databinding.LayoutVideoBinding;

import in.telnodor.faculty_app.BaseActivity;

/**
 * Plays the video at the "URL" extra (an attachment or learning document ending in mp4).
 */
public class VideoPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutVideoBinding binding = LayoutVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extras fall back to an empty title and an empty URI string.
        setTitle(bundle.getString("title", ""));
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setVideoURI(Uri.parse(bundle.getString("URL", "")));
        // Playback is requested immediately; VideoView begins once the source is prepared.
        binding.videoView.start();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}

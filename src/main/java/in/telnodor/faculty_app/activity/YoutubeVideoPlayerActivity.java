/*
 * Plays a single YouTube video whose link comes in the intent extra "URL", with the intent's
 * "title" shown in the toolbar. onCreate reduces the link to a bare video id and starts player
 * initialisation. Once the player reports success, onInitializationSuccess cues and plays that id,
 * unless the player was restored. The topic-selection callbacks do nothing.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import in.telnodor.faculty_app.adapter.LearingDocsAdapterHome;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeVideoPlayerActivity extends YouTubeFailureRecoveryActivity implements TopicSelectionListner {

    /**
     * Bundle key under which currentlySelectedId is saved and read back across recreation.
     */
    private static final String KEY_CURRENTLY_SELECTED_ID = "currentlySelectedId";

    private String url;
    private LearingDocsAdapterHome learingDocsAdapter;
    private RecyclerView rcvContent;
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    private Toolbar toolbar;
    YouTubePlayer player;
    YouTubePlayerView youTubeView;
    private int type, from;
    private String currentlySelectedId;
    TextView toolbar_title;
    String youtubeId;

    final String youTubeUrlRegEx = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/";
    /**
     * Tried in this order, and capture group 1 of the first match is taken as the id. The last
     * pattern is anchored at the start and can match zero characters, so it accepts a bare id or
     * the path of a short link.
     */
    final String[] videoIdRegex = { "\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9_\\-]*)" };


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_video_player);
        youTubeView = findViewById(R.id.youtube_view);
        // The result comes back through onInitializationSuccess on this activity, and that method
        // reads youtubeId, which is set further down in onCreate.
        youTubeView.initialize(DEVELOPER_KEY, this);
        toolbar = findViewById(R.id.toolbar);
        toolbar_title=findViewById(R.id.toolbar_title);
        rcvContent=findViewById(R.id.rcvData);

        toolbar.setNavigationIcon(R.drawable.ic_move_back_black);
        String title=getIntent().getStringExtra("title");
        toolbar_title.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Needs extras on the intent; getExtras() is dereferenced without a check.
        url = getIntent().getExtras().getString("URL");
        youtubeId = extractVideoIdFromUrl(url);

        // Cuts off any query text the id pattern let through, e.g. "embed/abc12&t=5" gives
        // "abc12&t=5" from the third pattern, and that becomes "abc12".
        if (youtubeId.contains("&")){
            youtubeId = youtubeId.substring(0, youtubeId.indexOf("&"));
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onLoaded(String s) {

            }

            @Override
            public void onAdStarted() {

            }

            @Override
            public void onVideoStarted() {

            }

            @Override
            public void onVideoEnded() {

            }

            @Override
            public void onError(YouTubePlayer.ErrorReason errorReason) {
                Log.e("Video",errorReason.name().toString());
            }
        });
        // A restored player keeps its own video and position, so the id is only cued on a fresh
        // start.
        if (!wasRestored) {


            // cueVideo loads the video without starting it and play() then starts it; all
            // whitespace is removed from the id first.
            player.cueVideo(youtubeId.replaceAll("\\s+", ""));
            player.play();
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Gives the failure-recovery base class the same player view that onCreate initialised.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CURRENTLY_SELECTED_ID, currentlySelectedId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentlySelectedId = savedInstanceState.getString(KEY_CURRENTLY_SELECTED_ID);
    }

    // Strips the YouTube domain, then tries each id pattern in turn
    public String extractVideoIdFromUrl(String url) {
        String youTubeLinkWithoutProtocolAndDomain = youTubeLinkWithoutProtocolAndDomain(url);

        for (String regex : videoIdRegex) {
            Pattern compiledPattern = Pattern.compile(regex);
            Matcher matcher = compiledPattern.matcher(youTubeLinkWithoutProtocolAndDomain);

            if (matcher.find()) {
                return matcher.group(1);
            }
        }

        return null;
    }

    @Override
    public void onTopicSelected(Object object) {

    }

    @Override
    public void onTopicSelected1(int position) {

    }

    /**
     * Removes the matched scheme-and-host prefix with a text replace; a link that does not match
     * is returned unchanged.
     */
    private String youTubeLinkWithoutProtocolAndDomain(String url) {
        Pattern compiledPattern = Pattern.compile(youTubeUrlRegEx);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            return url.replace(matcher.group(), "");
        }
        return url;
    }
}

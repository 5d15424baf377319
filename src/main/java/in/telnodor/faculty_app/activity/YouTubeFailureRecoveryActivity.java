/*
 * Base for screens that host a YouTube player: subclasses supply the player view through
 * getYouTubePlayerProvider, and this class handles initialization failures. Recoverable errors
 * show the library's fix-it dialog. When that dialog's activity result returns, the player is
 * initialized again.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity
    implements YouTubePlayer.OnInitializedListener {

  /**
   * Request code that links the recovery dialog to the retry in onActivityResult.
   */
  private static final int RECOVERY_DIALOG_REQUEST = 1;

  public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

  @Override
  public void onInitializationFailure(
      YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    if (result.isUserRecoverableError()) {
      result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
    } else {
      // Errors the user cannot fix are only reported in a toast, and no retry happens.
      String errorMessage =
          "There was an error initializing the YouTubePlayer" + result.toString();
      Toast.makeText(this, errorMessage, Toast.LENGTH_LONG)
          .show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results with any other request code are ignored, and the superclass method is not called.
    if (requestCode == RECOVERY_DIALOG_REQUEST) {
      // Retry initialization after returning from the recovery dialog
      getYouTubePlayerProvider().initialize(DEVELOPER_KEY, this);
    }
  }

  protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();

}

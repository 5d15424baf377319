/*
 * Drives the old feedback form against the local test server after setUp starts it and logs in a
 * legacy account. The test fills the form, taps save and polls the server's surveys list for the
 * title before taking a screenshot.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.LegacyScreens.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;

import android.widget.EditText;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.FeedbackCreateActivityOld;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old variant of the feedback form, which the app reaches as FeedbackCreateActivity. */
@RunWith(RobolectricTestRunner.class)
public class LegacyVariantsTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        logIn("legacy1", "legacy1pass");
    }

    @Test
    public void oldFeedbackFormCreatesASurvey() throws Exception {
        FeedbackCreateActivityOld form = Robolectric.buildActivity(FeedbackCreateActivityOld.class).setup().get();
        // The nanosecond suffix keeps the title unique per run, so the later search of the stored
        // surveys cannot match an entry left by an earlier run.
        String title = "Lab feedback " + System.nanoTime();
        ((EditText) form.findViewById(R.id.etFeedbackTitle)).setText(title);
        ((EditText) form.findViewById(R.id.etFeedbackDesc)).setText("How were the lab sessions?");
        click(form.findViewById(R.id.tvFeedbackSave));
        until(() -> stored("surveys").toString().contains(title));
        shot(form, "legacy_feedback_old");
    }
}

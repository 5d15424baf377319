package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import in.telnodor.faculty_app.activity.IntroActivity;
import in.telnodor.faculty_app.activity.LoginActivity;
import in.telnodor.faculty_app.activity.SplashActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** App start from the launcher: the splash routes by session state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static Intent startSplash() {
        ActivityController<SplashActivityNew> c = Robolectric.buildActivity(SplashActivityNew.class).setup();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstLaunchOpensIntroWithoutSession() {
        assertEquals(IntroActivity.class.getName(), startSplash().getComponent().getClassName());
    }
}

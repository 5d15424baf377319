/*
 * Starts the app under Robolectric against the server from startServer, builds the launcher
 * activity, then follows each activity that the current one starts and builds it in turn.
 * Permissions are granted before the first build so the launcher already sees them. A screenshot
 * of the last screen reached is saved, and each hop's class name is printed.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import in.telnodor.faculty_app.activity.SplashActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: the stand-in server, then the launcher activity, following the
 * screens it opens; saves a PNG of the screen it lands on to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        // Caps the chain at ten hops, so screens that keep opening one another cannot loop
        // forever.
        for (int i = 0; i < 10; i++) {
            Activity current = screen;
            // A one-element array lets the lambda, which may only capture effectively final
            // locals, hand the started intent out.
            Intent[] next = new Intent[1];
            try {
                waitUntil(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null);
            } catch (AssertionError stays) {
                // waitUntil gave up with no new activity, so the current screen is where the app
                // came to rest.
                break;
            }
            System.out.println("opened " + next[0].getComponent().getClassName());
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next[0]).setup().get();
        }
        screenshot(screen, "screenshot");
        System.out.println("landed on " + screen.getClass().getName() + "; screenshot: target/screenshot.png");
    }
}

/*
 * Checks where the app goes from its launcher screen under Robolectric. It goes to the intro on a
 * first launch, to login after the intro or when the stored token is rejected, and to home when a
 * session is stored, with a password-change popup for one account. Before each test, setUp starts
 * the server and grants the permissions. startSplash fills the shared static controller and splash
 * fields, and next reads splash, so next only works after one of them is set. Account state lives
 * on the server across tests, so the password changed in one test is set back at its end.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.IntroActivity;
import in.telnodor.faculty_app.activity.LoginActivity;
import in.telnodor.faculty_app.activity.SplashActivityNew;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** App start from the launcher: the splash routes by session state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * These permissions are granted before every test so the splash does not stop to ask for them;
     * the first test denies them to reach that path.
     */
    static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        startServer();
        // Robolectric gives each test a fresh application, so the grant has to be repeated per
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * These fields are static so the static helpers can share them; each startSplash call replaces
     * both, and next always reads the latest splash.
     */
    static ActivityController<SplashActivityNew> controller;
    static Activity splash;

    /** Starts the launcher and waits for the screen it opens next. */
    static Intent startSplash() {
        // setup() runs create, start and resume, so the splash's routing begins here.
        controller = Robolectric.buildActivity(SplashActivityNew.class).setup();
        splash = controller.get();
        return next();
    }

    static Intent next() {
        // This is a one-element array because the lambda may only capture effectively final
        // locals. The intent found inside the lambda is kept here because Robolectric hands each
        // started intent out only once.
        Intent[] next = new Intent[1];
        // waitUntil idles the main looper every 50 ms for up to 20 seconds, because the splash's
        // server replies come back on other threads.
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    static String screen(Intent intent) {
        // An intent with no component would make this throw a NullPointerException and fail the
        // test.
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashGoesOnOnceTheHostGrantsItsPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        controller = Robolectric.buildActivity(SplashActivityNew.class).setup();
        // The permissions are granted only after the splash has asked, which mimics the user
        // accepting the request.
        waitUntil(() -> shadowOf(controller.get()).getLastRequestedPermission() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission reports as granted.
        int[] granted = new int[PERMISSIONS.length];
        // The callback is called directly, since Robolectric shows no system permission screen to
        // answer.
        controller.get().onRequestPermissionsResult(101, PERMISSIONS, granted);
        // next() reads the splash field, so it must point at this controller's activity.
        splash = controller.get();
        assertEquals(IntroActivity.class.getName(), screen(next()));
    }

    @Test
    public void firstLaunchShowsIntroSlidesThenLogin() {
        // The first-launch flag starts set in a fresh application, so the splash opens the intro.
        assertEquals(IntroActivity.class.getName(), screen(startSplash()));

        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        for (int i = 0; i < 4; i++) intro.findViewById(R.id.btn_next).performClick();
        assertEquals(LoginActivity.class.getName(), screen(shadowOf(intro).getNextStartedActivity()));
        // The intro itself clears the first-launch flag.
        assertFalse(new CommonUtils(intro).isFirstTimeLaunch());

        // The second start in the same test has the flag cleared and no session, so it goes
        // straight to login.
        assertEquals(LoginActivity.class.getName(), screen(startSplash()));
    }

    @Test
    public void sessionLoadsProfileAndOpensHome() throws Exception {
        // The first-launch flag is left set, so a stored session opens home even on a first
        // launch.
        storeSession("faculty1", "faculty1pass");
        assertEquals(HomeActivity.class.getName(), screen(startSplash()));
        // The "" default would make JSONObject throw, so a missing profile fails the test here.
        JSONObject profile = new JSONObject(prefs().getString("pref_profile_data", ""));
        assertEquals("faculty1", profile.getJSONObject("student_profile").getString("username"));
        // pausing and resuming (as the permission dialog does) does not run the start again
        controller.pause().resume();
        // settle gives a repeated start a full second to fire. The home intent was already taken
        // by next(), so anything found now would be a second start.
        settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void forcedPasswordChangeAtStart() throws Exception {
        // The token is kept so the password can be set back at the end.
        String token = storeSession("faculty2", "faculty2pass");
        // startSplash is not used because no screen opens until the popup is answered, and next()
        // would wait out its 20 seconds.
        splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_new_pass)).setText("changed2pass");
        popup.findViewById(R.id.tv_submit).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), screen(next[0]));
        // A fresh login with the new password proves the server stored it.
        assertTrue(post("user/login", "username=faculty2&password=changed2pass", null).get("success").getAsBoolean());
        post("user/updatePassword", "new_password=faculty2pass", token);  // later tests log in as faculty2
    }

    @Test
    public void expiredSessionWipesItAndOpensLogin() {
        // The intro is skipped so the route depends on the session alone.
        new CommonUtils(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        // The server does not know this token, so the splash's session check fails.
        prefs().edit().putString("pref_token_data", "{\"success\":true,\"token\":\"stale\",\"user_id\":11}").apply();
        assertEquals(LoginActivity.class.getName(), screen(startSplash()));
        // The empty default means the splash removed or blanked the stored token.
        assertEquals("", prefs().getString("pref_token_data", ""));
    }
}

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
import org.robolectric.shadows.ShadowDialog;

/** App start from the launcher: the splash routes by session state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static Activity splash;

    /** Starts the launcher and waits for the screen it opens next. */
    static Intent startSplash() {
        splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsIntroSlidesThenLogin() {
        assertEquals(IntroActivity.class.getName(), screen(startSplash()));

        Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        for (int i = 0; i < 4; i++) intro.findViewById(R.id.btn_next).performClick();
        assertEquals(LoginActivity.class.getName(), screen(shadowOf(intro).getNextStartedActivity()));
        assertFalse(new CommonUtils(intro).isFirstTimeLaunch());

        assertEquals(LoginActivity.class.getName(), screen(startSplash()));
    }

    @Test
    public void sessionLoadsProfileAndOpensHome() throws Exception {
        storeSession("faculty1", "faculty1pass");
        assertEquals(HomeActivity.class.getName(), screen(startSplash()));
        JSONObject profile = new JSONObject(prefs().getString("pref_profile_data", ""));
        assertEquals("faculty1", profile.getJSONObject("student_profile").getString("username"));
    }

    @Test
    public void forcedPasswordChangeAtStart() throws Exception {
        storeSession("faculty2", "faculty2pass");
        splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_new_pass)).setText("changed2pass");
        popup.findViewById(R.id.tv_submit).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), screen(next[0]));
        assertTrue(post("user/login", "username=faculty2&password=changed2pass", null).get("success").getAsBoolean());
    }

    @Test
    public void expiredSessionWipesItAndOpensLogin() {
        new CommonUtils(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        prefs().edit().putString("pref_token_data", "{\"success\":true,\"token\":\"stale\",\"user_id\":11}").apply();
        assertEquals(LoginActivity.class.getName(), screen(startSplash()));
        assertEquals("", prefs().getString("pref_token_data", ""));
    }
}

/*
 * Checks the login screen against the test server. setUp starts the server and builds a fresh
 * LoginActivity, and logIn fills both fields and taps the button. Each test then checks what the
 * app did: the next started screen, the session data saved in preferences, or the text of the
 * latest dialog.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.LoginActivity;
import in.telnodor.faculty_app.activity.WelcomeActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The login screen: log in, a wrong password, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    Activity login;

    @Before
    public void setUp() {
        startServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    void logIn(String user, String password) {
        ((EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
    }

    @Test
    public void goodLoginStoresSessionAndOpensWelcome() throws Exception {
        // A good login must open the welcome screen. It must also save token data whose user_id is
        // 11 and profile data containing student_profile.
        logIn("faculty1@college.example", "faculty1pass");
        Intent[] next = new Intent[1];
        // The login reply arrives asynchronously, so the started screen is polled for. The
        // one-element array lets the lambda hand the intent out.
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(WelcomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(11, new JSONObject(prefs().getString("pref_token_data", "")).getInt("user_id"));
        assertTrue(prefs().getString("pref_profile_data", "").contains("student_profile"));

        // Building the welcome screen from the captured intent continues the flow, and Get started
        // must lead to Home.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, next[0]).setup().get();
        welcome.findViewById(R.id.welcome_get_started).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNoSession() {
        logIn("faculty1", "wrong");
        waitUntil(() -> dialogText().contains("Invalid username or password"));
        // The empty default means no token data was saved, and no screen may have been started.
        assertEquals("", prefs().getString("pref_token_data", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordShowsServerReply() {
        // The forgot-password popup is the latest dialog. The server's reply is then looked for in
        // the dialog text.
        login.findViewById(R.id.tvForgotPassword).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.etEmail)).setText("faculty1@college.example");
        popup.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> dialogText().contains("A reset link has been sent to faculty1@college.example"));
    }
}

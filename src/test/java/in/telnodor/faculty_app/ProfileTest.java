/*
 * Robolectric tests for the profile screen reached from the home drawer, covering its sections,
 * picture, basic details, mobile and e-mail verification, password changes, links, logout and the
 * ambassador's student lookup. They also supply helpers that ProfileSectionsTest imports
 * statically: openProfile logs in and opens the profile, child builds whatever activity a parent
 * last started, answer and back feed results back, and click, type, text and shown drive and read
 * views. child records each started intent in startedWith so back can return the result against
 * the original request, so every child built with child is expected to go through back once.
 * Server state is checked either through the API with the shared token or, for fields the API does
 * not return, by reading the server's store through reflection.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.activity.LoginActivity;
import in.telnodor.faculty_app.activity.ProfileActivity;
import in.telnodor.faculty_app.activity.ProfileUpdateDetailsActivity;
import in.telnodor.faculty_app.activity.SingleSelectionActivity;
import in.telnodor.faculty_app.activity.StudentProfileActivity;
import in.telnodor.faculty_app.activity.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My profile from the drawer's user header: its sections, picture, details, mobile, e-mail, password, links, log out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Session token from the latest login, shared by every helper that posts to the server; each
     * openProfile or direct logIn call overwrites it.
     */
    static String token;
    static HomeActivity home;
    /** The intent each child screen was started with, to hand its result back. */
    static final Map<Activity, Intent> startedWith = new HashMap<>();

    @Before
    public void setUp() {
        startServer();
    }

    /** Logs in, opens home, taps the drawer's user header and waits for the profile's details. */
    static ProfileActivity openProfile(String user) throws Exception {
        // Test users follow the convention that the password is the user name followed by "pass".
        token = logIn(user, user + "pass");
        // setup runs the full lifecycle, so the drawer header exists and can be clicked at once.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_right_menu_user_details).performClick();
        ProfileActivity profile = child(home, ProfileActivity.class);
        // The edit link's tag serves as the signal that the profile's details have arrived and
        // been bound.
        waitUntil(() -> profile.findViewById(R.id.tv_profile_edit).getTag() != null);
        return profile;
    }

    /** Builds the screen the parent started last, as Android would. */
    static <T extends Activity> T child(Activity parent, Class<T> type) {
        // Requests made for result are preferred, with plain starts as the fallback. Both getNext
        // calls consume the entry, so each start can be turned into a child only once.
        ShadowActivity.IntentForResult forResult = shadowOf(parent).getNextStartedActivityForResult();
        Intent started = forResult != null ? forResult.intent : shadowOf(parent).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Built with the very intent the parent sent, so the child sees the same extras it would
        // on a device.
        T child = Robolectric.buildActivity(type, started).setup().get();
        startedWith.put(child, started);
        return child;
    }

    /** Once the child has finished, hands its result to the parent. */
    static void back(Activity parent, Activity child) {
        // The result code and data are read only once the child has called finish.
        waitUntil(child::isFinishing);
        // The original intent lets the parent's shadow match the result to its request code; the
        // entry is removed at the same time.
        shadowOf(parent).receiveResult(startedWith.remove(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Runs the parent's result callback and anything it posts before the caller goes on.
        idle();
    }

    /** Answers the request the activity made last (a system picker, a selection screen). */
    static void answer(Activity activity, Intent data) {
        // Consumes the activity's latest for-result request and always replies with RESULT_OK and
        // the given data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        idle();
    }

    static void click(View v) {
        // Draining after the click lets listeners that post work, such as dialogs or started
        // activities, settle before the next step.
        v.performClick();
        idle();
    }

    static void idle() {
        // Runs only tasks already due; delayed work needs idleFor, as the picture test does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Object holder, int id, String text) {
        // holder may be a Dialog, a View or an Activity; any other type fails the final cast, and
        // the found view must be an EditText.
        EditText e = holder instanceof Dialog ? ((Dialog) holder).findViewById(id)
                : holder instanceof View ? ((View) holder).findViewById(id) : ((Activity) holder).findViewById(id);
        e.setText(text);
    }

    static String text(View v) {
        // Collects whatever collect gathers from the whole subtree into one string, so callers
        // match substrings and not exact text.
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    static String shown(Activity a) {
        // The decor view covers the entire window, including content outside the activity's own
        // layout.
        return text(a.getWindow().getDecorView());
    }

    /** The basic details the server now holds for the logged-in user. */
    static JsonObject basicDetails() throws Exception {
        return post("profile/getAllDetails", "", token).getAsJsonObject("data").getAsJsonObject("basic_details");
    }

    /** A picture file as a gallery would hand it over. */
    static File png(int width, int height) throws Exception {
        // The nanosecond clock keeps names distinct when one test makes several pictures.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank ARGB bitmap of the requested size; PNG is lossless, so the quality value has
            // no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A field of an item in the running stand-in's store, which may live in another Robolectric sandbox than this test. */
    static String stored(String list, String field, String value, String key) throws Exception {
        // The store class is loaded through the server's class loader and called by reflection,
        // since a direct reference could resolve to a different copy of the class.
        Object item = LegacyScreens.serverClass("stubserver.Store")
                .getMethod("find", String.class, String.class, String.class).invoke(null, list, field, value);
        // The item's string form is parsed as JSON. A missing key gives null, which callers treat
        // as "not set yet".
        JsonObject o = JsonParser.parseString(String.valueOf(item)).getAsJsonObject();
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    @Test
    public void profileShowsEverySection() throws Exception {
        // faculty1 is a seeded user whose profile has data in every section.
        ProfileActivity profile = openProfile("faculty1");
        String shown = shown(profile);
        for (String s : new String[]{"Fiona Faculty", "Teaches data structures", "Graph algorithms", "Doctorate",
                "State University", "Best Teacher Award", "Faster shortest paths", "Farid Faculty", "Research Engineer",
                "Road Maps Ltd", "City traffic model", "Our lab's open day"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // The share pager must hold exactly one page, the single seeded shared picture.
        assertEquals(1, ((ViewPager) profile.findViewById(R.id.vp_profile_share_images)).getAdapter().getCount());
    }

    @Test
    public void pickedPictureIsCroppedUploadedAndComesBack() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        click(profile.findViewById(R.id.iv_profile_picture));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        Activity picker = child(profile, droidninja.filepicker.FilePickerActivity.class);
        // The picker activity's own gallery request is answered with a 300×200 PNG. Its result is
        // handed back and then the crop screen is finished, in the order the profile starts them.
        answer(picker, new Intent().setData(Uri.fromFile(png(300, 200))));
        back(profile, picker);
        back(profile, child(profile, CropImageActivity.class));
        // The toast is the only signal on the screen that the upload was accepted.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("Image profile is updated"));

        String url = basicDetails().get("profile_pic").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            // The 300×200 pick is expected to be stored as 200×200.
            assertEquals(200, uploaded.getWidth());
            assertEquals(200, uploaded.getHeight());
        }
        // the profile is fetched again and shows the stored picture (Picasso delivers in batches, after a delay)
        ImageView picture = profile.findViewById(R.id.iv_profile_picture);
        waitUntil(() -> {
            // Moving the clock forward 250 ms on each poll lets delayed image deliveries run,
            // which idle alone would not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 200;
        });
        // Preview opens the new picture
        Intent[] open = new Intent[1];
        waitUntil(() -> {
            // Tapping and choosing Preview are repeated until the started intent carries the new
            // URL, as the screen may still hold the older picture address after the first tap.
            click(picture);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_preview));
            open[0] = shadowOf(profile).getNextStartedActivity();
            return open[0] != null && url.equals(open[0].getStringExtra("url"));
        });
        // The viewer is built from the intent Preview started, and the test waits until it has
        // loaded the 200-pixel-wide picture.
        ImageView viewer = Robolectric.buildActivity(ImageViewActivity.class, open[0]).setup().get().findViewById(R.id.imageViewZoom);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return viewer.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) viewer.getDrawable()).getBitmap().getWidth() == 200;
        });
    }

    @Test
    public void editedDetailsAndDesignationShowInProfile() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        click(profile.findViewById(R.id.tv_profile_edit));
        ProfileUpdateDetailsActivity details = child(profile, ProfileUpdateDetailsActivity.class);
        String about = "Studies heat engines " + System.nanoTime();
        type(details, R.id.et_pro_basic_about_me, about);
        type(details, R.id.et_pro_basic_in_url, "https://www.linkedin.example/in/pia");
        // the designations come from the server; Professor is picked in the selection list
        waitUntil(() -> {
            // The designation list only opens once the server's designations have loaded, so the
            // tap is repeated until a for-result request appears. peek leaves the request in place
            // for answer.
            click(details.findViewById(R.id.et_pro_basic_designation));
            return shadowOf(details).peekNextStartedActivityForResult() != null;
        });
        assertTrue(shadowOf(details).peekNextStartedActivityForResult().intent.getStringExtra("content").contains("Head of Department"));
        assertEquals(SingleSelectionActivity.class.getName(), shadowOf(details).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        // Selection id 2 is expected to come back as the Professor designation, both on screen and
        // stored as role.
        answer(details, new Intent().putExtra("id_selection", 2));
        click(details.findViewById(R.id.iv_save));
        back(profile, details);

        // The about text carries a nanosecond suffix, so seeing it proves the profile was
        // refreshed from the server after this save.
        waitUntil(() -> shown(profile).contains(about));
        assertTrue(shown(profile).contains("Professor"));
        assertEquals("Professor", basicDetails().get("role").getAsString());
        assertEquals("https://www.linkedin.example/in/pia", basicDetails().get("linkedin_link").getAsString());
    }

    @Test
    public void mobileIsVerifiedAndChangedWithServerOtp() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        click(profile.findViewById(R.id.tv_profile_verify_mobile_no));
        Dialog popup = ShadowDialog.getLatestDialog();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("OTP sent to"));
        // a wrong OTP is refused with the server's message
        String otp = stored("profiles", "user_id", "17", "otp");
        type(popup, R.id.et_otp, otp.equals("111111") ? "222222" : "111111");
        click(popup.findViewById(R.id.tv_verify_otp));
        waitUntil(() -> "Invalid OTP, please try again".equals(ShadowToast.getTextOfLatestToast()));
        // A refused OTP must leave the popup open for another try.
        assertTrue(popup.isShowing());

        // change the number: the server sends an OTP to the new one, which verifies it
        String mobile = "97" + (System.nanoTime() % 100000000L + 100000000L);
        click(popup.findViewById(R.id.tv_change_mobile_no));
        type(popup, R.id.et_mobile_no, mobile);
        click(popup.findViewById(R.id.tv_update_no));
        waitUntil(() -> "Mobile number updated successfully. Please verify it!".equals(ShadowToast.getTextOfLatestToast()));
        // Updating the number issues a new OTP, so the store is read again rather than reusing the
        // earlier code.
        type(popup, R.id.et_otp, stored("profiles", "user_id", "17", "otp"));
        click(popup.findViewById(R.id.tv_verify_otp));
        waitUntil(() -> !popup.isShowing());
        waitUntil(() -> shown(profile).contains(mobile));
        assertEquals(mobile, basicDetails().get("mobile_number").getAsString());
        assertEquals(1, basicDetails().get("mobile_verified").getAsInt());
        // Once the number is verified the verify link must be hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.tv_profile_verify_mobile_no).getVisibility());
    }

    @Test
    public void verificationMailIsSentAgain() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        // The counter is absent until the first link is sent, so null before means the count
        // should become 1.
        String before = stored("profiles", "user_id", "17", "verification_links_sent");
        click(profile.findViewById(R.id.tv_profile_verify_email));
        waitUntil(() -> "A verification link has been sent to profile1@college.example".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before == null ? 1 : Integer.parseInt(before) + 1,
                Integer.parseInt(stored("profiles", "user_id", "17", "verification_links_sent")));
    }

    @Test
    public void changedPasswordLogsInAndOldOneDoesNot() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        click(profile.findViewById(R.id.tv_profile_change_pass));
        Dialog popup = ShadowDialog.getLatestDialog();
        // A wrong old password is tried first; the error is shown in a separate alert, which is
        // dismissed so the same popup can be resubmitted.
        type(popup, R.id.et_old_pass, "not-my-password");
        type(popup, R.id.et_new_pass, "profile1new");
        type(popup, R.id.et_confirm_new_pass, "profile1new");
        click(popup.findViewById(R.id.tv_submit));
        waitUntil(() -> dialogText().contains("Old password is incorrect"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes));

        type(popup, R.id.et_old_pass, "profile1pass");
        click(popup.findViewById(R.id.tv_submit));
        waitUntil(() -> !popup.isShowing());
        // The finally block changes the password back, so other tests that log in as profile1 with
        // the usual password still work even when an assertion fails.
        try {
            assertTrue(post("user/login", "username=profile1&password=profile1new", null).get("success").getAsBoolean());
            assertFalse(post("user/login", "username=profile1&password=profile1pass", null).get("success").getAsBoolean());
        } finally {
            post("profile/updatePassword", "old_password=profile1new&new_password=profile1pass&confirm_new_password=profile1pass", token);
        }
    }

    @Test
    public void newPasswordDifferingOnlyInCaseIsTaken() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        click(profile.findViewById(R.id.tv_profile_change_pass));
        Dialog popup = ShadowDialog.getLatestDialog();
        type(popup, R.id.et_old_pass, "profile1pass");
        // The new password differs from the old one only in letter case, and it must still be
        // accepted.
        type(popup, R.id.et_new_pass, "Profile1pass");
        type(popup, R.id.et_confirm_new_pass, "Profile1pass");
        click(popup.findViewById(R.id.tv_submit));
        try {
            waitUntil(() -> !popup.isShowing());
            assertTrue(post("user/login", "username=profile1&password=Profile1pass", null).get("success").getAsBoolean());
        } finally {
            // Changes the password back to its usual value whatever the outcome.
            post("profile/updatePassword", "old_password=Profile1pass&new_password=profile1pass&confirm_new_password=profile1pass", token);
        }
    }

    @Test
    public void forgotPasswordFromThePasswordPopup() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        click(profile.findViewById(R.id.tv_profile_change_pass));
        // The forgot link inside the password popup opens its own dialog, which then becomes the
        // latest one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_forgot_pass));
        Dialog forgot = ShadowDialog.getLatestDialog();
        type(forgot, R.id.etEmail, "profile1@college.example");
        click(forgot.findViewById(R.id.btnSave));
        waitUntil(() -> dialogText().contains("A reset link has been sent to profile1@college.example"));
    }

    @Test
    public void storedLinkOpensInWebView() throws Exception {
        ProfileActivity profile = openProfile("faculty1");
        click(profile.findViewById(R.id.tv_profile_linkedin));
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // The URL must be the one stored on faculty1's profile, passed unchanged to the in-app web
        // view.
        assertEquals("https://www.linkedin.example/in/fiona-faculty", open.getStringExtra("url"));
    }

    @Test
    public void logoutEndsSessionAndOpensLogin() throws Exception {
        ProfileActivity profile = openProfile("profile1");
        click(profile.findViewById(R.id.iv_profile_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes));
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Only these two flag bits are compared, so other flags the screen adds do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(profile.isFinishing());
        // The stored token must be cleared locally, not only ended on the server.
        assertEquals("", prefs().getString("pref_token_data", ""));
        waitUntil(() -> {
            try {
                // Polls until the server answers a profile request made with the old token with
                // status 620. The checked exception is wrapped because the lambda cannot throw it.
                return post("user/getProfile", "", token).get("status").getAsInt() == 620;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void expiredSessionOnProfileReturnsToLogin() throws Exception {
        token = logIn("profile1", "profile1pass");
        // The session is ended on the server first, so the profile's own load must find the token
        // rejected.
        post("user/logout", "", token);
        // Built directly, without home or child, because only its reaction to the failed load is
        // tested.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitUntil(profile::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs().getString("pref_token_data", ""));
    }

    @Test
    public void ambassadorLooksUpStudentByRollNumberAndEditsIt() throws Exception {
        token = logIn("ambassador1", "ambassador1pass");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Called directly on the activity to open the roll-number popup.
        home.onClickObjectiveTest();
        Dialog popup = ShadowDialog.getLatestDialog();
        type(popup, R.id.etRollNumber, "XX999");
        click(popup.findViewById(R.id.btnSave));
        // An unknown roll number must be refused with a message while the popup stays open, so the
        // same popup is reused.
        waitUntil(() -> dialogText().contains("No student with roll number XX999"));

        type(popup, R.id.etRollNumber, "ME301");
        click(popup.findViewById(R.id.btnSave));
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        StudentProfileActivity student = child(home, StudentProfileActivity.class);
        assertEquals("ME301", ((android.widget.TextView) student.findViewById(R.id.tvRollNumber)).getText().toString());
        assertEquals("Esha Nair", ((EditText) student.findViewById(R.id.etName)).getText().toString());
        String mobile = "96" + (System.nanoTime() % 100000000L + 100000000L);
        // The gender is read from the server first so the test can flip it. That way the saved
        // change is visible whatever an earlier run left behind.
        boolean female = "Female".equals(post("user/getStudent", "roll_number=ME301", token).getAsJsonObject("data").get("gender").getAsString());
        assertEquals(female ? R.id.rbFemale : R.id.rbMale, ((RadioGroup) student.findViewById(R.id.rgGender)).getCheckedRadioButtonId());
        type(student, R.id.etMobile, mobile);
        click(student.findViewById(female ? R.id.rbMale : R.id.rbFemale));
        click(student.findViewById(R.id.btnSave));
        // Saving must finish the student screen before the server's copy is checked.
        waitUntil(student::isFinishing);
        JsonObject data = post("user/getStudent", "roll_number=ME301", token).getAsJsonObject("data");
        assertEquals(mobile, data.get("mobile_number").getAsString());
        assertEquals(female ? "Male" : "Female", data.get("gender").getAsString());
    }
}

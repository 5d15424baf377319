/*
 * Robolectric tests for the older profile screens, each starting with a server started and legacy1
 * logged in. Edits go through UserProfileActivity's popups and the child activities they open, and
 * each result is checked both on screen and in the server's users record, which user() fetches
 * anew on every call. The picture tests write a real image file, hand it back as a crop or camera
 * result, and then read the uploaded picture's URL from the stored profile.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.LegacyScreens.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.EditEmailActivity;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.ProfileActivity;
import in.telnodor.faculty_app.activity.ProfileActivityOld;
import in.telnodor.faculty_app.activity.UserProfileActivity;
import in.telnodor.faculty_app.fragment.EnlargedProfilePicFragment;
import in.telnodor.faculty_app.fragment.HomeProfileFragment;
import in.telnodor.faculty_app.popup.UpdateEmailPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older profile screens: UserProfileActivity with its update popup, e-mail screens and picture; the old profile views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyProfileTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        logIn("legacy1", "legacy1pass");
    }

    static JsonObject user() {
        // Looked up again on every call, so values read after a save show the server's current
        // record and not one taken earlier.
        return storedItem("users", "username", "legacy1");
    }

    static String str(JsonObject o, String key) {
        // A missing key makes get return null and getAsString throw, so an absent profile field
        // fails the test at once.
        return o.get(key).getAsString();
    }

    @Test
    public void userProfileUpdatesDetailsEmailAndPicture() throws Exception {
        // the old home shell opens it with a plain intent
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)).setup().get();
        // The name field shows first and last name joined by one space, as stored on the server.
        assertEquals(str(user(), "first_name") + " " + str(user(), "last_name"),
                ((EditText) profile.findViewById(R.id.etUserName)).getText().toString());

        // details: the popup's names and gender are saved and the screen shows them from the fetched profile
        click(profile.findViewById(R.id.fabEditProfile));
        // The latest dialog is the edit popup the fab has just opened.
        Dialog popup = ShadowDialog.getLatestDialog();
        // nanoTime % 1000 gives a suffix from 0 to 999, e.g. "Leo417", so the saved name is
        // unlikely to equal one from an earlier run.
        String first = "Leo" + System.nanoTime() % 1000;
        ((EditText) popup.findViewById(R.id.et_first_name)).setText(first);
        ((EditText) popup.findViewById(R.id.et_last_name)).setText("Legacy");
        ((RadioGroup) popup.findViewById(R.id.rg_gender)).check(R.id.rbFemale);
        click(popup.findViewById(R.id.btnSave));
        // The screen changes only after the save's round trip, so it is polled instead of read
        // once.
        waitUntil(() -> ((EditText) profile.findViewById(R.id.etUserName)).getText().toString().equals(first + " Legacy"));
        assertEquals("Female", str(user(), "gender"));
        // The screen's gender radio must be set from the fetched profile's Female value.
        assertEquals(R.id.rbFemale, ((RadioGroup) profile.findViewById(R.id.rgGender)).getCheckedRadioButtonId());
        shot(profile, "legacy_user_profile");

        // e-mail: the popup's address opens EditEmailActivity, whose answer comes back to the profile
        click(profile.findViewById(R.id.fabEditProfile));
        // Tapping the popup's e-mail field starts EditEmailActivity rather than editing in place.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.etEmail));
        EditEmailActivity edit = child(profile, EditEmailActivity.class);
        shot(edit, "legacy_edit_email");
        String email = "lee" + System.nanoTime() + "@college.example";
        ((EditText) edit.findViewById(R.id.edt_Number)).setText(email);
        click(edit.findViewById(R.id.tvDone));
        // The edit screen's answer has to reach the profile before the verification message can
        // show.
        back(profile, edit);
        // dialogText() is also the failure message, so a failing run prints what the dialog said.
        assertTrue(dialogText(), dialogText().contains("verification link has been sent to " + email));
        waitUntil(() -> ((EditText) profile.findViewById(R.id.etUserMail)).getText().toString().equals(email));
        // A changed address is stored as not yet verified, is_email_verified "0".
        assertEquals("0", str(user(), "is_email_verified"));

        // UpdateEmailPopup (nothing shows it): an address another user has is refused, a new one is kept
        boolean[] updated = {false};
        // Only an accepted address is expected to set the flag that the second attempt waits for.
        new UpdateEmailPopup(profile, () -> updated[0] = true).showDialog();
        Dialog emailPopup = ShadowDialog.getLatestDialog();
        ((EditText) emailPopup.findViewById(R.id.et_email)).setText("faculty1@college.example");
        click(emailPopup.findViewById(R.id.tv_update));
        // The refusal comes as a dialog mentioning "already in use"; it is dismissed so the popup
        // underneath can be edited again.
        waitUntil(() -> dialogText().contains("already in use"));
        ShadowDialog.getLatestDialog().dismiss();
        String email2 = "lee" + System.nanoTime() + "@college.example";
        ((EditText) emailPopup.findViewById(R.id.et_email)).setText(email2);
        click(emailPopup.findViewById(R.id.tv_update));
        waitUntil(() -> updated[0]);
        assertEquals(email2, str(user(), "email"));

        // picture: the cropped file is uploaded and the refreshed profile holds its URL
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            // The bitmap is filled with one opaque color and written as PNG, so the file decodes
            // as an ordinary image.
            picture.eraseColor(0xFF3F51B5);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // onActivityResult is called directly with the cropper's request code and the file URI
        // under the extra key the result handler reads.
        profile.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(png)));
        // The toast marks the end of the upload.
        waitUntil(() -> "Image profile is updated".equals(ShadowToast.getTextOfLatestToast()));
        // The cached profile in preferences must contain the new URL, and the URL must not be
        // empty, since any string contains the empty string.
        waitUntil(() -> prefs().getString("pref_profile_data", "").contains(str(user(), "profile_pic")) && !str(user(), "profile_pic").isEmpty());

        // the large picture, as ProfileActivity (its listener) would show it, loads the stored picture
        ProfileActivity host = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The fragment is added over android.R.id.content with a back-stack entry; commit is not
        // synchronous, so idle follows to apply it.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, EnlargedProfilePicFragment.newInstance(str(user(), "profile_pic"))).addToBackStack(null).commit();
        idle();
        ImageView large = host.findViewById(R.id.enlarged_profile_image);
        // Each poll idles first so the image loading can progress before the drawable is checked.
        waitUntil(() -> {
            idle();
            return large.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        shot(host, "legacy_enlarged_picture");
    }

    @Test
    public void oldProfileViewsShowTheStoredProfile() throws Exception {
        String name = str(user(), "first_name") + " " + str(user(), "last_name");
        ProfileActivityOld old = Robolectric.buildActivity(ProfileActivityOld.class).setup().get();
        // The old profile screen must show the stored name and the college's name.
        assertTrue(shown(old).contains(name));
        assertTrue(shown(old).contains("Stand-in College of Engineering"));
        shot(old, "legacy_profile_old");

        // HomeActivity's (uncalled) openHomeProfileFragment puts it into frame_layout_home
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment fragment = HomeProfileFragment.getInstance();
        // commit is not applied at once, so idle runs before the fragment's view is read.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_home, fragment).commit();
        idle();
        // text gathers the fragment's visible text, which is also used as the failure message.
        String text = text(fragment.getView());
        assertTrue(text, text.contains(name) && text.contains(str(user(), "email")));
        shot(home, "legacy_home_profile_fragment");
    }

    @Test
    public void largeCameraPhotoIsUploadedTurnedUpright() throws Exception {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)).setup().get();
        // The camera feature is reported present so the picture dialog offers its camera choice.
        shadowOf(profile.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        click(profile.findViewById(R.id.ivProfilePic));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera));
        // a landscape photo of over 5 MB, left half red and right half blue, taken turned (EXIF: rotate 90)
        int w = 3200, h = 2400;
        int[] pixels = new int[w * h];
        // Seed 1 makes the photo the same on every run.
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // hi lies in 128..255 and lo in 0..127, so left-half pixels have red above blue and
            // right-half pixels blue above red; green is random.
            int hi = 128 + random.nextInt(128), lo = random.nextInt(128), mid = random.nextInt(256);
            pixels[i] = i % w < w / 2 ? Color.rgb(hi, mid, lo) : Color.rgb(lo, mid, hi);
        }
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // The orientation tag says rotate 90, so an upright upload must be turned a quarter turn.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // The old URL is kept to notice when the upload replaces it.
        String before = str(user(), "profile_pic");
        // The camera request's own intent is answered with the photo's URI and the filePath and
        // CameraFocus extras.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)).putExtra("filePath", photo.getPath()).putExtra("CameraFocus", "0"));
        waitUntil(() -> !str(user(), "profile_pic").equals(before));
        // turned upright, the red half is on top and the blue half below
        try (InputStream in = new URL(str(user(), "profile_pic")).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            // After a quarter turn the 3200 by 2400 photo is 2400 wide; 480 is 2400 divided by 5,
            // so the upload is also scaled down.
            assertEquals(480, uploaded.getWidth());
            // Rotating 90 clockwise moves the left (red) half to the top and the right (blue) half
            // to the bottom, so one sample is taken 40 pixels in from each of two opposite
            // corners.
            int top = uploaded.getPixel(uploaded.getWidth() - 40, 40), bottom = uploaded.getPixel(40, uploaded.getHeight() - 40);
            assertTrue(Integer.toHexString(top), Color.red(top) > Color.blue(top));
            assertTrue(Integer.toHexString(bottom), Color.blue(bottom) > Color.red(bottom));
        }
    }
}

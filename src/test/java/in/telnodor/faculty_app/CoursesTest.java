/*
 * Tests first-login subject mapping, the Courses tab, and adding and removing courses under
 * Robolectric, and holds static helpers that other test classes import. next() polls the
 * application for the next started activity, builds it with that intent and keeps the intent in
 * the shared started field. returnTo later uses that intent to deliver a finished screen's result
 * to its caller, so tests copy started before starting another screen. find, tap and shows search
 * the shown view tree by exact text and idle the main looper so posted work runs before
 * assertions.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.CoursesAddActivity;
import in.telnodor.faculty_app.activity.CoursesEditActivity;
import in.telnodor.faculty_app.activity.HmeContentActvty;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.InitFacultySubjectActivity;
import in.telnodor.faculty_app.activity.SplashActivityNew;
import in.telnodor.faculty_app.fragment.HomeCoursesFragment;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Courses: the first-login subject mapping, the Courses tab, adding and removing courses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoursesTest {

    @Before
    public void setUp() {
        startServer();
        // Granted on the application's shadow, so screens that check these permissions proceed
        // without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Static and overwritten by each next(); a test that still needs an earlier intent copies it
     * into a local first.
     */
    static Intent started;

    /** Builds and shows the screen the app started next (waiting for it); its intent is kept in started. */
    static Activity next() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen is returned once. The assignment inside the lambda keeps the intent that ended
        // the wait.
        waitUntil(() -> (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            // The intent's component class is loaded and built with setup(), which runs create,
            // start, resume and makes it visible. An unknown class name fails the test with
            // AssertionError.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnTo(Activity from, Intent intent, Activity finished) {
        // The finished screen must have called finish. Its result code and data are delivered to
        // the caller as the system would deliver them, then the main looper runs the work
        // onActivityResult posts.
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker the tap starts, taps the row showing text, and hands the picker's result back. */
    static void pick(Activity from, View opener, String text) {
        // Waits for the caller's progress dialog to close first, so the opener acts on loaded
        // data.
        loaded(from);
        click(opener);
        Activity picker = next();
        Intent intent = started;
        tap(picker.getWindow().getDecorView(), text);
        returnTo(from, intent, picker);
    }

    /** Taps Yes on the confirmation dialog showing. */
    static void confirm() {
        // The shown dialogs are copied first, since clicking Yes can change the list during
        // iteration. Only the first showing dialog with a Yes view is clicked; if none shows,
        // nothing happens.
        for (android.app.Dialog d : new java.util.ArrayList<>(ShadowDialog.getShownDialogs()))
            if (d.isShowing() && d.findViewById(R.id.tv_custom_alert_yes) != null) {
                click(d.findViewById(R.id.tv_custom_alert_yes));
                return;
            }
    }

    static TextView find(View v, String text) {
        // Depth-first search for a shown TextView whose whole text equals text. contentEquals also
        // compares spanned text, and partial matches do not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static View clickable(View v) {
        // Returns the first view with a click listener, searching depth-first from v and its
        // descendants.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Clicks the view showing text, or the nearest clickable view around it (its chip, its list row). */
    static void tap(View root, String text) {
        TextView[] shown = new TextView[1];
        waitUntil(() -> (shown[0] = find(root, text)) != null);
        View v = shown[0];
        while (clickable(v) == null) v = (View) v.getParent();
        clickable(v).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows no progress dialog: it has its server reply. */
    static void loaded(Activity screen) {
        // A progress dialog counts only when its context wraps this screen, so dialogs of other
        // screens are ignored.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MyProgressDialog && d.isShowing()
                && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == screen));
    }

    static boolean shows(View root, String text) {
        // Idles the main looper first so pending layout and posted updates are reflected in the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        return find(root, text) != null;
    }

    /** Logs in and opens the Courses tab of home as its bottom bar does. */
    static HomeActivity coursesTab(String user) throws Exception {
        logIn(user, user + "pass");
        // Home is built without an intent. commitNow attaches the Courses fragment to the home
        // frame before the method returns, so callers can search its list at once.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_home, HomeCoursesFragment.getInstance()).commitNow();
        return home;
    }

    @Test
    public void newFacultyMapsSubjectSectionsAtStartThenGoesHome() throws Exception {
        // The session for newfaculty1 is stored before the splash screen starts, and the splash is
        // expected to open the subject mapping screen.
        String token = storeSession("newfaculty1", "newfaculty1pass");
        Robolectric.buildActivity(SplashActivityNew.class).setup();
        Activity mapping = next();
        assertTrue(mapping instanceof InitFacultySubjectActivity);

        // Department, semester and subject are picked in that order. "Semester  3" has two spaces
        // because find needs the list text exactly.
        pick(mapping, mapping.findViewById(R.id.layDept), "Electronics");
        pick(mapping, mapping.findViewById(R.id.layYear), "Semester  3");
        pick(mapping, mapping.findViewById(R.id.laySubject), "Digital Circuits");
        loaded(mapping);
        // Send stays disabled until a section is chosen, here section A.
        assertFalse(mapping.findViewById(R.id.ivSend).isEnabled());
        tap(mapping.findViewById(R.id.layRootDoc), "A");
        assertTrue(mapping.findViewById(R.id.ivSend).isEnabled());
        click(mapping.findViewById(R.id.tvSend));

        assertTrue(next() instanceof HomeActivity);
        // The server must now have the mapping: the profile's shouldOpenSubjectMapping is false,
        // and the assigned list names both the subject and the department.
        JsonObject profile = post("user/getProfile", "", token).getAsJsonObject("student_profile");
        assertFalse(profile.get("shouldOpenSubjectMapping").getAsBoolean());
        String assigned = post("facultySubject/getAssigned", "", token).toString();
        assertTrue(assigned, assigned.contains("Digital Circuits") && assigned.contains("Electronics"));
    }

    @Test
    public void coursesTabListsTheStoredMapping() throws Exception {
        HomeActivity home = coursesTab("faculty1");
        View tab = home.findViewById(R.id.rv_courses_frag);
        // faculty1's stored mapping shows the subject together with its sections A and B.
        waitUntil(() -> shows(tab, "Data Structures") && shows(tab, "A") && shows(tab, "B"));
    }

    @Test
    public void addedCourseShowsInTheTab() throws Exception {
        HomeActivity home = coursesTab("ambassador1");
        click(home.findViewById(R.id.cv_header_add_course));
        Activity add = next();
        Intent intent = started;
        assertTrue(add instanceof CoursesAddActivity);
        pick(add, add.findViewById(R.id.cv_department), "Computer Science");
        pick(add, add.findViewById(R.id.cv_semester), "Semester  3");
        pick(add, add.findViewById(R.id.cv_subjects), "Discrete Mathematics");
        tap(add.findViewById(R.id.layRootDoc), "B");
        // Save finishes the add screen; its result is then returned to home, whose list must show
        // the new course.
        click(add.findViewById(R.id.cv_header_save));
        waitUntil(add::isFinishing);

        returnTo(home, intent, add);
        waitUntil(() -> shows(home.findViewById(R.id.rv_courses_frag), "Discrete Mathematics"));
    }

    @Test
    public void removedCourseSectionLeavesTheTab() throws Exception {
        String token = logIn("ambassador1", "ambassador1pass");
        // Assigns two subject-section pairs, sent as URL-encoded JSON in the data parameter, so
        // the tab keeps another row after the removal.
        post("facultySubject/assign", "data=" + java.net.URLEncoder.encode("[{\"subject_id\":4,\"section_id\":2},{\"subject_id\":3,\"section_id\":3}]", "UTF-8"), token);
        HomeActivity home = coursesTab("ambassador1");
        waitUntil(() -> shows(home.findViewById(R.id.rv_courses_frag), "Machine Learning"));
        click(home.findViewById(R.id.cv_header_edit_course));
        Activity edit = next();
        Intent intent = started;
        assertTrue(edit instanceof CoursesEditActivity);

        TextView[] title = new TextView[1];
        waitUntil(() -> (title[0] = find(edit.findViewById(R.id.layRootDoc), "Machine Learning")) != null);
        // The remove icon is taken from the section area of the row holding the Machine Learning
        // title; confirm then taps Yes.
        click(((View) title[0].getParent()).findViewById(R.id.laySections).findViewById(R.id.ivRemoveSection));
        confirm();
        waitUntil(() -> !shows(edit.findViewById(R.id.layRootDoc), "Machine Learning"));
        // The server's assigned list must no longer contain the removed subject.
        assertFalse(post("facultySubject/getAssigned", "", token).toString().contains("Machine Learning"));

        click(edit.findViewById(R.id.iv_header_back));
        returnTo(home, intent, edit);
        waitUntil(() -> !shows(home.findViewById(R.id.rv_courses_frag), "Machine Learning"));
        // the row that took its place opens its own subject
        tap(home.findViewById(R.id.rv_courses_frag), "Digital Circuits");
        assertTrue(next() instanceof HmeContentActvty);
        // The row's intent carries subject_name, which must be the subject that was tapped and not
        // the one removed.
        assertEquals("Digital Circuits", started.getStringExtra("subject_name"));
    }
}

/*
 * Robolectric tests that drive the admin side of the weekly challenge: the intro and list screens,
 * the create and edit screens, the coordinator list, the live quiz screen and the leaderboard.
 * Each test starts the server and logs in as admin1, then builds activities and follows started
 * intents with next. It checks results twice: once in what the screens show, and once in what the
 * server stores, read back with the admin token. The live-quiz tests add Player objects, which are
 * separate Ably realtime clients on the challenge's channels. They play the other apps and record
 * each message published there. Several helpers share the static lastIntent, so the order of calls
 * matters: next must come before any helper that reuses the intent.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminCoordinatorListActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminCreateActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminIntroActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminListActivity;
import in.telnodor.faculty_app.adapter.ChallengeAdminListAdapter;
import in.telnodor.faculty_app.adapter.HomeDashboardFragAdapter;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ChannelState;
import io.ably.lib.rest.Auth;
import io.ably.lib.types.ClientOptions;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The weekly challenge, admin side: the challenge area, create, edit, coordinators. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChallengeAdminTest {

    /**
     * Session token of admin1, set fresh before each test and passed to every direct API call the
     * instance helpers make.
     */
    String token;

    @Before
    public void setUp() throws Exception {
        // The server must be running before logIn, because the login is a request to it.
        startServer();
        token = logIn("admin1", "admin1pass");
    }

    /**
     * Intent of the activity that next built most recently; closeCongratsAndBackToList passes it
     * back to the list as the request of a result. It is static, so it carries over between tests
     * until next sets it again.
     */
    static Intent lastIntent;

    /** Builds the activity the given one started last. */
    static Activity next(Activity from) {
        // A one-element array, because the lambda given to waitUntil cannot assign a local
        // variable, and the intent it captures is needed after the wait.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the shadow's queue. A second
        // call to next on the same activity therefore needs a newer start.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        lastIntent = next[0];
        try {
            // The class is resolved from the intent's component name, and setup() drives the
            // activity through create, start and resume, so its views exist on return. A component
            // class that cannot be loaded fails the test as an AssertionError.
            return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class), next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every text the view shows. */
    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    /** The first shown view below root whose text equals s. */
    static View find(View root, String s) {
        // Only the part of the text before the first newline is compared. A row whose text is
        // "Name\nDepartment" therefore matches "Name". Hidden views never match, even when their
        // text does.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().split("\n")[0].equals(s)) return root;
        // Depth-first, in child order, so the first match in layout order wins.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        // Null when no shown TextView below root has that first line; callers either assert on it
        // or wait for it.
        return null;
    }

    @Test
    public void openAreaFirstThroughIntroThenListsChallenges() throws Exception {
        // The first call goes through the intro screen. The second call below, made after the
        // intro was skipped, is expected to go straight to the list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClickWeeklyChallenge();
        Activity intro = next(home);
        assertTrue(intro instanceof ChallengeAdminIntroActivity);
        // Lets pending layout and drawing finish before the screenshot, so the image shows the
        // intro fully laid out.
        settle();
        screenshot(intro, "chal_intro");
        intro.findViewById(R.id.tv_skip).performClick();
        Activity list = next(intro);
        assertTrue(list instanceof ChallengeAdminListActivity);
        // The list is filled by an asynchronous load, so the test waits for a seeded challenge
        // title instead of checking right away.
        waitUntil(() -> text(list.findViewById(R.id.rv_challenges)).contains("Algorithms sprint"));
        screenshot(list, "chal_list");

        // Reuses the same home activity; next picks up only the intent from this second click.
        home.onClickWeeklyChallenge();
        assertTrue(next(home) instanceof ChallengeAdminListActivity);
    }

    /** Clicks the row of the newest dialog (or the root) that shows the text, then its confirm button. */
    static void clickRow(View root, String s) {
        // The assert message includes every text under root, so a missing row shows what was on
        // screen instead.
        View v = find(root, s);
        assertNotNull("no row " + s + " in " + text(root), v);
        while (!v.isClickable()) v = (View) v.getParent();
        // The click goes to the nearest clickable ancestor, since list rows usually take clicks on
        // the container, not the label. Only the row is clicked; pick presses the Select button
        // itself.
        v.performClick();
    }

    /** The window of the dialog fragment shown under that tag, or null. */
    static View sheet(Activity activity, String tag) {
        // The cast assumes an AndroidX FragmentActivity, and the tag must match the one the screen
        // used when it showed the fragment.
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // Null both when no fragment has that tag and when the fragment exists but has not created
        // its dialog yet, so callers can poll on it.
        return f == null || f.getDialog() == null ? null : f.getDialog().getWindow().getDecorView();
    }

    /**
     * Root of the most recently shown dialog. It changes as soon as another dialog opens, which is
     * why callers that need an earlier popup keep its view in a local.
     */
    static View dialogRoot() {
        // Robolectric records every Dialog shown; getLatestDialog returns the newest of them.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /**
     * Selects one row in a picker dialog and confirms it with the dialog's Select button.
     */
    static void pick(String title, String row) {
        // Waits for both the title and the row, because the dialog can appear before its list has
        // loaded.
        waitUntil(() -> dialogText().contains(title) && find(dialogRoot(), row) != null);
        clickRow(dialogRoot(), row);
        // dialogRoot is read again here, so the Select button is looked up in whatever dialog is
        // newest after the row click.
        dialogRoot().findViewById(R.id.btn_Select).performClick();
    }

    /**
     * Formats in the JVM's default time zone and locale. For example, with the pattern
     * "yyyy-MM-dd", a time one day past now gives tomorrow's calendar date.
     */
    static String date(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /** The stored challenge of that title, as the admin details give it. */
    JsonObject stored(String title) throws Exception {
        // Lists every challenge with the admin token and scans for an exact title match. Tests
        // append System.nanoTime() to titles so that matches are unique.
        for (JsonElement e : post("weekly_challenge/getAllWeeklyChallenges", "", token).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                // The list entry supplies only the id; the full stored fields come from the
                // details call.
                return post("weekly_challenge/getWeeklyChallengeDetails", "weekly_challenge_id="
                        + e.getAsJsonObject().get("id").getAsString(), token).getAsJsonObject("data");
            }
        }
        // Null when no challenge has that title; callers then fail with a NullPointerException on
        // their first get.
        return null;
    }

    /**
     * Opens the admin challenge list directly, not through home, and returns once its RecyclerView
     * is shown.
     */
    static ChallengeAdminListActivity openList() {
        ChallengeAdminListActivity list = Robolectric.buildActivity(ChallengeAdminListActivity.class).setup().get();
        // Visibility of the list is the signal that the screen has finished its loading state.
        waitUntil(() -> list.findViewById(R.id.rv_challenges).isShown());
        return list;
    }

    /** Page 1 filled: title, description, tomorrow 10:00, the seeded coordinator. */
    static void fillPage1(Activity create, String title) {
        ((TextView) create.findViewById(R.id.et_title)).setText(title);
        ((TextView) create.findViewById(R.id.et_desc)).setText("A test challenge");
        ((TextView) create.findViewById(R.id.et_start_date)).setText(date(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd"));
        ((TextView) create.findViewById(R.id.et_start_time)).setText("10:00:00");
        // Text is written straight into the date and time fields, without the pickers. The
        // coordinator, by contrast, must go through the selection dialog.
        create.findViewById(R.id.tv_coordinators_select).performClick();
        pick("Select Coordinators!", "Arjun Ambassador (Computer Science)");
    }

    /**
     * Opens the create screen from the list header and returns it once its categories have loaded.
     */
    static ChallengeAdminCreateActivity openCreate(ChallengeAdminListActivity list) {
        // The header card opens a menu first; tv_add_challenge inside that menu starts the create
        // screen.
        list.findViewById(R.id.cv_header_add_chal).performClick();
        list.findViewById(R.id.tv_add_challenge).performClick();
        ChallengeAdminCreateActivity create = (ChallengeAdminCreateActivity) next(list);
        // categoryIds is filled by a load on the create screen. Filling page 1 before it arrives
        // would let the load overwrite or miss the choices.
        waitUntil(() -> create.categoryIds.size() > 0);
        return create;
    }

    /** The congrats popup's back: the screen closes with the refresh code and the list reloads. */
    static void closeCongratsAndBackToList(Activity create, ChallengeAdminListActivity list, String title) {
        // The congrats popup is detected by the text of its back button.
        waitUntil(() -> dialogText().contains("Back"));
        dialogRoot().findViewById(R.id.tv_back).performClick();
        // Pressing back must finish the create screen; the assertion checks that finish was
        // requested.
        assertTrue(create.isFinishing());
        // Robolectric does not deliver activity results on its own, so the list receives one by
        // hand, with the refresh code. lastIntent here must still be the create intent from
        // openCreate; no next call may come in between.
        shadowOf(list).receiveResult(lastIntent, ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE, null);
        waitUntil(() -> listed(list, title));
    }

    static boolean listed(ChallengeAdminListActivity list, String title) {
        // Reads the adapter's data, not the views, so titles of rows that have not been laid out
        // also count.
        ChallengeAdminListAdapter adapter = (ChallengeAdminListAdapter) ((RecyclerView) list.findViewById(R.id.rv_challenges)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i).getTitle().equals(title)) return true;
        return false;
    }

    @Test
    public void createRecommendedIsStoredWithTheFixedSettingsAndListed() throws Exception {
        ChallengeAdminListActivity list = openList();
        ChallengeAdminCreateActivity create = openCreate(list);
        // System.nanoTime() makes the title unique across runs against the same server, and stored
        // and listed rely on that uniqueness.
        String title = "Recommended " + System.nanoTime();
        fillPage1(create, title);
        settle();
        screenshot(create, "chal_create_page1");
        // With the recommended option, tv_create goes straight from page 1 to a confirmation
        // dialog that states the fixed question count.
        create.findViewById(R.id.tv_create).performClick();
        // "15 questions" in the confirmation dialog matches the no_of_questions value asserted
        // below.
        waitUntil(() -> dialogText().contains("15 questions"));
        shot(dialogRoot(), "chal_create_confirm");
        clickRow(dialogRoot(), "Proceed");
        waitUntil(() -> dialogText().contains("Challenge created and published!"));
        shot(dialogRoot(), "chal_create_congrats");
        // The stored record shows the fixed recommended settings: 15 questions, random questions
        // on, categories 1 and 2, team size 4. It also holds the coordinator chosen on page 1,
        // which comes back as the string id "14".
        JsonObject c = stored(title);
        // random_questions is checked as an int here, while team_size is compared as a string,
        // matching how the details response gives each field.
        assertEquals(15, c.get("no_of_questions").getAsInt());
        assertEquals(1, c.get("random_questions").getAsInt());
        assertEquals("[1,2]", c.get("category_ids").toString());
        assertEquals("[\"14\"]", c.get("coordinators").toString());
        assertEquals("4", c.get("team_size").getAsString());
        // The start is one day past now at 10:00:00, formatted the way the details return it, with
        // a space between date and time.
        assertEquals(date(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd") + " 10:00:00", c.get("start_date").getAsString());
        closeCongratsAndBackToList(create, list, title);
        // A fresh home activity must show the new challenge's feed card typed as "Admin".
        assertEquals("Admin", ((TextView) card(openHome(), title).findViewById(R.id.tv_chal_type)).getText().toString());
    }

    @Test
    public void createThroughTheCustomisePagesStoresDepartmentsSemestersAndCategories() throws Exception {
        ChallengeAdminListActivity list = openList();
        ChallengeAdminCreateActivity create = openCreate(list);
        String title = "Custom " + System.nanoTime();
        fillPage1(create, title);
        // Choosing customise turns tv_next into a step to page 2, instead of the direct create
        // used by the recommended flow.
        create.findViewById(R.id.rb_customize).performClick();
        create.findViewById(R.id.tv_next).performClick();
        ((TextView) create.findViewById(R.id.et_total_ques)).setText("3");
        ((TextView) create.findViewById(R.id.et_total_participants)).setText("12");
        // A 30-second time per question is chosen here, and the API later returns it as the string
        // "30".
        create.findViewById(R.id.rb_ques_time_30).performClick();
        // Choosing questions at quiz time is what makes random_questions come back as 0.
        create.findViewById(R.id.rb_ques_choose_at_quiz).performClick();
        create.findViewById(R.id.rb_participation_group).performClick();
        ((TextView) create.findViewById(R.id.et_team_size)).setText("3");
        screenshot(create, "chal_create_page2");
        // The second tv_next moves on to page 3, with enrolment, departments and categories.
        create.findViewById(R.id.tv_next).performClick();
        create.findViewById(R.id.rb_enroll_faculty).performClick();

        // The department dialog has two pickers, each of which opens a further dialog.
        create.findViewById(R.id.tv_department_add).performClick();
        // The popup's root is kept now, because each pick below opens a newer dialog that
        // dialogRoot would return instead.
        View popup = dialogRoot();
        popup.findViewById(R.id.ll_department).performClick();
        pick("Select Department", "Computer Science");
        popup.findViewById(R.id.ll_semester).performClick();
        pick("Select Semester", "Semester 3");
        shot(popup, "chal_create_department_popup");
        // Adds the chosen department and semester as one entry in rv_selected_departments.
        popup.findViewById(R.id.tv_dep_selection_add).performClick();
        waitUntil(() -> text(create.findViewById(R.id.rv_selected_departments)).contains("Computer Science"));

        // The "Department" category chip reveals a second chip group, built from the departments
        // added above.
        clickRow(create.findViewById(R.id.chip_group_category), "Department");
        clickRow(create.findViewById(R.id.chip_group_department_of_category), "Computer Science");
        settle();
        screenshot(create, "chal_create_page3");
        create.findViewById(R.id.tv_create).performClick();
        waitUntil(() -> dialogText().contains("Back"));
        JsonObject c = stored(title);
        // The department entry must keep its id, its name and the chosen semester list exactly as
        // it is serialised here.
        assertEquals("[{\"college_university_degree_department_id\":11,\"dept_name\":\"Computer Science\",\"semesters\":[3]}]",
                c.get("department_sem_data").toString());
        assertEquals("[3]", c.get("category_ids").toString());
        assertEquals("[11]", c.get("college_university_degree_department_id").toString());
        // Picking rb_enroll_faculty results in enrollment_type 1.
        assertEquals(1, c.get("enrollment_type").getAsInt());
        assertEquals(3, c.get("no_of_questions").getAsInt());
        assertEquals("30", c.get("time_per_question").getAsString());
        assertEquals(0, c.get("random_questions").getAsInt());
        assertEquals(1, c.get("participation_type").getAsInt());
        assertEquals("3", c.get("team_size").getAsString());
        closeCongratsAndBackToList(create, list, title);
    }

    /** Saves a PNG of a view's window (a dialog's), as TestSupport.screenshot does for activities. */
    static void shot(View root, String name) throws Exception {
        settle();
        // root must already be laid out: a zero width or height makes Bitmap.createBitmap throw
        // IllegalArgumentException. That is why settle runs first.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        // Draws the whole window, decor included, into a software canvas the size of the view.
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The list row showing the challenge of that title, scrolled into view. */
    static View row(ChallengeAdminListActivity list, String title) {
        RecyclerView rv = list.findViewById(R.id.rv_challenges);
        waitUntil(() -> listed(list, title));
        ChallengeAdminListAdapter adapter = (ChallengeAdminListAdapter) rv.getAdapter();
        // The scan always stops, because the waitUntil above has just confirmed that some item has
        // this title.
        int pos = 0;
        while (!adapter.getItem(pos).getTitle().equals(title)) pos++;
        // RecyclerView binds only the rows it lays out, so the row is scrolled into range before
        // its view holder is asked for.
        rv.scrollToPosition(pos);
        int p = pos;
        // p is a final copy of pos, which the lambda can capture; pos itself changes in the loop
        // above.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(p) != null);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** A challenge made as the create screen sends it; returns its title. */
    String createChallenge(String title, String fields) throws Exception {
        // Creates a challenge directly through the API with a default set of fields. The caller's
        // fields are appended last, so they follow and repeat some of the defaults, such as
        // recurring and department_sem_data.
        post("weekly_challenge/createWeeklyChallenge", "title=" + title + "&description=Stored+for+a+test&start_date="
                + date(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd") + "+10:00:00&recurring=0&random_questions=1"
                + "&time_per_question=60&noofquestions=2&no_of_participants=10&participation_type=1&team_size=2"
                + "&enrollment_type=2&department_sem_data=[]&category_id=[1,2]&college_university_degree_department_id=[]"
                + "&coordinator_list=[14]&" + fields, token);
        return title;
    }

    @Test
    public void editFromTheListKeepsTheRecurringDayAndStoresTheChange() throws Exception {
        // Weekly recurrence on Wednesday plus one department, with its semester list sent as
        // URL-encoded JSON. The edit test then checks that these values survive a save made
        // through the screen.
        String title = createChallenge("Edit " + System.nanoTime(), "recurring=1&recurring_type=1&recurring_day=wed"
                + "&department_sem_data=" + java.net.URLEncoder.encode(
                "[{\"college_university_degree_department_id\":11,\"dept_name\":\"Computer Science\",\"semesters\":[3]}]", "UTF-8"));
        ChallengeAdminListActivity list = openList();
        // Each row has its own edit button; row scrolls the row into view first.
        row(list, title).findViewById(R.id.tv_edit).performClick();
        ChallengeAdminCreateActivity edit = (ChallengeAdminCreateActivity) next(list);
        // Editing is only safe once the title, the coordinator chip and the categories have all
        // loaded; an early change would be overwritten by the load.
        waitUntil(() -> ((TextView) edit.findViewById(R.id.et_title)).getText().toString().equals(title)
                && find(edit.findViewById(R.id.chip_group_coordinators), "Arjun Ambassador (Computer Science)") != null
                && edit.categoryIds.size() > 0);
        ((TextView) edit.findViewById(R.id.et_title)).setText(title + " edited");
        // Both pages are passed through unchanged, so any loss of recurring day, semesters,
        // categories or coordinators would come from how the edit screen fills and resends its own
        // fields.
        edit.findViewById(R.id.tv_next).performClick();
        edit.findViewById(R.id.tv_next).performClick();
        screenshot(edit, "chal_edit_page3");
        edit.findViewById(R.id.tv_create).performClick();
        settle();
        waitUntil(() -> dialogText().contains("Challenge updated and re-published!"));
        JsonObject c = stored(title + " edited");
        // The recurring settings must be what createChallenge stored, even though the edit screen
        // never touched them.
        assertEquals("wed", c.get("recurring_day").getAsString());
        assertEquals(1, c.get("recurring").getAsInt());
        assertEquals("[3]", c.getAsJsonArray("department_sem_data").get(0).getAsJsonObject().get("semesters").toString());
        assertEquals("[1,2]", c.get("category_ids").toString());
        assertEquals("[\"14\"]", c.get("coordinators").toString());
    }

    @Test
    public void coordinatorsAreAddedFromADepartmentAndRemoved() throws Exception {
        ChallengeAdminListActivity list = openList();
        list.findViewById(R.id.cv_header_add_chal).performClick();
        list.findViewById(R.id.tv_add_coordinator).performClick();
        Activity coordinators = next(list);
        assertTrue(coordinators instanceof ChallengeAdminCoordinatorListActivity);
        // The seeded coordinator appears once the list has loaded.
        waitUntil(() -> text(coordinators.findViewById(R.id.rv_coordinators)).contains("Arjun Ambassador"));
        coordinators.findViewById(R.id.cv_header_add).performClick();
        // The add sheet is a dialog fragment tagged AddCoordinator, and its candidate rows load
        // after it opens, so the wait covers both.
        waitUntil(() -> sheet(coordinators, "AddCoordinator") != null && find(sheet(coordinators, "AddCoordinator"), "Hari Head") != null);
        // The sheet's root is kept, since the sheet is looked up by tag and its view is reused for
        // the click and the Add button.
        View add = sheet(coordinators, "AddCoordinator");
        shot(add, "chal_coordinator_add");
        // Selecting a row and then pressing tv_add are separate steps; the row click only marks
        // the choice.
        clickRow(add, "Hari Head");
        add.findViewById(R.id.tv_add).performClick();
        waitUntil(() -> text(coordinators.findViewById(R.id.rv_coordinators)).contains("Hari Head"));
        assertTrue(post("weekly_challenge/getChallengeGeneralCoordinators", "", token).toString().contains("Hari Head"));
        screenshot(coordinators, "chal_coordinators");

        // Climbs from the name label to the nearest ancestor that contains a tv_remove button,
        // which is the coordinator's row.
        View hari = find(coordinators.findViewById(R.id.rv_coordinators), "Hari Head");
        while (hari.findViewById(R.id.tv_remove) == null) hari = (View) hari.getParent();
        hari.findViewById(R.id.tv_remove).performClick();
        // Removal asks for confirmation in a custom alert; only the yes button goes on to the
        // server call.
        dialogRoot().findViewById(R.id.tv_custom_alert_yes).performClick();
        waitUntil(() -> !text(coordinators.findViewById(R.id.rv_coordinators)).contains("Hari Head"));
        // Both the screen and the server's general coordinator list must drop the removed
        // coordinator.
        assertFalse(post("weekly_challenge/getChallengeGeneralCoordinators", "", token).toString().contains("Hari Head"));
    }

    /** Another app on the challenge's channels: an ably-java client of its own, recording what it receives. */
    static class Player {
        /**
         * A separate realtime connection per player, so each one has its own client id and
         * presence.
         */
        final AblyRealtime ably;
        final String clientId;
        /**
         * Ably's callbacks add to this list on its own threads while the test thread reads it;
         * iterating a synchronized list still needs an explicit lock, as in awaitMessage.
         */
        final List<String> received = Collections.synchronizedList(new ArrayList<>());

        Player(String clientId) throws Exception {
            this.clientId = clientId;
            ClientOptions options = new ClientOptions();
            // No API key goes into the options. Each token request is the JSON that
            // stubserver.AblyAuth.tokenRequest builds for this client id, parsed with Gson into
            // Ably's TokenRequest.
            options.authCallback = params -> new com.google.gson.Gson().fromJson(stubserver.AblyAuth.tokenRequest(clientId), Auth.TokenRequest.class);
            ably = new AblyRealtime(options);
        }

        /** Attaches, records each message as "name:data", and enters presence unless a viewer. */
        Channel join(String channelName, boolean enter) throws Exception {
            // channels.get returns one Channel object per name on this client. Later gets of the
            // same name, as in the tests, reach the channel joined here.
            Channel channel = ably.channels.get(channelName);
            // The subscription comes first, so messages that arrive during attach are already
            // recorded. Data is stored as text, so a JSON payload is parsed later from the part
            // after the colon.
            channel.subscribe(m -> received.add(m.name + ":" + m.data));
            // A viewer attaches without entering presence, so it does not add to the participant
            // count the admin screen shows.
            if (enter) channel.presence.enter(clientId, null);
            // Returns only once attached, so later publishes by the admin screen reach this
            // player.
            waitUntil(() -> channel.state == ChannelState.attached);
            return channel;
        }

        /** The data of the first message of that name, once it arrives. */
        String awaitMessage(String name) {
            // An array, so the lambda can hand its result out to the enclosing method.
            String[] found = new String[1];
            waitUntil(() -> {
                synchronized (received) {
                    // The loop does not stop at the first hit, so when several messages share the
                    // name the data of the last one is returned. For name "question", an entry
                    // "question:{...}" yields "{...}". Since the match is on a prefix at the start
                    // of the entry, "leader_board" does not match "final_leader_board:..."
                    // entries.
                    for (String m : received) if (m.startsWith(name + ":")) found[0] = m.substring(name.length() + 1);
                }
                return found[0] != null;
            });
            synchronized (received) {
                // Every message of that name is cleared, so a later await for the same name waits
                // for a new publish instead of returning an old one.
                received.removeIf(m -> m.startsWith(name + ":"));
            }
            return found[0];
        }
    }

    /** A session token for another user, without touching this app's stored session. */
    static String tokenOf(String user) throws Exception {
        // Logs in with the test convention that a user's password is the username plus "pass". The
        // null token makes this an anonymous call, and the stored session of the admin stays in
        // place.
        return post("user/login", "username=" + user + "&password=" + user + "pass", null).get("token").getAsString();
    }

    /** Clicks the view once its screen has come up and shows it. */
    static void click(Activity activity, int id) {
        // The id can be missing or hidden while the quiz screen changes stage, so the click waits
        // for it.
        waitUntil(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
    }

    static void idleFor(int seconds) {
        // The main looper runs in paused mode, so its clock moves only when the test tells it to.
        // idleFor advances the clock and runs every task due within the span, including delayed
        // handlers and countdowns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the spin wheel; it turns for three seconds and stops on a topic. */
    static void spin(Activity activity) {
        waitUntil(() -> activity.findViewById(R.id.luckyWheel) != null && activity.findViewById(R.id.luckyWheel).isShown());
        View wheel = activity.findViewById(R.id.luckyWheel);
        // The down and up events land at point (10, 10) with zero times, which is enough for the
        // wheel to treat them as a tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // Four seconds of looper time covers the wheel's three-second turn, so the topic is chosen
        // by the time this returns.
        idleFor(4);
    }

    /** Waits until the screen's Ably channel (the named field) is attached. */
    static void awaitAttached(Activity activity, String field) throws Exception {
        // getDeclaredField finds only fields declared by the activity's own class, not by its
        // superclasses.
        java.lang.reflect.Field channelField = activity.getClass().getDeclaredField(field);
        channelField.setAccessible(true);
        waitUntil(() -> {
            try {
                // The field can still be null while the screen builds its channel, so null is
                // treated as not attached yet.
                return channelField.get(activity) != null && ((Channel) channelField.get(activity)).state == ChannelState.attached;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Same title lookup as stored, but returns just the id, or null when no title matches.
     */
    static String challengeId(String title, String token) throws Exception {
        for (JsonElement e : post("weekly_challenge/getAllWeeklyChallenges", "", token).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject().get("id").getAsString();
        }
        return null;
    }

    /**
     * A group challenge of two questions picked at quiz time (category aptitude), whose enrolment has just
     * closed and whose start is five minutes away; faculty1 and hod1 are enrolled. Returns its id.
     */
    static String closedChallenge(String title, String adminToken, int participationType) throws Exception {
        // Start is 304,000 ms from now: the 300,000 ms enrolment gap plus 4,000 ms during which
        // enrolment is still open.
        long start = System.currentTimeMillis() + 300_000L + 4_000L;
        post("weekly_challenge/createWeeklyChallenge", "title=" + title + "&description=Live&start_date="
                + date(start, "yyyy-MM-dd+HH:mm:ss") + "&recurring=0&random_questions=0&time_per_question=30&noofquestions=2"
                + "&no_of_participants=10&participation_type=" + participationType + "&team_size=2&enrollment_type=1"
                + "&department_sem_data=[]&category_id=[1]&college_university_degree_department_id=[]&coordinator_list=[14]", adminToken);
        String id = challengeId(title, adminToken);
        // Each user enrols with their own token from tokenOf, while the challenge is still open to
        // enrolment.
        for (String user : new String[]{"faculty1", "hod1"}) {
            post("weekly_challenge/enrollWeeklyChallenge", "weekly_challenge_id=" + id, tokenOf(user));
        }
        // Enrolment is taken to close 300,000 ms before start, which is 4,000 ms after the
        // creation time computed above.
        long closes = start - 300_000L;
        // Waits 200 ms past that moment, so the challenge is clearly closed when the test opens
        // its quiz screen.
        waitUntil(() -> System.currentTimeMillis() > closes + 200);
        return id;
    }

    @Test
    public void runTheQuizLiveFromPresenceToTheFinalLeaderboard() throws Exception {
        String title = "Live " + System.nanoTime();
        String id = closedChallenge(title, token, 1);
        // Each Player's client id is passed as written; the admin screen matches presence members
        // by it.
        Player fiona = new Player("11-Fiona%Faculty-Faculty"), hari = new Player("16-Hari%Head-Head of Department"),
                viewer = new Player("12-Farid%Faculty-Faculty");
        // The viewer joins the viewers channel without presence before the quiz screen opens, so
        // that it receives the broadcasts to viewers.
        viewer.join("weekly_challenge_" + id + "_viewers", false);
        Activity quiz = startFromList(title, id, fiona, hari);
        // The same Channel object that fiona.join attached inside startFromList, used here to
        // publish as that player's app would.
        Channel fionaChannel = fiona.ably.channels.get("weekly_challenge_" + id + "_participants");
        screenshot(quiz, "chal_quiz_participants");

        click(quiz, R.id.tv_generate_teams);
        // team_generated carries the challenge id as its data.
        assertEquals(id, fiona.awaitMessage("team_generated"));
        fiona.awaitMessage("show_team_timer");
        // With two enrolled users and team_size 2, the one team holds both members.
        JsonObject team = post("weekly_challenge/getMyTeam", "weekly_challenge_id=" + id, tokenOf("faculty1")).getAsJsonObject("data");
        assertEquals(2, team.getAsJsonArray("members").size());
        screenshot(quiz, "chal_quiz_teams");
        String teamId = team.get("id").getAsString();
        // Captainship is confirmed through the API first; the captain_confirmed message, with data
        // "teamId_Owls", then tells the admin screen about it.
        assertEquals(200, post("weekly_challenge/confirmCaptainStatus", "weekly_challenge_id=" + id + "&team_id=" + teamId
                + "&team_name=Owls&is_captain=1", tokenOf("faculty1")).get("status").getAsInt());
        fionaChannel.publish("captain_confirmed", teamId + "_Owls");

        // A fresh token for faculty1, used to submit answers in the question loop.
        String fionaToken = tokenOf("faculty1");
        String lastQuestion = "";
        // Two rounds, matching noofquestions=2 from closedChallenge; the first round also starts
        // the challenge and takes the screenshots.
        for (int q = 0; q < 2; q++) {
            if (q == 0) {
                click(quiz, R.id.tv_start_challenge);
                assertTrue(fiona.awaitMessage("topic_selection_on").contains("Number series"));
                // Viewers get team_generated only once the challenge has started, not when teams
                // were first made.
                assertEquals(id, viewer.awaitMessage("team_generated"));
            }
            spin(quiz);
            fiona.awaitMessage("topic_selected");
            if (q == 0) screenshot(quiz, "chal_quiz_spin");
            // Looper time is moved on after the spin so the screen can reach the state where
            // tv_publish_ques is shown.
            idleFor(4);
            click(quiz, R.id.tv_publish_ques);
            JsonObject question = com.google.gson.JsonParser.parseString(fiona.awaitMessage("question")).getAsJsonObject();
            assertEquals(q, question.get("current_pos").getAsInt());
            lastQuestion = question.get("id").getAsString();
            if (q == 0) {
                waitUntil(() -> quiz.findViewById(R.id.tv_chal_ques) != null && quiz.findViewById(R.id.tv_chal_ques).isShown());
                screenshot(quiz, "chal_quiz_question");
            }
            // A question with options is answered with its first option id; one without options
            // gets the free-text answer 81.
            String answer = question.getAsJsonArray("options").size() > 0
                    ? "option_id=" + question.getAsJsonArray("options").get(0).getAsJsonObject().get("id").getAsString()
                    : "answer=81";
            // time_taken is 5 for the first question and 6 for the second, which is where the
            // total of 11 asserted below comes from.
            assertEquals(200, post("weekly_challenge/submitWeeklyChallengeAnswer", "weekly_challenge_id=" + id + "&team_id="
                    + teamId + "&question_id=" + question.get("id").getAsString() + "&" + answer + "&time_taken=" + (5 + q), fionaToken)
                    .get("status").getAsInt());
            click(quiz, R.id.tv_next);
            if (q == 0) {
                // The leaderboard message ends with "_0_" and the question id, the zero being the
                // current position.
                assertTrue(fiona.awaitMessage("leader_board").endsWith("_0_" + question.get("id").getAsString()));
                waitUntil(() -> text(quiz.findViewById(R.id.rv_leader_board)).contains("Owls"));
                screenshot(quiz, "chal_quiz_leaderboard");
                // 31 seconds of looper time passes the 30-second time_per_question set in
                // closedChallenge, before the second spin.
                idleFor(31);
            }
        }
        // After the last question the message becomes final_leader_board, ending in "_1_" and the
        // last question id.
        assertTrue(fiona.awaitMessage("final_leader_board").endsWith("_1_" + lastQuestion));
        waitUntil(() -> quiz.findViewById(R.id.ll_trophy) != null && quiz.findViewById(R.id.ll_trophy).isShown()
                && text(quiz.findViewById(R.id.rv_leader_board)).contains("Owls"));
        screenshot(quiz, "chal_quiz_final");
        JsonObject done = post("weekly_challenge/getWeeklyChallengeDetails", "weekly_challenge_id=" + id, token).getAsJsonObject("data");
        assertEquals(1, done.get("is_completed").getAsInt());
        JsonObject board = post("weekly_challenge/getLeaderBoard", "weekly_challenge_id=" + id, token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Owls", board.get("team_name").getAsString());
        // 11 = 5 + 6, the sum of the two time_taken values submitted in the loop.
        assertEquals(11, board.get("total_time_taken").getAsInt());
        assertEquals(2, board.getAsJsonArray("questions").size());
        // Closing each client ends its connection and presence, so no realtime traffic reaches
        // later tests.
        fiona.ably.close();
        hari.ably.close();
        viewer.ably.close();
    }

    @Test
    public void resumeAnInterruptedChallengeAtTheNextQuestion() throws Exception {
        String title = "Resume " + System.nanoTime();
        String id = closedChallenge(title, token, 1);
        // What the admin screen had sent before the interruption: teams, the first question and its leaderboard.
        post("weekly_challenge/generateTeams", "weekly_challenge_id=" + id + "&student_ids=[]&faculty_ids=[11,16]", token);
        // With random_questions=0, this call adds the first question for topic 1 and returns it,
        // and the leaderboard request ties the question to the leaderboard as the admin screen
        // would have.
        String first = post("weekly_challenge/addWeeklyChallengeQuestion", "weekly_challenge_id=" + id + "&topic_id=1", token)
                .getAsJsonObject("data").get("id").getAsString();
        post("weekly_challenge/getLeaderBoard", "weekly_challenge_id=" + id + "&question_id=" + first, token);

        Player fiona = new Player("11-Fiona%Faculty-Faculty");
        Activity quiz = startFromList(title, id, fiona);
        // A challenge with teams and one asked question opens with the generate button labelled
        // for resuming, not starting.
        assertEquals("Resume challenge", ((TextView) quiz.findViewById(R.id.tv_generate_teams)).getText().toString());
        click(quiz, R.id.tv_generate_teams);

        spin(quiz);
        fiona.awaitMessage("topic_selected");
        idleFor(4);
        click(quiz, R.id.tv_publish_ques);
        JsonObject question = com.google.gson.JsonParser.parseString(fiona.awaitMessage("question")).getAsJsonObject();
        // Position 1 means the screen picked up after the stored question instead of starting over
        // at 0.
        assertEquals(1, question.get("current_pos").getAsInt());
        assertNotEquals(first, question.get("id").getAsString());
        // With two questions in total, the resumed one is shown as the second.
        waitUntil(() -> quiz.findViewById(R.id.tv_ques_no) != null
                && ((TextView) quiz.findViewById(R.id.tv_ques_no)).getText().toString().equals("Question 2 of 2"));
        fiona.ably.close();
    }

    @Test
    public void viewACompletedChallengesLeaderboardAndTeams() throws Exception {
        ChallengeAdminListActivity list = openList();
        // "Algorithms sprint" is a seeded, completed challenge, so its row offers the leaderboard
        // button.
        row(list, "Algorithms sprint").findViewById(R.id.tv_view_leaderboard).performClick();
        Activity board = next(list);
        waitUntil(() -> board.findViewById(R.id.rv_leader_board) != null
                && text(board.findViewById(R.id.rv_leader_board)).contains("Stack Stars"));
        String shown = text(board.findViewById(R.id.rv_leader_board));
        // The leaderboard's text order shows the first-placed team before the second, and
        // tv_student_name1 shows the same first team.
        assertTrue(shown.indexOf("Binary Bees") < shown.indexOf("Stack Stars"));
        assertEquals("Binary Bees", ((TextView) board.findViewById(R.id.tv_student_name1)).getText().toString());
        screenshot(board, "chal_leaderboard");
        click(board, R.id.fab_teams);
        // The teams list opens as a dialog fragment tagged AllTeamsDialogView, and its rows load
        // after it is shown.
        waitUntil(() -> sheet(board, "AllTeamsDialogView") != null && text(sheet(board, "AllTeamsDialogView")).contains("Stack Stars"));
        shot(sheet(board, "AllTeamsDialogView"), "chal_leaderboard_teams");
    }

    /** The admin's quiz screen of the challenge, opened from its list row, with the players present. */
    static Activity startFromList(String title, String id, Player... players) throws Exception {
        ChallengeAdminListActivity list = openList();
        row(list, title).findViewById(R.id.tv_start).performClick();
        Activity quiz = next(list);
        // The participant list comes from the server, so the screen waits for an enrolled name
        // before checking anything realtime.
        waitUntil(() -> text(quiz.findViewById(R.id.rv_participants)).contains("Hari Head"));
        // The players enter presence only after the admin screen is attached, so the screen sees
        // their enter events.
        awaitAttached(quiz, "participantChannel");
        for (Player p : players) p.join("weekly_challenge_" + id + "_participants", true);
        // The count must equal the number of players who entered presence; viewers on the other
        // channel are not counted.
        waitUntil(() -> ((TextView) quiz.findViewById(R.id.tv_user_count)).getText().toString().startsWith(players.length + " Active"));
        return quiz;
    }

    @Test
    public void individualsPresentAreConfirmedAndOnlyTheyAreRanked() throws Exception {
        String title = "Single " + System.nanoTime();
        // participation_type 0 makes this an individual challenge, so there are no teams to
        // generate.
        String id = closedChallenge(title, token, 0);
        Player fiona = new Player("11-Fiona%Faculty-Faculty");
        Activity quiz = startFromList(title, id, fiona);
        // For individuals the same button reads "Start challenge" and goes directly to topic
        // selection.
        assertEquals("Start challenge", ((TextView) quiz.findViewById(R.id.tv_generate_teams)).getText().toString());
        click(quiz, R.id.tv_generate_teams);
        assertTrue(fiona.awaitMessage("topic_selection_on").contains("Logical reasoning"));
        JsonArray board = post("weekly_challenge/getLeaderBoard", "weekly_challenge_id=" + id, token).getAsJsonArray("data");
        // Two users enrolled but only one was present, and only that present user
        // (college_account_id 11) appears on the leaderboard.
        assertEquals(1, board.size());
        assertEquals("11", board.get(0).getAsJsonObject().get("college_account_id").getAsString());
        fiona.ably.close();
    }

    @Test
    public void anUnconfirmedCaptainIsReplacedByAnActiveMemberWhenTimeRunsOut() throws Exception {
        String title = "Reassign " + System.nanoTime();
        String id = closedChallenge(title, token, 1);
        Player fiona = new Player("11-Fiona%Faculty-Faculty"), hari = new Player("16-Hari%Head-Head of Department");
        Activity quiz = startFromList(title, id, fiona, hari);
        click(quiz, R.id.tv_generate_teams);
        fiona.awaitMessage("show_team_timer");
        // This challenge has a single team; its id is read from the admin's team list.
        String teamId = post("weekly_challenge/getAllTeams", "weekly_challenge_id=" + id, token).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        // Fiona, the captain, never confirms; Hari's screen reports him active near the end of the countdown.
        hari.ably.channels.get("weekly_challenge_" + id + "_participants").publish("team_member_status", teamId + "_16");
        // Sixty-one seconds of looper time outlasts the captain countdown, which makes the screen
        // regenerate the team.
        idleFor(61);
        // team_regenerated, like team_generated, carries the challenge id as data.
        assertEquals(id, fiona.awaitMessage("team_regenerated"));
        JsonObject team = post("weekly_challenge/getAllTeams", "weekly_challenge_id=" + id, token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, team.get("captain_status").getAsInt());
        for (JsonElement m : team.getAsJsonArray("members")) {
            // After reassignment, only the member with faculty_id 16 is captain, and the team is
            // marked as having a confirmed captain.
            assertEquals(m.getAsJsonObject().get("faculty_id").getAsString().equals("16") ? 1 : 0, m.getAsJsonObject().get("is_captain").getAsInt());
        }
        // Once a captain is set, the screen moves on to offer the start of the challenge.
        waitUntil(() -> quiz.findViewById(R.id.tv_start_challenge).isShown());
        fiona.ably.close();
        hari.ably.close();
    }

    @Test
    public void teamsThatArriveAfterTheLoaderStillStartTheCaptainsCountdown() throws Exception {
        String title = "Late teams " + System.nanoTime();
        String id = closedChallenge(title, token, 1);
        Player fiona = new Player("11-Fiona%Faculty-Faculty"), hari = new Player("16-Hari%Head-Head of Department");
        Activity quiz = startFromList(title, id, fiona, hari);
        // The stand-in answers only once the loader is up, and the reply is handled after its 5.5 s timer.
        synchronized (stubserver.Store.class) {
            // Clicking and idling the looper happen while the test holds the lock on
            // stubserver.Store.class, so the team request is made but cannot be answered until the
            // block ends.
            click(quiz, R.id.tv_generate_teams);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Thread.sleep waits in real time, not looper time; 6 s is half a second longer than the
        // 5.5 s named above.
        Thread.sleep(6000);
        assertEquals(id, fiona.awaitMessage("team_generated"));
        fiona.awaitMessage("show_team_timer");
        fiona.ably.close();
        hari.ably.close();
    }

    /** Home after login, its feed's first page loaded. */
    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.rv_dashboard_frag);
        // Both the adapter and the end of the progress state are needed, or the first page may
        // still be loading.
        waitUntil(() -> feed.getAdapter() != null && !home.isInProgress());
        return home;
    }

    /** The laid-out feed card of the item with this title. */
    static View card(HomeActivity home, String title) {
        RecyclerView feed = home.findViewById(R.id.rv_dashboard_frag);
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        // Starts at -1, meaning not found; the loop does not break, so the last item with the
        // title is taken.
        int[] position = {-1};
        waitUntil(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i).getTitle().equals(title)) position[0] = i;
            return position[0] >= 0;
        });
        feed.scrollToPosition(position[0]);
        // The card is scrolled into range first, because its view holder exists only once the row
        // is laid out.
        waitUntil(() -> feed.findViewHolderForAdapterPosition(position[0]) != null);
        return feed.findViewHolderForAdapterPosition(position[0]).itemView;
    }

    @Test
    public void editFromTheFeedCardStoresTheChange() throws Exception {
        String title = createChallenge("Feed edit " + System.nanoTime(), "department_sem_data=" + java.net.URLEncoder.encode(
                "[{\"college_university_degree_department_id\":12,\"dept_name\":\"Electronics\",\"semesters\":[3]}]", "UTF-8"));
        HomeActivity home = openHome();
        View card = card(home, title);
        assertEquals("Admin", ((TextView) card.findViewById(R.id.tv_chal_type)).getText().toString());
        screenshot(home, "chal_feed_admin_card");
        // On an admin card this button opens the edit screen for the challenge.
        card.findViewById(R.id.tvButtonAddReleaseResult).performClick();
        ChallengeAdminCreateActivity edit = (ChallengeAdminCreateActivity) next(home);
        waitUntil(() -> ((TextView) edit.findViewById(R.id.et_title)).getText().toString().equals(title)
                && find(edit.findViewById(R.id.chip_group_coordinators), "Arjun Ambassador (Computer Science)") != null
                && edit.categoryIds.size() > 0);
        ((TextView) edit.findViewById(R.id.et_desc)).setText("Edited from the feed");
        edit.findViewById(R.id.tv_next).performClick();
        edit.findViewById(R.id.tv_next).performClick();
        edit.findViewById(R.id.tv_create).performClick();
        waitUntil(() -> dialogText().contains("Challenge updated and re-published!"));
        // Only the description was changed; it is read back from the stored details by the
        // unchanged title.
        assertEquals("Edited from the feed", stored(title).get("description").getAsString());
    }
}

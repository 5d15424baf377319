/*
 * Tests the home feed's test cards for a logged-in faculty account. It covers answered and
 * unanswered lists and the reminder, the lists for subjective and coding tests, and peer
 * evaluation and result release of a subjective test. It also covers the release-time pickers,
 * live-test attendees, feedback stats, and a card holder rebound from another item. setUp logs in
 * before each test, and openHome builds HomeActivity with a separate HomePresenter wired to its
 * dashboard fragment. The helpers find a card by its title and take the intent its click starts;
 * the tests then launch that screen themselves. Tests that create a test use a nanoTime title, so
 * their rows do not clash with rows from other tests on the shared server.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static in.telnodor.faculty_app.TestsWebPagesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.activity.AnswdUnanswdActivityNew;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.TakeTestActvtyWeb;
import in.telnodor.faculty_app.activity.TestFeedbackStatsActivity;
import in.telnodor.faculty_app.adapter.HomeDashboardFragAdapter;
import in.telnodor.faculty_app.fragment.HomeDashboardFragment;
import in.telnodor.faculty_app.presenter.HomePresenter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The feed's test-card actions, as the dashboard makes them: who answered, reminders, evaluation, releases, feedback. */
@RunWith(RobolectricTestRunner.class)
public class TestsCardActionsTest {

    /**
     * The token is set by setUp and is replaced when a test logs in as another account; the other
     * fields are filled by openHome.
     */
    String token;
    HomeActivity home;
    HomeDashboardFragment dashboard;
    HomePresenter presenter;
    RecyclerView feed;

    @Before
    public void setUp() throws Exception {
        startServer();
        // logIn stores the token and profile and clears the first-launch flag, so HomeActivity
        // opens straight to the dashboard.
        token = logIn("faculty1", "faculty1pass");
    }

    /** Home after login, once the feed's first page is shown. */
    void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dashboard = (HomeDashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home);
        // This presenter is separate from the screen's own but drives the same fragment, so tests
        // can call its requests directly.
        presenter = new HomePresenter();
        presenter.init(dashboard, home);
        feed = home.findViewById(R.id.rv_dashboard_frag);
        // isInProgress turning false marks the first feed page as loaded.
        waitUntil(() -> feed.getAdapter() != null && !home.isInProgress());
    }

    int position(String title) {
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        // The first item with an equal title wins; a missing title fails the test rather than
        // returning -1.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i).getTitle().equals(title)) return i;
        throw new AssertionError(title + " not in the feed");
    }

    CollegeNotificationItem item(String title) {
        return ((HomeDashboardFragAdapter) feed.getAdapter()).getItem(position(title));
    }

    /** The laid-out feed card of the item with this title. */
    View card(String title) {
        int position = position(title);
        // Scrolling alone does not lay out the row. The 200 ms idle lets the RecyclerView bind it;
        // otherwise findViewHolderForAdapterPosition returns null and the next line throws.
        feed.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each item is bound into a new holder instead of reading laid-out children, so off-screen
     * rows are counted too. With no adapter the list is empty.
     */
    static List<String> rows(Activity a, int recycler, int text) {
        RecyclerView rv = a.findViewById(recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(h, i);
            rows.add(((TextView) h.itemView.findViewById(text)).getText().toString());
        }
        return rows;
    }

    /**
     * getNextStartedActivity hands each intent out once, so the found intent is held in the array
     * and returned.
     */
    Intent started() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void answeredAndUnansweredStudentsAndTheReminder() {
        openHome();
        // the seeded quiz: sent to Asha, Ben and Chitra; Asha and Ben answered
        card("Stacks and queues quiz").findViewById(R.id.layAnsweredCount).performClick();
        Intent intent = started();
        // The AnsUnans extra is true for the answered list, and the false default makes a missing
        // extra fail.
        assertTrue(intent.getBooleanExtra("AnsUnans", false));
        Activity answered = Robolectric.buildActivity(AnswdUnanswdActivityNew.class, intent).setup().get();
        assertEquals(List.of("Asha Rao", "Ben Kumar"), rows(answered, R.id.recycler_view, R.id.tv_name));
        // The remind button is shown only on the unanswered list.
        assertEquals(View.GONE, answered.findViewById(R.id.tv_remind).getVisibility());

        card("Stacks and queues quiz").findViewById(R.id.layUnAnsweredCount).performClick();
        intent = started();
        // The true default makes a missing extra fail this assertion.
        assertFalse(intent.getBooleanExtra("AnsUnans", true));
        Activity unanswered = Robolectric.buildActivity(AnswdUnanswdActivityNew.class, intent).setup().get();
        assertEquals(List.of("Chitra Iyer"), rows(unanswered, R.id.recycler_view, R.id.tv_name));
        assertEquals(List.of("CS351"), rows(unanswered, R.id.recycler_view, R.id.tv_roll_no));
        unanswered.findViewById(R.id.tv_remind).performClick();
        // The count in the reply, one, matches the single unanswered student.
        waitUntil(() -> dialogText().contains("Reminder for \"Stacks and queues quiz\" sent to 1 student(s)"));
    }

    @Test
    public void subjectiveCodingListsFromTheirOwnPaths() {
        openHome();
        // The id, type name and JSON are passed as the card would pass them. Each type reads its
        // list from its own server path.
        presenter.getUnAnsweredCount(2, "Subjective", "{\"id\":2,\"type\":\"Subjective\"}");
        assertEquals(List.of("Ben Kumar", "Chitra Iyer"), rows(Robolectric.buildActivity(AnswdUnanswdActivityNew.class, started()).setup().get(),
                R.id.recycler_view, R.id.tv_name));
        presenter.getAnsweredCount(3, "Coding test", "{\"id\":3,\"type\":\"Coding test\"}");
        assertEquals(List.of("Ben Kumar"), rows(Robolectric.buildActivity(AnswdUnanswdActivityNew.class, started()).setup().get(),
                R.id.recycler_view, R.id.tv_name));
    }

    /** The Subjective card's peer-evaluation buttons (hidden by the adapter) as the dashboard handles them. */
    @Test
    public void peerEvaluationAndResultReleaseOfASubjectiveTest() throws Exception {
        // A unique title lets the test find its own card among those of earlier runs.
        String title = "Essay " + System.nanoTime();
        int id = createTest(token, "subjectivetest", title);
        openHome();
        // Mode "1" asks for an end date and time in a popup; mode "2" below opens the test's
        // dashboard page instead.
        dashboard.onClickBeginPeerToPeer(position(title), "1");
        Dialog end = ShadowDialog.getLatestDialog();
        ((EditText) end.findViewById(R.id.etDoe)).setText("2031-02-01");
        ((EditText) end.findViewById(R.id.etT1Time)).setText("10:30 AM");
        end.findViewById(R.id.tvOK).performClick();
        // The item in the adapter is updated in place once the server confirms.
        waitUntil(() -> item(title).getEvaluation_started() == 1);
        // A second begin on the same item is refused because the end time is already set.
        presenter.beginPeerToPeer(token, item(title));
        waitUntil(() -> dialogText().contains("End Time is already updated"));

        dashboard.onClickReleaseResults(position(title), "");
        waitUntil(() -> item(title).getRelease_results() == 1);
        // The server's stored row must now hold a release time.
        assertFalse(stored(token, "test/getSubjectiveTests", title).get("results_release_time").getAsString().isEmpty());
        dashboard.onClickReleaseResults(position(title), "");
        waitUntil(() -> dialogText().contains("Results are already Released"));

        // Evaluate and View Results open the test's own pages
        dashboard.onClickEvaluate(position(title), "");
        // The page URL carries the test id, the session token and device=1.
        assertEquals("http://api.example/startEvaluation?test_id=" + id + "&token=" + token + "&device=1",
                loadedUrl(Robolectric.buildActivity(TakeTestActvtyWeb.class, started()).setup().get()));
        dashboard.onClickBeginPeerToPeer(position(title), "2");
        assertEquals("http://api.example/facaltytestdashboard?test_id=" + id + "&token=" + token + "&device=1",
                loadedUrl(Robolectric.buildActivity(TakeTestActvtyWeb.class, started()).setup().get()));
    }

    @Test
    public void peerEvaluationWithoutAnEndDateIsNotBegun() throws Exception {
        String title = "Essay " + System.nanoTime();
        createTest(token, "subjectivetest", title);
        openHome();
        dashboard.onClickBeginPeerToPeer(position(title), "1");
        Dialog end = ShadowDialog.getLatestDialog();
        ((EditText) end.findViewById(R.id.etDoe)).setText("");
        ((EditText) end.findViewById(R.id.etT1Time)).setText("10:30 AM");
        end.findViewById(R.id.tvOK).performClick();
        // settle gives a refused request a full second to show up.
        settle();
        // An empty date keeps the popup open, and evaluation stays off.
        assertTrue(end.isShowing());
        assertEquals(0, item(title).getEvaluation_started());
    }

    @Test
    public void resultReleaseTimeFromTheCardPickers() throws Exception {
        String title = "Graphs " + System.nanoTime();
        // The row is later read from test/getObjectiveTests.
        createTest(token, "", title);
        openHome();
        card(title).findViewById(R.id.tvButtonAddReleaseResult).performClick();
        Calendar day = Calendar.getInstance();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker opens only when the looper runs the date picker's callback, so it is
        // idled before reading the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the pickers give "<date> 23:59": stored as yyyy-MM-dd HH:mm:ss, and the card then offers to change it
        String when = String.format(Locale.US, "%tF 23:59:00", day);
        // stored throws checked exceptions, which a BooleanSupplier cannot, so they are rethrown
        // as AssertionError.
        waitUntil(() -> {
            try {
                return stored(token, "test/getObjectiveTests", title).get("results_release_time").getAsString().equals(when);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After saving, the feed reloads, and the card swaps the add button for the edit one.
        waitUntil(() -> !home.isInProgress() && card(title).findViewById(R.id.tvButtonEditReleaseResult).getVisibility() == View.VISIBLE);

        // No stored test has id 999999, so the server answers with the toast text checked next.
        dashboard.onClickUpdateResultReleaseTime(0, "999999", "2031-01-05 9:05");
        waitUntil(() -> "Test not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void liveTestAttendeesFromTheStoredAnswers() {
        openHome();
        // the seeded live test, answered by Asha and Ben: its attendee tile
        View tile = card("Sorting basics").findViewById(R.id.laySentCount1);
        // The tile must be shown, not just present, for the click to stand for a user's tap.
        assertTrue(tile.isShown());
        tile.performClick();
        Activity attendees = Robolectric.buildActivity(AnswdUnanswdActivityNew.class, started()).setup().get();
        List<String> names = rows(attendees, R.id.recycler_view, R.id.tv_name);
        assertTrue(names.containsAll(List.of("Asha Rao", "Ben Kumar")));
        // The attendee list offers no reminder.
        assertEquals(View.GONE, attendees.findViewById(R.id.tv_remind).getVisibility());
        // the card counts whom its list holds; the seeded "Live quiz: sorting" has no stored answers
        assertEquals("" + names.size(), ((TextView) tile.findViewById(R.id.tvSentCount1)).getText().toString());
        // The other live test's tile counts zero.
        assertEquals("0", ((TextView) card("Live quiz: sorting").findViewById(R.id.tvSentCount1)).getText().toString());
    }

    @Test
    public void feedbackStatsFromStoredFeedback() {
        openHome();
        View feedback = card("Quiz 1: arrays").findViewById(R.id.tvButtonViewFeedback);
        // The feedback button is visible on this card; the test checks only this one card.
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.performClick();
        Intent intent = started();
        // The 0 default makes a missing extra fail against id 1.
        assertEquals(1, intent.getIntExtra("test_id", 0));
        Activity stats = Robolectric.buildActivity(TestFeedbackStatsActivity.class, intent).setup().get();
        // The stats load from the server, so this waits for both questions before comparing.
        waitUntil(() -> rows(stats, R.id.rvFeedbackStats, R.id.tv_feedback_question).size() == 2);
        assertEquals(List.of("1) How clear were the questions?", "2) Was the time enough?"),
                rows(stats, R.id.rvFeedbackStats, R.id.tv_feedback_question));
        // Each question shows how many answered it, in the same order as the questions.
        assertEquals(List.of("AnsweredBy : 2", "AnsweredBy : 1"), rows(stats, R.id.rvFeedbackStats, R.id.tv_feedback_answered_by));
    }

    @Test
    public void aCardReusedFromAChallengeOffersTheReleaseTimePicker() throws Exception {
        // This test uses the admin account, replacing the token set in setUp.
        token = logIn("admin1", "admin1pass");
        String title = "Heaps " + System.nanoTime();
        createTest(token, "", title);
        openHome();
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        // The holder is made by hand and bound to two items, as RecyclerView does when it reuses a
        // row.
        HomeDashboardFragAdapter.ViewHolder holder = adapter.createViewHolder(feed, 0);
        adapter.bindViewHolder(holder, position("Weekly challenge: algorithms"));
        // After rebinding, the release-time button must show the add text and open the date
        // picker, whatever the challenge binding left in the view.
        adapter.bindViewHolder(holder, position(title));
        TextView add = holder.itemView.findViewById(R.id.tvButtonAddReleaseResult);
        assertEquals("Add result release time", add.getText().toString());
        add.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }
}

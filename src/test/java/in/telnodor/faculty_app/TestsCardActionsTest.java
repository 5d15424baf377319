package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static in.telnodor.faculty_app.TestsWebPagesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.activity.AnswdUnanswdActivityNew;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.TestFeedbackStatsActivity;
import in.telnodor.faculty_app.fragment.HomeDashboardFragment;
import in.telnodor.faculty_app.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The feed's test-card actions, as the dashboard makes them: who answered, reminders, evaluation, releases, feedback. */
@RunWith(RobolectricTestRunner.class)
public class TestsCardActionsTest {

    String token;
    HomeActivity home;
    HomeDashboardFragment dashboard;
    HomePresenter presenter;

    @Before
    public void setUp() throws Exception {
        startServer();
        token = logIn("faculty1", "faculty1pass");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dashboard = (HomeDashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home);
        presenter = new HomePresenter();
        presenter.init(dashboard, home);
    }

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

    Intent started() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void answeredAndUnansweredStudentsAndTheReminder() {
        // the seeded "Test" card: sent to Asha, Ben and Chitra; Asha and Ben answered
        String card = "{\"id\":4,\"type\":\"Test\",\"title\":\"Stacks and queues quiz\",\"doe\":\"2030-06-30 17:00:00\","
                + "\"sent_to\":3,\"answered\":2}";
        presenter.getAnsweredCount(4, "Test", card);
        Intent intent = started();
        assertTrue(intent.getBooleanExtra("AnsUnans", false));
        Activity answered = Robolectric.buildActivity(AnswdUnanswdActivityNew.class, intent).setup().get();
        assertEquals(List.of("Asha Rao", "Ben Kumar"), rows(answered, R.id.recycler_view, R.id.tv_name));
        assertEquals(View.GONE, answered.findViewById(R.id.tv_remind).getVisibility());

        presenter.getUnAnsweredCount(4, "Test", card);
        intent = started();
        assertFalse(intent.getBooleanExtra("AnsUnans", true));
        Activity unanswered = Robolectric.buildActivity(AnswdUnanswdActivityNew.class, intent).setup().get();
        assertEquals(List.of("Chitra Iyer"), rows(unanswered, R.id.recycler_view, R.id.tv_name));
        assertEquals(List.of("CS351"), rows(unanswered, R.id.recycler_view, R.id.tv_roll_no));
        unanswered.findViewById(R.id.tv_remind).performClick();
        waitUntil(() -> dialogText().contains("Reminder for \"Stacks and queues quiz\" sent to 1 student(s)"));
    }

    @Test
    public void subjectiveCodingListsFromTheirOwnPaths() {
        presenter.getUnAnsweredCount(2, "Subjective", "{\"id\":2,\"type\":\"Subjective\"}");
        assertEquals(List.of("Ben Kumar", "Chitra Iyer"), rows(Robolectric.buildActivity(AnswdUnanswdActivityNew.class, started()).setup().get(),
                R.id.recycler_view, R.id.tv_name));
        presenter.getAnsweredCount(3, "Coding test", "{\"id\":3,\"type\":\"Coding test\"}");
        assertEquals(List.of("Ben Kumar"), rows(Robolectric.buildActivity(AnswdUnanswdActivityNew.class, started()).setup().get(),
                R.id.recycler_view, R.id.tv_name));
    }

    @Test
    public void peerEvaluationAndResultReleaseOfASubjectiveTest() throws Exception {
        String title = "Essay " + System.nanoTime();
        int id = createTest(token, "subjectivetest", title);
        CollegeNotificationItem item = new Gson().fromJson("{\"id\":" + id + ",\"type\":\"Subjective\"}", CollegeNotificationItem.class);
        item.setEvaluation_end_time("2031-02-01 10:00:00");  // as the end-time dialog sets it
        presenter.beginPeerToPeer(token, item);
        waitUntil(() -> item.getEvaluation_started() == 1);
        presenter.beginPeerToPeer(token, item);
        waitUntil(() -> dialogText().contains("End Time is already updated"));

        presenter.getReleaseeReults(token, item);
        waitUntil(() -> item.getRelease_results() == 1);
        assertFalse(stored(token, "test/getSubjectiveTests", title).get("results_release_time").getAsString().isEmpty());
        presenter.getReleaseeReults(token, item);
        waitUntil(() -> dialogText().contains("Results are already Released"));
    }

    @Test
    public void resultReleaseTimeFromTheCardPickers() throws Exception {
        String title = "Graphs " + System.nanoTime();
        int id = createTest(token, "", title);
        // the pickers give an unpadded hour and no seconds
        dashboard.onClickUpdateResultReleaseTime(0, "" + id, "2031-01-05 9:05");
        waitUntil(() -> {
            try {
                return stored(token, "test/getObjectiveTests", title).get("results_release_time").getAsString()
                        .equals("2031-01-05 09:05:00");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        dashboard.onClickUpdateResultReleaseTime(0, "999999", "2031-01-05 9:05");
        waitUntil(() -> "Test not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void liveTestAttendeesFromTheStoredAnswers() {
        // the seeded live test 3, answered by Asha and Ben
        presenter.getAnsweredCount(3, "Live Test", "{\"id\":3,\"type\":\"Live Test\",\"title\":\"Sorting basics\"}");
        Activity attendees = Robolectric.buildActivity(AnswdUnanswdActivityNew.class, started()).setup().get();
        assertTrue(rows(attendees, R.id.recycler_view, R.id.tv_name).containsAll(List.of("Asha Rao", "Ben Kumar")));
        assertEquals(View.GONE, attendees.findViewById(R.id.tv_remind).getVisibility());
    }

    @Test
    public void feedbackStatsFromStoredFeedback() {
        // what the card's View Feedback sends
        Activity stats = Robolectric.buildActivity(TestFeedbackStatsActivity.class, new Intent().putExtra("test_id", 4)).setup().get();
        waitUntil(() -> rows(stats, R.id.rvFeedbackStats, R.id.tv_feedback_question).size() == 2);
        assertEquals(List.of("1) How clear were the questions?", "2) Was the time enough?"),
                rows(stats, R.id.rvFeedbackStats, R.id.tv_feedback_question));
        assertEquals(List.of("AnsweredBy : 2", "AnsweredBy : 1"), rows(stats, R.id.rvFeedbackStats, R.id.tv_feedback_answered_by));
    }
}

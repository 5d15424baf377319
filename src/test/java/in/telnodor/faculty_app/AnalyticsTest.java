/*
 * Robolectric tests that open the analytics module from a logged-in HomeActivity, as its Analytics
 * tab would, and check what its screens show. Each test starts with setUp's startServer call, logs
 * in through openAnalytics or logIn, and then polls with waitFor, which lets delayed work queued
 * on the main looper run between checks. started follows each screen change by taking the next
 * intent the current activity fired and building that activity, so one test can walk from the
 * module to a deep link and on to a result page. Two tests change shared stub data or the static
 * BASE_URL and put it back in finally blocks.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravafen.analytics.R;
import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.bravafen.analytics.ui.activity.AnalyticsLeaderBoardActivity;
import com.anychart.core.Chart;
import com.google.android.material.tabs.TabLayout;
import com.ncorti.slidetoact.SlideToActView;
import com.wisnu.datetimerangepickerandroid.CalendarPickerView;

import in.telnodor.faculty_app.activity.BravafenDeepLinkActivity;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.TakeTestActvtyWeb;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Faculty analytics, started as the home bar's Analytics tab starts it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Before
    public void setUp() {
        startServer();
    }

    /** Like waitUntil, letting the main looper's clock run on too (loader animations, delayed posts). */
    static void waitFor(BooleanSupplier condition) {
        // Each time waitUntil evaluates the condition, the main looper's clock first moves on 100
        // ms and runs whatever falls due; how long polling continues is up to waitUntil.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The screen the activity started next (a link resolved as the system would), set up and shown. */
    static Activity started(Activity from) {
        // A one-slot array, because the lambda cannot assign to a local variable; it keeps the
        // intent the poll found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so each call of started
        // consumes one launch, and a later call sees the next one.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Intent intent = next[0];
        // An intent with no component, such as a deep link, is resolved through the package
        // manager to the activity that would handle it; if nothing resolves, target is null and
        // this line throws.
        if (intent.getComponent() == null) {
            ResolveInfo target = from.getPackageManager().resolveActivity(intent, 0);
            intent = new Intent(intent).setClassName(target.activityInfo.packageName, target.activityInfo.name);
        }
        try {
            // setup drives the activity through create, start and resume, and visible makes its
            // window visible, so isShown checks on its views can pass.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an AssertionError instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** Logs in and opens the module as HomeActivity's Analytics tab does. */
    static Activity openAnalytics(String user) throws Exception {
        // The password is derived from the name: "faculty1" logs in with "faculty1pass".
        logIn(user, user + "pass");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The module is opened from the home activity with a fixed base URL, and the result is the
        // first activity that call starts.
        AnalyticsHomeActivity.openAnalyticsActivity(home, "https://analytics.example", "sail", null);
        return started(home);
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    /** The view of the pager's current page. */
    static View page(Activity a, int pagerId) {
        ViewPager pager = a.findViewById(pagerId);
        // Asks the adapter for the fragment at the current position and returns its view, which is
        // null while that fragment has no view; callers wait that out with waitFor.
        Fragment f = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return f.getView();
    }

    /** The chart a chart view was given (the stand-in keeps it). */
    static Chart chart(Activity a, int viewId) {
        // Reads the view's field named chart by reflection; it stays null until a chart has been
        // set, which is why the radar check waits for it.
        return ReflectionHelpers.getField(a.findViewById(viewId), "chart");
    }

    static View openTab(Activity a, int index) {
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        tabs.getTabAt(index).select();
        // page is checked for null first, so findViewById is not called on a page that has no view
        // yet.
        waitFor(() -> page(a, R.id.view_pager) != null && page(a, R.id.view_pager).findViewById(R.id.ll_test_details).isShown());
        return page(a, R.id.view_pager);
    }

    /** Picks the days from fromDaysAgo to toDaysAgo in the tab's filter calendar and applies the filter. */
    static void filterDays(View tab, int fromDaysAgo, int toDaysAgo) {
        // The filter opens as a dialog, so its calendar and apply button are found through the
        // latest dialog rather than through the tab.
        tab.findViewById(R.id.cv_test_filter).performClick();
        CalendarPickerView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendar_view);
        // The older day is selected first: filterDays(tab, 7, 5) selects today minus 7 days, then
        // today minus 5 days.
        for (int days : new int[]{fromDaysAgo, toDaysAgo}) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -days);
            calendar.selectDate(day.getTime());
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_filter_apply).performClick();
    }

    @Test
    public void summaryTabShowsTheServersCharts() throws Exception {
        Activity a = openAnalytics("faculty1");
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("Aptitude", tabs.getTabAt(4).getText().toString());
        waitFor(() -> a.findViewById(R.id.ll_first2_charts).isShown());
        assertTrue(a.findViewById(R.id.anychart_participation).isShown());

        NestedScrollView scroll = a.findViewById(R.id.nested_scroll_view);
        // The child's height minus the viewport height is the largest useful y offset, so this
        // scrolls to the end of the content.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        waitFor(() -> a.findViewById(R.id.ll_next3_charts).isShown());
        assertEquals("Data Structures\n(Computer Science)", ((android.widget.TextView) a.findViewById(R.id.tv_topic_perform_sub_name)).getText().toString());
        assertTrue(a.findViewById(R.id.anychart_unit_performance).isShown());
        assertTrue(a.findViewById(R.id.anychart_overall_stats).isShown());
        // one treemap per unit of the subject's questions: Linear structures, Trees
        assertTrue(a.findViewById(R.id.ll_chart_topic_perform_2).isShown());
        assertFalse(a.findViewById(R.id.ll_chart_topic_perform_3).isShown());
        // a unit's score is its topics' average, not their sum
        for (int id : new int[]{R.id.anychart_topic_performance1, R.id.anychart_topic_performance2})
            assertTrue(chart(a, id).series().get(0).values().get(0).intValue() <= 100);
        // the radar has one axis per band, though every band is in all three arrays
        waitFor(() -> chart(a, R.id.anychart_overall_stats) != null);
        // Five values in the first series means five axes on the radar.
        assertEquals(5, chart(a, R.id.anychart_overall_stats).series().get(0).values().size());
    }

    @Test
    public void testTabsListTheirTestsAndTheDateFilterNarrowsThem() throws Exception {
        Activity a = openAnalytics("faculty1");
        waitFor(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 5);

        View objective = openTab(a, 1);
        waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Arrays and lists quiz"));
        String list = texts(objective.findViewById(R.id.rv_test));
        // The order check relies on the earlier wait for the list; the Trees checkpoint row must
        // come before Logic basics.
        assertTrue(list.indexOf("Trees checkpoint") < list.indexOf("Logic basics"));
        assertTrue(list.contains("Quiz 1: arrays"));  // a test seeded for the tests screens

        // a week ago to five days ago: only the Trees checkpoint (tests sent later, e.g. by other tests, stay out)
        filterDays(objective, 7, 5);
        waitFor(() -> !texts(objective.findViewById(R.id.rv_test)).contains("Logic basics"));
        assertTrue(texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
        assertFalse(texts(objective.findViewById(R.id.rv_test)).contains("Quiz 1: arrays"));
        // These totals describe the filtered range only: one test, three sent, two submissions.
        assertTrue(texts(objective).contains("1 Tests"));
        assertTrue(texts(objective).contains("3 Sent"));
        assertTrue(texts(objective).contains("2 Submissions"));
        // a period without tests shows the empty chart text
        filterDays(objective, 1000, 999);
        // Both the empty-list text and the empty-chart text must be shown before the wait ends.
        waitFor(() -> objective.findViewById(R.id.tv_no_data).isShown() && objective.findViewById(R.id.tv_empty_graph).isShown());

        View subjective = openTab(a, 2);
        waitFor(() -> texts(subjective.findViewById(R.id.rv_test)).contains("Explain linked lists"));
        View coding = openTab(a, 3);
        waitFor(() -> texts(coding.findViewById(R.id.rv_test)).contains("Heap sort program"));
        View aptitude = openTab(a, 4);
        waitFor(() -> texts(aptitude.findViewById(R.id.rv_aptitude)).contains("Logical reasoning"));
        assertTrue(texts(aptitude).contains("8 Attempted"));  // sections A, B and the Machine Learning elective
    }

    @Test
    public void leaderboardRanksTheSectionAndFollowsTheFilter() throws Exception {
        Activity a = openAnalytics("faculty1");
        // The null check keeps isShown from being called before the launcher panel exists.
        waitFor(() -> a.findViewById(R.id.ll_launch_leaderboard) != null && a.findViewById(R.id.ll_launch_leaderboard).isShown());
        ((SlideToActView) a.findViewById(R.id.slide_btn_open_leaderboard)).completeSlider();
        // The next launch from the module must be the leaderboard screen, which started builds and
        // shows.
        Activity board = started(a);
        assertTrue(board instanceof AnalyticsLeaderBoardActivity);
        waitFor(() -> board.findViewById(R.id.ll_leaderboard).isShown() && page(board, R.id.view_pager) != null);
        String participation = texts(page(board, R.id.view_pager).findViewById(R.id.rv_leader_board));
        // Passing the list text as the assertion message shows the whole leaderboard when the
        // order check fails.
        assertTrue(participation, participation.indexOf("Asha Rao") < participation.indexOf("Ben Kumar"));
        // Asha answered the Heap sort program, not Coding: stacks (seeded for the tests screens)
        assertTrue(participation, participation.substring(participation.indexOf("Asha Rao"), participation.indexOf("Ben Kumar")).contains("Coding : 1/2"));
        assertFalse(participation.contains("Chitra"));

        board.findViewById(R.id.ll_filter).performClick();
        Spinner sections = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_section);
        // Waits until the section spinner holds two entries; index 1 is then expected to be
        // section B.
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 2);
        sections.setSelection(1);
        waitFor(() -> sections.getSelectedItem().equals("B"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_filter_apply).performClick();
        waitFor(() -> page(board, R.id.view_pager) != null
                && texts(page(board, R.id.view_pager).findViewById(R.id.rv_leader_board)).contains("Chitra Iyer"));
        // Once section B is applied, no row for Asha remains in the list.
        assertFalse(texts(page(board, R.id.view_pager).findViewById(R.id.rv_leader_board)).contains("Asha"));

        // reset on the Performance tab brings back the default section
        board.findViewById(R.id.rb_lb_type_performance).performClick();
        // The type is switched before the filter opens, so the reset is checked on the Performance
        // list.
        board.findViewById(R.id.ll_filter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_filter_reset).performClick();
        waitFor(() -> page(board, R.id.view_pager) != null
                && texts(page(board, R.id.view_pager).findViewById(R.id.rv_leader_board)).contains("Asha Rao"));
    }

    @Test
    public void objectiveTestOpensItsResultPage() throws Exception {
        Activity a = openAnalytics("faculty1");
        waitFor(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 5);
        View objective = openTab(a, 1);
        waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
        androidx.recyclerview.widget.RecyclerView list = objective.findViewById(R.id.rv_test);
        // Clicks each child row whose text contains the test name; only rows currently laid out
        // are children, so the wanted row must be among them.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains("Trees checkpoint")) list.getChildAt(i).performClick();

        // The click first launches the deep link activity, which in turn must start the result
        // screen and finish itself.
        Activity link = started(a);
        assertTrue(link instanceof BravafenDeepLinkActivity);
        assertEquals("test_result", link.getIntent().getData().getQueryParameter("page"));
        Activity result = started(link);
        assertTrue(result instanceof TakeTestActvtyWeb);
        assertEquals("Result", result.getIntent().getStringExtra("testORresult"));
        assertEquals(902, result.getIntent().getIntExtra("id", 0));
        assertTrue(link.isFinishing());
        // The page the result screen loaded is fetched again and must name the test and include
        // the answered count and a per-student score line.
        String page = TestsWebPagesTest.fetch(TestsWebPagesTest.loadedUrl(result), null);
        assertTrue(page, page.contains("Trees checkpoint") && page.contains("Answered 2 of 3") && page.contains("CS301 Asha Rao: 100%"));
    }

    @Test
    public void aRefusedSessionClosesTheModule() throws Exception {
        logIn("faculty1", "faculty1pass");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both bad tokens go through the same path: each is saved as the stored token, the module
        // is opened, and it must finish with the expiry code.
        for (String token : new String[]{"{\"token\":\"not-a-session\"}", ""}) {  // 500 "Invalid token", then 401
            prefs().edit().putString("pref_token_data", token).apply();
            AnalyticsHomeActivity.openAnalyticsActivity(home, "https://analytics.example", "sail", null);
            Activity a = started(home);
            // Polls until the module has called finish; after that, its result code is read from
            // the shadow.
            waitFor(a::isFinishing);
            assertEquals(AnalyticsHomeActivity.ANALYTICS_MODULE_SESSION_EXPIRY_CODE, shadowOf(a).getResultCode());
        }
    }

    @Test
    public void defaultFilterKeepsTheSubjectsBeforeOneWithoutSections() throws Exception {
        // an elective of the head's department that has no section yet comes last in the filter, with no classes
        com.google.gson.JsonObject elective = stubserver.Store.add("subjects", stubserver.Req.obj("name", "Compiler Design",
                "department_id", 1, "semester_id", 3, "optional_subject", 1, "subject_semester_id", 399));
        try {
            Activity a = openAnalytics("hod1");
            waitFor(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 5);
            View objective = openTab(a, 1);
            waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
            objective.findViewById(R.id.cv_test_filter).performClick();
            waitFor(() -> dialogText().contains("Data Structures"));
        } finally {
            // Removing the subject in finally keeps it out of the store even when the test fails,
            // so later tests see the subjects list without it.
            stubserver.Store.list("subjects").remove(elective);
        }
    }

    @Test
    public void aTestTabLeavesItsLoaderWhenTheServerCannotBeReached() throws Exception {
        Activity a = openAnalytics("faculty1");
        waitFor(() -> ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 5);
        // the connection drops before the Subjective tab's first load: nothing listens on port 1
        AnalyticsHomeActivity.BASE_URL = "https://localhost:1";
        try {
            View subjective = openTab(a, 2);
            // No wait is needed: openTab already waited for ll_test_details to show, and the
            // loader must be hidden by the time it returns.
            assertFalse(subjective.findViewById(R.id.ll_test_loader).isShown());
        } finally {
            AnalyticsHomeActivity.BASE_URL = "https://analytics.example";
        }
    }
}

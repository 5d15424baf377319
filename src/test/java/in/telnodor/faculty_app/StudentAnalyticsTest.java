/*
 * Tests student analytics reached from the faculty analytics screen. A student can be picked
 * through the department, semester and section drop-downs or found by roll number. The tests then
 * check that student's objective and aptitude test lists and counts, the subject and date filters,
 * and that recreating the screen keeps the chosen student. openLookUp walks from the faculty
 * screen to the look-up screen each test starts on. choose and studentTab wrap the waits needed
 * because the lists and tabs fill from server replies after the clicks. Several helpers
 * (openAnalytics, started, waitFor, texts, page, filterDays) are statically imported from
 * AnalyticsTest.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.AnalyticsTest.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;
import com.google.android.material.tabs.TabLayout;

import in.telnodor.faculty_app.activity.BravafenDeepLinkActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Student analytics, opened from the faculty analytics header through the deep link. */
@RunWith(RobolectricTestRunner.class)
public class StudentAnalyticsTest {

    @Before
    public void setUp() {
        // The server is started before every test; a second start in the same JVM does nothing.
        startServer();
    }

    /** Faculty analytics, its header's student icon, the link screen, then the student look-up. */
    static Activity openLookUp() throws Exception {
        Activity analytics = openAnalytics("faculty1");
        // The header icon is tapped only after the faculty screen's tab layout holds five tabs.
        waitFor(() -> ((TabLayout) analytics.findViewById(com.bravafen.analytics.R.id.tab_layout)).getTabCount() == 5);
        analytics.findViewById(com.bravafen.analytics.R.id.iv_header_student_analytics).performClick();
        // Each started screen is checked by type before the next step, so a wrong route fails here
        // rather than at a later wait.
        Activity link = started(analytics);
        assertTrue(link instanceof BravafenDeepLinkActivity);
        Activity lookUp = started(link);
        assertTrue(lookUp instanceof StudentAnalyticsHomeActivity);
        return lookUp;
    }

    /**
     * Picks the item as a tap on the drop-down does. Robolectric's setSelection(int) reports the choice at once and again
     * when the spinner lays out, so a section's students would be asked for twice and a late answer could overwrite the
     * next section's list: setSelection(int, boolean) reports it once, from the layout.
     */
    static void choose(Activity a, int spinnerId, String item) {
        Spinner spinner = a.findViewById(spinnerId);
        // The adapter is set only once the server's list arrives, so indexing before that would
        // fail.
        waitFor(() -> spinner.getAdapter() != null && spinner.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the choice before may build this list again, 500 ms on
        // The match is on the label's start, and the loop does not break. If several items start
        // with the text, the last of them ends up selected.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (spinner.getAdapter().getItem(i).toString().startsWith(item)) spinner.setSelection(i, false);
        // This waits until the spinner reports the new selection, so the caller's next wait sees
        // that choice's list.
        waitFor(() -> spinner.getSelectedItem().toString().startsWith(item));
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    static View studentTab(Activity a, int index) {
        // The tab layout may not be built yet on a freshly opened or recreated screen, so it is
        // waited for first.
        waitFor(() -> a.findViewById(R.id.tab_layout) != null && ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount() == 5);
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // The returned view is the pager's current page, and it counts as ready only once its
        // test-details block is shown.
        waitFor(() -> page(a, R.id.view_pager) != null && page(a, R.id.view_pager).findViewById(R.id.ll_test_details).isShown());
        return page(a, R.id.view_pager);
    }

    @Test
    public void aStudentPickedBySectionGetsTheirOwnAnalytics() throws Exception {
        Activity a = openLookUp();
        choose(a, R.id.spinner_department, "Computer Science");
        choose(a, R.id.spinner_semesters, "Semester 3");
        RecyclerView students = a.findViewById(R.id.rv_students);
        choose(a, R.id.spinner_section, "Machine Learning elective");  // its students are enrolled, not of one class section
        // The elective's list must have exactly one row and show the expected student before
        // moving on.
        waitFor(() -> students.getAdapter() != null && students.isShown() && students.getAdapter().getItemCount() == 1 && texts(students).contains("Dev Menon"));
        choose(a, R.id.spinner_section, "A");
        // Section A has two rows, and the wait on the child count also makes sure they are laid
        // out before a holder is fetched.
        waitFor(() -> students.getAdapter() != null && students.getChildCount() == 2);
        assertTrue(texts(students).contains("Asha Rao"));
        // Tapping the second row selects that student, and the button below then names them.
        students.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_lb_root).performClick();
        TextView view = a.findViewById(R.id.tv_view_by_student_id);
        assertEquals("View Ben Kumar's analytics", view.getText().toString());
        // The button opens this student's analytics on the same screen, retitled as "name (roll
        // number)".
        view.performClick();

        waitFor(() -> title(a).equals("Ben Kumar (CS302)"));
        // The overview charts come first, before any tab is picked.
        waitFor(() -> a.findViewById(R.id.ll_first2_charts) != null && a.findViewById(R.id.ll_first2_charts).isShown());
        assertTrue(a.findViewById(R.id.anychart_participation).isShown());
        // Tab index 1 holds the objective tests list.
        View objective = studentTab(a, 1);
        waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Arrays and lists quiz"));
        assertTrue(texts(objective.findViewById(R.id.rv_test)).contains("Quiz 1: arrays"));  // a test seeded for the tests screens
        // 30 to 5 days ago: tests sent later (those seeded for the tests screens, or sent by other tests) stay out
        filterDays(objective, 30, 5);
        // This waits until the filtered list has replaced the full one.
        waitFor(() -> !texts(objective.findViewById(R.id.rv_test)).contains("Quiz 1: arrays"));
        String tests = texts(objective.findViewById(R.id.rv_test));
        // A row reads title, sender and status on separate lines; this test was not attempted by
        // the student.
        assertTrue(tests.contains("Trees checkpoint\nBy Fiona Faculty\nNot attempted"));  // sent to section A, Ben did not take it
        assertTrue(tests.contains("Logic basics"));
        // Three tests fall in the range and two were attempted, so the counts read "3 Tests" and
        // "2 Attempted".
        assertTrue(texts(objective).contains("3 Tests"));
        assertTrue(texts(objective).contains("2 Attempted"));
        // Tab index 4 holds the aptitude tests.
        View aptitude = studentTab(a, 4);
        waitFor(() -> texts(aptitude.findViewById(R.id.rv_test)).contains("Verbal"));
        assertTrue(texts(aptitude).contains("2 Attempted"));
        assertTrue(texts(aptitude).contains("1 Correct"));
    }

    @Test
    public void searchByRollNumberOpensTheStudentOrSaysNoneFound() throws Exception {
        Activity a = openLookUp();
        EditText rollNo = a.findViewById(R.id.et_roll_no);
        rollNo.setText("ZZ999");
        a.findViewById(R.id.tv_view_by_roll_no).performClick();
        // An unknown roll number gives only a message, and the title stays on its default text.
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("No student found with roll number ZZ999!"));
        assertEquals("Student's analytics", title(a));

        // The same field is reused, so a second search on the screen must replace the first.
        rollNo.setText("CS351");
        a.findViewById(R.id.tv_view_by_roll_no).performClick();
        waitFor(() -> title(a).equals("Chitra Iyer (CS351)"));
        View objective = studentTab(a, 1);
        waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
        assertFalse(texts(objective.findViewById(R.id.rv_test)).contains("Logic basics"));  // sent to section A only
    }

    @Test
    public void theSubjectFilterNarrowsTheStudentsTests() throws Exception {
        Activity a = openLookUp();
        EditText rollNo = a.findViewById(R.id.et_roll_no);
        // This roll number belongs to a student who has both the Data Structures test and "Logic
        // basics".
        rollNo.setText("CS301");
        a.findViewById(R.id.tv_view_by_roll_no).performClick();
        View objective = studentTab(a, 1);
        waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Logic basics"));

        objective.findViewById(R.id.cv_test_filter).performClick();
        // The filter dialog is kept in a variable because the subject list opens as a newer
        // dialog, and Apply is on this one.
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.ll_subject).performClick();
        RecyclerView subjects = ShadowDialog.getLatestDialog().findViewById(R.id.rv_popup);
        waitFor(() -> subjects.getChildCount() > 0);
        subjects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_popup_item).performClick();  // Data Structures off
        // Select closes the subject list, and Apply on the outer filter sends the narrowed
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_Select).performClick();
        filter.findViewById(R.id.tv_filter_apply).performClick();
        // This waits for the narrowed list, then checks the test of the other subject stayed.
        waitFor(() -> !texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
        assertTrue(texts(objective.findViewById(R.id.rv_test)).contains("Logic basics"));
    }

    @Test
    public void anotherSectionDropsThePickedStudent() throws Exception {
        Activity a = openLookUp();
        choose(a, R.id.spinner_department, "Computer Science");
        choose(a, R.id.spinner_semesters, "Semester 3");
        RecyclerView students = a.findViewById(R.id.rv_students);
        choose(a, R.id.spinner_section, "A");
        waitFor(() -> students.getAdapter() != null && students.getChildCount() == 2);
        students.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_lb_root).performClick();
        // The student button appears once a row is picked.
        assertTrue(a.findViewById(R.id.tv_view_by_student_id).isShown());
        choose(a, R.id.spinner_section, "Machine Learning elective");
        waitFor(() -> students.isShown() && texts(students).contains("Dev Menon"));
        assertFalse(a.findViewById(R.id.tv_view_by_student_id).isShown());  // Ben is in no row of this list
    }

    @Test
    public void aSingleDayInTheDateFilterShowsThatDaysTests() throws Exception {
        Activity a = openLookUp();
        ((EditText) a.findViewById(R.id.et_roll_no)).setText("CS301");
        a.findViewById(R.id.tv_view_by_roll_no).performClick();
        View objective = studentTab(a, 1);
        // The unfiltered list must show before the filter, so the later wait sees a real change.
        waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
        filterDays(objective, 9, 9);  // Logic basics was sent 9 days ago, Trees checkpoint 6
        waitFor(() -> !texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
        assertTrue(texts(objective.findViewById(R.id.rv_test)).contains("Logic basics"));
    }

    @Test
    public void turningTheDeviceKeepsTheChosenStudent() throws Exception {
        // A controller is built from the looked-up screen's intent because recreate() needs one.
        // visible() attaches the window so isShown can become true.
        ActivityController<StudentAnalyticsHomeActivity> screen = Robolectric.buildActivity(StudentAnalyticsHomeActivity.class,
                openLookUp().getIntent()).setup().visible();
        Activity a = screen.get();
        EditText rollNo = a.findViewById(R.id.et_roll_no);
        waitFor(() -> rollNo.isShown());
        rollNo.setText("CS351");
        a.findViewById(R.id.tv_view_by_roll_no).performClick();
        // Opening the tab first means the state saved on recreation includes a loaded student
        // page.
        studentTab(a, 1);
        // recreate() destroys the activity and builds a new one from its saved state. The title
        // must come back without a new search.
        Activity turned = screen.recreate().get();
        assertEquals("Chitra Iyer (CS351)", title(turned));
        View objective = studentTab(turned, 1);
        // The new instance must load the student's tests again on its own.
        waitFor(() -> texts(objective.findViewById(R.id.rv_test)).contains("Trees checkpoint"));
    }
}

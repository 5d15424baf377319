/*
 * Robolectric tests that drive the older academic-profile, subject-mapping, learning-content and
 * semester-picker screens against the test server, then check what each screen shows, launches or
 * stores. Before each test, setUp starts the server and logs in as legacy1, keeping the token in a
 * static field that direct server calls share. The profile tests first assign a subject to a
 * section through the same endpoint the courses screens use, so each listing screen has data to
 * show. The rowOf helper turns a shown text into the list row to click, and replyTo reads a server
 * reply inside polling conditions.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.CoursesTest.confirm;
import static in.telnodor.faculty_app.CoursesTest.pick;
import static in.telnodor.faculty_app.CoursesTest.tap;
import static in.telnodor.faculty_app.LegacyNewsTest.find;
import static in.telnodor.faculty_app.LegacyScreens.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.AddFacultySubjectActivity;
import in.telnodor.faculty_app.activity.CreateLearningContentActivity;
import in.telnodor.faculty_app.activity.FacultySubjectActivity;
import in.telnodor.faculty_app.activity.FacultySubjectActivity1;
import in.telnodor.faculty_app.activity.FacultySubjectEditActivity;
import in.telnodor.faculty_app.activity.HmeContentActvty;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.LearningContentActivity;
import in.telnodor.faculty_app.activity.SingleSelectionActivitySemester;
import in.telnodor.faculty_app.demo.AddNewAcadProfActivity;
import in.telnodor.faculty_app.demo.EditNewAcadProfActivity;
import in.telnodor.faculty_app.demo.NewAcademicProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older academic-profile and subject screens, and the learning content they lead to. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAcademicTest {
    /**
     * Login token for the current test. setUp resets it before every test, and the static replyTo
     * reads it.
     */
    static String token;

    @Before
    public void setUp() throws Exception {
        startServer();
        token = logIn("legacy1", "legacy1pass");
    }

    @Test
    public void academicProfileAddsListsAndRemovesSubjectSections() throws Exception {
        // a subject section mapped as the courses screens send it
        post("facultySubject/assign", "data=" + java.net.URLEncoder.encode("[{\"subject_id\":1,\"section_id\":2}]", "UTF-8"), token);

        // the old home shell and UserProfileActivity open it with a plain intent
        NewAcademicProfileActivity profile = Robolectric.buildActivity(NewAcademicProfileActivity.class).setup().get();
        // The list loads asynchronously, so the test waits for the subject's name before it clicks
        // its row.
        waitShown(profile, "Data Structures");
        shot(profile, "legacy_academic_profile");
        click(rowOf(profile.findViewById(R.id.rcView), "Data Structures"));
        Intent content = started(profile, HmeContentActvty.class);
        // The subject_id extra must match the subject_id assigned above. The default 0 makes a
        // missing extra fail the check.
        assertEquals(1, content.getIntExtra("subject_id", 0));

        // its add screen picks the department and semester from the server's lists
        click(profile.findViewById(R.id.btnAddMore));
        // child gives the activity the profile just launched, so the add screen runs with the
        // profile's own intent.
        AddFacultySubjectActivity add = child(profile, AddFacultySubjectActivity.class);
        pick(add, add.findViewById(R.id.cardDepartment), "Computer Science");
        // The double space in "Semester  3" is kept because it must match the picker's row text
        // exactly.
        pick(add, add.findViewById(R.id.cardYear), "Semester  3");
        assertEquals("Computer Science", ((android.widget.TextView) add.findViewById(R.id.tvSelectedDept)).getText().toString());
        assertEquals("Semester  3", ((android.widget.TextView) add.findViewById(R.id.tvSelectedYear)).getText().toString());
        shot(add, "legacy_add_faculty_subject");

        // the other lists of the same mapping
        waitShown(Robolectric.buildActivity(EditNewAcadProfActivity.class).setup().get(), "Data Structures");
        AddNewAcadProfActivity sample = Robolectric.buildActivity(AddNewAcadProfActivity.class).setup().get();
        waitShown(sample, "Engineering Mathematics");
        shot(sample, "legacy_add_new_acad_prof");
        // (FacultySubjectActivity and FacultySubjectActivity1 read an older shape of the list: they ask for it and open their add screen)
        FacultySubjectActivity subjects = Robolectric.buildActivity(FacultySubjectActivity.class).setup().get();
        // This screen shows its empty-state text because it does not read the list shape that the
        // assign call produced.
        waitShown(subjects, "No subjects yet");
        shot(subjects, "legacy_faculty_subjects");
        click(subjects.findViewById(R.id.btnAdd));
        started(subjects, AddFacultySubjectActivity.class);
        // This screen is only set up, with no assertion, so the test only requires that it starts
        // without throwing.
        Robolectric.buildActivity(FacultySubjectActivity1.class).setup();

        // edit (as NewAcademicProfileActivity opens it): removing the section takes the subject off the profile
        click(profile.findViewById(R.id.btnEdit));
        FacultySubjectEditActivity edit = child(profile, FacultySubjectEditActivity.class);
        // The edit form fills layRootDoc after a server reply, so the test polls until the subject
        // text appears.
        until(() -> find(edit.findViewById(R.id.layRootDoc), "Data Structures") != null);
        shot(edit, "legacy_faculty_subject_edit");
        // The remove button is a sibling of the subject text, so the lookup starts at the text's
        // parent.
        click(((View) find(edit.findViewById(R.id.layRootDoc), "Data Structures").getParent()).findViewById(R.id.ivRemoveSection));
        confirm();
        // The test polls the server's academicProfile reply until the subject is gone, which
        // proves the removal reached the server and not only the screen.
        until(() -> !replyTo("academicProfile").contains("Data Structures"));
    }

    /** The list's row showing the text. */
    static View rowOf(View list, String text) {
        // The text must already be on screen; callers wait for it first. The loop climbs from the
        // matching view until it reaches the list's direct child, which is the row that handles
        // the click.
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    static String replyTo(String path) {
        // Any failure of the request is rethrown as an AssertionError, so a condition that polls
        // through this helper fails the test instead of leaking a checked exception.
        try {
            return post(path, "", token).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void learningContentIsAddedToAUnitAndEdited() throws Exception {
        // as the subject content screen opens it for unit 2, whose content covers a topic
        CreateLearningContentActivity create = Robolectric.buildActivity(CreateLearningContentActivity.class,
                new Intent().putExtra("unit_id", "2")).setup().get();
        // unit_id is passed as a String. The topic checkboxes arrive asynchronously, and the first
        // one is checked below, so at least one must exist.
        until(() -> ((android.view.ViewGroup) create.findViewById(R.id.layTopics)).getChildCount() > 0);
        // nanoTime makes the title unique, so storedItem and the list lookups match this run's
        // document and not one left by an earlier run.
        String title = "Array drills " + System.nanoTime();
        ((EditText) create.findViewById(R.id.etTitle)).setText(title);
        ((Spinner) create.findViewById(R.id.spnrLCType)).setSelection(2);
        // idle runs pending main-looper work, so the spinner's selection is handled before the URL
        // is typed.
        idle();
        ((EditText) create.findViewById(R.id.etURL)).setText("https://drills.example/arrays");
        ((CheckBox) ((android.view.ViewGroup) create.findViewById(R.id.layTopics)).getChildAt(0)).setChecked(true);
        shot(create, "legacy_create_learning_content");
        click(create.findViewById(R.id.btnSaveLC));
        until(create::isFinishing);
        // The document is found in the stored data by its unique title, and its display_type must
        // be private.
        assertEquals("private", storedItem("documents", "title", title).get("display_type").getAsString());

        // the subject's learning content lists it
        LearningContentActivity learning = Robolectric.buildActivity(LearningContentActivity.class,
                new Intent().putExtra("subject_id", 2)).setup().get();
        // Unlike unit_id above, subject_id is passed here as an int.
        RecyclerView docs = learning.findViewById(R.id.rcvLearningContent);
        until(() -> find(docs, title) != null);
        shot(learning, "legacy_learning_content");
        // faculty1 edits it from the Courses tab: its row's Edit opens the form with the item's topic checked
        HomeActivity home = CoursesTest.coursesTab("faculty1");
        tap(home.findViewById(R.id.rv_courses_frag), "Data Structures");
        // CoursesTest.next returns the activity the tap just started. Its units list leads to the
        // item created above.
        Activity content = CoursesTest.next();
        tap(content.findViewById(R.id.rcvUnits), "Trees and Graphs");
        until(() -> find(content.findViewById(R.id.rcvLearningContent), title) != null);
        // Edit is pressed inside the row that holds the new title, and next then gives the edit
        // form it opens.
        click(rowOf(content.findViewById(R.id.rcvLearningContent), title).findViewById(R.id.btnEditNew));
        CreateLearningContentActivity edit = (CreateLearningContentActivity) CoursesTest.next();
        assertEquals("https://drills.example/arrays", ((EditText) edit.findViewById(R.id.etURL)).getText().toString());
        // The URL is checked at once, but the topic boxes load later, so the test waits until the
        // first box exists and is checked.
        until(() -> ((android.view.ViewGroup) edit.findViewById(R.id.layTopics)).getChildCount() > 0
                && ((CheckBox) ((android.view.ViewGroup) edit.findViewById(R.id.layTopics)).getChildAt(0)).isChecked());
        shot(edit, "legacy_edit_learning_content");
        ((EditText) edit.findViewById(R.id.etTitle)).setText(title + " (revised)");
        click(edit.findViewById(R.id.btnSaveLC));
        until(edit::isFinishing);
        // The lookup by the revised title checks that the edit was saved under the new title.
        storedItem("documents", "title", title + " (revised)");
    }

    @Test
    public void semesterPickerReturnsTheSemester() {
        // a selection screen takes its rows as the pickers do, in "content"
        SingleSelectionActivitySemester picker = Robolectric.buildActivity(SingleSelectionActivitySemester.class,
                new Intent().putExtra("content", "[{\"id\":3,\"name\":\"Semester  3\",\"additionalID\":3},{\"id\":4,\"name\":\"Semester  4\",\"additionalID\":4}]"))
                .setup().get();
        // Each picker row carries id 4 and additionalID 4, so the result check does not show which
        // of the two the screen returns.
        tap(picker.findViewById(R.id.rvContent), "Semester  4");
        // A selection must close the picker, with RESULT_OK and the chosen row in the result
        // intent.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(4, result.getIntExtra("sem_id", 0));
        assertEquals("Semester  4", result.getStringExtra("Sem_No"));
    }

    /** A subject's row opens its content with that subject's own id, not its first unit's. */
    @Test
    public void academicProfileRowOpensItsOwnSubject() throws Exception {
        // The test assigns subject 2 here, so the row intent must carry 2 and not the first unit's
        // id.
        post("facultySubject/assign", "data=" + java.net.URLEncoder.encode("[{\"subject_id\":2,\"section_id\":2}]", "UTF-8"), token);
        NewAcademicProfileActivity profile = Robolectric.buildActivity(NewAcademicProfileActivity.class).setup().get();
        waitShown(profile, "Discrete Mathematics");
        click(rowOf(profile.findViewById(R.id.rcView), "Discrete Mathematics"));
        assertEquals(2, started(profile, HmeContentActvty.class).getIntExtra("subject_id", 0));
    }
}

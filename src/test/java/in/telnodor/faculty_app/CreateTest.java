/*
 * Drives the faculty app's create screens under Robolectric against the server started by
 * startServer, then reads back what was stored by calling post. Each test opens a screen with open
 * and taps views with click, which drains the main looper after every tap. It follows each started
 * activity with next, builds that child, and hands the child's result back with back. quiet waits
 * until progress dialogs close, so the screen's requests have answered. chooseStudents walks the
 * recipient pickers, and stored finds the created item in the creator's feed by a title made
 * unique with System.nanoTime.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.CreateMaterialsActivity;
import in.telnodor.faculty_app.activity.CreateNotificationActivity;
import in.telnodor.faculty_app.activity.CreateReceiverActivity;
import in.telnodor.faculty_app.activity.CreateVideoActivity;
import in.telnodor.faculty_app.activity.SectionStudentSelectionActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create and send: a notification, a video conference and a material, to the recipients picked. */
@RunWith(RobolectricTestRunner.class)
public class CreateTest {

    /**
     * Session token from logIn. The materials test replaces it, and stored sends it, so the feed
     * lookup sees the items of whoever is logged in.
     */
    String token;

    @Before
    public void setUp() throws Exception {
        // startServer runs before logIn in every test, and the token logIn returns is kept for the
        // feed lookups in stored.
        startServer();
        token = logIn("faculty1", "faculty1pass");
    }

    @Test
    public void notificationGoesWithTemplatePriorityAnonymityPhotoAndPickedStudents() throws Exception {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateNotificationActivity.class));
        Spinner templates = create.findViewById(R.id.spinner_notification_templates);
        // Index 5 is selected next, so the template spinner must hold at least six entries.
        assertTrue(templates.getAdapter().getCount() > 5);
        templates.setSelection(5);  // "Holiday": its layout asks for the date
        idle();
        assertEquals(View.VISIBLE, create.findViewById(R.id.layT5).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.layT1).getVisibility());
        click(create, R.id.etT5Date);
        // Tapping the date field shows a DatePickerDialog, and getLatestDialog returns the one
        // just shown.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 0 is January: 5 January 2031, which the
        // description later shows as 05/01/2031.
        date.updateDate(2031, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The nanoTime suffix makes the title unique, so stored finds this item and not one left
        // by an earlier run.
        String title = "Holiday " + System.nanoTime();
        ((EditText) create.findViewById(R.id.et_notification_title)).setText(title);
        click(create, R.id.rb_important);
        click(create, R.id.rb_yes);

        // The file sits in the screen's cache dir, and assertAttached later compares its bytes one
        // for one with the uploaded copy.
        File photo = new File(create.getCacheDir(), "notice.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // cv_add_image starts a picker screen; pickFile answers it with this file and passes the
        // picker's result back to the create screen.
        click(create, R.id.cv_add_image);
        pickFile(create, photo);
        assertEquals(View.VISIBLE, create.findViewById(R.id.tv_attached_files).getVisibility());

        // Sending first starts the receiver picker. The create screen finishes only after back has
        // handed the picker's result over.
        click(create, R.id.cv_header_send);
        Intent receiverIntent = next(create);
        assertEquals(CreateReceiverActivity.class.getName(), receiverIntent.getComponent().getClassName());
        Activity receiver = pickStudents(receiverIntent, 0, 1);  // of sections A, B and the elective (Asha, Ben, Chitra, Dev): Asha, Ben
        back(receiver, create, receiverIntent);
        waitUntil(create::isFinishing);
        // The success message is read through prefs() under the key toast_content, not from
        // ShadowToast.
        assertEquals("Notification sent", prefs().getString("toast_content", ""));

        JsonObject sent = stored(title);
        // The Holiday template builds its description from the picked date, formatted as
        // dd/MM/yyyy.
        assertEquals("The college remains closed on 05/01/2031.", sent.get("description").getAsString());
        // rb_important gives priority 1 and rb_yes gives is_comment_anonymous 1. Student rows 0
        // and 1 come back as ids 21 and 22, and sent_to is compared as the string 2.
        assertEquals(1, sent.get("priority").getAsInt());
        assertEquals(1, sent.get("is_comment_anonymous").getAsInt());
        assertEquals("[21,22]", sent.get("students").toString());
        assertEquals("2", sent.get("sent_to").getAsString());
        assertAttached(sent, photo);
    }

    @Test
    public void templateFieldsChangedAgainReplaceTheirEarlierValuesInTheDescription() {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateNotificationActivity.class));
        ((Spinner) create.findViewById(R.id.spinner_notification_templates)).setSelection(2);  // "Fest"
        idle();
        // The date is picked twice, 5 and then 6 January, to check that the second value replaces
        // the first in the description instead of being added to it.
        for (int day : new int[]{5, 6}) {
            click(create, R.id.etT2Date);
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(2031, 0, day);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // The fest name field opens an edit dialog; each submit must likewise replace the earlier
        // name.
        for (String name : new String[]{"Tech (Day)", "Tech (Night)"}) {
            click(create, R.id.etT2FestName);
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.et_content)).setText(name);
            edit.findViewById(R.id.tv_submit).performClick();
            idle();
        }
        // Fields never filled keep their placeholders DEPARTMENT and PERSON NAME. Only the last
        // date, 06/01/2031, and the last name, Tech (Night), remain.
        assertEquals("The DEPARTMENT department is conducting Tech (Night) on 06/01/2031. Contact PERSON NAME for details.",
                ((EditText) create.findViewById(R.id.et_notification_description)).getText().toString());
    }

    @Test
    public void anotherPickOfSectionsDropsThePickedStudents() {
        // chooseStudents has already ticked student rows 0 and 1, but the pick is not sent yet.
        Activity receiver = chooseStudents(new Intent(RuntimeEnvironment.getApplication(), CreateReceiverActivity.class).putExtra("title", "Lab"), 0, 1);
        click(receiver, R.id.cardSection);
        Intent i = next(receiver);
        Activity sections = open(i);
        // Tapping row 1 changes the section pick that chooseStudents made with checkAll. That
        // drops the chosen students, so sending is refused with a toast and the receiver screen
        // stays open.
        clickRow(sections, 1, R.id.checked_textview);
        click(sections, R.id.cv_header_done);
        back(sections, receiver, i);
        click(receiver, R.id.cv_header_select);
        assertFalse(receiver.isFinishing());
        assertEquals("Please Select a Student", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationWithoutTitleIsRefused() {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateNotificationActivity.class));
        ((EditText) create.findViewById(R.id.et_notification_description)).setText("No title here");
        click(create, R.id.cv_header_send);
        // The title's TextInputLayout shows the invalid_input string as its error, and no picker
        // screen is started.
        assertEquals(getString(R.string.invalid_input), ((TextInputLayout) create.findViewById(R.id.til_notification_title)).getError());
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void videoConferenceIsScheduledForPickedStudents() throws Exception {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateVideoActivity.class));
        String title = "Lab review " + System.nanoTime();
        ((EditText) create.findViewById(R.id.etTitle)).setText(title);
        ((EditText) create.findViewById(R.id.etDescription)).setText("Review of the lab work");
        // Tomorrow, as now plus 86400000 ms (one day), keeps the start in the future.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        // times writes the four fields as text without opening the pickers; 12-hour text such as
        // 09:30 AM is stored as 09:30:00.
        times(create, day, "09:30 AM", day, "11:00 AM");
        click(create, R.id.cv_header_send);
        Intent receiverIntent = next(create);
        Activity receiver = pickStudents(receiverIntent, 0);  // section A: Asha
        back(receiver, create, receiverIntent);
        waitUntil(create::isFinishing);

        JsonObject sent = stored(title);
        assertEquals("VideoConference", sent.get("type").getAsString());
        assertEquals(day + " 09:30:00", sent.get("start_time").getAsString());
        assertEquals(day + " 11:00:00", sent.get("end_time").getAsString());
        assertEquals("[21]", sent.get("students").toString());
        assertTrue(sent.get("url").getAsString().startsWith("https://"));
    }

    @Test
    public void videoConferenceTimesAreChecked() {
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateVideoActivity.class));
        ((EditText) create.findViewById(R.id.etTitle)).setText("Timing");
        ((EditText) create.findViewById(R.id.etDescription)).setText("Timing");
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        // Yesterday, so the first attempt has a start time in the past.
        String past = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));

        times(create, past, "10:00 AM", past, "11:00 AM");
        click(create, R.id.cv_header_send);
        assertEquals("Start Date & Time is Invalid", ShadowToast.getTextOfLatestToast());
        // End at 09:00 AM is before the 10:00 AM start.
        times(create, day, "10:00 AM", day, "09:00 AM");
        click(create, R.id.cv_header_send);
        assertEquals("End Date & Time is Invalid", ShadowToast.getTextOfLatestToast());
        // 10:00 to 10:09 is 9 minutes, under the 10-minute minimum. 10:00 to 01:01 PM is 3 h 1
        // min, over the 3-hour maximum. 01:00 PM, exactly 3 hours, is accepted.
        times(create, day, "10:00 AM", day, "10:09 AM");
        click(create, R.id.cv_header_send);
        assertTrue(dialogText().contains("Setup a meeting for atleast 10 minutes"));
        times(create, day, "10:00 AM", day, "01:01 PM");
        click(create, R.id.cv_header_send);
        assertTrue(dialogText().contains("Maximum time alloted for a meeting is 3hrs"));
        // None of the refused attempts started the picker, so no started activity is queued until
        // the exactly-three-hour attempt.
        assertNull(shadowOf(create).getNextStartedActivity());
        times(create, day, "10:00 AM", day, "01:00 PM");
        click(create, R.id.cv_header_send);
        assertNotNull(shadowOf(create).getNextStartedActivity());
    }

    /** The head of department picks students of the own section; with none ticked the whole section gets it. */
    @Test
    public void materialIsSharedWithTheWholeSectionOfTheHeadOfDepartment() throws Exception {
        // The head of department's token replaces the one from setUp, so stored reads this
        // account's feed.
        token = logIn("hod1", "hod1pass");
        Activity create = open(new Intent(RuntimeEnvironment.getApplication(), CreateMaterialsActivity.class));
        String title = "Lecture notes " + System.nanoTime();
        ((EditText) create.findViewById(R.id.et_title)).setText(title);
        ((EditText) create.findViewById(R.id.et_description)).setText("Week 3");
        // A short text written as notes.pdf, uploaded and later compared byte for byte by
        // assertAttached.
        File pdf = new File(create.getCacheDir(), "notes.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 week 3".getBytes());
        click(create, R.id.cv_add_file);
        pickFile(create, pdf);

        click(create, R.id.cv_header_send);
        Intent pickerIntent = next(create);
        // For this account, sending leads to SectionStudentSelectionActivity instead of
        // CreateReceiverActivity.
        assertEquals(SectionStudentSelectionActivity.class.getName(), pickerIntent.getComponent().getClassName());
        Activity picker = open(pickerIntent);
        RecyclerView students = picker.findViewById(R.id.rvContent);
        // The picker must list the 2 students of the account's section before checkAll is tapped.
        waitUntil(() -> students.getAdapter().getItemCount() == 2);  // section A
        click(picker, R.id.checkAll);  // all were ticked: untick them
        click(picker, R.id.cv_header_select);
        // With nobody ticked, a confirmation dialog appears, and btnYes accepts sending to the
        // whole section.
        Dialog proceed = ShadowDialog.getLatestDialog();
        proceed.findViewById(R.id.btnYes).performClick();
        back(picker, create, pickerIntent);
        waitUntil(create::isFinishing);

        JsonObject sent = stored(title);
        assertEquals("Material", sent.get("type").getAsString());
        // Sent to section id 1, with sent_to equal to 2, the same as the two rows the picker
        // listed.
        assertEquals("[1]", sent.get("college_department_section_id").toString());
        assertEquals("2", sent.get("sent_to").getAsString());
        assertAttached(sent, pdf);
    }

    // ---- helpers

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Starts the screen and waits until its requests have answered (no progress dialog left). */
    static Activity open(Intent intent) {
        // setup() drives the activity through create, start and resume, and quiet then waits for
        // its opening requests.
        Activity a = Robolectric.buildActivity(type(intent), intent).setup().get();
        quiet();
        return a;
    }

    /** A tap, then the main looper runs (ButterKnife's click listeners take the next tap only after that). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs every task queued on Robolectric's paused main looper, such as posted click handling
     * and dialog updates.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Class<? extends Activity> type(Intent intent) {
        try {
            // A class name not found on the classpath fails the test as an AssertionError, not as
            // a checked exception.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void quiet() {
        // Polls through waitUntil until no shown dialog whose class name contains Progress is
        // still showing. Other dialogs, such as confirmations, do not hold it up.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.getClass().getSimpleName().contains("Progress")));
    }

    static Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // non-null value the lambda saw; a second call waits for a further start.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Hands the finished screen's result to the screen that started it. */
    static void back(Activity from, Activity to, Intent started) {
        // Asserting first makes a screen that did not finish fail here, instead of passing on an
        // unset result.
        assertTrue(from.isFinishing());
        // Delivers the child's result code and data to the parent as the result for the exact
        // intent it was started with, then waits for any requests this triggers.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        quiet();
    }

    /** The picker the screen opened asks the system picker, which hands back this file. */
    static void pickFile(Activity screen, File file) {
        // Two levels of pickers: the screen starts a picker activity, which in turn starts
        // another. The inner one is answered RESULT_OK with a file: Uri, and the outer picker's
        // result then goes back to the screen.
        Intent pickerIntent = next(screen);
        Activity picker = Robolectric.buildActivity(type(pickerIntent), pickerIntent).setup().get();
        shadowOf(picker).receiveResult(next(picker), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        back(picker, screen, pickerIntent);
    }

    static void clickRow(Activity a, int position, int viewId) {
        RecyclerView rv = a.findViewById(R.id.rvContent);
        // An exact 1000 x 4000 px measure and layout makes the RecyclerView bind rows. Without it,
        // findViewHolderForAdapterPosition would return null and the click would throw. Positions
        // that do not fit in 4000 px still have no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** In CreateReceiverActivity: Computer Science, its first year, all its sections, then the students at these rows. */
    static Activity pickStudents(Intent receiverIntent, int... rows) {
        Activity receiver = chooseStudents(receiverIntent, rows);
        // cv_header_select sends the pick, so the receiver screen finishes with its result.
        click(receiver, R.id.cv_header_select);
        return receiver;
    }

    /** As pickStudents, without sending the pick. */
    static Activity chooseStudents(Intent receiverIntent, int... rows) {
        Activity receiver = open(receiverIntent);
        // Department uses a single-choice list, and its first row is taken.
        click(receiver, R.id.cardDepartment);
        Intent i = next(receiver);
        Activity single = open(i);
        clickRow(single, 0, R.id.cardItem);
        back(single, receiver, i);
        // Year and section each open a multi-choice list where checkAll ticks every row. i is
        // reassigned each time, so back hands over the result for that exact intent.
        for (int card : new int[]{R.id.cardYear, R.id.cardSection}) {
            click(receiver, card);
            Activity multi = open(i = next(receiver));
            click(multi, R.id.checkAll);
            click(multi, R.id.cv_header_done);
            back(multi, receiver, i);
        }
        click(receiver, R.id.cardStudent);
        Activity students = open(i = next(receiver));
        // Rows index the student list shown after those picks and are ticked one at a time, in the
        // order given.
        for (int row : rows) clickRow(students, row, R.id.checked_textview);
        click(students, R.id.cv_header_done);
        back(students, receiver, i);
        return receiver;
    }

    /**
     * Plain setText into the four fields, without the date and time pickers.
     */
    static void times(Activity create, String startDate, String startTime, String endDate, String endTime) {
        ((EditText) create.findViewById(R.id.etStartDate)).setText(startDate);
        ((EditText) create.findViewById(R.id.etStartTime)).setText(startTime);
        ((EditText) create.findViewById(R.id.etEndDate)).setText(endDate);
        ((EditText) create.findViewById(R.id.etEndTime)).setText(endTime);
    }

    /** The item as the home feed lists it to its creator. */
    JsonObject stored(String title) throws Exception {
        // from_date is now plus 1000 ms, formatted as yyyy-MM-dd HH:mm:ss, with its space sent as
        // %20 in the form body.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 1000));
        JsonArray feed = post("college/v3/getAllList", "from_date=" + now.replace(" ", "%20") + "&delta_days=1&to_date=", token)
                .getAsJsonArray("college_notifications");
        // Linear search by exact title: the first match is returned, and no match fails the test.
        for (JsonElement e : feed) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        }
        throw new AssertionError(title + " not in the feed");
    }

    static void assertAttached(JsonObject sent, File file) throws Exception {
        // file_url holds a JSON array as a string, so it is parsed a second time; exactly one URL
        // is expected.
        JsonArray urls = com.google.gson.JsonParser.parseString(sent.get("file_url").getAsString()).getAsJsonArray();
        assertEquals(1, urls.size());
        // Downloads the stored copy from that URL and compares its bytes with the local file.
        try (InputStream in = new URL(urls.get(0).getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}

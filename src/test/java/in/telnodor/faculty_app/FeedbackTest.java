/*
 * Runs the feedback survey screens under Robolectric against the server from startServer, reaching
 * them the way a user would: home, the create sheet, then the feedback list. Most drafts and
 * questions are set up directly with post. survey, questions and feedItem then check them, finding
 * items by titles made unique with System.nanoTime. startedBy tracks navigation: open builds the
 * child the parent started last and records the parent and intent. back removes that record once
 * the child finishes and hands its result to the parent. row and rowAt force a layout, so
 * RecyclerView rows exist before they are tapped.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.CreateFollowerActivity;
import in.telnodor.faculty_app.activity.CreateReceiverActivity;
import in.telnodor.faculty_app.activity.FeedbackAllQuesListActivity;
import in.telnodor.faculty_app.activity.FeedbackCreateActivity;
import in.telnodor.faculty_app.activity.FeedbackQuesAddActivity;
import in.telnodor.faculty_app.activity.FeedbackQuesTemplateListActivity;
import in.telnodor.faculty_app.activity.FeedbacksListActivity;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.SectionStudentSelectionActivity;
import in.telnodor.faculty_app.activity.SurveyResultsActivity;
import in.telnodor.faculty_app.adapter.HomeDashboardFragAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback surveys from the home "+" sheet: create and edit, own and pre-defined questions, send, results and forwarding from the feed card. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Null until a test logs in. draft logs in faculty1 only while it is still null, and
     * openFeedbacks replaces it with the given user's token.
     */
    String token;

    @Before
    public void setUp() {
        // No login here: each test logs in as the user it needs, through openFeedbacks, draft or
        // logIn.
        startServer();
    }

    @Test
    public void feedbackIsCreatedOnlyWithATitleAndThenEdited() throws Exception {
        FeedbacksListActivity list = openFeedbacks("faculty1");
        click(list, R.id.cv_header_add_feedback);
        FeedbackCreateActivity create = (FeedbackCreateActivity) open(list);
        TextView save = create.findViewById(R.id.tv_feedback_continue);
        // A title of only spaces counts as empty, so the continue button stays disabled even with
        // a description filled in.
        type(create, R.id.et_feedback_title, "   ");
        type(create, R.id.et_feedback_desc, "About the first unit");
        assertFalse(save.isEnabled());
        String title = "Unit 1 feedback " + System.nanoTime();
        type(create, R.id.et_feedback_title, title);
        assertTrue(save.isEnabled());
        click(create, R.id.tv_feedback_continue);
        // After a successful save, the continue button is hidden while the screen stays open.
        waitUntil(() -> create.findViewById(R.id.tv_feedback_continue).getVisibility() == View.GONE);
        assertFalse(create.isFinishing());
        JsonObject made = survey(title);
        assertEquals("About the first unit", made.get("description").getAsString());
        // A fresh draft has no expiry yet, so doe is stored as the empty string.
        assertEquals("", made.get("doe").getAsString());

        // After saving, the create screen starts the question list, and open builds that list.
        FeedbackAllQuesListActivity questions = (FeedbackAllQuesListActivity) open(create);
        TextView heading = questions.findViewById(R.id.tv_feedback_title);
        assertEquals(title, heading.getText().toString());
        // The touch at the right end of the heading hits its trailing drawable, which starts the
        // edit screen.
        tapEnd(heading);
        Activity edit = open(questions);
        assertEquals("Edit feedback", ((TextView) edit.findViewById(R.id.tv_feedback_heading)).getText().toString());
        type(edit, R.id.et_feedback_title, title + " (edited)");
        click(edit, R.id.tv_feedback_continue);
        back(edit, questions);
        assertEquals(title + " (edited)", heading.getText().toString());
        // The id is the same before and after, so editing updated the survey instead of creating
        // another.
        assertEquals(made.get("id"), survey(title + " (edited)").get("id"));
        // The test backs out one screen at a time; each back checks through startedBy that the
        // child was started by the expected parent.
        questions.onBackPressed();
        back(questions, create);
        back(create, list);
        assertNotNull(row(list, title + " (edited)"));
    }

    @Test
    public void ownQuestionsAreAddedEditedAndDeleted() throws Exception {
        // The draft is created on the server first, so the list shows it as soon as it opens.
        String title = draft();
        FeedbacksListActivity list = openFeedbacks("faculty1");
        // The row's add button shows a bottom sheet, and the sheet's add-question card starts
        // FeedbackQuesAddActivity.
        row(list, title).findViewById(R.id.cv_feedback_add).performClick();
        sheet(list).findViewById(R.id.cv_add_question).performClick();
        FeedbackQuesAddActivity add = (FeedbackQuesAddActivity) open(list);
        assertEquals("Add question", text(add, R.id.tv_add_ques_title));
        type(add, R.id.et_add_ques_title, "Is the pace right?");
        type(add, R.id.et_add_ques_option1, "Too fast");
        type(add, R.id.et_add_ques_option2, "Right");
        click(add, R.id.cv_add_question);
        quiet();
        JsonObject q = questions(title).get(0).getAsJsonObject();
        assertEquals("Is the pace right?", q.get("name").getAsString());
        // Options are stored as objects numbered from 1, in the order they were typed.
        assertEquals("[{\"id\":1,\"name\":\"Too fast\"},{\"id\":2,\"name\":\"Right\"}]", q.get("questions_options").toString());
        // Category 1 with the academic switch untouched; toggling switch_add_ques_academic in the
        // edit below stores 2.
        assertEquals("1", q.get("survey_category_id").getAsString());
        add.onBackPressed();
        back(add, list);

        row(list, title).findViewById(R.id.cv_feedback_edit).performClick();
        FeedbackAllQuesListActivity all = (FeedbackAllQuesListActivity) open(list);
        assertEquals("Total Questions : 1", text(all, R.id.tv_no_of_ques));
        rowAt(all.findViewById(R.id.rv_feedback_ques), 0).findViewById(R.id.cv_feedback_card_root).performClick();
        FeedbackQuesAddActivity edit = (FeedbackQuesAddActivity) open(all);
        assertEquals("Edit question", text(edit, R.id.tv_add_ques_title));
        assertEquals("Right", text(edit, R.id.et_add_ques_option2));
        // A third option typed into the empty third field gives three stored options.
        type(edit, R.id.et_add_ques_option3, "Too slow");
        click(edit, R.id.switch_add_ques_academic);
        click(edit, R.id.cv_add_question);
        quiet();
        q = questions(title).get(0).getAsJsonObject();
        assertEquals(3, q.getAsJsonArray("questions_options").size());
        assertEquals("2", q.get("survey_category_id").getAsString());

        // The first row of the screen's own question list is tapped before tv_add_ques_delete; the
        // delete then removes the one stored question, leaving 0.
        rowAt(edit.findViewById(R.id.rv_add_ques), 0).findViewById(R.id.rl_root_add_ques_item).performClick();
        idle();
        click(edit, R.id.tv_add_ques_delete);
        quiet();
        assertEquals(0, questions(title).size());
        edit.onBackPressed();
        back(edit, all);
        // The question count on the list screen reflects the deletion once the edit screen's
        // result is handed back.
        assertEquals("Total Questions : 0", text(all, R.id.tv_no_of_ques));
    }

    @Test
    public void questionNeedsATextAndTwoOptions() throws Exception {
        String title = draft();
        FeedbacksListActivity list = openFeedbacks("faculty1");
        row(list, title).findViewById(R.id.cv_feedback_add).performClick();
        sheet(list).findViewById(R.id.cv_add_question).performClick();
        Activity add = open(list);
        type(add, R.id.et_add_ques_option1, "Yes");
        type(add, R.id.et_add_ques_option2, "No");
        click(add, R.id.cv_add_question);
        // The checks run in order: an empty question text is reported before the option count.
        assertEquals("Question should not be empty!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_add_ques_title, "Was it useful?");
        // Clearing option 2 leaves a single option, below the minimum of two.
        type(add, R.id.et_add_ques_option2, "");
        click(add, R.id.cv_add_question);
        assertEquals("Atleast enter 2 options!", ShadowToast.getTextOfLatestToast());
        settle();
        // Neither refused attempt stored a question.
        assertEquals(0, questions(title).size());
    }

    @Test
    public void templateQuestionsAreAddedAndEdited() throws Exception {
        String title = draft();
        FeedbacksListActivity list = openFeedbacks("faculty1");
        row(list, title).findViewById(R.id.cv_feedback_add).performClick();
        sheet(list).findViewById(R.id.cv_choose_question).performClick();
        FeedbackQuesTemplateListActivity templates = (FeedbackQuesTemplateListActivity) open(list);
        RecyclerView rv = templates.findViewById(R.id.rv_ques_templates);
        // The first category offers two template questions.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Course feedback", text(templates, R.id.tv_template_title));
        // Save stays disabled until a template question is ticked.
        assertFalse(templates.findViewById(R.id.cv_header_save).isEnabled());
        rowAt(rv, 0).findViewById(R.id.cb_ques_template_select).performClick();
        rowAt(rv, 1).findViewById(R.id.cb_ques_template_select).performClick();
        // Switching to the other category and back must keep the ticks: row 1 is still checked
        // afterwards.
        click(templates, R.id.switch_ques_templates_category);
        waitUntil(() -> "Campus facilities".equals(text(templates, R.id.tv_template_title)));
        click(templates, R.id.switch_ques_templates_category);
        waitUntil(() -> "Course feedback".equals(text(templates, R.id.tv_template_title)));
        quiet();
        assertTrue(((android.widget.CheckBox) rowAt(rv, 1).findViewById(R.id.cb_ques_template_select)).isChecked());
        click(templates, R.id.cv_header_save);
        back(templates, list);
        JsonArray added = questions(title);
        assertEquals(2, added.size());
        assertEquals("Did the course meet its objectives?", added.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, added.get(0).getAsJsonObject().get("has_template_id").getAsInt());
        assertEquals("No of questions : 2", ((TextView) row(list, title).findViewById(R.id.tv_feedback_no_of_ques)).getText().toString());

        row(list, title).findViewById(R.id.cv_feedback_edit).performClick();
        FeedbackAllQuesListActivity all = (FeedbackAllQuesListActivity) open(list);
        rowAt(all.findViewById(R.id.rv_feedback_ques), 1).findViewById(R.id.cv_feedback_card_root).performClick();
        Activity edit = open(all);
        // A template question opens read-only under the heading Pre-defined, and
        // tv_add_ques_edit_pre_defined unlocks its title field.
        assertEquals("Pre-defined", text(edit, R.id.tv_add_ques_title));
        assertFalse(edit.findViewById(R.id.et_add_ques_title).isEnabled());
        click(edit, R.id.tv_add_ques_edit_pre_defined);
        type(edit, R.id.et_add_ques_title, "How useful were the notes?");
        click(edit, R.id.cv_add_question);
        quiet();
        // The edit renames question 1 in place, so there are still 2 questions.
        assertEquals("How useful were the notes?", questions(title).get(1).getAsJsonObject().get("name").getAsString());
        assertEquals(2, questions(title).size());
    }

    /** The blank slot picked after a template question adds a new question and leaves the template question as it was. */
    @Test
    public void blankSlotAfterATemplateQuestionAddsANewOne() throws Exception {
        String title = draft();
        // Adds template question 1 directly; %5B1%5D is the URL-encoded [1].
        post("survey/addSurveyTemplateQuestions", "survey_id=" + survey(title).get("id").getAsString() + "&questions=%5B1%5D", token);
        FeedbacksListActivity list = openFeedbacks("faculty1");
        row(list, title).findViewById(R.id.cv_feedback_add).performClick();
        sheet(list).findViewById(R.id.cv_add_question).performClick();
        FeedbackQuesAddActivity add = (FeedbackQuesAddActivity) open(list);
        RecyclerView rv = add.findViewById(R.id.rv_add_ques);
        // Row 0 of the screen's list is the template question and row 1 is the blank slot. The
        // list is scrolled so row 1 is laid out before it is tapped.
        rowAt(rv, 0).findViewById(R.id.rl_root_add_ques_item).performClick();
        idle();
        rv.scrollToPosition(1);
        rowAt(rv, 1).findViewById(R.id.rl_root_add_ques_item).performClick();
        idle();
        type(add, R.id.et_add_ques_title, "Was the room quiet?");
        type(add, R.id.et_add_ques_option1, "Yes");
        type(add, R.id.et_add_ques_option2, "No");
        click(add, R.id.cv_add_question);
        quiet();
        JsonArray stored = questions(title);
        // Two questions are stored, with the template one still first and unchanged.
        assertEquals(2, stored.size());
        assertEquals("Did the course meet its objectives?", stored.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void sentFeedbackReachesThePickedStudentsAndTheFeed() throws Exception {
        String title = draftWithQuestion();
        FeedbacksListActivity list = openFeedbacks("faculty1");
        row(list, title).findViewById(R.id.tv_feedback_send).performClick();
        // Start is tomorrow and expiry the day after, so the start lies in the future.
        String start = day(1), end = day(2);
        submit(start, end);
        // For a faculty account, the send dialog leads to CreateReceiverActivity.
        Intent picker = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateReceiverActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is never built; its result is faked with content naming students 21 and 23
        // directly.
        picked(list, picker, "{\"college_id\":1,\"college_department_id\":\"\",\"college_department_section_id\":[],\"students\":[21,23]}");
        waitUntil(() -> row(list, title).findViewById(R.id.tv_feedback_view_stats).getVisibility() == View.VISIBLE);
        row(list, title).findViewById(R.id.tv_feedback_view_stats).performClick();
        // Right after sending, a dialog says the stats are not ready yet.
        assertTrue(dialogText().contains("Please wait to get the stats!"));

        JsonObject card = feedItem(title);
        assertEquals("Feedback", card.get("type").getAsString());
        // submit's fixed times, 10:00 AM and 09:30 AM, come back in 24-hour form.
        assertEquals(start + " 10:00:00", card.get("start_time").getAsString());
        assertEquals(end + " 09:30:00", card.get("doe").getAsString());
        assertEquals("[21,23]", card.get("students").toString());
        assertEquals("2", card.get("sent_to").getAsString());
        // Both recipients are still counted as unanswered.
        assertEquals(2, card.getAsJsonObject("results").get("unanswered").getAsInt());
    }

    /** The head of department proceeds without ticking students; the whole section gets it. */
    @Test
    public void feedbackSentWithoutStudentsReachesTheWholeSection() throws Exception {
        // openFeedbacks logs in again as hod1, but this first login gives draftWithQuestion the
        // head's token, so the draft belongs to that account.
        token = logIn("hod1", "hod1pass");
        String title = draftWithQuestion();
        FeedbacksListActivity list = openFeedbacks("hod1");
        row(list, title).findViewById(R.id.tv_feedback_send).performClick();
        submit(day(1), day(3));
        Intent picker = shadowOf(list).getNextStartedActivity();
        assertEquals(SectionStudentSelectionActivity.class.getName(), picker.getComponent().getClassName());
        // Empty students with section 1 means the whole section, so the card lists that section's
        // students, 21 and 22.
        picked(list, picker, "{\"college_id\":1,\"college_department_id\":\"\",\"college_department_section_id\":[1],\"students\":[]}");
        JsonObject card = feedItem(title);
        assertEquals("[21,22]", card.get("students").toString());
    }

    @Test
    public void sendingAsksForQuestionsAndAFutureStart() throws Exception {
        String title = draft();
        FeedbacksListActivity list = openFeedbacks("faculty1");
        row(list, title).findViewById(R.id.tv_feedback_send).performClick();
        // A draft without questions is refused before the date dialog appears.
        assertTrue(dialogText().contains("Please add questions to send!"));

        title = draftWithQuestion();
        // The new draft was created on the server after the list loaded, so the list must reload
        // before the draft's row appears.
        list.getDataFromServer(true);
        // The lambda needs an effectively final copy, since title is reassigned.
        String sent = title;
        waitUntil(() -> row(list, sent) != null);
        row(list, title).findViewById(R.id.tv_feedback_send).performClick();
        // A start of yesterday is refused with a toast, and no picker is started.
        submit(day(-1), day(1));
        assertEquals("Invalid Date / Time", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void resultsCountTheStudentsAnswersAndAreForwarded() throws Exception {
        FeedbacksListActivity list = openFeedbacks("faculty1");
        // This item is already on the server and is not created by this test.
        View seeded = row(list, "Lab feedback: Data Structures");
        seeded.findViewById(R.id.tv_feedback_view_stats).performClick();
        SurveyResultsActivity results = (SurveyResultsActivity) open(list);
        RecyclerView rv = results.findViewById(R.id.rv_surveys);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        String shown = shown(results);
        assertTrue(shown, shown.contains("1. Were the lab exercises useful?"));
        // Answer counts per option, one line each in the form option - count.
        assertTrue(shown, shown.contains("Yes - 1\nSomewhat - 1\nNo - 0"));
        assertTrue(shown, shown.contains("Yes - 2\nNo - 0"));

        assertEquals(View.VISIBLE, results.findViewById(R.id.cv_header_forward).getVisibility());

        // opened from its home-feed card, its creator forwards it: the staff picked follow it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.rv_dashboard_frag);
        // An adapter set and isInProgress false mean the feed has loaded.
        waitUntil(() -> feed.getAdapter() != null && !home.isInProgress());
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        int position = 0;
        while (!adapter.getItem(position).getTitle().equals("Lab feedback: Data Structures")) position++;
        feed.scrollToPosition(position);
        // The view holder at the scrolled position exists only after this layout.
        layOut(feed);
        feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.laySurveyChartContent).performClick();
        SurveyResultsActivity fromFeed = (SurveyResultsActivity) open(home);
        assertEquals(View.VISIBLE, fromFeed.findViewById(R.id.cv_header_forward).getVisibility());
        // Staff 12 and 16 are picked, and their follower rows are read back through
        // LegacyScreens.stored.
        forward(fromFeed, "[12,16]");
        assertEquals("Follower(s) added successfully!", ShadowToast.getTextOfLatestToast());
        JsonArray followers = new JsonArray();
        for (JsonElement f : LegacyScreens.stored("followers")) {
            JsonObject row = f.getAsJsonObject();
            // Only rows for list feedbacks with item_id 2 are counted.
            if (row.get("list").getAsString().equals("feedbacks") && row.get("item_id").getAsInt() == 2) followers.add(row.get("college_account_id"));
        }
        assertTrue(followers.toString(), followers.contains(new JsonPrimitive(12)) && followers.contains(new JsonPrimitive(16)));
        // An unknown account id is refused with a dialog.
        forward(fromFeed, "[999]");
        assertTrue(dialogText().contains("No such staff"));
    }

    /** Forward, then the staff picker's answer (extra "content", the account ids as a JSON array). */
    static void forward(Activity results, String picked) {
        // The follower screen is never built; its RESULT_OK answer with the picked ids is handed
        // straight back.
        click(results, R.id.cv_header_forward);
        Intent staff = shadowOf(results).getNextStartedActivity();
        assertEquals(CreateFollowerActivity.class.getName(), staff.getComponent().getClassName());
        shadowOf(results).receiveResult(staff, Activity.RESULT_OK, new Intent().putExtra("content", picked));
        quiet();
    }

    // ---- helpers

    /** Logs in, opens home and taps "+" and then Feedback; waits for the list. */
    FeedbacksListActivity openFeedbacks(String user) throws Exception {
        // The password is the user name plus pass, as for faculty1 and hod1.
        token = logIn(user, user + "pass");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        quiet();
        // The + in the bottom navigation shows a DialogFragment tagged HomeCreateOptions once the
        // looper has idled.
        home.findViewById(R.id.navigation_create_options).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("HomeCreateOptions");
        sheet.getDialog().findViewById(R.id.cv_home_option_feedback).performClick();
        return (FeedbacksListActivity) open(home);
    }

    /** A new draft of the logged-in user (faculty1 unless the test logged in another), through the server. */
    String draft() throws Exception {
        // A token set earlier, by openFeedbacks or the test itself, is kept, so the draft belongs
        // to that user.
        if (token == null) token = logIn("faculty1", "faculty1pass");
        String title = "Draft " + System.nanoTime();
        // Spaces become + in the form body; the title holds only letters, a space and digits, so
        // nothing else needs encoding.
        post("survey/createSurvey1", "title=" + title.replace(" ", "+") + "&description=Plain", token);
        return title;
    }

    String draftWithQuestion() throws Exception {
        String title = draft();
        // Adds one question, Useful?, with options Yes and No, all URL-encoded, in category 1 with
        // field_type 1.
        post("survey/addSurveyQuestion", "survey_id=" + survey(title).get("id").getAsString()
                + "&question=Useful%3F&options=%5B%22Yes%22%2C%22No%22%5D&survey_category_id=1&field_type=1", token);
        return title;
    }

    JsonObject survey(String title) throws Exception {
        // Matches on the name field of the surveys getSurveys returns; no match fails the test.
        for (JsonElement e : post("survey/getSurveys", "", token).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(title)) return e.getAsJsonObject();
        }
        throw new AssertionError(title + " not stored");
    }

    JsonArray questions(String title) throws Exception {
        // survey_id goes in the query string, and the body is empty.
        return post("survey/getSurveyQuestions?survey_id=" + survey(title).get("id").getAsString(), "", token).getAsJsonArray("data");
    }

    /** The item as the home feed lists it to its creator. */
    JsonObject feedItem(String title) throws Exception {
        // The same feed lookup as CreateTest.stored: from_date is now plus 1000 ms, and the first
        // title match is returned.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 1000));
        JsonArray feed = post("college/v3/getAllList", "from_date=" + now.replace(" ", "%20") + "&delta_days=1&to_date=", token)
                .getAsJsonArray("college_notifications");
        for (JsonElement e : feed) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject();
        }
        throw new AssertionError(title + " not in the feed");
    }

    static String day(int days) {
        // days may be negative, so day(-1) is yesterday. Multiplying by the long constant keeps
        // the product from overflowing int.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** Fills the send dialog (start 10:00 AM, expiry 09:30 AM) and proceeds. */
    static void submit(String startDay, String endDay) {
        // Assumes the send dialog is the latest dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_start_date)).setText(startDay);
        ((EditText) d.findViewById(R.id.et_start_time)).setText("10:00 AM");
        ((EditText) d.findViewById(R.id.et_expiry_date)).setText(endDay);
        ((EditText) d.findViewById(R.id.et_expiry_time)).setText("09:30 AM");
        d.findViewById(R.id.tv_proceed).performClick();
        idle();
    }

    /** Hands back the recipients as the picker does (extra "content"), then waits for the send. */
    static void picked(Activity screen, Intent picker, String content) {
        // The result is delivered for the picker's own intent, and quiet then waits for the send
        // request to answer.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("content", content));
        quiet();
    }

    /** The bottom sheet the screen shows. */
    static View sheet(FragmentActivity a) {
        // Idling first commits the DialogFragment transaction, so its dialog exists.
        idle();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("add_ques_dialog_fragment");
        // Returns the root of the dialog's view tree, so callers can find both the add and choose
        // cards.
        return f.getDialog().findViewById(R.id.cv_add_question).getRootView();
    }

    /** The list row showing this title, or null. */
    static View row(FeedbacksListActivity list, String title) {
        RecyclerView rv = list.findViewById(R.id.rv_feedbacks);
        // Scrolls row by row and lays out each time, since only rows inside the 4000 px layout get
        // view holders.
        layOut(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            layOut(rv);
            View row = rowAt(rv, i);
            if (((TextView) row.findViewById(R.id.tv_feedback_title)).getText().toString().equals(title)) return row;
        }
        return null;
    }

    static View rowAt(RecyclerView rv, int position) {
        layOut(rv);
        // A position that is not laid out has no holder, and this throws NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layOut(RecyclerView rv) {
        // An exact 1000 x 4000 px measure and layout binds rows without a real window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
    }

    /** A touch on the end of the view (where a right-hand drawable sits). */
    static void tapEnd(View v) {
        // A single ACTION_UP at x = getRight() - 1, y = 1, with meta state 0.
        MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, v.getRight() - 1, 1, 0);
        v.dispatchTouchEvent(up);
        idle();
    }

    /** The intent and parent each child screen was started with, to hand its result back. */
    static final Map<Activity, Object[]> startedBy = new HashMap<>();

    /** Builds the screen the parent started last, as Android would, and waits for its first answers. */
    static Activity open(Activity parent) throws Exception {
        // Takes the parent's next started intent; if nothing was started it is null, and the next
        // line throws.
        Intent started = shadowOf(parent).getNextStartedActivity();
        Activity child = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                .setup().get();
        // Recorded so back can check the parent and reuse the intent. The map is static and shared
        // across tests, and each entry stays until back removes it.
        startedBy.put(child, new Object[]{parent, started});
        quiet();
        return child;
    }

    /** Once the child has finished, hands its result to the screen that started it. */
    static void back(Activity child, Activity parent) {
        // Waits for the finish instead of asserting it, since some screens finish only after a
        // request answers.
        waitUntil(child::isFinishing);
        Object[] by = startedBy.remove(child);
        // A child started by another parent fails here. A child not built through open has no
        // entry, so by is null and this throws.
        assertSame(parent, by[0]);
        shadowOf(parent).receiveResult((Intent) by[1], shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        quiet();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String shown(Activity a) {
        StringBuilder sb = new StringBuilder();
        // Gathers the text under the window's decor view through collect, so assertions can search
        // everything shown at once.
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no progress dialog shows (the screen's requests have answered). */
    static void quiet() {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.getClass().getSimpleName().contains("Progress")));
    }
}

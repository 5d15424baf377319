/*
 * Robolectric tests for writing tests and surveys on the older screens, each run with a server
 * started and legacy1 logged in. A draft is saved from a list screen's dialog, opened, given
 * questions through create and edit child activities, and then sent; the receivers picker is never
 * run, its result is delivered directly with RECEIVERS, and the test checks what the server
 * stored. A third path picks a question from the bank through subject and topic chips and sends it
 * the same way. Titles carry nanoTime, so lookups by title find only this run's record.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.LegacyNewsTest.find;
import static in.telnodor.faculty_app.LegacyScreens.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.CreateReceiverActivity;
import in.telnodor.faculty_app.activity.ExQuestionnaireActivity;
import in.telnodor.faculty_app.activity.ExQuestionnaireActivityBkup;
import in.telnodor.faculty_app.activity.QuestionnaireListActivity;
import in.telnodor.faculty_app.activity.QuestionnaireQuestionCreateActivity;
import in.telnodor.faculty_app.activity.QuestionnaireQuestionEditActivity;
import in.telnodor.faculty_app.activity.QuestionnaireQuestionsActivity;
import in.telnodor.faculty_app.activity.SectionStudentSelectionActivity;
import in.telnodor.faculty_app.activity.SurveyListActivity;
import in.telnodor.faculty_app.activity.SurveyQuestionCreateActivity;
import in.telnodor.faculty_app.activity.SurveyQuestionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Tests and surveys built on the older screens: local drafts sent to students, and a test picked from the question bank. */
@RunWith(RobolectricTestRunner.class)
public class LegacyQuestionnaireTest {
    /** The receivers a picker returns: section 1 of the college's Computer Science department. */
    static final String RECEIVERS = "{\"college_id\":\"1\",\"college_department_id\":\"11\",\"college_department_section_id\":[1],\"students\":[]}";

    @Before
    public void setUp() throws Exception {
        startServer();
        logIn("legacy1", "legacy1pass");
    }

    /** The stored test with the title, with its questions. */
    static JsonObject storedTest(String title) {
        JsonObject test = storedItem("tests", "title", title);
        // Each lookup also asserts created_by 19, the creator id these tests expect for what they
        // send.
        assertEquals(19, test.get("created_by").getAsInt());
        return test;
    }

    static String question(JsonElement id) {
        // Turns a stored question id into that question's text.
        return storedItem("test_questions", "id", id.getAsString()).get("question").getAsString();
    }

    @Test
    public void draftIsWrittenThenSentAsATest() throws Exception {
        // HomeFragment's "new test" opens the list of local drafts
        QuestionnaireListActivity list = Robolectric.buildActivity(QuestionnaireListActivity.class).setup().get();
        // Add opens a dialog for the draft's title, due date and due time.
        click(list.findViewById(R.id.btnAddSurvey));
        Dialog save = ShadowDialog.getLatestDialog();
        String title = "Trees quiz " + System.nanoTime();
        ((EditText) save.findViewById(R.id.etTitle)).setText(title);
        ((EditText) save.findViewById(R.id.etDoe)).setText("2030-01-05");
        ((EditText) save.findViewById(R.id.etT1Time)).setText("10:00 AM");
        click(save.findViewById(R.id.tvOK));
        RecyclerView drafts = list.findViewById(R.id.rvSurveys);
        // The new draft appears in the list only after it is saved, so the list is polled.
        until(() -> find(drafts, title) != null);
        shot(list, "legacy_questionnaire_list");
        View draft = find(drafts, title);
        while (draft.getParent() != drafts) draft = (View) draft.getParent();
        // The climb above stops at the list's direct child, the draft's row, so that row's own
        // Edit button is tapped.
        click(draft.findViewById(R.id.btnEdit));

        QuestionnaireQuestionsActivity questions = child(list, QuestionnaireQuestionsActivity.class);
        click(questions.findViewById(R.id.btnAddSurveyQuestion));
        QuestionnaireQuestionCreateActivity create = child(questions, QuestionnaireQuestionCreateActivity.class);
        ((EditText) create.findViewById(R.id.etQuestion)).setText("Height of a one-node tree?");
        ((EditText) create.findViewById(R.id.et1)).setText("0");
        ((EditText) create.findViewById(R.id.et2)).setText("1");
        click(create.findViewById(R.id.tvOK));
        // OK on the question opens a dialog for choosing the correct option; the first option is
        // chosen.
        Dialog answer = ShadowDialog.getLatestDialog();
        RadioGroup options = answer.findViewById(R.id.rgOptions);
        options.check(options.getChildAt(0).getId());
        click(answer.findViewById(R.id.tvOK));
        // ivSave stores the question in the draft before returning to the questions list.
        click(create.findViewById(R.id.ivSave));
        back(questions, create);
        waitShown(questions, "Height of a one-node tree?");

        // the question is edited: its text and options are written again and the answer picked again
        RecyclerView rows = questions.findViewById(R.id.rvSurveyQuestions);
        // The draft has one question, so the first row is that question.
        click(rows.getChildAt(0).findViewById(R.id.btnEdit));
        QuestionnaireQuestionEditActivity edit = child(questions, QuestionnaireQuestionEditActivity.class);
        assertEquals("Height of a one-node tree?", ((EditText) edit.findViewById(R.id.etQuestion)).getText().toString());
        ((EditText) edit.findViewById(R.id.etQuestion)).setText("Height of a tree with one node?");
        click(edit.findViewById(R.id.tvOK));
        // As on creation, OK opens the answer dialog and the first option is chosen again.
        Dialog again = ShadowDialog.getLatestDialog();
        RadioGroup choices = again.findViewById(R.id.rgOptions);
        choices.check(choices.getChildAt(0).getId());
        click(again.findViewById(R.id.tvOK));
        back(questions, edit);
        waitShown(questions, "Height of a tree with one node?");
        shot(questions, "legacy_questionnaire_questions");

        // send: a time limit, then the receivers, then the questions and the test reach the server
        click(questions.findViewById(R.id.ivSend));
        Dialog limit = ShadowDialog.getLatestDialog();
        // The time-limit dialog is accepted as it opens, which is stored as timelimit 60.
        click(limit.findViewById(R.id.tvOK));
        // The first activity started for a result after the limit is the receivers picker; its
        // result is handed back directly.
        Intent receivers = shadowOf(questions).getNextStartedActivityForResult().intent;
        assertEquals(CreateReceiverActivity.class.getName(), receivers.getComponent().getClassName());
        shadowOf(questions).receiveResult(receivers, Activity.RESULT_OK, new Intent().putExtra("content", RECEIVERS));
        // The questions screen finishes once the test has been sent.
        until(questions::isFinishing);
        JsonObject test = storedTest(title);
        // The date and 12-hour time are combined: 2030-01-05 with 10:00 AM becomes 2030-01-05
        // 10:00:00.
        assertEquals("2030-01-05 10:00:00", test.get("doe").getAsString());
        assertEquals(60, test.get("timelimit").getAsInt());
        assertEquals("Height of a tree with one node?", question(test.getAsJsonArray("question_ids").get(0)));
        JsonObject option = storedItem("test_questions", "id", test.getAsJsonArray("question_ids").get(0).getAsString())
                .getAsJsonArray("options").get(0).getAsJsonObject();
        // is_answer 1 on the first option shows the answer chosen during the edit was kept.
        assertEquals(1, option.get("is_answer").getAsInt());
        // the sent draft is no longer kept
        back(list, questions);
        // Returning to the drafts list after sending finishes it as well.
        assertTrue(list.isFinishing());
    }

    @Test
    public void surveyDraftIsWrittenThenSentAsFeedback() throws Exception {
        String title = "Lab survey " + System.nanoTime();
        SurveyQuestionsActivity questions = surveyDraftWithOneQuestion(title, "Were the lab hours enough?");
        shot(questions, "legacy_survey_questions");

        // A survey goes straight from send to the receivers picker, with no time-limit dialog.
        click(questions.findViewById(R.id.ivSend));
        Intent receivers = shadowOf(questions).getNextStartedActivityForResult().intent;
        shadowOf(questions).receiveResult(receivers, Activity.RESULT_OK, new Intent().putExtra("content", RECEIVERS));
        until(questions::isFinishing);
        JsonObject survey = storedItem("feedbacks", "title", title);
        // 05:00 PM on 2030-03-01 becomes 17:00:00 in the stored doe.
        assertEquals("2030-03-01 17:00:00", survey.get("doe").getAsString());
        // The survey's question is found by its survey_id and holds its text under name.
        assertEquals("Were the lab hours enough?", storedItem("survey_questions", "survey_id", survey.get("id").getAsString()).get("name").getAsString());
    }

    @Test
    public void surveySentAgainAfterAServerErrorHasEachQuestionOnce() throws Exception {
        String title = "Retried survey " + System.nanoTime();
        SurveyQuestionsActivity questions = surveyDraftWithOneQuestion(title, "Was the lab clean?");

        // the first send meets a server error; sent again, the survey holds its one question once
        System.setProperty("stubserver.failNextSurvey", "1");
        click(questions.findViewById(R.id.ivSend));
        shadowOf(questions).receiveResult(shadowOf(questions).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("content", RECEIVERS));
        // The failure shows connection_failed in a dialog while the screen stays open, so send can
        // be pressed again.
        until(() -> dialogText().contains(questions.getString(R.string.connection_failed)));
        click(questions.findViewById(R.id.ivSend));
        shadowOf(questions).receiveResult(shadowOf(questions).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("content", RECEIVERS));
        until(questions::isFinishing);
        String id = storedItem("feedbacks", "title", title).get("id").getAsString();
        int copies = 0;
        // Counts stored questions carrying this survey's id; a question saved on the failed try
        // and again on the retry would count 2.
        for (JsonElement q : stored("survey_questions")) if (q.getAsJsonObject().get("survey_id").getAsString().equals(id)) copies++;
        assertEquals(1, copies);
    }

    /** Saves a survey draft from the drafts list, opens it and adds one yes/no question; returns its question list. */
    static SurveyQuestionsActivity surveyDraftWithOneQuestion(String title, String question) throws Exception {
        // HomeFragment's survey button opens the list of local survey drafts
        SurveyListActivity list = Robolectric.buildActivity(SurveyListActivity.class).setup().get();
        click(list.findViewById(R.id.btnAddSurvey));
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.etTitle)).setText(title);
        ((EditText) save.findViewById(R.id.etDoe)).setText("2030-03-01");
        ((EditText) save.findViewById(R.id.etT1Time)).setText("05:00 PM");
        click(save.findViewById(R.id.tvOK));
        RecyclerView drafts = list.findViewById(R.id.rvSurveys);
        until(() -> find(drafts, title) != null);
        View draft = find(drafts, title);
        while (draft.getParent() != drafts) draft = (View) draft.getParent();
        // A survey draft opens by tapping its row itself, not an Edit button.
        click(draft);
        SurveyQuestionsActivity questions = child(list, SurveyQuestionsActivity.class);
        click(questions.findViewById(R.id.btnAddSurveyQuestion));
        SurveyQuestionCreateActivity create = child(questions, SurveyQuestionCreateActivity.class);
        ((EditText) create.findViewById(R.id.etQuestion)).setText(question);
        ((EditText) create.findViewById(R.id.et1)).setText("Yes");
        ((EditText) create.findViewById(R.id.et2)).setText("No");
        click(create.findViewById(R.id.tvOK));
        back(questions, create);
        waitShown(questions, question);
        return questions;
    }

    /** Taps the chip showing the text in the row of chips. */
    static void chip(ViewGroup chips, String text) {
        // Chips load after the screen opens, so the chip is waited for before it is tapped.
        until(() -> find(chips, text) != null);
        click(find(chips, text));
    }

    @Test
    public void bankQuestionsArePickedIntoATest() throws Exception {
        ExQuestionnaireActivity ex = Robolectric.buildActivity(ExQuestionnaireActivity.class).setup().get();
        chip(ex.findViewById(R.id.laySubjects), "Data Structures");
        ViewGroup topics = ex.findViewById(R.id.layTopics);
        // Topics appear only once a subject is chosen; the first topic is then tapped.
        until(() -> topics.getChildCount() > 0);
        click(topics.getChildAt(0).findViewById(R.id.txtChipName));
        RecyclerView bank = ex.findViewById(R.id.rvSurveyQuestions);
        until(() -> bank.getChildCount() > 0);
        shot(ex, "legacy_ex_questionnaire");
        // The picked row's text is kept to compare with the question the server stores.
        String picked = ((android.widget.TextView) bank.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString();
        click(bank.getChildAt(0).findViewById(R.id.tvSelect));
        // tvSelect marks the question and tvNext moves on to the sending step.
        click(ex.findViewById(R.id.tvNext));

        click(ex.findViewById(R.id.ivSend));
        Dialog save = ShadowDialog.getLatestDialog();
        String title = "Bank quiz " + System.nanoTime();
        ((EditText) save.findViewById(R.id.etTitle)).setText(title);
        ((EditText) save.findViewById(R.id.etDoe)).setText("2030-02-01");
        ((EditText) save.findViewById(R.id.etT1Time)).setText("09:30 AM");
        // After title and due time a second dialog opens; its OK must close it and start the
        // receivers picker.
        click(save.findViewById(R.id.tvOK));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tvOK));
        assertFalse(picker.isShowing());
        Intent receivers = shadowOf(ex).getNextStartedActivityForResult().intent;
        // A bank test picks receivers through SectionStudentSelectionActivity, not the
        // CreateReceiverActivity the drafts use.
        assertEquals(SectionStudentSelectionActivity.class.getName(), receivers.getComponent().getClassName());
        shadowOf(ex).receiveResult(receivers, Activity.RESULT_OK, new Intent().putExtra("content", RECEIVERS));
        // The whole tests collection is polled as text until the title appears.
        until(() -> stored("tests").toString().contains(title));
        // The stored test's first question must be one whose text the picked bank row contains.
        assertTrue(picked.contains(question(storedTest(title).getAsJsonArray("question_ids").get(0))));

        // the older copy lists the same subjects and topics
        ExQuestionnaireActivityBkup bkup = Robolectric.buildActivity(ExQuestionnaireActivityBkup.class).setup().get();
        chip(bkup.findViewById(R.id.laySubjects), "Data Structures");
        until(() -> ((ViewGroup) bkup.findViewById(R.id.layTopics)).getChildCount() > 0);
        shot(bkup, "legacy_ex_questionnaire_bkup");
    }
}

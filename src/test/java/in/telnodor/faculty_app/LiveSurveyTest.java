/*
 * Exercises the live-survey flow through real screens under Robolectric, checking each step
 * against the test server's store, which the tests read directly. setUp starts the server and logs
 * in the faculty account, keeping its token for direct posts. Presenter-side tests build a screen
 * and step to each one it starts. Answering-side tests play the presenter themselves over a
 * realtime channel: they publish 'content' messages and read the 'student' messages and presence
 * that the app sends back. Titles carry a nanosecond suffix, so lookups by title find only this
 * run's survey.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.AssessmentTest.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentQuesListActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentResultActivity;
import in.telnodor.faculty_app.activity.assessment.LiveSurveyResultActivity;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.types.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Live surveys: create with a word-cloud question and edit it, present, results, and taking part with a code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveSurveyTest {

    /**
     * Filled by setUp. The answering tests reassign it after storeSessionFor, so it again holds
     * the faculty session used by later posts.
     */
    String token;

    @Before
    public void setUp() throws Exception {
        startServer();
        token = logIn("faculty1", "faculty1pass");
    }

    /**
     * Lets a test open a survey screen directly instead of through Home. The intent marks the
     * screen type as survey and carries the survey id under test_id.
     */
    static Intent surveyScreen(Class<?> type, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_SURVEY).putExtra("test_id", id);
    }

    /**
     * Reads the survey's question straight from the server's store by assessment_id rather than
     * over HTTP, so assertions see what the server actually saved.
     */
    static JsonObject question(String surveyId) {
        return stubserver.Store.find("assessment_questions", "assessment_id", surveyId);
    }

    @Test
    public void createSurveyWithWordCloudQuestionAndEditIt() throws Exception {
        String title = "Lab feedback " + System.nanoTime();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClickSurvey();   // the "+" sheet's Survey card
        Activity list = next(home);
        assertEquals("Live Survey", text(list, R.id.tv_heading));
        list.findViewById(R.id.iv_add_assessment).performClick();
        Activity create = next(list);
        // On the survey path the subject row must be INVISIBLE, which keeps its space in the
        // layout, rather than GONE.
        assertEquals(View.INVISIBLE, create.findViewById(R.id.ll_subject).getVisibility());
        ((EditText) create.findViewById(R.id.et_assessment_title)).setText(title);
        ((EditText) create.findViewById(R.id.et_assessment_desc)).setText("About the labs");
        create.findViewById(R.id.tv_continue).performClick();
        Activity questions = next(create);
        // The id is found in the store by the unique title. The next line checks that the stored
        // type is Live Survey.
        String id = storedAssessment(title).get("id").getAsString();
        assertEquals("Live Survey", storedAssessment(title).get("type").getAsString());

        questions.findViewById(R.id.tv_add_ques).performClick();
        Activity add = next(questions);
        ((RadioButton) add.findViewById(R.id.rb_assess_ques_type_cloud)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_question)).setText("One word for the labs?");
        add.findViewById(R.id.iv_save).performClick();
        // The add screen finishes once it has saved. Waiting for that means the question is in the
        // store before it is read.
        waitUntil(add::isFinishing);
        JsonObject stored = question(id);
        // The word-cloud choice must be stored as field_type 2 with results_layout 4. The direct
        // posts in the other tests send the same pair.
        assertEquals(2, stored.get("field_type").getAsInt());
        assertEquals(4, stored.get("results_layout").getAsInt());
        // Delivers the finished add screen's result to the question list, as returning from it
        // would. The list is checked for one item only after this.
        returnResult(questions, add);

        RecyclerView rv = questions.findViewById(R.id.rv_assessment_ques);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        listText(rv);
        // Tapping the edit icon on the only row opens the edit screen for that question.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit_ques).performClick();
        Activity edit = next(questions);
        assertTrue("the saved type is shown", ((RadioButton) edit.findViewById(R.id.rb_assess_ques_type_cloud)).isChecked());
        ((EditText) edit.findViewById(R.id.et_question)).setText("Two words for the labs?");
        edit.findViewById(R.id.iv_save).performClick();
        // The edit changes the same stored question, found again by survey id: its name is updated
        // and it keeps field_type 2.
        waitUntil(() -> "Two words for the labs?".equals(question(id).get("name").getAsString()));
        assertEquals(2, question(id).get("field_type").getAsInt());
        screenshot(edit, "assessment_ques_create");

        questions.findViewById(R.id.tv_add_ques).performClick();   // saved before a type is tapped: the first type, MCQ
        Activity mcq = next(questions);
        ((EditText) mcq.findViewById(R.id.et_question)).setText("Were the labs useful?");
        // The option container holds at least two entry rows here. The first two get the answers
        // Yes and No.
        ViewGroup options = mcq.findViewById(R.id.ll_options);
        ((EditText) options.getChildAt(0).findViewById(R.id.et_ques_option)).setText("Yes");
        ((EditText) options.getChildAt(1).findViewById(R.id.et_ques_option)).setText("No");
        mcq.findViewById(R.id.iv_save).performClick();
        waitUntil(mcq::isFinishing);
        // The question is looked up by name because the survey now has two. The untouched default
        // type must save as field_type 1.
        assertEquals(1, stubserver.Store.find("assessment_questions", "name", "Were the labs useful?").get("field_type").getAsInt());
    }

    @Test
    public void presentSurveyAndEnd() throws Exception {
        // A second question is added by a direct post with the word-cloud pair field_type 2 and
        // results_layout 4. The list below must therefore show two questions.
        String id = makeAssessment(token, true, "Pace poll " + System.nanoTime(), "Is the pace right?");
        post("livesurvey/addLiveSurveyQuestion", "survey_id=" + id + "&question=" + enc("Your lab number?") + "&options=" + enc("[]")
                + "&answer=0&results_layout=4&show_correct_answer=0&show_results_in_percentage=0&presentation_notes=&field_type=2", token);
        // The question list is opened straight on the survey with surveyScreen, skipping Home.
        Activity questions = Robolectric.buildActivity(AssessmentQuesListActivity.class, surveyScreen(AssessmentQuesListActivity.class, id)).setup().get();
        waitUntil(() -> ((RecyclerView) questions.findViewById(R.id.rv_assessment_ques)).getAdapter().getItemCount() == 2);
        questions.findViewById(R.id.cv_header_present).performClick();
        Activity present = next(questions);
        assertEquals("Start Survey", text(present, R.id.btn_presentation_start));
        JsonObject survey = stubserver.Store.find("assessments", "id", id);
        // Presenting must make the server assign a non-zero join code, and the code view must
        // exist, before a participant joins.
        waitUntil(() -> survey.get("code").getAsInt() != 0 && present.findViewById(R.id.tv_presentation_unique_code) != null);

        // A separate realtime client plays a participant. It subscribes to the survey's channel to
        // record what the presenter publishes and enters presence, which should raise the
        // presenter's user count to 1.
        AblyRealtime student = studentClient("22-Ben%Kumar-CS302");
        Channel channel = student.channels.get(survey.get("channel_id").getAsString());
        List<Message> received = new CopyOnWriteArrayList<>();
        channel.subscribe(received::add);
        channel.presence.enter("22-Ben%Kumar-CS302", null);
        waitUntil(() -> "1".equals(text(present, R.id.tv_presentation_user_count)));
        present.findViewById(R.id.btn_presentation_start).performClick();
        // Starting publishes one 'content' message whose curr_ques_id names the question the
        // participant then answers.
        waitUntil(() -> named(received, "content").size() == 1);
        int q = data(named(received, "content").get(0)).get("curr_ques_id").getAsInt();
        // The participant picks the second option of the option question, identified by its server
        // id.
        int no = question(id).getAsJsonArray("options").get(1).getAsJsonObject().get("id").getAsInt();
        answer(channel, 22, q, no);
        View frame = present.findViewById(R.id.frame_layout_presentation);
        // The whole frame's text is collected so the answered count is found wherever inside it it
        // is drawn.
        waitUntil(() -> { StringBuilder sb = new StringBuilder(); collect(frame, sb); return sb.toString().contains("Answered by : 1 student"); });
        assertFalse("a survey has no results to show", present.findViewById(R.id.tv_presentation_show_result).isShown());
        settle();
        present.findViewById(R.id.tv_presentation_next).performClick();
        // Next publishes a second 'content' message, this time for the word-cloud question.
        waitUntil(() -> named(received, "content").size() == 2);
        int cloud = data(named(received, "content").get(1)).get("curr_ques_id").getAsInt();
        answer(channel, 22, cloud, "42");   // a word-cloud answer of digits only is still a typed answer
        settle();

        // Closing asks for confirmation in a custom dialog. Confirming ends the presentation and
        // starts the result screen.
        present.findViewById(R.id.tv_presentation_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes).performClick();
        Activity result = next(present);
        assertTrue(result instanceof AssessmentResultActivity);
        student.close();
        // One participant answered both questions and attempted_by is 1, so it counts
        // participants, not answers.
        assertEquals(1, survey.get("attempted_by").getAsInt());
        waitUntil(() -> ((RecyclerView) result.findViewById(R.id.rv_assessment_ques)).getAdapter().getItemCount() == 2);
        assertTrue(listText(result.findViewById(R.id.rv_assessment_ques)).contains("Total Answered : 1"));
        // The typed word-cloud answer is stored with its text and with option_id 0, because no
        // option was picked.
        JsonObject typed = stubserver.Store.find("assessment_answers", "question_id", "" + cloud);
        assertEquals("42", typed.get("answer_text").getAsString());
        assertEquals(0, typed.get("option_id").getAsInt());
    }

    /** The seeded, finished "Pace of the course": an option question and a word-cloud question. */
    @Test
    public void viewSurveyResultsPerQuestion() throws Exception {
        // Opens the results of the seeded survey with id 4 directly, passing its name as an extra.
        Activity result = Robolectric.buildActivity(AssessmentResultActivity.class,
                surveyScreen(AssessmentResultActivity.class, "4").putExtra("name", "Pace of the course")).setup().get();
        RecyclerView rv = result.findViewById(R.id.rv_assessment_ques);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // For a survey the summary link stays GONE.
        assertEquals(View.GONE, result.findViewById(R.id.tv_view_summary).getVisibility());
        listText(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_result_ques_root).performClick();
        Activity question = next(result);
        // The first question's result screen must report 2 participants. The list opened by
        // tapping the count must show the two expected names.
        assertEquals("2", text(question, R.id.tv_result_ques_user_count));
        question.findViewById(R.id.rl_result_user_count).performClick();
        String shown = listText(question.findViewById(R.id.rv_student_list));
        assertTrue(shown, shown.contains("Asha Rao") && shown.contains("Farid Faculty"));
    }

    /** Drawer "Live Survey": join with the code, answer what the presenter publishes, see my own result. */
    @Test
    public void answerLiveSurveyWithCodeAndSeeMyResult() throws Exception {
        // The survey is owned by another account, and its presentation is started over HTTP with
        // the owner's token. This skips the presenter screens, so the faculty account can join
        // only as a participant.
        String owner = storeSessionFor("admin1");
        String id = makeAssessment(owner, true, "Guest poll " + System.nanoTime(), "Is the lab long enough?");
        JsonObject started = post("liveSurvey/startPresentation", "survey_id=" + id, owner).getAsJsonObject("data");
        // Logging the faculty account in again makes it the session the app uses before Home is
        // built.
        token = logIn("faculty1", "faculty1pass");
        // The test itself plays the presenter. It records the 'student' messages on the channel
        // and the client id of everyone who enters presence.
        AblyRealtime presenter = studentClient("13-Anita%Admin-Faculty");
        Channel channel = presenter.channels.get(started.get("channel_id").getAsString());
        List<Message> received = new CopyOnWriteArrayList<>();
        channel.subscribe(received::add);
        List<String> joined = new CopyOnWriteArrayList<>();
        channel.presence.subscribe(m -> joined.add(m.clientId));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClickSurvey(home.findViewById(R.id.rl_right_menu_live_survey));
        Activity answering = next(home);
        View submit = answering.findViewById(R.id.tv_live_assess_submit), hint = answering.findViewById(R.id.tv_live_assess_hint);
        assertTrue(answering.findViewById(R.id.et_live_assess_code).isShown());   // only the code entry at first
        assertFalse(submit.isShown() || hint.isShown());
        ((EditText) answering.findViewById(R.id.et_live_assess_code)).setText(started.get("code").getAsString());
        answering.findViewById(R.id.tv_live_assess_start).performClick();
        // Joining with the code must enter presence under the faculty account's client id, which
        // the presenter side sees.
        waitUntil(() -> joined.contains("11-Fiona%Faculty-Faculty"));
        waitUntil(hint::isShown);   // waiting for the question
        assertFalse(submit.isShown() || answering.findViewById(R.id.et_live_assess_code).isShown());

        // A deep copy is edited, so stripping is_answer from the options leaves the store's
        // question untouched. The published question then carries no is_answer fields.
        JsonObject q = question(id).deepCopy();
        for (JsonElement o : q.getAsJsonArray("options")) o.getAsJsonObject().remove("is_answer");
        // A message with started 1, curr_ques_id and the question is the content shape that makes
        // the answering screen show a question.
        JsonObject content = new JsonObject();
        content.addProperty("started", 1);
        content.addProperty("curr_ques_id", q.get("id").getAsInt());
        content.add("question", q);
        channel.publish("content", content, null);
        ViewGroup options = answering.findViewById(R.id.ll_live_assess_options);
        // One option row appears for each of the two options.
        waitUntil(() -> options.getChildCount() == 2);
        assertTrue(options.isShown() && submit.isShown() && !hint.isShown());
        screenshot(answering, "live_survey_answering");
        // Tapping the second row picks the option at index 1. The 'student' message and the stored
        // answer must both carry that option's id.
        options.getChildAt(1).findViewById(R.id.ll_live_assess_option_root).performClick();
        answering.findViewById(R.id.tv_live_assess_submit).performClick();
        waitUntil(() -> named(received, "student").size() == 1);
        int no = q.getAsJsonArray("options").get(1).getAsJsonObject().get("id").getAsInt();
        assertEquals(no, data(named(received, "student").get(0)).get("answer").getAsInt());
        // The answer also goes to the server. Waiting for it in the store avoids reading before
        // the request has completed.
        waitUntil(() -> stubserver.Store.find("assessment_answers", "question_id", q.get("id").getAsString()) != null);
        assertEquals(no, stubserver.Store.find("assessment_answers", "question_id", q.get("id").getAsString()).get("option_id").getAsInt());
        waitUntil(hint::isShown);   // after Submit the options give way to the waiting hint
        assertFalse(options.isShown() || submit.isShown());
        screenshot(answering, "live_survey_answering_submitted");

        // A content message with started 0 and curr_ques_id 0 ends the survey, and the answering
        // screen then shows the completion dialog.
        JsonObject end = new JsonObject();
        end.addProperty("started", 0);
        end.addProperty("curr_ques_id", 0);
        channel.publish("content", end, null);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("Test has been completed!"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes).performClick();
        Activity result = next(answering);
        assertTrue(result instanceof LiveSurveyResultActivity);
        // The participant's result screen must show the question text and the text No.
        waitUntil(() -> { StringBuilder sb = new StringBuilder(); collect(result.getWindow().getDecorView(), sb); return sb.toString().contains("Is the lab long enough?") && sb.toString().contains("No"); });
        presenter.close();
        screenshot(result, "live_survey_result");
    }

    /** A typed answer to the first question records the seconds since that question was shown. */
    @Test
    public void typedAnswerRecordsItsTime() throws Exception {
        String owner = storeSessionFor("admin1");
        String id = makeAssessment(owner, true, "Word poll " + System.nanoTime());
        // The word-cloud question is posted with empty options. It is therefore published as
        // stored, with no is_answer fields to strip.
        post("livesurvey/addLiveSurveyQuestion", "survey_id=" + id + "&question=" + enc("Your lab number?") + "&options=" + enc("[]")
                + "&answer=0&results_layout=4&show_correct_answer=0&show_results_in_percentage=0&presentation_notes=&field_type=2", owner);
        JsonObject started = post("liveSurvey/startPresentation", "survey_id=" + id, owner).getAsJsonObject("data");
        token = logIn("faculty1", "faculty1pass");
        AblyRealtime presenter = studentClient("13-Anita%Admin-Faculty");
        Channel channel = presenter.channels.get(started.get("channel_id").getAsString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClickSurvey(home.findViewById(R.id.rl_right_menu_live_survey));
        Activity answering = next(home);
        ((EditText) answering.findViewById(R.id.et_live_assess_code)).setText(started.get("code").getAsString());
        answering.findViewById(R.id.tv_live_assess_start).performClick();
        waitUntil(answering.findViewById(R.id.tv_live_assess_hint)::isShown);

        JsonObject content = new JsonObject();
        content.addProperty("started", 1);
        content.addProperty("curr_ques_id", question(id).get("id").getAsInt());
        content.add("question", question(id));
        channel.publish("content", content, null);
        // For a typed question the free-text answer field shows instead of option rows.
        waitUntil(answering.findViewById(R.id.et_live_assess_answer)::isShown);
        ((EditText) answering.findViewById(R.id.et_live_assess_answer)).setText("7");
        answering.findViewById(R.id.tv_live_assess_submit).performClick();
        waitUntil(() -> stubserver.Store.find("assessment_answers", "question_id", question(id).get("id").getAsString()) != null);
        JsonObject typed = stubserver.Store.find("assessment_answers", "question_id", question(id).get("id").getAsString());
        assertEquals("7", typed.get("answer_text").getAsString());
        // The answer follows the publish within the test's short waits, so the recorded time_spent
        // must stay under 60. The stored answer is printed if it does not.
        assertTrue(typed.toString(), typed.get("time_spent").getAsInt() < 60);
        presenter.close();
    }

    /**
     * Gets a session for the named account, whose password is the user name with pass appended, as
     * with faculty1pass.
     */
    static String storeSessionFor(String user) throws Exception {
        return storeSession(user, user + "pass");
    }
}

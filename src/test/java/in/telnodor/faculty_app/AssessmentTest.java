/*
 * Drives the assessment screens under Robolectric against a server started before each test,
 * logged in as faculty1. The tests check what the screens show and also what stubserver.Store
 * holds afterwards. The helpers do three jobs: makeAssessment builds assessments through server
 * calls, next builds whatever activity a screen starts, and returnResult passes a finished child's
 * result back to its parent by hand. In the live test, a student's Ably client subscribes to the
 * assessment's channel, collects what the presenter publishes and publishes answers back.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.adapter.AssessmentListAdapter;
import in.telnodor.faculty_app.adapter.AssessmentQuesListAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import in.telnodor.faculty_app.activity.assessment.AssessmentPresentationActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentQuesCreateActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentQuesListActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentResultActivity;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.rest.Auth;
import io.ably.lib.types.ClientOptions;
import io.ably.lib.types.Message;

import java.io.File;
import java.util.ArrayList;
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

/** Live assessments: create with questions, the question bank, present live over Ably, results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssessmentTest {

    /**
     * Session token from logIn, passed to every makeAssessment call.
     */
    String token;

    @Before
    public void setUp() throws Exception {
        startServer();
        // A fresh login before each test, so every test starts with its own token.
        token = logIn("faculty1", "faculty1pass");
    }

    /**
     * Form-encodes a value for a request body, so "Trees live" becomes "Trees+live" and quotes and
     * brackets in the options array become percent escapes.
     */
    static String enc(String s) throws Exception {
        return java.net.URLEncoder.encode(s, "UTF-8");
    }

    /** A new assessment (or live survey) with the given MCQ questions, made through the server; returns its id. */
    static String makeAssessment(String token, boolean survey, String title, String... questions) throws Exception {
        // Surveys and tests use different endpoints and id fields, and only tests get subject_id
        // 1. Each question is posted separately, in argument order, with the two options Yes and
        // No and answer index 0. That makes option 0 ("Yes") the correct one. With no questions,
        // only the assessment itself is created.
        JsonObject made = post(survey ? "liveSurvey/create" : "assessment/createNewAssessment",
                "name=" + enc(title) + "&description=made+by+the+test&subject_id=" + (survey ? "" : "1"), token);
        // The id comes back as survey_id for a survey and as test_id for a test.
        String id = made.get(survey ? "survey_id" : "test_id").getAsString();
        for (String q : questions)
            post(survey ? "livesurvey/addLiveSurveyQuestion" : "questionnaireWeb/addLiveQuestion", (survey ? "survey_id=" : "test_id=")
                    + id + "&question=" + enc(q) + "&options=" + enc("[\"Yes\",\"No\"]") + "&answer=0&results_layout=1"
                    + "&show_correct_answer=1&show_results_in_percentage=0&presentation_notes=&field_type=1", token);
        return id;
    }

    /** An Ably client of the stand-in for a student (clientId "id-Name-roll"), with its token from the backend's signer. */
    static AblyRealtime studentClient(String clientId) throws Exception {
        ClientOptions options = new ClientOptions();
        // Ably calls authCallback whenever it needs a token. This callback returns the
        // TokenRequest that stubserver.AblyAuth.tokenRequest signs for this clientId, parsed from
        // JSON with Gson.
        options.authCallback = params -> new Gson().fromJson(stubserver.AblyAuth.tokenRequest(clientId), Auth.TokenRequest.class);
        return new AblyRealtime(options);
    }

    static JsonObject data(Message m) {
        // The payload's string form is parsed as JSON. A payload that is not a JSON object makes
        // getAsJsonObject throw IllegalStateException.
        return JsonParser.parseString(m.data.toString()).getAsJsonObject();
    }

    /** The student publishes an answer as the student app does. */
    static void answer(Channel channel, int student, int question, Object answer) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("student_id", student);
        o.addProperty("question_id", question);
        // Numbers stay numeric, so option ids are sent as JSON numbers. Any other answer goes out
        // as its string form.
        if (answer instanceof Number) o.addProperty("answer", (Number) answer);
        else o.addProperty("answer", answer.toString());
        // Published under the message name "student" with no completion listener, so the call does
        // not wait for delivery.
        channel.publish("student", o, null);
    }

    static List<Message> named(List<Message> all, String name) {
        List<Message> out = new ArrayList<>();
        // Keeps arrival order, so index 0 is the first message with that name. A message with a
        // null name makes equals throw NullPointerException.
        for (Message m : all) if (m.name.equals(name)) out.add(m);
        return out;
    }

    /** Waits for the activity that `from` starts and builds it (with its result wired back by the caller). */
    static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        // If nothing is started, waitUntil fails the test with an AssertionError.
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // The started intent carries only a class name, so the class is loaded by reflection
            // and built with that same intent as its launch intent.
            Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns a missing class into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void returnResult(Activity parent, Activity child) {
        // The child's own launch intent stands in as the request, paired with the result code and
        // data that the child set before finishing.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the list's rows as the window lays them out. */
    static String listText(RecyclerView rv) {
        // Measures and lays out the whole window at its current size, so the RecyclerView binds
        // its visible rows before their texts are collected. Without this pass, the rows may not
        // exist yet.
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        StringBuilder sb = new StringBuilder();
        collect(rv, sb);
        return sb.toString();
    }

    /** Picks a photo in the picker stand-in and crops it in the cropper stand-in for the screen that asked. */
    static void pickAndCropImage(Activity screen) throws Exception {
        // Writes a blank 40×30 RGB PNG into the app cache, so the picker has a real file URI to
        // return.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "png", png);
        // The order matters. The screen starts the picker, and the picker starts a system intent
        // that is answered with RESULT_OK and the file URI. The picker's result goes back to the
        // screen, and only then does the screen start the cropper, whose result is handed back the
        // same way.
        Activity picker = next(screen);
        Intent system = shadowOf(picker).getNextStartedActivity();
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Activity cropper = next(screen);
        shadowOf(screen).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    static JsonObject storedAssessment(String name) {
        // Linear scan for the first stored assessment with this exact name. Entries without a name
        // are skipped, and null is returned when nothing matches.
        for (JsonElement e : stubserver.Store.list("assessments"))
            if (e.getAsJsonObject().has("name") && name.equals(e.getAsJsonObject().get("name").getAsString()))
                return e.getAsJsonObject();
        return null;
    }

    @Test
    public void createAssessmentWithQuestionAndImage() throws Exception {
        // nanoTime makes the title unique, so name lookups in the store and the list match only
        // this assessment.
        String title = "Graphs quiz " + System.nanoTime();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onClickAssessment();   // the "+" sheet's Assessment card
        Activity list = next(home);
        assertEquals("Assessment", text(list, R.id.tv_heading));

        list.findViewById(R.id.iv_add_assessment).performClick();
        Activity create = next(list);
        // Fills the form only once the subject row is shown.
        waitUntil(() -> create.findViewById(R.id.ll_subject).getVisibility() == View.VISIBLE);
        ((EditText) create.findViewById(R.id.et_assessment_title)).setText(title);
        ((EditText) create.findViewById(R.id.et_assessment_desc)).setText("Breadth first and depth first");
        create.findViewById(R.id.tv_continue).performClick();
        Activity questions = next(create);
        assertEquals(title, text(questions, R.id.tv_assessment_title));
        JsonObject stored = storedAssessment(title);
        // Assessments created from this screen are stored with type "Live Test".
        assertEquals("Live Test", stored.get("type").getAsString());

        questions.findViewById(R.id.tv_add_ques).performClick();
        Activity question = next(questions);
        ((EditText) question.findViewById(R.id.et_question)).setText("Which traversal uses a queue?");
        question.findViewById(R.id.iv_add_image).performClick();
        pickAndCropImage(question);
        View options = question.findViewById(R.id.ll_options);
        String[] names = {"Breadth first", "Depth first", "Inorder"};
        // Fills the first three option rows, which the question screen is expected to show without
        // tapping add.
        for (int i = 0; i < 3; i++)
            ((EditText) ((android.view.ViewGroup) options).getChildAt(i).findViewById(R.id.et_ques_option)).setText(names[i]);
        ((android.view.ViewGroup) options).getChildAt(0).findViewById(R.id.rb_ques_option).performClick();
        question.findViewById(R.id.iv_save).performClick();
        waitUntil(question::isFinishing);
        // Passing the finished question screen's result back is what lets the question list
        // refresh to one row.
        returnResult(questions, question);

        RecyclerView rv = questions.findViewById(R.id.rv_assessment_ques);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(listText(rv).contains("Which traversal uses a queue?"));
        // The question is found by its assessment id. An image URL under uploads.example/files/
        // shows the cropped PNG was uploaded.
        JsonObject q = stubserver.Store.find("assessment_questions", "assessment_id", stored.get("id").getAsString());
        assertEquals(3, q.getAsJsonArray("options").size());
        assertEquals(1, q.getAsJsonArray("options").get(0).getAsJsonObject().get("is_answer").getAsInt());
        assertTrue(q.get("question_image").getAsString().startsWith("https://uploads.example/files/"));
        screenshot(questions, "assessment_ques_list");

        // Going back unwinds the chain in order: question list, then create screen, then
        // assessment list, each result handed to its parent.
        questions.onBackPressed();
        returnResult(create, questions);
        returnResult(list, create);
        RecyclerView rows = list.findViewById(R.id.rv_assessments);
        AssessmentListAdapter adapter = (AssessmentListAdapter) rows.getAdapter();
        // The new assessment is expected as the last row of the list.
        waitUntil(() -> adapter.getItemCount() > 0 && title.equals(adapter.getItem(adapter.getItemCount() - 1).getName()));
        screenshot(list, "assessment_list");
    }

    @Test
    public void presentLiveCountAnswersAndEnd() throws Exception {
        // Two questions, each with the options Yes and No and "Yes" as the answer.
        String id = makeAssessment(token, false, "Trees live " + System.nanoTime(), "Does a root have a parent?", "Is a leaf a node?");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AssessmentQuesListActivity.class)
                .putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_TEST).putExtra("test_id", id)
                .putExtra("name", "Trees live").putExtra("subject_id", "1");
        Activity questions = Robolectric.buildActivity(AssessmentQuesListActivity.class, open).setup().get();
        RecyclerView rv = questions.findViewById(R.id.rv_assessment_ques);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        questions.findViewById(R.id.cv_header_present).performClick();
        Activity present = next(questions);

        JsonObject stored = stubserver.Store.find("assessments", "id", id);
        // The stored code turns non-zero once presenting begins, and the code view may appear
        // later, so the test waits for both.
        waitUntil(() -> stored.get("code").getAsInt() != 0 && present.findViewById(R.id.tv_presentation_unique_code) != null);
        assertEquals(stored.get("code").getAsString(), text(present, R.id.tv_presentation_unique_code));
        screenshot(present, "assessment_presentation_code");

        // The student subscribes before entering presence, so no later message is missed, and
        // entering makes the presenter's user count read 1.
        AblyRealtime student = studentClient("21-Asha%Rao-CS301");
        Channel channel = student.channels.get(stored.get("channel_id").getAsString());
        List<Message> received = new CopyOnWriteArrayList<>();
        channel.subscribe(received::add);
        channel.presence.enter("21-Asha%Rao-CS301", null);
        waitUntil(() -> "1".equals(text(present, R.id.tv_presentation_user_count)));

        present.findViewById(R.id.btn_presentation_start).performClick();
        // Starting publishes the first "content" message, which carries the current question's id.
        waitUntil(() -> named(received, "content").size() == 1);
        JsonObject first = data(named(received, "content").get(0));
        int q1 = first.get("curr_ques_id").getAsInt();
        assertFalse("the answer is not sent to students", first.toString().contains("is_answer"));
        // right is the id of option 0 ("Yes"), the answer makeAssessment marked. Later, wrong is
        // the id of option 1.
        int right = stubserver.Store.find("assessment_questions", "id", "" + q1).getAsJsonArray("options").get(0).getAsJsonObject().get("id").getAsInt();
        answer(channel, 21, q1, right);
        View frame = present.findViewById(R.id.frame_layout_presentation);
        // Re-collects the frame's texts on each poll until the answer count reflects the published
        // answer.
        waitUntil(() -> { StringBuilder sb = new StringBuilder(); collect(frame, sb); return sb.toString().contains("Answered by : 1 student"); });
        screenshot(present, "assessment_presentation_question");

        waitUntil(() -> present.findViewById(R.id.tv_presentation_start_timer).getVisibility() == View.VISIBLE);
        present.findViewById(R.id.tv_presentation_start_timer).performClick();
        settle();
        // settle lets the dialog fragment's transaction commit, so the fragment can be found by
        // its tag "Timer".
        DialogFragment timer = (DialogFragment) ((FragmentActivity) present).getSupportFragmentManager().findFragmentByTag("Timer");
        ((android.widget.RadioButton) timer.getView().findViewById(R.id.rb_assess_timer_15)).setChecked(true);
        timer.getView().findViewById(R.id.tv_assess_timer_start).performClick();
        waitUntil(() -> named(received, "ques_timer").size() == 1);
        // Choosing the 15 button publishes one "ques_timer" message with time 15.
        assertEquals(15, data(named(received, "ques_timer").get(0)).get("time").getAsInt());

        present.findViewById(R.id.tv_presentation_show_result).performClick();
        waitUntil(() -> named(received, "content_result").size() == 1);
        // Showing results publishes "content_result", naming the correct option's id.
        assertEquals(right, data(named(received, "content_result").get(0)).get("correct_ans_id").getAsInt());

        // settle before tapping next, so the earlier taps have finished their work first.
        settle();
        present.findViewById(R.id.tv_presentation_next).performClick();
        // Next publishes a second "content" message for question two.
        waitUntil(() -> named(received, "content").size() == 2);
        int q2 = data(named(received, "content").get(1)).get("curr_ques_id").getAsInt();
        int wrong = stubserver.Store.find("assessment_questions", "id", "" + q2).getAsJsonArray("options").get(1).getAsJsonObject().get("id").getAsInt();
        answer(channel, 21, q2, wrong);
        settle();

        present.findViewById(R.id.tv_presentation_close).performClick();
        // Confirms the close prompt, which opens the result screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes).performClick();
        Activity result = next(present);
        assertTrue(result instanceof AssessmentResultActivity);
        // Closing publishes a third "content" message with started 0.
        assertEquals(0, data(named(received, "content").get(2)).get("started").getAsInt());
        student.close();

        // The server records an end time and counts one student who attempted.
        assertFalse(stored.get("end_time").getAsString().isEmpty());
        assertEquals(1, stored.get("attempted_by").getAsInt());
        RecyclerView resultRows = result.findViewById(R.id.rv_assessment_ques);
        waitUntil(() -> resultRows.getAdapter().getItemCount() == 2);
        assertTrue(listText(resultRows).contains("Does a root have a parent?"));
        JsonObject answer1 = null, answer2 = null;
        // Picks this assessment's stored answer for each question. If either is missing, the later
        // calls throw NullPointerException.
        for (JsonElement e : stubserver.Store.list("assessment_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("assessment_id").getAsString().equals(id) && a.get("question_id").getAsInt() == q1) answer1 = a;
            if (a.get("assessment_id").getAsString().equals(id) && a.get("question_id").getAsInt() == q2) answer2 = a;
        }
        assertEquals(right, answer1.get("option_id").getAsInt());
        assertEquals(wrong, answer2.get("option_id").getAsInt());
        screenshot(result, "assessment_result");
    }

    /** Opens the question list of an assessment with subject 1, then "Add" and "Choose question". */
    Activity openChooser(String id) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AssessmentQuesListActivity.class)
                .putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_TEST).putExtra("test_id", id)
                .putExtra("name", "Bank").putExtra("subject_id", "1");
        Activity questions = Robolectric.buildActivity(AssessmentQuesListActivity.class, open).setup().get();
        // Waits for exactly one row, because both callers create the assessment with a single
        // question.
        waitUntil(() -> ((RecyclerView) questions.findViewById(R.id.rv_assessment_ques)).getAdapter().getItemCount() == 1);
        questions.findViewById(R.id.tv_add_ques).performClick();
        Activity create = next(questions);
        assertEquals(View.VISIBLE, create.findViewById(R.id.tv_choose_question).getVisibility());
        create.findViewById(R.id.tv_choose_question).performClick();
        Activity chooser = next(create);
        RecyclerView rv = chooser.findViewById(R.id.rv_choose_ques);
        // Calls listText on every poll, so rows are laid out while the count is checked.
        waitUntil(() -> { listText(rv); return rv.getAdapter().getItemCount() > 0; });
        return chooser;
    }

    @Test
    public void addQuestionsFromTheBankByUnitAndTopic() throws Exception {
        String id = makeAssessment(token, false, "Arrays bank " + System.nanoTime(), "Warm-up?");
        Activity chooser = openChooser(id);
        RecyclerView rv = chooser.findViewById(R.id.rv_choose_ques);
        android.widget.Spinner units = chooser.findViewById(R.id.spinner_units);
        assertEquals("Unit 1: Arrays and lists", units.getSelectedItem());
        // The unit's first page holds 10 of the unit's 12 bank questions.
        assertEquals(10, rv.getAdapter().getItemCount());   // the first page of the unit's 12
        assertTrue(listText(rv).contains("Index of the first element of an array in C?"));

        android.widget.Spinner blooms = chooser.findViewById(R.id.spinner_blooms);
        assertEquals("Remember", blooms.getAdapter().getItem(1));
        blooms.setSelection(1);
        waitUntil(() -> { listText(rv); return rv.getAdapter().getItemCount() == 4; });   // levels 1,2,3 in turn: 5001, 5004, 5007, 5010
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choose_ques_view).performClick();
        settle();
        DialogFragment details = (DialogFragment) ((FragmentActivity) chooser).getSupportFragmentManager().findFragmentByTag("DetailsView");
        StringBuilder shown = new StringBuilder();
        collect(details.getView(), shown);
        assertTrue(shown.toString().contains("First choice"));
        details.dismiss();
        settle();
        // Ticks rows 0 and 1, which are 5001 and 5004 under the "Remember" filter. The settle
        // between the two taps lets each tap register separately.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_choose_ques).performClick();
        settle();
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_choose_ques).performClick();
        settle();
        chooser.findViewById(R.id.iv_save).performClick();
        waitUntil(chooser::isFinishing);
        JsonObject stored = stubserver.Store.find("assessments", "id", id);
        // The ticked bank ids are stored in tick order.
        assertEquals("[5001,5004]", stored.get("bank_question_ids").toString());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), AssessmentQuesListActivity.class)
                .putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_TEST).putExtra("test_id", id).putExtra("subject_id", "1");
        Activity questions = Robolectric.buildActivity(AssessmentQuesListActivity.class, open).setup().get();
        RecyclerView list = questions.findViewById(R.id.rv_assessment_ques);
        // Three rows: the warm-up question plus the two chosen bank questions, with 5004 last.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        AssessmentQuesListAdapter rows = (AssessmentQuesListAdapter) list.getAdapter();
        assertEquals("objective", rows.getItem(1).getQuestionType());
        assertEquals(5004, rows.getItem(2).getId());
    }

    /** Scrolling down fetches the unit's remaining bank questions by their ids (sent as whole numbers). */
    @Test
    public void bankListLoadsTheRemainingQuestionsOnScroll() throws Exception {
        Activity chooser = openChooser(makeAssessment(token, false, "Scroll bank " + System.nanoTime(), "Warm-up?"));
        RecyclerView rv = chooser.findViewById(R.id.rv_choose_ques);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Scrolling 400 pixels reaches the end of the first page, which triggers fetching the
        // remaining 2 questions.
        rv.scrollBy(0, 400);
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);   // the scrolled-in rows show like the first page's
        assertTrue(listText(rv).contains("Cost of deleting a known node in a doubly linked list?"));
        screenshot(chooser, "assessment_choose_ques");
    }

    /** The seeded, finished "Sorting basics": Asha answered both right, Ben one wrong and one not at all. */
    @Test
    public void viewResultsSummaryAndOneQuestion() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AssessmentResultActivity.class)
                .putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_TEST).putExtra("test_id", "3").putExtra("name", "Sorting basics");
        Activity result = Robolectric.buildActivity(AssessmentResultActivity.class, open).setup().get();
        RecyclerView rv = result.findViewById(R.id.rv_assessment_ques);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // The heading counts the questions, here 2.
        assertEquals("Questions (2)", text(result, R.id.t_assessment_ques));

        result.findViewById(R.id.tv_view_summary).performClick();
        Activity summary = next(result);
        assertEquals("2", text(summary, R.id.tv_total_student_attempt));
        // Removes the percent sign and any spaces before it, so "Very Good - 50 %" and "Very Good
        // - 50%" both compare equal to "Very Good - 50".
        assertEquals("Very Good - 50", text(summary, R.id.tv_very_good).replaceAll("\\s*%", ""));
        assertEquals("Below Average - 50", text(summary, R.id.tv_bad).replaceAll("\\s*%", ""));
        screenshot(summary, "assessment_result_summary");

        // Lays out the list so the view holder at position 0 exists before it is tapped.
        listText(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_result_ques_root).performClick();
        Activity question = next(result);
        assertEquals("2", text(question, R.id.tv_result_ques_user_count));
        question.findViewById(R.id.rl_result_user_count).performClick();
        RecyclerView students = question.findViewById(R.id.rv_student_list);
        assertEquals(2, students.getAdapter().getItemCount());
        String shown = listText(students);
        assertTrue(shown, shown.contains("Asha Rao") && shown.contains("Ben Kumar"));
        screenshot(question, "assessment_result_ques_view");
    }

    /** With option 3 left blank, the fourth option marked as the answer is the one stored as correct. */
    @Test
    public void answerAfterABlankOptionIsStoredOnItsOwnOption() throws Exception {
        // Created with no questions, so the only question stored for it is the one saved here.
        String id = makeAssessment(token, false, "Blank third option " + System.nanoTime());
        Activity question = Robolectric.buildActivity(AssessmentQuesCreateActivity.class, new Intent()
                .putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_TEST).putExtra("test_id", id)).setup().get();
        ((EditText) question.findViewById(R.id.et_question)).setText("Which one is a queue?");
        // One tap on add makes a fourth option row.
        question.findViewById(R.id.tv_add_options).performClick();
        settle();   // a second tap counts once the first tap's debounce has passed
        android.view.ViewGroup options = question.findViewById(R.id.ll_options);
        String[] names = {"Stack", "Heap", "", "Queue"};
        for (int i = 0; i < 4; i++)
            ((EditText) options.getChildAt(i).findViewById(R.id.et_ques_option)).setText(names[i]);
        options.getChildAt(3).findViewById(R.id.rb_ques_option).performClick();
        question.findViewById(R.id.iv_save).performClick();
        waitUntil(question::isFinishing);
        JsonObject q = stubserver.Store.find("assessment_questions", "assessment_id", id);
        // Only the option named "Queue" may have is_answer 1. The blank third option must not be
        // shifted into the answer slot.
        for (JsonElement o : q.getAsJsonArray("options"))
            assertEquals(o.toString(), o.getAsJsonObject().get("name").getAsString().equals("Queue") ? 1 : 0,
                    o.getAsJsonObject().get("is_answer").getAsInt());
        // All four options are stored, the blank one included.
        assertEquals(4, q.getAsJsonArray("options").size());
    }
}

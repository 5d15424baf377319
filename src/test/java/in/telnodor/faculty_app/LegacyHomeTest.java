/*
 * Robolectric tests that drive the older start flow and the old home feed: the splash hands off to
 * CollegeScreenActivity, and HomeFragment's cards open details, attachments, test results, the
 * answered and unanswered lists, and the resend web form. Before each test, setUp starts the test
 * server and logs in as faculty1. The card helper scrolls the feed until a title is laid out and
 * returns its card, which later steps query for tiles. In the resend flow, the test reads the
 * base64 JSON that the activity passes to its page, drives the page's form with fetch, and then
 * imitates the page's JavaScript callback.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.LegacyNewsTest.find;
import static in.telnodor.faculty_app.LegacyNewsTest.host;
import static in.telnodor.faculty_app.LegacyScreens.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static in.telnodor.faculty_app.TestsWebPagesTest.fetch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.NewCollegeTab.CollegeScreenActivity;
import in.telnodor.faculty_app.activity.AnswdUnanswdActivity;
import in.telnodor.faculty_app.activity.AttachmentActivity;
import in.telnodor.faculty_app.activity.AttachmentActivityNew;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.HomeContentDetailsActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.activity.QuestionnaireResultsActivity;
import in.telnodor.faculty_app.activity.ResendTestActivity;
import in.telnodor.faculty_app.activity.SplashActivity;
import in.telnodor.faculty_app.activity.UserProfileActivity;
import in.telnodor.faculty_app.fragment.HomeFragment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older start and home: SplashActivity, CollegeScreenActivity, HomeFragment and the screens its cards open. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTest {
    /**
     * Login token for the current test, replaced in setUp before every test.
     */
    static String token;

    @Before
    public void setUp() throws Exception {
        startServer();
        token = logIn("faculty1", "faculty1pass");
    }

    /** The card of the list showing the title, scrolled to. */
    static View card(RecyclerView list, String title) {
        // The feed fills asynchronously, so the helper waits until the adapter exists and has
        // items before it scrolls.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The helper scrolls one position at a time and stops once the title is found or every
        // position has been tried. until(() -> true) lets one pass of pending work run after each
        // scroll.
        for (int i = 0; find(list, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            until(() -> true);
        }
        // The helper waits until the list has finished layout, then walks up from the matching
        // text to the list's direct child, which is the card.
        until(() -> !list.isLayoutRequested());
        View v = find(list, title);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    public void oldSplashOpensTheOldShellWithTheFeed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shot(splash, "legacy_splash");
        // the timer (2 s) checks the session and fetches the profile, then opens the old home shell
        Intent[] next = {null};
        // The lambda can only assign through an array element, because captured locals must be
        // effectively final. The poll keeps the started intent so it can build the next screen.
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(CollegeScreenActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The college screen is built from the splash's own intent, so it runs with exactly the
        // extras it was handed.
        CollegeScreenActivity college = Robolectric.buildActivity(CollegeScreenActivity.class, next[0]).setup().get();
        card(college.findViewById(R.id.rvData), "Mid-term exam timetable");
        shot(college, "legacy_college_screen");
        click(college.findViewById(R.id.gotoProfile));
        // The profile screen is started for a result, so the test reads the for-result record and
        // not the plain next started activity.
        assertEquals(UserProfileActivity.class.getName(), shadowOf(college).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void oldHomeFragmentShowsTheFeedAndOpensItsCards() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = host(home, R.id.frame_layout_home, new HomeFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.rvData);
        View notice = card(list, "Mid-term exam timetable");
        shot(home, "legacy_home_fragment");

        // details and comments of a notification
        click(notice.findViewById(R.id.laySubRoot));
        HomeContentDetailsActivity details = child(home, HomeContentDetailsActivity.class);
        String comment = "Room 101 " + System.nanoTime();
        ((EditText) details.findViewById(R.id.etComment)).setText(comment);
        click(details.findViewById(R.id.ivSendComment));
        // The send counts as done only when the field is cleared and the new comment is shown.
        until(() -> ((EditText) details.findViewById(R.id.etComment)).getText().length() == 0 && shown(details).contains(comment));
        shot(details, "legacy_content_details");

        // attachments: the card opens the list; the other attachments screen takes the same intent
        click(notice.findViewById(R.id.layAttachmentCount));
        Intent attachments = started(home, AttachmentActivity.class);
        AttachmentActivityNew other = Robolectric.buildActivity(AttachmentActivityNew.class,
                new Intent(attachments).setClass(home, AttachmentActivityNew.class)).setup().get();
        RecyclerView files = other.findViewById(R.id.rv_attachments);
        // The notification has one attachment, and its click must open the image viewer with the
        // file's URL.
        until(() -> files.getChildCount() == 1);
        shot(other, "legacy_attachments_new");
        click(files.getChildAt(0).findViewById(R.id.cv_root));
        assertTrue(started(other, ImageViewActivity.class).getStringExtra("url").endsWith("timetable.png"));

        // a test's card: its questions' results, who answered and who did not, and resending it
        card(list, "Quiz 1: arrays");
        int row = 0;
        while (!fragment.adapter.getItem(row).getGeneric_content().contains("\"Quiz 1: arrays\"")) row++;
        QuestionnaireResultsActivity results = Robolectric.buildActivity(QuestionnaireResultsActivity.class,
                new Intent(home, QuestionnaireResultsActivity.class).putExtra("id_tGenericContent", fragment.adapter.getItem(row).get_id())).setup().get();
        waitShown(results, "What is the index of the first element of an array?");
        shot(results, "legacy_questionnaire_results");

        click(card(list, "Quiz 1: arrays").findViewById(R.id.layAnsweredCount));
        AnswdUnanswdActivity answered = Robolectric.buildActivity(AnswdUnanswdActivity.class, started(home, AnswdUnanswdActivity.class)).setup().get();
        // Two rows are expected in the list of students who answered.
        until(() -> ((RecyclerView) answered.findViewById(R.id.recycler_view)).getChildCount() == 2);
        shot(answered, "legacy_answered");
        // the other tile lists who did not answer, and reminds them
        click(card(list, "Quiz 1: arrays").findViewById(R.id.layCommentCount));
        AnswdUnanswdActivity unanswered = Robolectric.buildActivity(AnswdUnanswdActivity.class, started(home, AnswdUnanswdActivity.class)).setup().get();
        int reminders = stored("test_reminders").size();
        click(unanswered.findViewById(R.id.tv_remind));
        // Reminding is proved by exactly one new row in the stored test_reminders.
        until(() -> stored("test_reminders").size() == reminders + 1);

        click(card(list, "Quiz 1: arrays").findViewById(R.id.tvResend));
        ResendTestActivity resend = child(home, ResendTestActivity.class);
        WebView web = resend.findViewById(R.id.webView);
        assertEquals("http://api.example/resendtest", shadowOf(web).getLastLoadedUrl());
        // the page takes the test and token from the activity's call app.reloadData('<base64 JSON>') and opens its form
        assertTrue(fetch("http://api.example/resendtest", null).contains("app.reloadData=function(b)"));
        // Finishing the page makes the activity call app.reloadData with base64 JSON. The text
        // between the first and the last single quote is decoded to read previous_test_id and
        // token.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://api.example/resendtest");
        String call = shadowOf(web).getLastEvaluatedJavascript();
        JsonObject data = JsonParser.parseString(new String(Base64.getDecoder().decode(
                call.substring(call.indexOf('\'') + 1, call.lastIndexOf('\''))), StandardCharsets.UTF_8)).getAsJsonObject();
        // The page's form is fetched with that test id and token, and must come back prefilled
        // with the old title.
        String form = "http://api.example/resendtest?test_id=" + data.get("previous_test_id").getAsString() + "&token=" + data.get("token").getAsString();
        assertTrue(fetch(form, null).contains("value=\"Quiz 1: arrays\""));
        String title = "Quiz 1 again " + System.nanoTime();
        // The submission encodes the title's spaces as plus signs. A successful reply contains the
        // page's app('submit') call, which the next line imitates through the JavaScript
        // interface.
        assertTrue(fetch(form, "token=" + data.get("token").getAsString() + "&title=" + title.replace(" ", "+")
                + "&section_ids=1&doe=2031-03-01+10:00").contains("app('submit')"));
        ((ResendTestActivity.WebViewJavascriptInterface) shadowOf(web).getJavascriptInterface("appInterface")).postMessage("submit");
        assertTrue(resend.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(resend).getResultCode());
        // The new test is found by its unique title and must carry the question ids [1,2,3].
        assertEquals("[1,2,3]", storedItem("tests", "title", title).get("question_ids").toString());
    }
}

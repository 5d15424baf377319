package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.EditTestActivityNew;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.ObjectiveTestListActivity;
import in.telnodor.faculty_app.activity.PDFActivity;
import in.telnodor.faculty_app.activity.ResendTestActivity;
import in.telnodor.faculty_app.activity.ResendTestActivityNew;
import in.telnodor.faculty_app.activity.TakeTestActvtyWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Tests through the web pages: list, create, edit, resend, result and its report. */
@RunWith(RobolectricTestRunner.class)
public class TestsWebPagesTest {

    String token;

    @Before
    public void setUp() throws Exception {
        startServer();
        token = logIn("faculty1", "faculty1pass");
    }

    /** A GET (form null) or form POST, as the WebView's page would send it; returns the page. */
    static String fetch(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString("UTF-8");
        }
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Creates a test through the page (path "" for objective, "subjectivetest"); returns its id. */
    static int createTest(String token, String path, String title) throws Exception {
        String page = fetch("http://api.example/" + path + "?college_id=1&token=" + token + "&device=1", "token=" + token
                + "&title=" + enc(title) + "&description=Made+by+a+test&subject_id=1&section_ids=1&section_ids=2"
                + "&questions=" + enc("First question\nSecond question") + "&start_time=2025-01-01+09:00&doe=2031-01-01+10:00");
        assertTrue(page, page.contains("app('submit')"));
        return stored(token, path.isEmpty() ? "test/getObjectiveTests" : "test/getSubjectiveTests", title).get("id").getAsInt();
    }

    /** The list entry of the user's test with that title, as the list screen gets it. */
    static JsonObject stored(String token, String list, String title) throws Exception {
        for (JsonElement e : post(list, "", token).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(title)) return e.getAsJsonObject();
        }
        return null;
    }

    static String loadedUrl(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** What the page does: window.appInterface.postMessage(message). */
    static void postMessage(Activity a, String message) throws Exception {
        Object bridge = shadowOf((WebView) a.findViewById(R.id.webView)).getJavascriptInterface("appInterface");
        Method m = bridge.getClass().getMethod("postMessage", String.class);
        m.invoke(bridge, message);
    }

    static List<String> titles(ObjectiveTestListActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_tests);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(h, i);
            titles.add(((TextView) h.itemView.findViewById(R.id.tv_obj_test_title)).getText().toString());
        }
        return titles;
    }

    /** Taps a button of the row whose title is given. */
    static void tapRow(ObjectiveTestListActivity list, String title, int button) {
        int position = titles(list).indexOf(title);
        RecyclerView rv = list.findViewById(R.id.rv_tests);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(button).performClick();
    }

    /** From home, an option of the "+" sheet; returns the list screen it opens once it shows that test. */
    static ObjectiveTestListActivity openList(int option, String type, String title) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_create_options).performClick();
        settle();
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("HomeCreateOptions")).getView().findViewById(option).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("TEST_TYPE"));
        ObjectiveTestListActivity list = Robolectric.buildActivity(ObjectiveTestListActivity.class, intent).setup().get();
        waitUntil(() -> titles(list).contains(title));
        return list;
    }

    ObjectiveTestListActivity openObjectiveList() {
        return openList(R.id.cv_home_option_test, "OBJECTIVE", "Stacks and queues quiz");
    }

    @Test
    public void subjectiveAndCodingListsShowOnlyTheirType() {
        ObjectiveTestListActivity subjective = openList(R.id.cv_home_option_subjective, "SUBJECTIVE", "Assignment: linked lists");
        assertEquals(View.INVISIBLE, subjective.findViewById(R.id.cv_header_add).getVisibility());
        assertFalse(titles(subjective).contains("Stacks and queues quiz"));
        ObjectiveTestListActivity coding = openList(R.id.cv_home_option_coding, "CODING", "Coding: stacks");
        assertFalse(titles(coding).contains("Assignment: linked lists"));
    }

    @Test
    public void createdTestShowsInTheList() throws Exception {
        ObjectiveTestListActivity list = openObjectiveList();
        list.findViewById(R.id.cv_header_add).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        TakeTestActvtyWeb web = Robolectric.buildActivity(TakeTestActvtyWeb.class, intent).setup().get();
        String url = loadedUrl(web);
        assertEquals("http://api.example?college_id=1&token=" + token + "&device=1", url);

        assertTrue(fetch(url, null).contains("name=\"questions\""));
        String title = "Queues " + System.nanoTime();
        String refused = fetch(url, "token=" + token + "&title=" + enc(title) + "&subject_id=1&questions=Q1&doe=2031-01-01+10:00");
        assertTrue(refused.contains("Please choose the sections") && !refused.contains("app('submit')"));
        String done = fetch(url, "token=" + token + "&title=" + enc(title) + "&subject_id=1&section_ids=1&section_ids=2"
                + "&questions=Q1%0AQ2&start_time=2025-01-01+09:00&doe=2031-01-01+10:00");
        assertTrue(done.contains("sent to 3 students") && done.contains("app('submit')"));
        postMessage(web, "submit");
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        waitUntil(() -> titles(list).contains(title));
        JsonObject test = stored(token, "test/getObjectiveTests", title);
        assertEquals(2, test.get("questions_count").getAsInt());
        assertEquals("2031-01-01 10:00:00", test.get("doe").getAsString());
    }

    @Test
    public void firstTestOfAnEmptyListIsReportedBack() throws Exception {
        String own = logIn("faculty3", "faculty3pass");
        ObjectiveTestListActivity list = Robolectric.buildActivity(ObjectiveTestListActivity.class,
                new Intent().putExtra("TEST_TYPE", "OBJECTIVE")).setup().get();
        waitUntil(() -> !((TextView) list.findViewById(R.id.tv_no_data)).getText().toString().equals("Fetching data!"));
        list.findViewById(R.id.cv_header_add).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        String title = "First quiz " + System.nanoTime();
        createTest(own, "", title);
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        waitUntil(() -> titles(list).contains(title));
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void editedTestShowsItsNewTitle() throws Exception {
        String title = "Trees " + System.nanoTime();
        int id = createTest(token, "", title);
        ObjectiveTestListActivity list = openObjectiveList();
        tapRow(list, title, R.id.cv_obj_test_edit);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        EditTestActivityNew edit = Robolectric.buildActivity(EditTestActivityNew.class, intent).setup().get();
        String url = loadedUrl(edit);
        assertEquals("http://api.example/editTestDetails?test_id=" + id + "&token=" + token + "&device=1", url);

        assertTrue(fetch(url, null).contains("value=\"" + title + "\""));
        String done = fetch(url, "token=" + token + "&title=" + enc(title + " v2") + "&description=Edited"
                + "&start_time=2025-01-01+09:00:00&doe=2031-02-01+10:00:00&results_release_time=");
        assertTrue(done.contains("app('submit')"));
        postMessage(edit, "submit");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        waitUntil(() -> titles(list).contains(title + " v2"));
        assertFalse(titles(list).contains(title));
        assertEquals("2031-02-01 10:00:00", stored(token, "test/getObjectiveTests", title + " v2").get("doe").getAsString());
    }

    @Test
    public void resentTestIsANewTestWithTheSameQuestions() throws Exception {
        String title = "Heaps " + System.nanoTime();
        int id = createTest(token, "", title);
        ObjectiveTestListActivity list = openObjectiveList();
        tapRow(list, title, R.id.tv_obj_test_resend);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        ResendTestActivityNew resend = Robolectric.buildActivity(ResendTestActivityNew.class, intent).setup().get();
        String url = loadedUrl(resend);
        assertEquals("http://api.example/resendtest?test_id=" + id + "&token=" + token + "&device=1", url);

        String done = fetch(url, "token=" + token + "&title=" + enc(title + " again") + "&section_ids=1&doe=2031-03-01+10:00");
        assertTrue(done.contains("sent to 2 students"));
        postMessage(resend, "done");
        assertEquals(Activity.RESULT_OK, shadowOf(resend).getResultCode());
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        waitUntil(() -> titles(list).contains(title + " again"));
        assertTrue(titles(list).contains(title));
        assertEquals(2, stored(token, "test/getObjectiveTests", title + " again").get("questions_count").getAsInt());
    }

    @Test
    public void resultPageAndItsReport() throws Exception {
        ObjectiveTestListActivity list = openObjectiveList();
        tapRow(list, "Quiz 1: arrays", R.id.tv_obj_test_view_result);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        TakeTestActvtyWeb web = Robolectric.buildActivity(TakeTestActvtyWeb.class, intent).setup().get();
        String url = loadedUrl(web);
        assertEquals("http://api.example/facaltytestdashboard?test_id=1&token=" + token + "&device=1", url);
        String page = fetch(url, null);
        assertTrue(page.contains("Answered 2 of 3") && page.contains("CS302 Ben Kumar: 70%")
                && page.contains("CS351 Chitra Iyer: not answered") && page.contains("app('download')"));

        postMessage(web, "download");
        Intent pdf = shadowOf(web).getNextStartedActivity();
        assertEquals("https://pdf-reports.example/report/download?format=pdf&test_id=1&token=" + token, pdf.getStringExtra("URL"));
        Robolectric.buildActivity(PDFActivity.class, pdf).setup();
        File file = new File(new File(web.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Reports"), ".pdf");
        waitUntil(() -> file.length() > 0);
        String report = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(report.startsWith("%PDF") && report.contains("Quiz 1: arrays") && report.contains("CS301 Asha Rao: 80%"));

        postMessage(web, "done");
        assertTrue(web.isFinishing());
    }

    /** A subjective test's evaluation page refuses marks over 100, stores marks and closes on "done"; its results page shows them. */
    @Test
    public void evaluationAndSubjectiveResultPages() throws Exception {
        // the extras the Subjective card's Evaluate and View Results send for the seeded test 2
        TakeTestActvtyWeb evaluation = Robolectric.buildActivity(TakeTestActvtyWeb.class,
                new Intent().putExtra("testORresult", "startEvaluation").putExtra("id", 2)).setup().get();
        String url = loadedUrl(evaluation);
        assertEquals("http://api.example/startEvaluation?test_id=2&token=" + token + "&device=1", url);
        assertTrue(fetch(url, null).contains("the address of the next node"));
        String refused = fetch(url, "token=" + token + "&score_21=140");
        assertTrue(refused, refused.contains("Refused: 140 for Asha Rao") && !refused.contains("The marks were saved."));
        assertTrue(fetch(url, "token=" + token + "&score_21=75").contains("app('done')"));
        postMessage(evaluation, "done");
        assertTrue(evaluation.isFinishing());

        TakeTestActvtyWeb results = Robolectric.buildActivity(TakeTestActvtyWeb.class,
                new Intent().putExtra("testORresult", "subjectiveResults").putExtra("id", 2)).setup().get();
        url = loadedUrl(results);
        assertEquals("http://api.example/facaltytestdashboard?test_id=2&token=" + token + "&device=1", url);
        String page = fetch(url, null);
        assertTrue(page.contains("CS301 Asha Rao: 75%") && page.contains("CS302 Ben Kumar: not answered"));
    }

    /** The edit, resend and evaluation pages can be left with Back. */
    @Test
    public void backLeavesTheWebScreens() {
        Intent content = new Intent().putExtra("content", "{\"id\":1}");
        for (Class<? extends Activity> screen : List.of(EditTestActivityNew.class, ResendTestActivityNew.class)) {
            Activity a = Robolectric.buildActivity(screen, new Intent(content)).setup().get();
            a.onBackPressed();
            assertTrue(screen.getSimpleName(), a.isFinishing());
        }
        Activity evaluation = Robolectric.buildActivity(TakeTestActvtyWeb.class,
                new Intent().putExtra("testORresult", "startEvaluation").putExtra("id", 3)).setup().get();
        evaluation.onBackPressed();
        assertTrue(evaluation.isFinishing());
    }

    /** Offline, a page's "submit" (the bridge calls it on its own thread) shows a notice and keeps the screen open. */
    @Test
    public void offlineSubmitShowsANotice() throws Exception {
        Intent content = new Intent().putExtra("content", "{\"id\":1}").putExtra("testORresult", "Test");
        for (Class<? extends Activity> screen : List.of(ResendTestActivity.class, ResendTestActivityNew.class,
                EditTestActivityNew.class, TakeTestActvtyWeb.class)) {
            Activity a = Robolectric.buildActivity(screen, new Intent(content)).setup().get();
            shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            Throwable[] failed = new Throwable[1];
            Thread bridge = new Thread(() -> {
                try {
                    postMessage(a, "submit");
                } catch (Throwable t) {
                    failed[0] = t;
                }
            });
            bridge.start();
            bridge.join();
            assertNull(screen.getSimpleName(), failed[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("No Internet Connectivity", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_msg)).getText().toString());
            assertFalse(screen.getSimpleName(), a.isFinishing());
        }
    }
}

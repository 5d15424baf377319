/*
 * Exercises a subject's content screen, opened by faculty1 tapping Data Structures in the Courses
 * tab: units with their documents, flash-card decks and a previous paper, a video, a PDF download
 * and reporting a document. setUp leaves the content screen in a field for each test. Screens it
 * starts are built through CoursesTest.next(), whose shared started intent a test copies before
 * the next call replaces it, so returnTo can hand results back in order.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.CoursesTest.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.FlashCardsActvity;
import in.telnodor.faculty_app.activity.HmeContentActvty;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.PDFViewrScreenActivity;
import in.telnodor.faculty_app.activity.ReportActivity;
import in.telnodor.faculty_app.activity.ReportStatusActivity;
import in.telnodor.faculty_app.activity.ViewAllDocuments;
import in.telnodor.faculty_app.activity.YoutubeVideoPlayerActivity;
import in.telnodor.faculty_app.fragment.FlashCardsFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A subject's content from the Courses tab: units, documents, decks, videos, PDFs, reports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoursesContentTest {

    /**
     * The content screen built in setUp, ready once the first unit's documents have shown.
     */
    Activity content;

    /** faculty1 opens Data Structures from the Courses tab; its first unit's content shows. */
    @Before
    public void openSubject() throws Exception {
        startServer();
        HomeActivity home = coursesTab("faculty1");
        tap(home.findViewById(R.id.rv_courses_frag), "Data Structures");
        content = next();
        assertTrue(content instanceof HmeContentActvty);
        waitUntil(() -> shows(content.findViewById(R.id.rcvLearningContent), "Linked lists explained"));
    }

    /** The list row showing text. */
    static View rowOf(View root, String text) {
        // find must match shown text exactly. The loop climbs until the parent is the
        // RecyclerView, giving the whole row so its own buttons, such as the report icon, can be
        // found.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void unitShowsItsDocumentsAndDecksAndAnotherUnitLoadsOnTap() throws Exception {
        View docs = content.findViewById(R.id.rcvLearningContent);
        assertTrue(shows(docs, "Arrays lecture notes") && shows(docs, "Sparse arrays"));
        assertFalse(shows(docs, "Skip lists"));
        assertTrue(shows(content.findViewById(R.id.rcvFlashMemory), "Array basics"));
        assertTrue(shows(content.findViewById(R.id.rcvFlashMemory), "Data Structures 2023"));

        // Tapping another unit reloads the same document list in place, so the docs view is polled
        // for the new unit's document. That unit shows no deck list.
        tap(content.findViewById(R.id.rcvUnits), "Trees and Graphs");
        waitUntil(() -> shows(docs, "Binary trees"));
        assertFalse(shows(docs, "Linked lists explained"));
        assertFalse(content.findViewById(R.id.rcvFlashMemory).isShown());
    }

    @Test
    public void viewAllListsEveryDocumentOfTheUnit() {
        tap(content.findViewById(R.id.main_fragment), "View all");
        Activity all = next();
        assertTrue(all instanceof ViewAllDocuments);
        // Advances the main looper one second before the list is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView docs = all.findViewById(R.id.rcvLearningContent);
        waitUntil(() -> shows(docs, "Linked lists explained"));
        // The RecyclerView binds only rows near the screen; scrolling to position 7 brings the
        // later document into view so find can see it.
        docs.scrollToPosition(7);
        waitUntil(() -> shows(docs, "Skip lists"));
    }

    @Test
    public void deckAndPreviousPaperOpenTheirServedPages() {
        tap(content.findViewById(R.id.rcvFlashMemory), "Array basics");
        Activity deck = next();
        assertTrue(deck instanceof FlashCardsActvity);
        // The counter is "page of total", one-based. The deck's web view must load
        // FlashCardsFragment.CS_FILE, while the previous paper loads the bundled pqp.html asset.
        assertEquals("1 of 2", ((TextView) deck.findViewById(R.id.tv_number)).getText().toString());
        waitUntil(() -> FlashCardsFragment.CS_FILE.equals(shadowOf((android.webkit.WebView) deck.findViewById(R.id.webView)).getLastLoadedUrl()));

        tap(content.findViewById(R.id.rcvFlashMemory), "Data Structures 2023");
        Activity paper = next();
        assertEquals("1 of 1", ((TextView) paper.findViewById(R.id.tv_number)).getText().toString());
        waitUntil(() -> "file:///android_asset/sources/pqp.html".equals(shadowOf((android.webkit.WebView) paper.findViewById(R.id.webView)).getLastLoadedUrl()));
    }

    @Test
    public void deckTappedAfterTheSessionExpiredSaysSo() throws Exception {
        // Logs the session out on the server with the screen's own token, so the deck request that
        // follows is rejected and the signature-expired message is shown.
        post("user/logout", "", ((BaseActivity) content).dataUtils.getUserToken());
        tap(content.findViewById(R.id.rcvFlashMemory), "Array basics");
        waitUntil(() -> dialogText().contains(content.getString(R.string.signature_expired)));
    }

    @Test
    public void videoDocumentPlaysItsYoutubeId() {
        tap(content.findViewById(R.id.rcvLearningContent), "Linked lists explained");
        Activity player = next();
        assertTrue(player instanceof YoutubeVideoPlayerActivity);
        waitUntil(() -> shows(player.findViewById(R.id.youtube_view), "dsLinkedList1"));
    }

    @Test
    public void pdfDocumentIsDownloadedForTheViewer() throws Exception {
        tap(content.findViewById(R.id.rcvLearningContent), "Arrays lecture notes");
        Activity pdf = next();
        assertTrue(pdf instanceof PDFViewrScreenActivity);
        // The download lands as ".pdf" in a Reports folder under the app's documents directory,
        // and its bytes are searched for a phrase from the served file.
        File file = new File(pdf.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Reports/.pdf");
        waitUntil(() -> file.exists() && new String(readAll(file)).contains("contiguous memory"));
    }

    static byte[] readAll(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (java.io.IOException e) {
            // A missing or unreadable file gives an empty array, so the poll keeps waiting instead
            // of failing.
            return new byte[0];
        }
    }

    @Test
    public void reportedContentIsStoredAndConfirmed() {
        Activity report;
        View row = rowOf(content.findViewById(R.id.rcvLearningContent), "Stacks and queues");
        click(row.findViewById(R.id.iv_report));
        report = next();
        // started is copied after each next(), since the following next() overwrites it.
        Intent reportIntent = started;
        assertTrue(report instanceof ReportActivity);
        tap(report.findViewById(R.id.rcView), "Other");
        Activity status = next();
        Intent statusIntent = started;
        assertTrue(status instanceof ReportStatusActivity);
        ((EditText) status.findViewById(R.id.et_message)).setText("The second diagram is cut off");
        click(status.findViewById(R.id.imgSend));
        // Results return innermost first: the status screen's result goes to the report screen,
        // which then finishes, and the report screen's result goes to the content screen, which
        // shows the confirmation.
        returnTo(report, statusIntent, status);

        waitUntil(report::isFinishing);
        returnTo(content, reportIntent, report);
        assertTrue(dialogText(), dialogText().contains("your report has been recorded"));
    }
}

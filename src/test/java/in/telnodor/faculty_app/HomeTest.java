/*
 * Robolectric tests that drive the home screen against a server started before each test, logging
 * in through the TestSupport helpers and reading the feed's adapter and laid-out cards. openHome
 * sets the shared fields home, feed and token, and the helpers titles, card, pickFilter,
 * pullToRefresh, createSheet and tapDrawer all read them, so each test that uses those helpers
 * calls openHome first. Navigation is checked by taking the next started Intent from an activity's
 * shadow and building the target activity from it. Results go back to the caller through
 * receiveResult. Time moves only through layout(), which idles the main looper, and through
 * waitUntil polling.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.AttachmentActivity;
import in.telnodor.faculty_app.activity.CreateFollowerActivity;
import in.telnodor.faculty_app.activity.CreateMaterialsActivity;
import in.telnodor.faculty_app.activity.CreateNotificationActivity;
import in.telnodor.faculty_app.activity.CreateVideoActivity;
import in.telnodor.faculty_app.activity.DocumentsActivity;
import in.telnodor.faculty_app.activity.FeedbacksListActivity;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.HomeContentDetailsActivityNew;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.activity.LoginActivity;
import in.telnodor.faculty_app.activity.ObjectiveTestListActivity;
import in.telnodor.faculty_app.activity.PDFViewrScreenActivity;
import in.telnodor.faculty_app.activity.PolicyActivity;
import in.telnodor.faculty_app.activity.ProfileActivity;
import in.telnodor.faculty_app.activity.SingleSelectionActivity;
import in.telnodor.faculty_app.activity.StaffSelectionActivity;
import in.telnodor.faculty_app.activity.TermsAndConditions;
import in.telnodor.faculty_app.activity.VideoPlayerActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentListActivity;
import in.telnodor.faculty_app.activity.assessment.LiveSurveyAnsweringActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminIntroActivity;
import in.telnodor.faculty_app.fragment.HomeCoursesFragment;
import in.telnodor.faculty_app.fragment.HomeDashboardFragment;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.adapter.HomeDashboardFragAdapter;
import in.telnodor.faculty_app.utils.DataUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen after login: the feed of every card type, details and comments, attachments, forwarding, the bars. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set by openHome, or directly in the last test; every helper that reads it depends on that
     * assignment having happened.
     */
    HomeActivity home;
    /**
     * The dashboard RecyclerView; its adapter is cast to HomeDashboardFragAdapter wherever items
     * are read.
     */
    RecyclerView feed;
    /**
     * Session token from logIn, passed to post so the tests create items and query the server as
     * the same user that is viewing the feed.
     */
    String token;

    @Before
    public void setUp() {
        // Runs before every test, so each test logs in and posts against a freshly started server.
        startServer();
    }

    /** Logs in as the seed user and opens home, waiting for the feed's first page. */
    void openHome(String user) throws Exception {
        // Passwords follow the user name plus "pass", so "faculty1" logs in with "faculty1pass".
        token = logIn(user, user + "pass");
        // setup() runs create, start and resume, which is what sets the dashboard fragment loading
        // its first page.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        feed = home.findViewById(R.id.rv_dashboard_frag);
        // Both conditions are checked so titles are never read while the first load is still in
        // progress, even if the adapter is already attached.
        waitUntil(() -> feed.getAdapter() != null && !home.isInProgress());
    }

    /**
     * Titles come out in adapter order, so indexOf on this list gives the adapter position that
     * card and bindViewHolder use.
     */
    List<String> titles() {
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) titles.add(adapter.getItem(i).getTitle());
        return titles;
    }

    /** The laid-out card of the item with this title. */
    View card(String title) {
        // indexOf returns the first match, so a duplicate title resolves to the earliest card, and
        // a missing title gives -1 and fails the assertion.
        int position = titles().indexOf(title);
        assertTrue(title + " listed", position >= 0);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and laid out before the lookup.
        feed.scrollToPosition(position);
        layout();
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layout() {
        // Advances the paused main looper's clock by 200 ms and runs every posted or delayed task
        // that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static Intent next(Activity activity) {
        // A one-element array is used because the lambda can only capture effectively final
        // locals; the assignment inside the condition keeps the found intent.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so repeated calls
        // return successive starts; polling covers starts that happen asynchronously.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(View v) {
        // Gathers the texts of the whole view tree through collect, so the contains checks below
        // match text anywhere inside a row.
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    @Test
    public void feedShowsCardsOfEveryTypeAndCachesThem() throws Exception {
        openHome("faculty1");
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        List<String> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItem(i).getType());
        // containsAll ignores order and duplicates, so the feed only needs at least one item of
        // each listed type.
        assertTrue(types.containsAll(Arrays.asList("Notification", "Material", "Feedback", "Test", "Subjective",
                "Coding test", "Live Test", "Live Survey", "VideoConference", "Weekly_Challenge")));

        View notice = card("Mid-term exam timetable");
        // The timetable notice carries two files, so its count reads "2" and forwarding is
        // offered.
        assertEquals("2", ((TextView) notice.findViewById(R.id.tvAttachmentCount)).getText().toString());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.ivForward).getVisibility());
        View followed = card("Department meeting");
        // The followed card hides forwarding, shows a sent count of "0" and shows its followers
        // layout.
        assertEquals(View.GONE, followed.findViewById(R.id.ivForward).getVisibility());
        assertEquals("0", ((TextView) followed.findViewById(R.id.tvSentCount)).getText().toString());
        assertEquals(View.VISIBLE, followed.findViewById(R.id.layFollowers).getVisibility());

        List<String> cached = new ArrayList<>();
        // ReadDataFromDatabase reads the local cache; every title on screen must also be cached.
        new DataUtils(home).ReadDataFromDatabase().forEach(i -> cached.add(i.getTitle()));
        assertTrue(cached.containsAll(titles()));
    }

    @Test
    public void feedListsWhatTheUserCreatedOrFollowsAndEveryChallenge() throws Exception {
        openHome("admin1");
        // For admin1 the challenge is listed while the two faculty items are absent.
        assertTrue(titles().contains("Weekly challenge: algorithms"));
        assertFalse(titles().contains("Quiz 1: arrays"));
        assertFalse(titles().contains("Department meeting"));
    }

    @Test
    public void filterMenuListsOneTypeAndAllAgain() throws Exception {
        openHome("faculty1");
        // The unfiltered count is kept so that choosing "All" can be checked to restore exactly
        // the same number of rows.
        int all = feed.getAdapter().getItemCount();
        pickFilter("Live Survey");
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        assertTrue(titles().contains("Live poll: pace of the course"));
        // Every remaining row must have the chosen type, not merely include the expected live
        // poll.
        for (int i = 0; i < adapter.getItemCount(); i++) assertEquals("Live Survey", adapter.getItem(i).getType());
        pickFilter("All");
        assertEquals(all, feed.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshKeepsTheLiveSurveyFilter() throws Exception {
        openHome("faculty1");
        pickFilter("Live Survey");
        // The nanoTime suffix makes the title unique, so a match can only come from the item
        // posted by this test.
        String title = "Lab open " + System.nanoTime();
        post("notification/createNotification", "title=" + title.replace(" ", "+") + "&description=Open+today"
                + "&priority=0&is_comment_anonymous=0&college_id=1&college_university_degree_department_id=11"
                + "&college_department_section_id=%5B1%5D&students=", token);
        pullToRefresh();
        // The new notification reaching the cache shows that the refresh finished; the adapter
        // must still hold only Live Survey rows, so the new notification stays hidden.
        waitUntil(() -> new DataUtils(home).ReadDataFromDatabase().stream().anyMatch(i -> title.equals(i.getTitle())));
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) assertEquals("Live Survey", adapter.getItem(i).getType());
    }

    void pickFilter(String label) {
        // Clicking the filter bar opens a PopupWindow, which the application shadow exposes as the
        // latest popup.
        home.findViewById(R.id.ll_dashboard_frag_filter).performClick();
        PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row whose label matches exactly is clicked, with a null view and the position
            // passed as both position and id.
            if (list.getAdapter().getItem(i).toString().equals(label)) list.performItemClick(null, i, i);
        }
        layout();
        // The filter label must show the chosen text, confirming that the selection took effect
        // before the caller checks rows.
        assertEquals(label, ((TextView) home.findViewById(R.id.tv_dashboard_frag_filter)).getText().toString());
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree holds none.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    void pullToRefresh() throws Exception {
        SwipeRefreshLayout srl = home.findViewById(R.id.srl_dashboard_frag);
        // Reflection reads SwipeRefreshLayout's private mListener and calls onRefresh directly,
        // running the same handler a swipe would without simulating a drag; a renamed field would
        // make getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    @Test
    public void pullToRefreshListsANewItem() throws Exception {
        openHome("faculty1");
        String title = "Lab closed " + System.nanoTime();
        post("notification/createNotification", "title=" + title.replace(" ", "+") + "&description=Closed+today"
                + "&priority=0&is_comment_anonymous=0&college_id=1&college_university_degree_department_id=11"
                + "&college_department_section_id=%5B1%5D&students=", token);
        // The title is absent before the refresh, which proves it arrives through the refresh
        // rather than the first load.
        assertFalse(titles().contains(title));
        pullToRefresh();
        waitUntil(() -> titles().contains(title));
    }

    @Test
    public void scrollingPagesBackToOlderItems() throws Exception {
        openHome("faculty1");
        // "Course plan" sits on an older page, so it can only appear after paging back.
        assertFalse(titles().contains("Course plan"));
        layout();
        // within 15 rows of the end, where the code loads more, however long the first page is
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 15);
        layout();
        // a refreshed feed pages back the same way
        pullToRefresh();
        // Waits until the refresh has stored a paginate_date in the "getDate" preferences; until
        // then the stored value is the string "null", used as the default here.
        waitUntil(() -> !home.getSharedPreferences("getDate", Context.MODE_PRIVATE).getString("paginate_date", "null").equals("null"));
        layout();
        // scrollBy moves by pixels and reports a scroll, giving the feed's scroll handling the
        // chance to request the next page.
        feed.scrollBy(0, 400);
        waitUntil(() -> titles().contains("Course plan"));
    }

    @Test
    public void scrollingPagesBackOnTheFirstOpen() throws Exception {
        openHome("faculty1");
        assertFalse(titles().contains("Course plan"));
        layout();
        // Same path as the previous test but without a refresh, so paging must work from the state
        // left by the first load alone.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 15);
        layout();
        feed.scrollBy(0, 400);
        waitUntil(() -> titles().contains("Course plan"));
    }

    @Test
    public void aCardCountsEveryAttachment() throws Exception {
        openHome("faculty1");
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        // Replaces the item's file list with a three-entry JSON array; after notifyDataSetChanged
        // rebinds the card, the count reads "3", one per entry.
        adapter.getItem(titles().indexOf("Mid-term exam timetable")).setFileUrl("[\"timetable.png\",\"syllabus.pdf\",\"rooms.pdf\"]");
        adapter.notifyDataSetChanged();
        assertEquals("3", ((TextView) card("Mid-term exam timetable").findViewById(R.id.tvAttachmentCount)).getText().toString());
    }

    @Test
    public void detailsShowCommentsAndPostOne() throws Exception {
        openHome("faculty1");
        // Clicking the card body starts the details screen; its intent is captured and used to
        // build that screen.
        card("Mid-term exam timetable").findViewById(R.id.laySubRoot).performClick();
        Intent open = next(home);
        assertEquals(HomeContentDetailsActivityNew.class.getName(), open.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(HomeContentDetailsActivityNew.class, open).setup().get();
        RecyclerView comments = details.findViewById(R.id.rvSurveys);
        // layout() runs inside the condition so each poll also advances the looper and lets the
        // comments adapter bind its rows.
        waitUntil(() -> { layout(); return text(comments).contains("Is the lab exam included?"); });

        String comment = "Will the solutions be shared? " + System.nanoTime();
        ((EditText) details.findViewById(R.id.etComment)).setText(comment);
        details.findViewById(R.id.ivSendComment).performClick();
        waitUntil(() -> { layout(); return text(comments).contains(comment); });
        // Reads notification 1's comments from the server, so the comment must be stored and not
        // only shown.
        JsonObject stored = post("notification/getComments", "notification_id=1", token);
        assertTrue(stored.get("data").toString().contains(comment));
    }

    /** Opens the attachment of the list whose row shows this name; returns the viewer's intent. */
    static Intent openAttachment(Activity list, String name) {
        RecyclerView rows = list.findViewById(R.id.rv_attachments);
        layout();
        // Only rows currently attached as children are searched, so the attachment must be on
        // screen; every matching row's title view is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains(name)) rows.getChildAt(i).findViewById(R.id.tv_item_title).performClick();
        }
        // The viewer's intent is taken from the list activity, which is where the click started
        // it.
        return next(list);
    }

    @Test
    public void attachmentsOpenInTheViewerOfTheirKind() throws Exception {
        openHome("faculty1");
        card("Mid-term exam timetable").findViewById(R.id.layAttachmentCount).performClick();
        Activity list = Robolectric.buildActivity(AttachmentActivity.class, next(home)).setup().get();

        Intent image = openAttachment(list, "timetable.png");
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        // The image viewer is built from the intent and its zoom view must end up holding a
        // drawable.
        ImageView zoom = Robolectric.buildActivity(ImageViewActivity.class, image).setup().get().findViewById(R.id.imageViewZoom);
        // Picasso batches its results on a delay of the looper clock
        waitUntil(() -> { layout(); return zoom.getDrawable() != null; });

        Intent pdf = openAttachment(list, "syllabus.pdf");
        Activity pdfScreen = Robolectric.buildActivity(PDFViewrScreenActivity.class, pdf).setup().get();
        // The PDF screen saves the download as "Reports/.pdf" under the app's external documents
        // directory; the test waits for a non-empty file before reading it.
        File saved = new File(pdfScreen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Reports/.pdf");
        waitUntil(() -> saved.length() > 0);
        // ISO-8859-1 maps each byte to one char, so the "%PDF" header check works on binary
        // content.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        card("Lecture 1: arrays and lists").findViewById(R.id.layAttachmentCount).performClick();
        list = Robolectric.buildActivity(AttachmentActivity.class, next(home)).setup().get();
        Intent video = openAttachment(list, "lecture-1.mp4");
        VideoView player = Robolectric.buildActivity(VideoPlayerActivity.class, video).setup().get().findViewById(R.id.videoView);
        // The video player must be handed exactly the URL extra from the attachment list's intent.
        assertEquals(video.getStringExtra("URL"), shadowOf(player).getVideoURIString());
        Intent document = openAttachment(list, "reading-list.txt");
        WebView page = Robolectric.buildActivity(DocumentsActivity.class, document).setup().get().findViewById(R.id.webView);
        assertEquals(document.getStringExtra("URL"), shadowOf(page).getLastLoadedUrl());
        // The WebView loads the URL extra unchanged, and fetching that URL over HTTP returns the
        // attachment's expected text.
        assertEquals("Stand-in attachment reading-list.txt", get(document.getStringExtra("URL")));
    }

    static String get(String url) throws Exception {
        // URL.openStream issues a plain GET; try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Clicks the row of the list that shows this text, on the view with this id. */
    static void pick(Activity screen, int listId, String shown, int clickId) {
        RecyclerView rows = screen.findViewById(listId);
        // Each position is scrolled to and laid out so its holder exists; the first row showing
        // the text is clicked, and the test fails if none shows it.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            layout();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (text(row).contains(shown)) {
                row.findViewById(clickId).performClick();
                layout();
                return;
            }
        }
        fail(shown + " not listed");
    }

    @Test
    public void forwardingToStaffStoresThemAsFollowers() throws Exception {
        openHome("faculty1");
        card("Mid-term exam timetable").findViewById(R.id.ivForward).performClick();
        // Forwarding uses startActivityForResult, so the intent comes from the for-result queue
        // and is kept to route the result back to home.
        Intent forward = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity follower = Robolectric.buildActivity(CreateFollowerActivity.class, forward).setup().get();
        // Waits until the follower screen's initial load is done before it is interacted with.
        waitUntil(() -> !((BaseActivity) follower).isInProgress());

        follower.findViewById(R.id.cardDepartment).performClick();
        Intent departments = next(follower);
        Activity single = Robolectric.buildActivity(SingleSelectionActivity.class, departments).setup().get();
        pick(single, R.id.rvContent, "Computer Science", R.id.cardItem);
        // Delivers the single-selection screen's result to the follower screen as if the picked
        // department had returned.
        shadowOf(follower).receiveResult(departments, Activity.RESULT_OK, shadowOf(single).getResultIntent());
        // The department result starts more work on the follower screen; staff are picked only
        // once that work has finished.
        waitUntil(() -> !((BaseActivity) follower).isInProgress());
        layout();

        follower.findViewById(R.id.cardStaff).performClick();
        Intent staff = next(follower);
        Activity staffList = Robolectric.buildActivity(StaffSelectionActivity.class, staff).setup().get();
        pick(staffList, R.id.rvContent, "Hari Head", R.id.checked_textview);
        staffList.findViewById(R.id.cv_header_done).performClick();
        shadowOf(follower).receiveResult(staff, Activity.RESULT_OK, shadowOf(staffList).getResultIntent());
        layout();
        follower.findViewById(R.id.cv_header_select).performClick();
        // The selection is returned as a JSON array of ids in "content" and as full records in
        // "temp_followers"; here it is one staff member with id 16 and role_id 4.
        assertEquals("[16]", shadowOf(follower).getResultIntent().getStringExtra("content"));
        JSONObject picked = new JSONArray(shadowOf(follower).getResultIntent().getStringExtra("temp_followers")).getJSONObject(0);
        assertEquals(16, picked.getInt("id"));
        assertEquals(4, picked.getInt("role_id"));

        // Home receives the follower result; once its request finishes, the card shows its
        // followers layout.
        shadowOf(home).receiveResult(forward, Activity.RESULT_OK, shadowOf(follower).getResultIntent());
        waitUntil(() -> !home.isInProgress());
        assertEquals(View.VISIBLE, card("Mid-term exam timetable").findViewById(R.id.layFollowers).getVisibility());
        // Logs in as hod1 for a separate token; getAllList from the current time back 40 days must
        // include the forwarded notice in that user's college notifications.
        String hod = storeSession("hod1", "hod1pass");
        JsonObject feedOfHod = post("college/v3/getAllList", "from_date=" + DataUtils.getCurrentDateAndTime().replace(" ", "+")
                + "&delta_days=40&to_date=", hod);
        assertTrue(feedOfHod.get("college_notifications").toString().contains("Mid-term exam timetable"));
    }

    @Test
    public void joinMeetingOpensTheMeetingUrl() throws Exception {
        openHome("faculty1");
        card("Data Structures doubt clearing").findViewById(R.id.tvJoinMeeting).performClick();
        // Join must fire an ACTION_VIEW intent whose data is the meeting's URL.
        Intent meeting = next(home);
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("https://meet.example/ds-doubts", meeting.getDataString());
    }

    @Test
    public void aReusedCardShowsItsOwnMeeting() throws Exception {
        openHome("faculty1");
        String title = "Lab review " + System.nanoTime();
        // Creates a conference for student 21 through material/createVideo, then refreshes until
        // it is listed.
        post("material/createVideo", "title=" + title.replace(" ", "+") + "&description=Done"
                + "&start_time=2020-01-02+10:00:00&end_time=2020-01-02+11:00:00&students=%5B21%5D", token);
        pullToRefresh();
        waitUntil(() -> titles().contains(title));
        HomeDashboardFragAdapter adapter = (HomeDashboardFragAdapter) feed.getAdapter();
        List<String> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItem(i).getType());
        // One holder is created directly and rebound to a Live Test, then a meeting, then the new
        // item, so the click on the last bind must start nothing.
        HomeDashboardFragAdapter.ViewHolder holder = adapter.createViewHolder(feed, 0);
        adapter.bindViewHolder(holder, types.indexOf("Live Test"));
        adapter.bindViewHolder(holder, titles().indexOf("Data Structures doubt clearing"));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvJoinMeeting).getVisibility());
        adapter.bindViewHolder(holder, titles().indexOf(title));
        holder.itemView.findViewById(R.id.tvJoinMeeting).performClick();
        // After settle, no activity start may be queued from the join click.
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void bottomBarOpensAnalyticsCoursesTheDrawerAndHomeAgain() throws Exception {
        openHome("faculty1");
        home.findViewById(R.id.navigation_analytics).performClick();
        assertEquals(AnalyticsHomeActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.navigation_academic_profile).performClick();
        layout();
        // The academic-profile tab swaps the home frame to the courses fragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home) instanceof HomeCoursesFragment);
        home.findViewById(R.id.navigation_more).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // the drawer slides in as frames are drawn
        View window = home.getWindow().getDecorView();
        // Drawing the decor view into an offscreen bitmap on each poll supplies the frames the
        // drawer animation needs.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        waitUntil(() -> { layout(); window.draw(frame); return drawer.isDrawerOpen(GravityCompat.END); });
        home.findViewById(R.id.navigation_home).performClick();
        layout();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home) instanceof HomeDashboardFragment);
    }

    /** Opens the create sheet from the bar's "+" and returns its view. */
    View createSheet() {
        // The "+" item shows a DialogFragment tagged "HomeCreateOptions", and its view is read
        // after layout.
        home.findViewById(R.id.navigation_create_options).performClick();
        layout();
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("HomeCreateOptions")).getView();
    }

    @Test
    public void createSheetOptionsOpenTheirScreens() throws Exception {
        openHome("faculty1");
        // Each row holds the option's view id, the activity it must start, and the expected extra:
        // a String is checked as TEST_TYPE, an Integer as KEY_SCREEN_TYPE, and null skips the
        // extra check.
        Object[][] options = {
                {R.id.cv_home_option_notify, CreateNotificationActivity.class, null},
                {R.id.cv_home_option_material, CreateMaterialsActivity.class, null},
                {R.id.cv_home_option_video, CreateVideoActivity.class, null},
                {R.id.cv_home_option_test, ObjectiveTestListActivity.class, "OBJECTIVE"},
                {R.id.cv_home_option_subjective, ObjectiveTestListActivity.class, "SUBJECTIVE"},
                {R.id.cv_home_option_coding, ObjectiveTestListActivity.class, "CODING"},
                {R.id.cv_home_option_assessment, AssessmentListActivity.class, StaticKeyValues.SCREEN_TYPE_TEST},
                {R.id.cv_home_option_survey, AssessmentListActivity.class, StaticKeyValues.SCREEN_TYPE_SURVEY},
                {R.id.cv_home_option_feedback, FeedbacksListActivity.class, null}};
        for (Object[] option : options) {
            // The sheet is opened again for every option, so each click goes to a sheet that is
            // currently shown.
            createSheet().findViewById((Integer) option[0]).performClick();
            Intent opened = next(home);
            assertEquals(((Class<?>) option[1]).getName(), opened.getComponent().getClassName());
            if (option[2] instanceof String) assertEquals(option[2], opened.getStringExtra("TEST_TYPE"));
            // getIntExtra defaults to 0, so a missing extra fails unless the expected screen type
            // is itself 0.
            if (option[2] instanceof Integer) assertEquals(option[2], opened.getIntExtra(StaticKeyValues.KEY_SCREEN_TYPE, 0));
            layout();
        }
    }

    @Test
    public void weeklyChallengeCreateAndEditShowForAdminsOnly() throws Exception {
        openHome("faculty1");
        assertEquals(View.INVISIBLE, createSheet().findViewById(R.id.cv_home_option_challenge).getVisibility());
        // A second openHome logs in as admin1 and builds a new HomeActivity, replacing home, feed
        // and token.
        openHome("admin1");
        // For admins the challenge card's action button is visible and reads "Edit".
        TextView edit = card("Weekly challenge: algorithms").findViewById(R.id.tvButtonAddReleaseResult);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals("Edit", edit.getText().toString());
        View challenge = createSheet().findViewById(R.id.cv_home_option_challenge);
        assertEquals(View.VISIBLE, challenge.getVisibility());
        challenge.performClick();
        assertEquals(ChallengeAdminIntroActivity.class.getName(), next(home).getComponent().getClassName());
    }

    void tapDrawer(int id) {
        // Drawer items are clicked by id without opening the drawer first; layout() then runs the
        // posted work.
        home.findViewById(id).performClick();
        layout();
    }

    @Test
    public void drawerOpensProfileLiveSurveyContactAndPolicies() throws Exception {
        openHome("faculty1");
        tapDrawer(R.id.ll_right_menu_user_details);
        assertEquals(ProfileActivity.class.getName(), next(home).getComponent().getClassName());
        tapDrawer(R.id.rl_right_menu_live_survey);
        Intent survey = next(home);
        assertEquals(LiveSurveyAnsweringActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals(StaticKeyValues.SCREEN_TYPE_SURVEY, survey.getIntExtra(StaticKeyValues.KEY_SCREEN_TYPE, 0));

        tapDrawer(R.id.rl_right_menu_contact_us);
        // The contact dialog holds both choices; clickText clicks the TextView whose text is
        // exactly "Call us".
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call us");
        assertEquals("tel:5550100", next(home).getDataString());
        tapDrawer(R.id.rl_right_menu_contact_us);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Email us");
        // The mail intent is wrapped in a chooser, so the addressed intent is read from
        // EXTRA_INTENT.
        Intent mail = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"hello@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        tapDrawer(R.id.rl_right_menu_privacy_policy);
        WebView privacy = Robolectric.buildActivity(PolicyActivity.class, next(home)).setup().get().findViewById(R.id.webView);
        // The policy screen's WebView loads a URL whose fetched page must contain the policy
        // heading.
        assertTrue(get(shadowOf(privacy).getLastLoadedUrl()).contains("Privacy Policy"));
        tapDrawer(R.id.rl_right_menu_tnc);
        WebView terms = Robolectric.buildActivity(TermsAndConditions.class, next(home)).setup().get().findViewById(R.id.webView);
        assertTrue(get(shadowOf(terms).getLastLoadedUrl()).contains("Terms of Service"));
    }

    static void clickText(View v, String text) {
        // Clicks every TextView whose text matches exactly and keeps searching, so duplicates are
        // all clicked.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        openHome("faculty1");
        tapDrawer(R.id.tv_right_menu_logout);
        assertTrue(dialogText().contains("Do you want to Logout?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes).performClick();
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        // Logout clears the stored token to an empty string.
        assertEquals("", prefs().getString("pref_token_data", ""));
        // After logout the test expects status 620 when the old token requests the profile.
        assertEquals(620, post("user/getProfile", "", token).get("status").getAsInt());
    }

    @Test
    public void expiredSessionOnTheDetailsScreenReturnsToLogin() throws Exception {
        openHome("faculty1");
        card("Mid-term exam timetable").findViewById(R.id.laySubRoot).performClick();
        Intent open = next(home);
        // The session is ended on the server before the details screen is built, so the screen's
        // first request uses an expired token.
        post("user/logout", "", token);
        Activity details = Robolectric.buildActivity(HomeContentDetailsActivityNew.class, open).setup().get();
        assertEquals(LoginActivity.class.getName(), next(details).getComponent().getClassName());
        // The details screen must start login and finish itself, clearing the stored token.
        assertTrue(details.isFinishing());
        assertEquals("", prefs().getString("pref_token_data", ""));
    }

    @Test
    public void anUnreadableItemEndsThePageWithAMessage() throws Exception {
        // faculty3's feed holds a notification stored without its file_url, which the card needs
        logIn("faculty3", "faculty3pass");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // feed is not looked up here; the test waits for the parse_failed message in the latest
        // dialog.
        waitUntil(() -> dialogText().contains(home.getString(R.string.parse_failed)));
        // Progress must also be cleared, so the failed page does not leave the screen stuck
        // loading.
        assertFalse(home.isInProgress());
    }
}

/*
 * Robolectric tests that drive the faculty app's news feeds, events, alerts and demo scanner
 * screens against a server started before each test. A token from logging in as legacy1 is sent
 * with direct API posts that set up or change data behind the open screens. Fragments are placed
 * into a live HomeActivity's frame container through host and then located by their visible text
 * with find; row climbs from that text to the clickable ancestor so a tap reaches the list item's
 * listener. Screens opened by a tap are reached through child, and storedItem reads the server's
 * records back to check what the taps saved.
 */
package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.LegacyScreens.*;
import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.AlertsActivity;
import in.telnodor.faculty_app.activity.EventDetailsActivity;
import in.telnodor.faculty_app.activity.FeedsDetailsActivity;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.demo.BeginTheTest.TestScannerActvity;
import in.telnodor.faculty_app.fragment.EventsFragment;
import in.telnodor.faculty_app.fragment.EventsRootFragment;
import in.telnodor.faculty_app.fragment.FeedSwipeFragmentBkup;
import in.telnodor.faculty_app.fragment.FeedsPreferencesFragment;
import in.telnodor.faculty_app.fragment.FeedsPreferencesFragmentBkup;
import in.telnodor.faculty_app.fragment.FeedsRootFragment;
import in.telnodor.faculty_app.fragment.HomeDashboardFragment;
import in.telnodor.faculty_app.fragment.TestCardsFragment;
import in.telnodor.faculty_app.fragment.TestScannerFragment;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The news feeds, events, alerts and the demo test scanner: fragments nothing shows, hosted as their code implies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyNewsTest {
    /**
     * Session token from setUp's login; the notification and event-interest posts send it so they
     * act as legacy1.
     */
    static String token;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts a server and gets a fresh legacy1 token
        // rather than reusing one from another test.
        startServer();
        token = logIn("legacy1", "legacy1pass");
    }

    /** Puts the fragment into the activity's container, as the app's hosts do through their fragment manager. */
    static <F extends Fragment> F host(FragmentActivity activity, int container, F fragment) {
        // commitNow applies the replace synchronously, so the fragment is attached and its view
        // exists when host returns; idle is then called so posted work gets a chance to run before
        // the caller inspects the view.
        activity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The view showing the text under root, or null. */
    static View find(View root, String text) {
        // Depth-first search that matches only a TextView whose whole text equals the target, so
        // "Notifications" does not match a view showing "Notifications 3".
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        // Children are searched in index order and the first hit wins, so when several views show
        // the same text the earliest in layout order is returned.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The nearest clickable view holding the view (the row whose listener takes the tap). */
    static View row(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Returns the view itself or its nearest ancestor with a click listener, which for a title
        // inside a list is normally the row view.
        return v;
    }

    @Test
    public void newsFeedsShowTheFeedListsByChosenCategory() throws Exception {
        // nanoTime makes the title unique per run, so find matches only this notification and not
        // one left in the store by an earlier test.
        String title = "Lab closed on Friday " + System.nanoTime();
        // The notification is created through the API before any screen opens, so the feeds list
        // has it to show; status 200 confirms the post was accepted.
        assertEquals(200, post("notification/createNotification", "title=" + title
                + "&description=Maintenance&college_university_degree_department_id=11", token).get("status").getAsInt());

        // setup() takes the activity through create, start and resume, so frame_layout_home exists
        // for host.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedsPreferencesFragment preferences = host(home, R.id.frame_layout_home, new FeedsPreferencesFragment());
        // until polls until the categories load; "Tests and surveys" then checks that a second
        // category arrived in the same list.
        until(() -> find(preferences.getView(), "Notifications") != null);
        assertNotNull(find(preferences.getView(), "Tests and surveys"));
        shot(home, "legacy_feeds_preferences");
        click(row(find(preferences.getView(), "Notifications")));

        // The root fragment replaces the preferences page in the same container and must list the
        // notification created above.
        FeedsRootFragment root = host(home, R.id.frame_layout_home, new FeedsRootFragment());
        until(() -> find(root.getView(), title) != null);
        shot(home, "legacy_feeds_root");
        click(row(find(root.getView(), title)));

        // child returns the activity the row tap started, here the details screen for that
        // notification.
        FeedsDetailsActivity details = child(home, FeedsDetailsActivity.class);
        waitShown(details, title);
        // The description from the post, not only the title, must reach the details screen.
        assertTrue(shown(details).contains("Maintenance"));
        shot(details, "legacy_feeds_details");

        // the old variants ask the old API (index.php) for the categories and one category's articles
        View done = new View(home);
        // The old preferences fragment takes a View in its constructor; a bare one made on the
        // home activity is passed.
        FeedsPreferencesFragmentBkup oldPreferences = host(home, R.id.frame_layout_home, new FeedsPreferencesFragmentBkup(done));
        until(() -> find(oldPreferences.getView(), "Materials") != null);
        FeedSwipeFragmentBkup oldSwipe = new FeedSwipeFragmentBkup();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("name", "Notifications");
        // id 11 is the college_university_degree_department_id the notification was posted with,
        // so its title is expected among this category's articles.
        args.putString("id", "11");
        oldSwipe.setArguments(args);
        host(home, R.id.frame_layout_home, oldSwipe);
        until(() -> find(oldSwipe.getView(), title) != null);
    }

    @Test
    public void eventsListByCategoryAndInterestIsKept() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventsRootFragment events = host(home, R.id.frame_layout_home, new EventsRootFragment());
        // The test does not create this event, so it relies on "Machine learning workshop" already
        // being in the server's store.
        until(() -> find(events.getView(), "Machine learning workshop") != null);
        assertNotNull(find(events.getView(), "Workshops"));
        shot(home, "legacy_events");
        click(row(find(events.getView(), "Machine learning workshop")));

        EventDetailsActivity details = child(home, EventDetailsActivity.class);
        waitShown(details, "Machine learning workshop");
        // The first argument is the failure message, so a failing run prints all the text shown on
        // the details screen.
        assertTrue(shown(details), shown(details).contains("Seminar hall 2"));
        shot(details, "legacy_event_details");
        // Choosing YES opens a confirm dialog; its yes button has to be pressed before the
        // calendar intent is started and the interest saved.
        click(details.findViewById(R.id.txtEventActionYES));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_alert_yes));
        // waitFor passes over other started activities until the calendar-insert intent appears,
        // which must carry the event's title.
        Intent calendar = waitFor(details, Intent.ACTION_INSERT);
        assertEquals("Machine learning workshop", calendar.getStringExtra(android.provider.CalendarContract.Events.TITLE));
        // The YES choice is expected on the server as interest_status 1 on the stored event with
        // id 1.
        assertEquals(1, storedItem("events", "id", "1").get("interest_status").getAsInt());
    }

    /** The next screen the activity starts with the action (others started meanwhile are passed over). */
    static Intent waitFor(Activity a, String action) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] next = {null};
        // Each poll takes the next started intent off the queue; one with another action is
        // consumed, so the caller cannot read it afterwards.
        waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && action.equals(next[0].getAction()));
        return next[0];
    }

    @Test
    public void alertsListWhatWasForwardedToMe() throws Exception {
        // faculty1 creates the notification and adds the follower, so the alert is one forwarded
        // by another account.
        String faculty1 = logIn("faculty1", "faculty1pass");
        String title = "Exam hall duty " + System.nanoTime();
        post("notification/createNotification", "title=" + title + "&description=Rota&college_university_degree_department_id=11", faculty1);
        int id = storedItem("notifications", "title", title).get("id").getAsInt();
        post("notification/addFollower", "notification_id=" + id + "&college_account_id=19", faculty1);
        // Logging in as legacy1 again after faculty1's login makes the alerts screen open in the
        // legacy1 session.
        logIn("legacy1", "legacy1pass");

        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class).setup().get();
        waitShown(alerts, title);
        // The alert row is expected to name the forwarding faculty member.
        assertTrue(shown(alerts).contains("Fiona Faculty forwarded"));
        shot(alerts, "legacy_alerts");
    }

    @Test
    public void testScannerShowsTheCapturedSheet() throws Exception {
        TestScannerActvity scanner = Robolectric.buildActivity(TestScannerActvity.class).setup().get();
        // Before anything is captured, the scanner's question-number list already holds 10 items.
        assertEquals(10, ((androidx.recyclerview.widget.RecyclerView) scanner.findViewById(R.id.rcvQNos)).getAdapter().getItemCount());
        // Upload starts the camera for a result; the intent's EXTRA_OUTPUT names the file the
        // camera is expected to write.
        click(scanner.findViewById(R.id.tv_upload));
        Intent capture = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        File sheet = new File(((android.net.Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The parent directory may not exist yet, so it is created before the file is written.
        sheet.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(sheet)) {
            // A small 40 by 30 JPEG is written where the camera would put the photo, so the result
            // handler has a real image file to decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK is delivered for the same intent, so it reaches onActivityResult with the
        // request code the upload used, as when the camera returns.
        shadowOf(scanner).receiveResult(capture, Activity.RESULT_OK, new Intent());
        ImageView image = scanner.findViewById(R.id.image);
        // A BitmapDrawable shows the file was decoded and set on the image view.
        assertTrue(image.getDrawable() instanceof BitmapDrawable);

        // its pager's page and the test-cards page, hosted in it
        TestScannerFragment page = new TestScannerFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("position", "0");
        page.setArguments(args);
        // Both pages go into R.id.pager and replace each other there; each must inflate a view.
        assertNotNull(host(scanner, R.id.pager, page).getView());
        TestCardsFragment cards = new TestCardsFragment();
        cards.setArguments(new android.os.Bundle());
        assertNotNull(host(scanner, R.id.pager, cards).getView().findViewById(R.id.webView));
        shot(scanner, "legacy_test_scanner");
    }

    /** The refresh layout of the events page that shows the text, pulled as a user pulls it (spinner on, then the listener). */
    static SwipeRefreshLayout pullEvents(View root, String text) throws Exception {
        // find locates the text inside the events list, and the loop below climbs from it to the
        // enclosing SwipeRefreshLayout.
        View v = find(root, text);
        while (!(v instanceof SwipeRefreshLayout)) v = (View) v.getParent();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) v;
        // The spinner is turned on first, as a pull gesture does, so that turning it off can be
        // credited to the listener.
        swipe.setRefreshing(true);
        // The listener sits in the private mListener field; reflection reads it so onRefresh runs
        // exactly as a pull would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The layout is returned so callers can check isRefreshing once the listener has run.
        return swipe;
    }

    @Test
    public void eventsPullToRefreshShowsTheUpdatedEvents() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventsRootFragment events = host(home, R.id.frame_layout_home, new EventsRootFragment());
        until(() -> find(events.getView(), "Technical writing clinic") != null);
        // Setting interest_status 2 on invite 102 through the API changes the event behind the
        // open screen, so only a refresh can show it.
        post("index.php?action=update_event_interest", "event_invite_id=102&interest_status=2", token);

        SwipeRefreshLayout swipe = pullEvents(events.getView(), "Technical writing clinic");
        // The refresh must both stop the spinner and show the NOT INTERESTED label expected for
        // status 2.
        until(() -> !swipe.isRefreshing() && find(swipe, "NOT INTERESTED") != null);
        // After the refresh the list holds 2 events, so refreshed items replace the earlier ones
        // instead of being added to them.
        assertEquals(2, ((RecyclerView) swipe.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void eventsStartFromTheFirstPageOverACachedLaterOne() throws Exception {
        // a cache holding a later page: the reply for the page after the first event
        JsonObject later = post("index.php?action=get_my_events", "categoryid=1&current_max_id=1&max_items=10", token);
        // The reply is saved under preference key "1", the categoryid of the request, so the
        // events page finds it as its cached copy.
        new CommonUtils(RuntimeEnvironment.getApplication()).setPreferences_string("1", later.toString());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventsRootFragment events = host(home, R.id.frame_layout_home, new EventsRootFragment());
        // Both the first event and a later one must show, so the page starts from the first page
        // rather than showing only the cached later one.
        until(() -> find(events.getView(), "Machine learning workshop") != null);
        assertNotNull(find(events.getView(), "Technical writing clinic"));
    }

    @Test
    public void eventsPullToRefreshWhileOfflineStopsTheSpinner() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventsRootFragment events = host(home, R.id.frame_layout_home, new EventsRootFragment());
        until(() -> find(events.getView(), "Technical writing clinic") != null);
        // Clearing the active network makes the app see no connection before the pull.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Offline, the listener must turn the spinner off straight away; pullEvents had just
        // turned it on.
        assertFalse(pullEvents(events.getView(), "Technical writing clinic").isRefreshing());
    }

    @Test
    public void oldPreferencesScreenSurvivesTheScreenTurning() throws Exception {
        // The controller is kept so recreate can rebuild the same activity, as a screen rotation
        // does.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        host(controller.get(), R.id.frame_layout_home, new FeedsPreferencesFragmentBkup(new View(controller.get())));
        // the system re-creates the fragments it held, then the home puts its own page back
        controller.recreate();
        // Reaching this assertion means recreating with the old preferences fragment in place did
        // not crash; the container then holds HomeDashboardFragment.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout_home) instanceof HomeDashboardFragment);
    }

    /** Adds events of the category to the running stand-in's store (no screen or endpoint of it creates events). */
    static void addEvents(String category, int count) throws Exception {
        // Event 1 serves as the template, so each added event copies its fields; the id is removed
        // so the copies do not carry event 1's id.
        JsonObject event = storedItem("events", "id", "1");
        event.remove("id");
        event.addProperty("category_id", category);
        // The server's classes are reached through serverClass and reflection; its Store takes its
        // own JsonObject class, so each event is re-parsed with its JsonParser instead of passing
        // the test's object.
        java.lang.reflect.Method parse = serverClass("com.google.gson.JsonParser").getMethod("parseString", String.class);
        java.lang.reflect.Method add = serverClass("stubserver.Store")
                .getMethod("add", String.class, serverClass("com.google.gson.JsonObject"));
        for (int i = 1; i <= count; i++) {
            // Invite ids are the category, "0", then the index: for category 9, i=1 gives "901"
            // and i=12 gives "9012".
            event.addProperty("event_invite_id", category + "0" + i);
            event.addProperty("title", "Guest lecture " + i);
            // add is static (invoked on null) and each call gets a fresh parse, so later changes
            // to the reused template do not alter copies already stored.
            add.invoke(null, "events", parse.invoke(null, event.toString()));
        }
    }

    @Test
    public void eventsKeepTheirPlaceWhenTheNextPageLoads() throws Exception {
        // Twelve events in category 9 exceed the 10 the first page holds, so a second page exists.
        addEvents("9", 12);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventsFragment page = new EventsFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("id", "9");
        page.setArguments(args);
        RecyclerView list = host(home, R.id.frame_layout_home, page).getView().findViewById(R.id.rv);
        until(() -> list.getChildCount() > 0);
        // The first page shows 10 of the 12 events.
        assertEquals(10, list.getAdapter().getItemCount());

        // scrolled down to the end of the first page, the second is fetched
        list.scrollBy(0, 100000);
        // 12 is the 10 of the first page plus the remaining 2.
        until(() -> list.getAdapter().getItemCount() == 12);
        shot(home, "legacy_events_next_page");
        // A first visible position above 0 shows that appending the second page did not reset the
        // scroll to the top.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }
}

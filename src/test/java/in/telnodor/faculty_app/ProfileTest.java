package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** My profile: every section, from the drawer's user header. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Before
    public void setUp() {
        startServer();
    }

    /** Logs in, opens home, taps the drawer's user header and waits for the profile's details. */
    static ProfileActivity openProfile(String user) throws Exception {
        logIn(user, user + "pass");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_right_menu_user_details).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        waitUntil(() -> profile.findViewById(R.id.tv_profile_edit).getTag() != null);
        return profile;
    }

    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    @Test
    public void profileShowsEverySection() throws Exception {
        ProfileActivity profile = openProfile("faculty1");
        screenshot(profile, "profile");
        String shown = text(profile.getWindow().getDecorView());
        for (String s : new String[]{"Fiona Faculty", "Teaches data structures", "Graph algorithms", "Doctorate",
                "State University", "Best Teacher Award", "Faster shortest paths", "Farid Faculty", "Research Engineer",
                "Road Maps Ltd", "City traffic model", "Our lab's open day"})
            assertTrue(s + " in " + shown, shown.contains(s));
        assertEquals(1, ((ViewPager) profile.findViewById(R.id.vp_profile_share_images)).getAdapter().getCount());
    }
}

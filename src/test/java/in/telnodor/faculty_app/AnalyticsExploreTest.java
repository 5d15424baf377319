package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import in.telnodor.faculty_app.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticsExploreTest {
    static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitUntil(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return System.currentTimeMillis() > end; });
    }
    static void draw(View v, String name) throws Exception {
        int w = v.getWidth(), h = Math.max(1, v.getHeight());
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    @Test
    public void explore() throws Exception {
        startServer();
        logIn("faculty1", "faculty1pass");
        Activity app = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.bravafen.analytics.ui.activity.AnalyticsHomeActivity.openAnalyticsActivity(app, "https://analytics.example", "sail", null);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        Activity a = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().visible().get();
        run(6000);
        NestedScrollView sv = a.findViewById(com.bravafen.analytics.R.id.nested_scroll_view);
        sv.fullScroll(View.FOCUS_DOWN);
        sv.scrollTo(0, sv.getChildAt(0).getHeight() - sv.getHeight());
        run(8000);
        draw(sv.getChildAt(0), "anl_sum_full");
        screenshot(a, "anl_explore1");
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(com.bravafen.analytics.R.id.tab_layout);
        for (int i = 1; i < 5; i++) {
            tabs.getTabAt(i).select();
            run(5000);
            screenshot(a, "anl_tab" + i);
        }
        System.out.println("NEXT2 " + shadowOf(a).getNextStartedActivity());
    }
}

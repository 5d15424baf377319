package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Spinner;

import in.telnodor.faculty_app.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class AnalyticsExplore2Test {
    static void run(long ms) { AnalyticsExploreTest.run(ms); }
    static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Intent i = next[0];
        System.out.println("NEXT " + i);
        if (i.getComponent() == null) {
            ResolveInfo ri = from.getPackageManager().resolveActivity(i, 0);
            i = new Intent(i).setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().visible().get();
        } catch (ClassNotFoundException e) { throw new RuntimeException(e); }
    }
    @Test
    public void explore() throws Exception {
        startServer();
        logIn("faculty1", "faculty1pass");
        Activity app = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.bravafen.analytics.ui.activity.AnalyticsHomeActivity.openAnalyticsActivity(app, "https://analytics.example", "sail", null);
        Activity a = follow(app);
        run(6000);
        screenshot(a, "anl2_summary");
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(com.bravafen.analytics.R.id.tab_layout);
        tabs.getTabAt(1).select();
        run(4000);
        screenshot(a, "anl2_objective");
        tabs.getTabAt(0).select();
        run(1000);
        a.findViewById(com.bravafen.analytics.R.id.iv_header_student_analytics).performClick();
        Activity deep = follow(a);
        Activity stu = follow(deep);
        run(3000);
        screenshot(stu, "anl2_select");
        Spinner dep = stu.findViewById(com.bravafen.analytics_stu.R.id.spinner_department);
        dep.setSelection(1);
        run(1500);
        Spinner sem = stu.findViewById(com.bravafen.analytics_stu.R.id.spinner_semesters);
        if (sem.getAdapter() != null && sem.getAdapter().getCount() > 1) sem.setSelection(1);
        run(1500);
        Spinner sec = stu.findViewById(com.bravafen.analytics_stu.R.id.spinner_section);
        if (sec.getAdapter() != null && sec.getAdapter().getCount() > 1) sec.setSelection(1);
        run(3000);
        screenshot(stu, "anl2_students");
        androidx.recyclerview.widget.RecyclerView rv = stu.findViewById(com.bravafen.analytics_stu.R.id.rv_students);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.bravafen.analytics_stu.R.id.rl_lb_root).performClick();
        run(500);
        stu.findViewById(com.bravafen.analytics_stu.R.id.tv_view_by_student_id).performClick();
        run(9000);
        screenshot(stu, "anl2_details");
        com.google.android.material.tabs.TabLayout t2 = stu.findViewById(com.bravafen.analytics_stu.R.id.tab_layout);
        for (int i = 1; i < t2.getTabCount(); i++) {
            t2.getTabAt(i).select();
            run(4000);
            screenshot(stu, "anl2_stab" + i);
        }
    }
}

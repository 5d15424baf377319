package in.telnodor.faculty_app;

import static in.telnodor.faculty_app.TestSupport.collect;
import static in.telnodor.faculty_app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Helpers of the older-screens tests: following the screens an activity starts, reading what they show. */
final class LegacyScreens {
    /** The intent each child screen was started with, to hand its result back. */
    static final Map<Activity, Intent> startedWith = new HashMap<>();

    /** Builds the screen the parent started last, as Android would. */
    static <T extends Activity> T child(Activity parent, Class<T> type) {
        ShadowActivity.IntentForResult forResult = shadowOf(parent).getNextStartedActivityForResult();
        Intent started = forResult != null ? forResult.intent : shadowOf(parent).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, started).setup().get();
        startedWith.put(child, started);
        return child;
    }

    /** The next screen started with the type (others started meanwhile are passed over). */
    static Intent started(Activity parent, Class<?> type) {
        Intent[] next = {null};
        waitUntil(() -> (next[0] = shadowOf(parent).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    /** Once the child has finished, hands its result to the parent. */
    static void back(Activity parent, Activity child) {
        waitUntil(child::isFinishing);
        shadowOf(parent).receiveResult(startedWith.remove(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Taps the view; ButterKnife's tap switch is turned back on first (its re-enable task is lost when the tapped screen closes). */
    static void click(View v) {
        TestSupport.startServer();
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    static String shown(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    /** Waits until the condition holds, letting the screens lay out and draw (frames are due every 16 ms) meanwhile. */
    static void until(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the activity shows the text. */
    static void waitShown(Activity a, String s) {
        until(() -> shown(a).contains(s));
    }

    /** A screenshot once the screen has been laid out. */
    static void shot(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TestSupport.screenshot(a, name);
    }

    /** A list of the running stand-in's store, which may live in another Robolectric sandbox than the test. */
    static JsonArray stored(String list) {
        try {
            Class<?> store = serverClass("stubserver.Store");
            synchronized (store) {  // the server changes its lists under this lock
                return JsonParser.parseString(String.valueOf(store.getMethod("list", String.class).invoke(null, list))).getAsJsonArray();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The class as the running stand-in server loaded it. */
    static Class<?> serverClass(String name) throws ClassNotFoundException {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("HTTP-Dispatcher")) return Class.forName(name, true, t.getContextClassLoader());
        throw new AssertionError("stand-in server not running");
    }

    /** The stored item of the list whose field has the value. */
    static JsonObject storedItem(String list, String field, String value) {
        for (JsonElement e : stored(list))
            if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value))
                return e.getAsJsonObject();
        throw new AssertionError("no " + list + " item with " + field + "=" + value);
    }
}

package in.telnodor.faculty_app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the tests: the stand-in server, the app's session preferences, waiting on the main looper. */
public final class TestSupport {

    /** Starts the stand-in server once per JVM; each test also starts with ButterKnife's tap switch on. */
    public static void startServer() {
        stubserver.StubServer.ensureStarted();
        // ButterKnife takes no tap until the main looper runs its re-enable task: one an earlier test may have left unrun.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Retrofit posts its callbacks to the main looper only on Dalvik: claim it while retrofit2.Platform loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The preferences file that DataUtils and the analytics modules share. */
    public static SharedPreferences prefs() {
        Context c = RuntimeEnvironment.getApplication();
        return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds; Volley answers on its own threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a second, for what must not happen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** A form POST to the stand-in server, as the app sends it; returns the JSON reply. */
    public static JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.example/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return JsonParser.parseString(b.toString("UTF-8")).getAsJsonObject();
        }
    }

    /** Logs in against the server and keeps the reply as the app does after a good login. */
    public static String storeSession(String user, String password) throws Exception {
        JsonObject reply = post("user/login", "username=" + user + "&password=" + password, null);
        prefs().edit().putString("pref_token_data", reply.toString()).apply();
        return reply.get("token").getAsString();
    }

    /** Logs in and keeps the profile reply too, as the splash does before it opens home; returns the token. */
    public static String logIn(String user, String password) throws Exception {
        String token = storeSession(user, password);
        prefs().edit().putString("pref_profile_data", post("user/getProfile", "", token).toString()).apply();
        new in.telnodor.faculty_app.utils.from_telnodor.CommonUtils(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        return token;
    }

    /** Saves a PNG of the activity's window to target/NAME.png (robolectric.properties sets graphicsMode=NATIVE). */
    public static void screenshot(android.app.Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Every text shown by the newest dialog. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
}

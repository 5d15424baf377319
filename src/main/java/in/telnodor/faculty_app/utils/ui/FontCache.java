/*
 * Loads each typeface from the app's assets on first request and reuses the same Typeface for
 * every later request of that name.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

/**
 * Typefaces read once from assets/fonts and shared by the font widgets.
 */
class FontCache {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    static Typeface get(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            try {
                // The name maps straight to a path; for example, Roboto_Regular reads
                // fonts/Roboto_Regular.ttf.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
                cache.put(name, typeface);
            } catch (RuntimeException e) {
                // Only successful loads are cached, so a missing font is looked up again on every
                // request and null is returned.
                Log.w("FontCache", "font not found: " + name);
            }
        }
        return typeface;
    }
}

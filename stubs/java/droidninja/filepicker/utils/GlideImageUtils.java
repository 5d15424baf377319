// Stand-in for droidninja FilePicker (not served by Maven Central): loads an image URL and shows it as the TextView's left drawable.
package droidninja.filepicker.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageUtils {

    public static void loadIntoDrawable(Context context, String url, TextView textView) {
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        });
    }
}

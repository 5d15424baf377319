/*
 * Wraps a Material Snackbar so that it shows an inflated custom layout instead of its text.
 * Callers set the layout, the duration and an optional setup function, then call show with a view
 * to anchor on. customView must be set before show, because show inflates layoutRes. dismiss acts
 * on the snackbar from the latest show.
 */
package in.telnodor.faculty_app.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Snackbar that shows a custom layout instead of the standard text; withCustomView receives the
 * inflated layout so the caller can wire it up.
 */
public class CustomSnackbar {

    private final Context context;
    private int layoutRes;
    /**
     * Used when duration is never called.
     */
    private int duration = Snackbar.LENGTH_SHORT;
    /**
     * A Kotlin function type, so Kotlin callers can pass a lambda. It receives the inflated view,
     * and its return value is ignored.
     */
    private Function1<View, Unit> customViewSetup;
    private Snackbar snackbar;

    public CustomSnackbar(Context context) {
        this.context = context;
    }

    public void customView(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void duration(int duration) {
        this.duration = duration;
    }

    public void withCustomView(Function1<View, Unit> customViewSetup) {
        this.customViewSetup = customViewSetup;
    }

    public void show(View parentView) {
        snackbar = Snackbar.make(parentView, "", duration);
        ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();
        // The background and padding are removed, and the snackbar's own children are hidden
        // below, so only the custom layout is visible.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        snackbarLayout.setPadding(0, 0, 0, 0);
        for (int i = 0; i < snackbarLayout.getChildCount(); i++) {
            snackbarLayout.getChildAt(i).setVisibility(View.GONE);
        }
        // The snackbar layout is passed as parent only to resolve layout params. The view is then
        // inserted at index 0, ahead of the hidden children.
        View customView = LayoutInflater.from(context).inflate(layoutRes, snackbarLayout, false);
        snackbarLayout.addView(customView, 0);
        if (customViewSetup != null) {
            // Runs after the view is attached but before show, so the caller's bindings are in
            // place when it appears.
            customViewSetup.invoke(customView);
        }
        snackbar.show();
    }

    public void dismiss() {
        // snackbar stays null until show has run once.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}

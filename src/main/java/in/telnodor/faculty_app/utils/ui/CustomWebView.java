/*
 * Behaves as a plain WebView, with every constructor passing straight through, and additionally
 * holds a Fragment reference set through setFragment.
 */
package in.telnodor.faculty_app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A WebView that knows the fragment showing it.
 */
public class CustomWebView extends WebView {

    private Fragment fragment;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier fragment; passing null clears the reference.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}

package com.bravafen.analytics_stu.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Small helpers for the student analytics screens: toasts, screen height, chart bar height and
 * the soft keyboard.
 */
public class Utils {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    public void toastShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Screen height in pixels.
     */
    public int getHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of one bar of a bar chart: 60dp in pixels.
     */
    public int getBarHeight() {
        return (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps the keyboard from opening by itself when the screen shows.
     */
    public void setKeyBoardHidden() {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public void hideSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

package com.bravafen.analytics.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Small helpers for the analytics screens: toasts, screen height, chart bar height and reading a
 * text file from assets.
 */
public class Utils {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    public void toastShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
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
     * The whole text of an asset file with its line breaks kept, or "" when it cannot be read.
     */
    public String readFromAssetFile(String fileName) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}

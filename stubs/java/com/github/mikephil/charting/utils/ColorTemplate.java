// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): colour palettes for chart entries.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * The palette lengths match MPAndroidChart, but the colour values are not the library's, so charts
 * come out in other shades.
 */
public class ColorTemplate {

    public static final int[] MATERIAL_COLORS = {
            Color.rgb(33, 150, 243), Color.rgb(244, 67, 54), Color.rgb(76, 175, 80), Color.rgb(255, 193, 7)};
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 160), Color.rgb(250, 240, 160), Color.rgb(250, 200, 150), Color.rgb(160, 210, 240), Color.rgb(250, 160, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 110), Color.rgb(250, 150, 50), Color.rgb(250, 210, 100), Color.rgb(110, 190, 150), Color.rgb(50, 140, 200)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 60), Color.rgb(240, 100, 10), Color.rgb(250, 200, 10), Color.rgb(100, 150, 40), Color.rgb(60, 90, 150)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 230), Color.rgb(140, 200, 200), Color.rgb(110, 170, 180), Color.rgb(60, 120, 140), Color.rgb(30, 80, 100)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(70, 130, 180), Color.rgb(180, 140, 200), Color.rgb(240, 170, 130), Color.rgb(230, 130, 150), Color.rgb(140, 200, 170)};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}

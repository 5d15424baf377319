// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): a point (used as a label anchor).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;
}

// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): the chart's drawing area (a type here only).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}

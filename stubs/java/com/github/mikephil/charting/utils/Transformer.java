// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): maps values to pixels (a type here only).
package com.github.mikephil.charting.utils;

public class Transformer {
}

// Stand-in for AnyChart-Android (not served by Maven Central): makes the charts.
package com.anychart;

import com.anychart.charts.Cartesian;
import com.anychart.charts.Mekko;
import com.anychart.charts.Radar;
import com.anychart.charts.TagCloud;
import com.anychart.charts.TreeMap;

public class AnyChart {

    public static Cartesian cartesian() {
        return new Cartesian();
    }

    public static Cartesian column() {
        return new Cartesian();
    }

    /**
     * Returns the same plain Cartesian as cartesian(), where the library's vertical chart swaps
     * its axes.
     */
    public static Cartesian vertical() {
        return new Cartesian();
    }

    public static Radar radar() {
        return new Radar();
    }

    public static Mekko mosaic() {
        return new Mekko();
    }

    public static TreeMap treeMap() {
        return new TreeMap();
    }

    public static TagCloud tagCloud() {
        return new TagCloud();
    }
}

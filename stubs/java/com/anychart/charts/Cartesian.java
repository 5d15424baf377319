// Stand-in for AnyChart-Android (not served by Maven Central): a column/bar/area chart; keeps its series.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.anychart.core.cartesian.series.Area;
import com.anychart.core.cartesian.series.Bar;
import com.anychart.core.cartesian.series.Column;
import com.anychart.core.cartesian.series.JumpLine;
import com.anychart.core.utils.Interactivity;
import com.anychart.data.Mapping;
import com.anychart.scales.Linear;

import java.util.List;

public class Cartesian extends Chart {

    private final Interactivity interactivity = new Interactivity();
    private final Linear yScale = new Linear();

    /**
     * The view never reads the label, scroller, crosshair or axis switches, because it draws only
     * series bars and fills, unlike the library.
     */
    public Cartesian labels(Boolean enabled) {
        put("labels", enabled);
        return this;
    }

    public Cartesian xScroller(Boolean enabled) {
        put("xScroller", enabled);
        return this;
    }

    public Cartesian crosshair(Boolean enabled) {
        put("crosshair", enabled);
        return this;
    }

    public Cartesian xAxis(Boolean enabled) {
        put("xAxis", enabled);
        return this;
    }

    public Cartesian yAxis(Boolean enabled) {
        put("yAxis", enabled);
        return this;
    }

    public Interactivity interactivity() {
        return interactivity;
    }

    public Linear yScale() {
        return yScale;
    }

    public Column column(Mapping mapping) {
        return add(new Column(mapping));
    }

    public Column column(List<DataEntry> data) {
        return add(new Column(data));
    }

    public Area area(Mapping mapping) {
        return add(new Area(mapping));
    }

    public Bar bar(Mapping mapping) {
        return add(new Bar(mapping));
    }

    public JumpLine jumpLine(Mapping mapping) {
        return add(new JumpLine(mapping));
    }
}

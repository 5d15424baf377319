// Stand-in for AnyChart-Android (not served by Maven Central): a radar chart; keeps its line series.
package com.anychart.charts;

import com.anychart.core.Chart;
import com.anychart.core.axes.Linear;
import com.anychart.core.radar.series.Line;
import com.anychart.data.Mapping;

public class Radar extends Chart {

    private final com.anychart.scales.Linear yScale = new com.anychart.scales.Linear();

    public Linear xAxis() {
        return axis("x0");
    }

    public Linear yAxis() {
        return axis("y0");
    }

    public com.anychart.scales.Linear yScale() {
        return yScale;
    }

    public Line line(Mapping mapping) {
        return add(new Line(mapping));
    }
}

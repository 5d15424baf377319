// Stand-in for AnyChart-Android (not served by Maven Central): a word cloud; keeps its words and weights.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.anychart.core.ui.ColorRange;
import com.anychart.scales.OrdinalColor;

import java.util.List;

public class TagCloud extends Chart {

    private final ColorRange colorRange = new ColorRange();

    public TagCloud data(List<DataEntry> data) {
        rows(data);
        return this;
    }

    public TagCloud angles(Double[] angles) {
        put("angles", angles);
        return this;
    }

    public TagCloud colorScale(OrdinalColor scale) {
        put("colorScale", scale);
        return this;
    }

    public ColorRange colorRange() {
        return colorRange;
    }
}

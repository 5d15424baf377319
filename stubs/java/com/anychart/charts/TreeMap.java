// Stand-in for AnyChart-Android (not served by Maven Central): a tree map; keeps its rows (id, parent, value).
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.anychart.core.StateSettings;
import com.anychart.core.ui.LabelsFactory;
import com.anychart.enums.SelectionMode;
import com.anychart.enums.TreeFillingMethod;
import com.anychart.scales.LinearColor;

import java.util.List;

public class TreeMap extends Chart {

    private final StateSettings hovered = new StateSettings();
    private final LabelsFactory headers = new LabelsFactory();
    private final LabelsFactory labels = new LabelsFactory();
    private LinearColor colorScale = new LinearColor();

    /**
     * The view reads none of the tree settings here and draws series as flat bars, where the
     * library nests tiles under their parents.
     */
    public TreeMap data(List<DataEntry> data, TreeFillingMethod fillingMethod) {
        put("fillingMethod", fillingMethod);
        rows(data);
        return this;
    }

    public TreeMap maxDepth(Number depth) {
        put("maxDepth", depth);
        return this;
    }

    public TreeMap selectionMode(SelectionMode mode) {
        put("selectionMode", mode);
        return this;
    }

    public StateSettings hovered() {
        return hovered;
    }

    public LabelsFactory headers() {
        return headers;
    }

    public LabelsFactory labels() {
        return labels;
    }

    public TreeMap colorScale(LinearColor scale) {
        colorScale = scale;
        return this;
    }

    public LinearColor colorScale() {
        return colorScale;
    }
}

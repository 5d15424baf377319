// Stand-in for AnyChart-Android (not served by Maven Central): one series; keeps its values (from a mapping or rows) and its look.
package com.anychart.core;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.ui.LabelsFactory;
import com.anychart.core.ui.Tooltip;
import com.anychart.data.Mapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Only records each setting in its option map and hands back values read from the mapping or the
 * rows; in AnyChart the same calls change the chart drawn in its web view.
 */
public class SeriesBase<T extends SeriesBase<T>> extends Options {

    private final Mapping mapping;
    private final List<DataEntry> rows;
    private final StateSettings selected = new StateSettings();
    private final Tooltip tooltip = new Tooltip();
    private final LabelsFactory labels = new LabelsFactory();

    protected SeriesBase(Mapping mapping) {
        this.mapping = mapping;
        this.rows = null;
    }

    protected SeriesBase(List<DataEntry> rows) {
        this.mapping = null;
        this.rows = rows;
    }

    public List<Number> values() {
        if (mapping != null) return mapping.values();
        List<Number> out = new ArrayList<>();
        for (DataEntry row : rows) {
            Object v = row.getValue("value");
            out.add(v instanceof Number ? (Number) v : 0);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T name(String name) {
        put("name", name);
        return self();
    }

    public T fill(String color) {
        put("fill", color);
        return self();
    }

    public T color(String color) {
        put("fill", color);
        return self();
    }

    public T stroke(String stroke) {
        put("stroke", stroke);
        return self();
    }

    public StateSettings selected() {
        return selected;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    public LabelsFactory labels() {
        return labels;
    }
}

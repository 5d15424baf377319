// Stand-in for AnyChart-Android (not served by Maven Central): the common part of every chart: its series and the parts callers style.
package com.anychart.core;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.axes.Linear;
import com.anychart.core.ui.Background;
import com.anychart.core.ui.ChartCredits;
import com.anychart.core.ui.Legend;
import com.anychart.core.ui.Tooltip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Chart extends Options {

    protected final List<SeriesBase<?>> series = new ArrayList<>();
    /**
     * The view never draws the axes, legend, tooltip, credits or title, and uses only the
     * background fill and the series, whereas the library renders each of them.
     */
    private final Map<String, Linear> axes = new HashMap<>();
    private final Legend legend = new Legend();
    private final Tooltip tooltip = new Tooltip();
    private final ChartCredits credits = new ChartCredits();
    private final Background background = new Background();
    private Runnable onChange;

    public List<SeriesBase<?>> series() {
        return series;
    }

    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    protected <S extends SeriesBase<?>> S add(S s) {
        series.add(s);
        changed();
        return s;
    }

    protected void changed() {
        if (onChange != null) onChange.run();
    }

    protected void rows(List<DataEntry> rows) {
        series.clear();
        add(new Rows(rows));
    }

    protected Linear axis(String name) {
        Linear axis = axes.get(name);
        if (axis == null) {
            axis = new Linear();
            axes.put(name, axis);
        }
        return axis;
    }

    public void animation(Boolean enabled) {
        put("animation", enabled);
    }

    public void title(String title) {
        put("title", title);
    }

    public void padding(Number top, Number right, Number bottom, Number left) {
        put("padding", new Number[]{top, right, bottom, left});
    }

    public void margin(Number top, Number right, Number bottom, Number left) {
        put("margin", new Number[]{top, right, bottom, left});
    }

    public Linear xAxis(Number index) {
        return axis("x" + index.intValue());
    }

    public Linear yAxis(Number index) {
        return axis("y" + index.intValue());
    }

    public Legend legend() {
        return legend;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    public ChartCredits credits() {
        return credits;
    }

    public Background background() {
        return background;
    }

    protected static final class Rows extends SeriesBase<Rows> {
        Rows(List<DataEntry> rows) {
            super(rows);
        }
    }
}

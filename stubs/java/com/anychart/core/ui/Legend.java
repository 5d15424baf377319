// Stand-in for AnyChart-Android (not served by Maven Central): legend settings of a chart.
package com.anychart.core.ui;

import com.anychart.core.Options;
import com.anychart.enums.Align;
import com.anychart.enums.LegendLayout;
import com.anychart.enums.Orientation;

/**
 * Stores each legend setting under its key, with the String and enum forms of align, itemsLayout
 * and position sharing one key; no legend is drawn from them here, unlike AnyChart, which lays the
 * legend out with them.
 */
public class Legend extends Options {

    public Legend enabled(Boolean value) {
        put("enabled", value);
        return this;
    }

    public Legend align(String value) {
        put("align", value);
        return this;
    }

    public Legend align(Align value) {
        put("align", value);
        return this;
    }

    public Legend fontColor(String value) {
        put("fontColor", value);
        return this;
    }

    public Legend fontSize(Number value) {
        put("fontSize", value);
        return this;
    }

    public Legend itemsLayout(String value) {
        put("itemsLayout", value);
        return this;
    }

    public Legend itemsLayout(LegendLayout value) {
        put("itemsLayout", value);
        return this;
    }

    public Legend margin(Number v0, Number v1, Number v2, Number v3) {
        put("margin", new Object[]{v0, v1, v2, v3});
        return this;
    }

    public Legend padding(Number v0, Number v1, Number v2, Number v3) {
        put("padding", new Object[]{v0, v1, v2, v3});
        return this;
    }

    public Legend position(String value) {
        put("position", value);
        return this;
    }

    public Legend position(Orientation value) {
        put("position", value);
        return this;
    }

    public Legend width(Number value) {
        put("width", value);
        return this;
    }

    public Legend wordBreak(String value) {
        put("wordBreak", value);
        return this;
    }

    public Legend wordWrap(String value) {
        put("wordWrap", value);
        return this;
    }
}

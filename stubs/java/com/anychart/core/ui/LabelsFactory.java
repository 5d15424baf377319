// Stand-in for AnyChart-Android (not served by Maven Central): label settings of an axis, series or chart.
package com.anychart.core.ui;

import com.anychart.core.Options;

/**
 * Keeps each label setting as an entry in the option map and nothing reads it here, whereas
 * AnyChart applies it to the labels it draws.
 */
public class LabelsFactory extends Options {

    public LabelsFactory enabled(Boolean value) {
        put("enabled", value);
        return this;
    }

    public LabelsFactory fontSize(Number value) {
        put("fontSize", value);
        return this;
    }

    public LabelsFactory format(String value) {
        put("format", value);
        return this;
    }

    public LabelsFactory width(Number value) {
        put("width", value);
        return this;
    }

    public LabelsFactory wordBreak(String value) {
        put("wordBreak", value);
        return this;
    }

    public LabelsFactory wordWrap(String value) {
        put("wordWrap", value);
        return this;
    }

    public LabelsFactory fontColor(String value) {
        put("fontColor", value);
        return this;
    }

    public LabelsFactory padding(Number v0, Number v1, Number v2, Number v3) {
        put("padding", new Object[]{v0, v1, v2, v3});
        return this;
    }

    public LabelsFactory useHtml(Boolean value) {
        put("useHtml", value);
        return this;
    }
}

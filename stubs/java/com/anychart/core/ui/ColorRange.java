// Stand-in for AnyChart-Android (not served by Maven Central): the colour range bar of a chart.
package com.anychart.core.ui;

import com.anychart.core.Options;

public class ColorRange extends Options {

    public ColorRange enabled(Boolean value) {
        put("enabled", value);
        return this;
    }

    public ColorRange colorLineSize(Number value) {
        put("colorLineSize", value);
        return this;
    }
}

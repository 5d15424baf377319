// Stand-in for AnyChart-Android (not served by Maven Central): hover behaviour of a chart.
package com.anychart.core.utils;

import com.anychart.core.Options;
import com.anychart.enums.HoverMode;

public class Interactivity extends Options {

    public Interactivity hoverMode(HoverMode value) {
        put("hoverMode", value);
        return this;
    }
}

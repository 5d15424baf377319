// Stand-in for AnyChart-Android (not served by Maven Central): the chart background fill.
package com.anychart.core.ui;

import com.anychart.core.Options;

public class Background extends Options {

    public Background fill(String value) {
        put("fill", value);
        return this;
    }
}

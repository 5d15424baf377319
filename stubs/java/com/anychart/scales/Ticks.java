// Stand-in for AnyChart-Android (not served by Maven Central): tick settings of a scale.
package com.anychart.scales;

import com.anychart.core.Options;

public class Ticks extends Options {

    public Ticks allowFractional(Boolean value) {
        put("allowFractional", value);
        return this;
    }

    public Ticks interval(Number value) {
        put("interval", value);
        return this;
    }
}

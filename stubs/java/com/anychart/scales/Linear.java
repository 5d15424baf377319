// Stand-in for AnyChart-Android (not served by Maven Central): a value scale: range, gap, stacking and ticks.
package com.anychart.scales;

import com.anychart.core.Options;
import com.anychart.enums.ScaleStackMode;

/**
 * Keeps range, stacking and tick settings without scaling any value; AnyChart uses them to place
 * the series.
 */
public class Linear extends Options {

    public Linear minimum(Number value) {
        put("minimum", value);
        return this;
    }

    public Linear maximum(Number value) {
        put("maximum", value);
        return this;
    }

    public Linear minimumGap(Number value) {
        put("minimumGap", value);
        return this;
    }

    public Linear stackMode(ScaleStackMode value) {
        put("stackMode", value);
        return this;
    }

    public Linear ticks(String value) {
        put("ticks", value);
        return this;
    }

    private final Ticks ticks = new Ticks();

    public static Linear instantiate() {
        return new Linear();
    }

    public Ticks ticks() {
        return ticks;
    }
}

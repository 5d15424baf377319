// Stand-in for AnyChart-Android (not served by Maven Central): a colour scale between the colours given.
package com.anychart.scales;

import com.anychart.core.Options;

public class LinearColor extends Options {

    public LinearColor colors(String[] value) {
        put("colors", value);
        return this;
    }

    public LinearColor ranges(String[] value) {
        put("ranges", value);
        return this;
    }

    public static LinearColor instantiate() {
        return new LinearColor();
    }
}

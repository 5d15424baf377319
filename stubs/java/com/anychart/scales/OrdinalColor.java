// Stand-in for AnyChart-Android (not served by Maven Central): a colour per category, from the colours given.
package com.anychart.scales;

import com.anychart.core.Options;

public class OrdinalColor extends Options {

    public OrdinalColor colors(String[] value) {
        put("colors", value);
        return this;
    }

    public static OrdinalColor instantiate() {
        return new OrdinalColor();
    }
}

// Stand-in for AnyChart-Android (not served by Maven Central): point marker settings of a series.
package com.anychart.core.ui;

import com.anychart.core.Options;
import com.anychart.enums.MarkerType;

public class MarkersFactory extends Options {

    public MarkersFactory fill(String value) {
        put("fill", value);
        return this;
    }

    public MarkersFactory enabled(Boolean value) {
        put("enabled", value);
        return this;
    }

    public MarkersFactory type(MarkerType value) {
        put("type", value);
        return this;
    }

    public MarkersFactory size(Number value) {
        put("size", value);
        return this;
    }
}

// Stand-in for AnyChart-Android (not served by Maven Central): an axis: title, labels, side and scale.
package com.anychart.core.axes;

import com.anychart.core.Options;
import com.anychart.core.ui.LabelsFactory;
import com.anychart.enums.Orientation;

public class Linear extends Options {

    public Linear title(String value) {
        put("title", value);
        return this;
    }

    public Linear orientation(Orientation value) {
        put("orientation", value);
        return this;
    }

    public Linear scale(com.anychart.scales.Linear value) {
        put("scale", value);
        return this;
    }

    private final LabelsFactory labels = new LabelsFactory();

    public LabelsFactory labels() {
        return labels;
    }
}

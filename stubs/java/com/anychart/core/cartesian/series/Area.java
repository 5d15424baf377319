// Stand-in for AnyChart-Android (not served by Maven Central): an area series, drawn as bars.
package com.anychart.core.cartesian.series;

import com.anychart.core.SeriesBase;
import com.anychart.data.Mapping;

public class Area extends SeriesBase<Area> {

    public Area(Mapping mapping) {
        super(mapping);
    }

    public Area yScale(com.anychart.scales.Linear scale) {
        put("yScale", scale);
        return this;
    }
}

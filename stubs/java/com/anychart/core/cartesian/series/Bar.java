// Stand-in for AnyChart-Android (not served by Maven Central): a bar series, drawn as bars.
package com.anychart.core.cartesian.series;

import com.anychart.core.SeriesBase;
import com.anychart.data.Mapping;

public class Bar extends SeriesBase<Bar> {

    public Bar(Mapping mapping) {
        super(mapping);
    }
}

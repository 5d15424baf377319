// Stand-in for AnyChart-Android (not served by Maven Central): a mosaic chart; keeps its series.
package com.anychart.charts;

import com.anychart.core.Chart;
import com.anychart.data.Mapping;

public class Mekko extends Chart {

    public com.anychart.core.mekko.series.Mekko mekko(Mapping mapping) {
        return add(new com.anychart.core.mekko.series.Mekko(mapping));
    }
}

// Stand-in for AnyChart-Android (not served by Maven Central): a radar line series, drawn as bars.
package com.anychart.core.radar.series;

import com.anychart.core.SeriesBase;
import com.anychart.core.ui.MarkersFactory;
import com.anychart.data.Mapping;

public class Line extends SeriesBase<Line> {

    public Line(Mapping mapping) {
        super(mapping);
    }

    private final MarkersFactory markers = new MarkersFactory();

    public MarkersFactory markers() {
        return markers;
    }
}

// Stand-in for AnyChart-Android (not served by Maven Central): a jump-line series, drawn as bars.
package com.anychart.core.cartesian.series;

import com.anychart.core.SeriesBase;
import com.anychart.data.Mapping;

public class JumpLine extends SeriesBase<JumpLine> {

    public JumpLine(Mapping mapping) {
        super(mapping);
    }
}

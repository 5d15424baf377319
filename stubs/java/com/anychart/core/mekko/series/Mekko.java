// Stand-in for AnyChart-Android (not served by Maven Central): a mekko series, drawn as bars.
package com.anychart.core.mekko.series;

import com.anychart.core.SeriesBase;
import com.anychart.data.Mapping;

public class Mekko extends SeriesBase<Mekko> {

    public Mekko(Mapping mapping) {
        super(mapping);
    }
}

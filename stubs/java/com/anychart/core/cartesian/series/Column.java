// Stand-in for AnyChart-Android (not served by Maven Central): a column series, drawn as bars.
package com.anychart.core.cartesian.series;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.SeriesBase;
import com.anychart.data.Mapping;

import java.util.List;

public class Column extends SeriesBase<Column> {

    public Column(Mapping mapping) {
        super(mapping);
    }

    public Column(List<DataEntry> rows) {
        super(rows);
    }
}

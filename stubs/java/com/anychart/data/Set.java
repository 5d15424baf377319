// Stand-in for AnyChart-Android (not served by Maven Central): holds the rows that mappings read.
package com.anychart.data;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.ArrayList;
import java.util.List;

public class Set {

    final List<DataEntry> rows = new ArrayList<>();

    public static Set instantiate() {
        return new Set();
    }

    public Set data(List<DataEntry> data) {
        rows.clear();
        rows.addAll(data);
        return this;
    }

    public Mapping mapAs(String mapping) {
        return new Mapping(this, mapping);
    }
}

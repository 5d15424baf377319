// Stand-in for AnyChart-Android (not served by Maven Central): a row with an x label, a category and a value.
package com.anychart.chart.common.dataentry;

public class CategoryValueDataEntry extends DataEntry {

    public CategoryValueDataEntry(String x, String category, Number value) {
        setValue("x", x);
        setValue("category", category);
        setValue("value", value);
    }
}

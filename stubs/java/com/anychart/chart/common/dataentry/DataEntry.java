// Stand-in for AnyChart-Android (not served by Maven Central): one data row, a map of field name to value.
package com.anychart.chart.common.dataentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataEntry {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setValue(String key, Number value) {
        values.put(key, value);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public void setValue(String key, Number[] values) {
        this.values.put(key, values);
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}

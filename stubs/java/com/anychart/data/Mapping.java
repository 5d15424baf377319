// Stand-in for AnyChart-Android (not served by Maven Central): reads one field of a Set's rows as the series value, e.g. "{ x: 'x', value: 'value2' }".
package com.anychart.data;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Mapping {

    private final Set set;
    private final String field;

    Mapping(Set set, String mapping) {
        this.set = set;
        Matcher m = Pattern.compile("value\\s*:\\s*'([^']*)'").matcher(mapping);
        this.field = m.find() ? m.group(1) : "value";
    }

    public List<Number> values() {
        List<Number> out = new ArrayList<>();
        for (DataEntry row : set.rows) {
            Object v = row.getValue(field);
            out.add(v instanceof Number ? (Number) v : 0);
        }
        return out;
    }
}

// Stand-in for AnyChart-Android (not served by Maven Central): a tree-map row with its id, parent id and value.
package com.anychart.chart.common.dataentry;

public class TreeDataEntry extends DataEntry {

    public TreeDataEntry(String id, String parent) {
        setValue("id", id);
        setValue("parent", parent);
    }

    public TreeDataEntry(String id, String parent, Number value) {
        setValue("id", id);
        setValue("parent", parent);
        setValue("value", value);
    }
}

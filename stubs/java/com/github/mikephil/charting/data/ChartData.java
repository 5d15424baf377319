// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet<?>> {

    private final List<T> dataSets;
    private boolean drawValues = true;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    public void clearValues() {
        dataSets.clear();
    }

    /**
     * Stores the flag only; MPAndroidChart sets it on each data set instead.
     */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}

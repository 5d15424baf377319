// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): the bar data sets of a bar chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}

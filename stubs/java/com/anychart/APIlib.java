// Stand-in for AnyChart-Android (not served by Maven Central): remembers which chart view is active.
package com.anychart;

public class APIlib {

    private static final APIlib INSTANCE = new APIlib();
    private AnyChartView activeView;

    public static APIlib getInstance() {
        return INSTANCE;
    }

    public void setActiveAnyChartView(AnyChartView view) {
        activeView = view;
    }
}

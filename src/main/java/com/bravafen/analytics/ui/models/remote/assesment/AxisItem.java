/*
 * Serializable pair of axis label strings; each setter stores its value as given and each getter
 * returns it, with both labels null until set.
 */
package com.bravafen.analytics.ui.models.remote.assesment;

/**
 * X- Axis and Y-Axis labels
 */
public class AxisItem implements java.io.Serializable {
    private String yAxis;
    private String xAxis;

    public void setYAxis(String yAxis){
        this.yAxis = yAxis;
    }
    public String getYAxis(){
        return this.yAxis;
    }
    public void setXAxis(String xAxis){
        this.xAxis = xAxis;
    }
    public String getXAxis(){
        return this.xAxis;
    }
}

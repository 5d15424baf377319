/*
 * Serializable holder of two string axis labels, one for x and one for y, set and read through
 * plain accessors.
 */
package com.bravafen.analytics_stu.ui.models.remote.assesment;

public class AxisItem implements java.io.Serializable {

	private String yAxis;

	private String xAxis;

	public void setYAxis(String YAxis) {
		this.yAxis = YAxis;
	}

	public String getYAxis() {
		return yAxis;
	}

	public void setXAxis(String XAxis) {
		this.xAxis = XAxis;
	}

	public String getXAxis() {
		return xAxis;
	}
}

/*
 * Serializable chart data point with several optional time fields, a count and two percentage
 * scores; getXItem picks which time field labels the x axis.
 */
package com.bravafen.analytics_stu.ui.models.remote.assesment;

import android.text.TextUtils;

public class DataItem implements java.io.Serializable {

	private String year;

	private String month;

	private String date;

	private String week;

	private String time;

	private int count;

	double avg_percentage_scored;

	double weighted_percentage_scored;


	// Label for the x axis: the finest time bucket that is set
	public String getXItem() {
		// The fields are checked from finest to coarsest: time, date, week, month, year. For
		// example, with week "W3" and month "Jan" both set, the result is "W3".
		if(!TextUtils.isEmpty(time)){
			return time;
		}
		if(!TextUtils.isEmpty(date)){
			return date;
		}
		if(!TextUtils.isEmpty(week)){
			return week;
		}
		if(!TextUtils.isEmpty(month)){
			return month;
		}
		if(!TextUtils.isEmpty(year)){
			return year;
		}
		// Reached only when all five are null or empty, so the date field is returned unchanged.
		return date;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		// Returns the chosen label, not the stored date, so a point with only year set reports the
		// year here.
		return getXItem();
	}

	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return count;
	}

	public double getAvg_percentage_scored() {
		return avg_percentage_scored;
	}

	public void setAvg_percentage_scored(double avg_percentage_scored) {
		this.avg_percentage_scored = avg_percentage_scored;
	}

	public double getWeighted_percentage_scored() {
		return weighted_percentage_scored;
	}

	public void setWeighted_percentage_scored(double weighted_percentage_scored) {
		this.weighted_percentage_scored = weighted_percentage_scored;
	}
}

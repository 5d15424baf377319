/*
 * Serializable record of one graph point: counts, participation counts and performance values for
 * coding, MCQ and subjective work, average and weighted percentages, a count, and five optional
 * period labels. getXItem chooses which label names the point on the x axis, and getDate returns
 * that choice rather than the date field. The score fields have package access, so same-package
 * code can read or write them without the accessors, while the labels and count are private.
 */
package com.bravafen.analytics.ui.models.remote.assesment;

import android.text.TextUtils;

/**
 * Each data point of the Graph items and corresponding labels
 */
public class DataItem implements java.io.Serializable {
    int coding;
    int coding_participated;
    double coding_performance;
    double avg_percentage_scored;
    double weighted_percentage_scored;
    int mcq;
    int mcq_participated;
    double mcq_performance;
    int subjective;
    int subjective_participated;
    double subjective_performance;
    /**
     * When several of these five labels are set, getXItem reports only the first in its order, so
     * the others never reach getDate.
     */
    private String date;
    private String week;
    private String month;
    private String year;
    private String time;
    /**
     * Plain int defaulting to 0; nothing in this class derives it from the category counts.
     */
    private int count;


    /**
     * Checks the labels in the order time, date, week, month, year and returns the first one that
     * is neither null nor empty, since TextUtils.isEmpty treats both alike. For example, time "",
     * date null, week "W3" and month "Mar" give "W3".
     */
    public String getXItem() {
        if(!TextUtils.isEmpty(time)){
            return time;
        }else if(!TextUtils.isEmpty(date)){
            return date;
        }else if(!TextUtils.isEmpty(week)){
            return week;
        }else if(!TextUtils.isEmpty(month)){
            return month;
        }else if(!TextUtils.isEmpty(year)){
            return year;
        }
        // Reached only when every label is null or empty, so this returns date as stored: null or
        // "".
        return date;
    }

    public void setDate(String date){
        this.date = date;
    }

    /**
     * Delegates to getXItem instead of returning the field, so after setDate("5") with time
     * "10:00" also set, this returns "10:00".
     */
    public String getDate(){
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getMcq() {
        return mcq;
    }

    public void setMcq(int mcq) {
        this.mcq = mcq;
    }

    public int getMcq_participated() {
        return mcq_participated;
    }

    public void setMcq_participated(int mcq_participated) {
        this.mcq_participated = mcq_participated;
    }

    public double getMcq_performance() {
        return mcq_performance;
    }

    public void setMcq_performance(double mcq_performance) {
        this.mcq_performance = mcq_performance;
    }

    public int getSubjective() {
        return subjective;
    }

    public void setSubjective(int subjective) {
        this.subjective = subjective;
    }

    public int getSubjective_participated() {
        return subjective_participated;
    }

    public void setSubjective_participated(int subjective_participated) {
        this.subjective_participated = subjective_participated;
    }

    public double getSubjective_performance() {
        return subjective_performance;
    }

    public void setSubjective_performance(double subjective_performance) {
        this.subjective_performance = subjective_performance;
    }

    public int getCoding() {
        return coding;
    }

    public void setCoding(int coding) {
        this.coding = coding;
    }

    public int getCoding_participated() {
        return coding_participated;
    }

    public void setCoding_participated(int coding_participated) {
        this.coding_participated = coding_participated;
    }

    public double getCoding_performance() {
        return coding_performance;
    }

    public void setCoding_performance(double coding_performance) {
        this.coding_performance = coding_performance;
    }
}

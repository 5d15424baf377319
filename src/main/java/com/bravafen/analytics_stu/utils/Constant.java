/*
 * Shared string constants: five lowercase tab names, summary through coding, and one chart licence
 * key value, all public, static and final.
 */
package com.bravafen.analytics_stu.utils;

public class Constant {

    public static final String TAB_NAME_SUMMARY = "summary";
    public static final String TAB_NAME_OBJECTIVE = "objective";
    public static final String TAB_NAME_APTITUDE = "aptitude";
    public static final String TAB_NAME_SUBJECTIVE = "subjective";
    public static final String TAB_NAME_CODING = "coding";

    public static final String ANY_CHART_KEY = "YOUR_ANYCHART_LICENSE_KEY";
}

/*
 * Shared string constants: a chart license key and the names that identify the summary, aptitude,
 * subjective, objective and coding tabs.
 */
package com.bravafen.analytics.utils;

public class Constant {

    public static final String ANY_CHART_KEY="YOUR_ANYCHART_LICENSE_KEY";

    public static final String TAB_NAME_SUMMARY="summary";
    public static final String TAB_NAME_APTITUDE="aptitude";
    public static final String TAB_NAME_SUBJECTIVE="subjective";
    public static final String TAB_NAME_OBJECTIVE="objective";
    public static final String TAB_NAME_CODING="coding";
}

/*
 * Summary totals for a set of tests, bound to JSON keys through Gson annotations and sent between
 * Android components as a Parcelable; the platform rebuilds an instance by calling CREATOR, which
 * calls the Parcel constructor.
 */
package com.bravafen.analytics.ui.models.remote.assesment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SummaryItem implements Parcelable {
    /**
     * Kept as a String, unlike the numeric fields, so the average is stored in whatever text form
     * the JSON holds and must be parsed before any arithmetic.
     */
    @SerializedName("average_percentage")
    private String averagePercentage;

    @SerializedName("minutes_spent")
    private double minutesSpent;

    @SerializedName("total_tests")
    private int totalTests;

    @SerializedName("total_submissions")
    private int totalSubmissions;

    /**
     * totalSent is written to and read from the parcel after totalSubmissions.
     */
    @SerializedName("total_sent")
    private int totalSent;

    /**
     * The only constructor reads in this order: averagePercentage, minutesSpent, totalTests,
     * totalSubmissions, totalSent. Adding a field means adding it at the same spot here and in writeToParcel.
     */
    protected SummaryItem(Parcel in) {
        averagePercentage = in.readString();
        minutesSpent = in.readDouble();
        totalTests = in.readInt();
        totalSubmissions = in.readInt();
        totalSent = in.readInt();
    }

    /**
     * A Parcel holds only values in sequence, so swapping the two int writes here would make the
     * constructor put the submissions total into totalTests without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so a missing average survives the
        // round trip.
        dest.writeString(averagePercentage);
        dest.writeDouble(minutesSpent);
        dest.writeInt(totalTests);
        dest.writeInt(totalSubmissions);
        dest.writeInt(totalSent);
    }

    /**
     * 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR, so it must stay public, static and named
     * so.
     */
    public static final Creator<SummaryItem> CREATOR = new Creator<SummaryItem>() {
        @Override
        public SummaryItem createFromParcel(Parcel in) {
            return new SummaryItem(in);
        }

        @Override
        public SummaryItem[] newArray(int size) {
            return new SummaryItem[size];
        }
    };

    public String getAveragePercentage() {
        return averagePercentage;
    }

    public void setAveragePercentage(String averagePercentage) {
        this.averagePercentage = averagePercentage;
    }

    public void setMinutesSpent(double minutesSpent){
        this.minutesSpent = minutesSpent;
    }

    public double getMinutesSpent(){
        return minutesSpent;
    }

    public void setTotalTests(int totalTests){
        this.totalTests = totalTests;
    }

    public int getTotalTests(){
        return totalTests;
    }

    public void setTotalSubmissions(int totalSubmissions){
        this.totalSubmissions = totalSubmissions;
    }

    public int getTotalSubmissions(){
        return totalSubmissions;
    }

    public int getTotalSent() {
        return totalSent;
    }

    public void setTotalSent(int totalSent) {
        this.totalSent = totalSent;
    }
}

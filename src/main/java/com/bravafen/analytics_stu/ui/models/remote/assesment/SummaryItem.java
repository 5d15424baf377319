/*
 * Parcelable summary of test results, filled from JSON by Gson: average percentage as text,
 * minutes spent, number of tests and number of submissions. The Parcel constructor and
 * writeToParcel move the four fields in one fixed order, so adding a field means changing both
 * together.
 */
package com.bravafen.analytics_stu.ui.models.remote.assesment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SummaryItem implements Parcelable {

    public static final Creator<SummaryItem> CREATOR = new Creator<SummaryItem>() {
        @Override
        public SummaryItem createFromParcel(Parcel source) {
            return new SummaryItem(source);
        }

        @Override
        public SummaryItem[] newArray(int size) {
            return new SummaryItem[size];
        }
    };

    /**
     * Kept as a String, unlike the numeric fields, so it is passed on as received and never parsed
     * here.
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
     * Reached through CREATOR. It reads a string, a double, an int and an int, which is the exact
     * order writeToParcel writes them; any other order misreads every later value.
     */
    protected SummaryItem(Parcel in) {
        averagePercentage = in.readString();
        minutesSpent = in.readDouble();
        totalTests = in.readInt();
        totalSubmissions = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null average is written and read back as null.
        dest.writeString(averagePercentage);
        dest.writeDouble(minutesSpent);
        dest.writeInt(totalTests);
        dest.writeInt(totalSubmissions);
    }

    public String getAveragePercentage() {
        return averagePercentage;
    }

    public void setAveragePercentage(String averagePercentage) {
        this.averagePercentage = averagePercentage;
    }

    public void setMinutesSpent(double minutesSpent) {
        this.minutesSpent = minutesSpent;
    }

    public double getMinutesSpent() {
        return minutesSpent;
    }

    public void setTotalTests(int totalTests) {
        this.totalTests = totalTests;
    }

    public int getTotalTests() {
        return totalTests;
    }

    public void setTotalSubmissions(int totalSubmissions) {
        this.totalSubmissions = totalSubmissions;
    }

    public int getTotalSubmissions() {
        return totalSubmissions;
    }
}

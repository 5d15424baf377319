// Stand-in for MonthAndYearPicker (not served by Maven Central): a dialog with month and year wheels that reports the picked pair.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Shows two plain NumberPicker wheels with fixed English "OK" and "Cancel" labels. The library
 * draws its own month grid, year list and header.
 */
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    private MonthPickerDialog(Builder b) {
        super(b.context);
        monthPicker = new NumberPicker(b.context);
        String[] months = Arrays.copyOfRange(new DateFormatSymbols().getShortMonths(), b.minMonth, b.maxMonth + 1);
        monthPicker.setMinValue(b.minMonth);
        monthPicker.setMaxValue(b.maxMonth);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(Math.max(b.minMonth, Math.min(b.maxMonth, b.month)));
        // With showYearOnly the month wheel is hidden but still set, so the listener still
        // receives the clamped starting month.
        monthPicker.setVisibility(b.yearOnly ? View.GONE : View.VISIBLE);
        yearPicker = new NumberPicker(b.context);
        yearPicker.setMinValue(b.minYear);
        yearPicker.setMaxValue(b.maxYear);
        yearPicker.setValue(Math.max(b.minYear, Math.min(b.maxYear, b.year)));
        LinearLayout layout = new LinearLayout(b.context);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, "OK", (DialogInterface d, int which) ->
                b.listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()));
        setButton(BUTTON_NEGATIVE, "Cancel", (DialogInterface d, int which) -> dismiss());
    }

    public static class Builder {

        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private boolean yearOnly;
        private int minMonth = Calendar.JANUARY, maxMonth = Calendar.DECEMBER;
        private int minYear = 1900, maxYear = Calendar.getInstance().get(Calendar.YEAR);

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder showYearOnly() {
            yearOnly = true;
            return this;
        }

        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMonthAndYearRange(int minMonth, int maxMonth, int minYear, int maxYear) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            return setYearRange(minYear, maxYear);
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}

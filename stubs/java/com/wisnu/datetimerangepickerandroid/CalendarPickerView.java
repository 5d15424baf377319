// Stand-in for wisnu datetimerangepickerandroid (not served by Maven Central): a CalendarView whose taps select a date or a date range.
package com.wisnu.datetimerangepickerandroid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Built on the platform CalendarView, whose max date is inclusive. The library's init takes an
 * exclusive max date and lays out its own list of months.
 */
public class CalendarPickerView extends CalendarView {

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    private final List<Date> selected = new ArrayList<>();
    private SelectionMode mode = SelectionMode.SINGLE;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.calendarViewStyle);
    }

    public CalendarPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnDateChangeListener((view, year, month, day) -> selectDate(new GregorianCalendar(year, month, day).getTime()));
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        setMinDate(minDate.getTime());
        setMaxDate(maxDate.getTime());
        selected.clear();
        mode = SelectionMode.SINGLE;
        return new FluentInitializer();
    }

    /**
     * Never checks the date range and always returns true. The library throws
     * IllegalArgumentException for a date outside the min and max dates.
     */
    public boolean selectDate(Date date) {
        Date day = dayOf(date);
        if (mode == SelectionMode.RANGE) {
            if (selected.size() != 1 || day.before(selected.get(0))) selected.clear();
            if (!selected.contains(day)) selected.add(day);
        } else if (mode == SelectionMode.MULTIPLE) {
            if (!selected.remove(day)) selected.add(day);
            Collections.sort(selected);
        } else {
            selected.clear();
            selected.add(day);
        }
        return true;
    }

    public List<Date> getSelectedDates() {
        if (mode != SelectionMode.RANGE || selected.size() < 2) return new ArrayList<>(selected);
        List<Date> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(selected.get(0));
        while (!c.getTime().after(selected.get(1))) {
            days.add(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static Date dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).getTime();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            selected.clear();
            return this;
        }

        /**
         * In RANGE mode only the earliest and latest dates are used. The library rejects more than
         * two dates in RANGE mode and more than one in SINGLE mode.
         */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            selected.clear();
            if (dates.isEmpty()) return this;
            if (mode == SelectionMode.RANGE) {
                selectDate(Collections.min(dates));
                selectDate(Collections.max(dates));
            } else {
                for (Date date : dates) selectDate(date);
            }
            return this;
        }
    }
}

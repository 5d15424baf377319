// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): a bar view that draws one plain bar per entry, with its formatted value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Bars are spaced evenly in entry order with no axes, grid or zoom; MPAndroidChart instead places
 * each bar at its x value and draws the axes.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean doubleTapToZoomEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getBarData() {
        return getData();
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData data = getData();
        if (data == null || data.getEntryCount() == 0) return;
        float max = 0;
        int count = 0;
        for (BarDataSet set : data.getDataSets()) {
            count += set.getEntryCount();
            for (BarEntry e : set.getEntries()) max = Math.max(max, e.getY());
        }
        if (max <= 0) max = 1;
        float slot = (float) getWidth() / count;
        float textRoom = 60f;
        int i = 0;
        for (int d = 0; d < data.getDataSets().size(); d++) {
            BarDataSet set = data.getDataSets().get(d);
            paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int k = 0; k < set.getEntryCount(); k++, i++) {
                BarEntry e = set.getEntries().get(k);
                float top = getHeight() - e.getY() / max * (getHeight() - textRoom);
                paint.setColor(set.getColor(k));
                canvas.drawRect(i * slot + slot * 0.1f, top, (i + 1) * slot - slot * 0.1f, getHeight(), paint);
                // The formatter is given null for the view port handler, where MPAndroidChart
                // passes its own.
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, d, null)
                        : String.valueOf(e.getY());
                paint.setColor(set.getValueTextColor());
                canvas.drawText(text.replace('\n', ' '), i * slot + slot / 2f, top - 8f, paint);
            }
        }
    }
}

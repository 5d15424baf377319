// Stand-in for AnyChart-Android (not served by Maven Central): shows the chart it is given as plain bars, one colour per series.
package com.anychart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anychart.core.Chart;
import com.anychart.core.SeriesBase;

import java.util.List;

public class AnyChartView extends FrameLayout {

    private static final int[] PALETTE = {0xFF4E79A7, 0xFFF28E2B, 0xFFE15759, 0xFF76B7B2, 0xFF59A14F, 0xFFEDC948};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Chart chart;
    private String licenceKey;

    public AnyChartView(Context context) {
        this(context, null);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's view renders charts through embedded web content, but this stub draws
        // grouped bars on its own canvas, so onDraw has to be switched on.
        setWillNotDraw(false);
    }

    public void setChart(Chart chart) {
        this.chart = chart;
        chart.setOnChange(this::postInvalidate);
        invalidate();
    }

    public void setLicenceKey(String key) {
        // The key is only stored here and nothing reads it.
        licenceKey = key;
    }

    public void clear() {
        if (chart != null) chart.setOnChange(null);
        chart = null;
        invalidate();
    }

    public void setBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every chart type, including radar, mosaic, tree map and tag cloud, comes out here as
        // bars scaled to the largest value.
        if (chart == null) return;
        Integer bg = parse(chart.background().option("fill"));
        if (bg != null) canvas.drawColor(bg);
        List<SeriesBase<?>> series = chart.series();
        int slots = 0;
        float max = 0;
        for (SeriesBase<?> s : series) {
            List<Number> values = s.values();
            slots = Math.max(slots, values.size());
            for (Number v : values) max = Math.max(max, v.floatValue());
        }
        if (slots == 0 || max <= 0) return;
        float slotWidth = (float) getWidth() / slots;
        float barWidth = slotWidth / series.size();
        float height = getHeight();
        for (int si = 0; si < series.size(); si++) {
            Integer color = parse(series.get(si).option("fill"));
            paint.setColor(color != null ? color : PALETTE[si % PALETTE.length]);
            List<Number> values = series.get(si).values();
            for (int i = 0; i < values.size(); i++) {
                float left = i * slotWidth + si * barWidth;
                float top = height - values.get(i).floatValue() / max * height * 0.9f;
                canvas.drawRect(left, top, left + barWidth * 0.8f, height, paint);
            }
        }
    }

    private static Integer parse(Object color) {
        if (!(color instanceof String) || !((String) color).startsWith("#")) return null;
        try {
            return Color.parseColor((String) color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

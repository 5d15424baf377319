package in.telnodor.faculty_app.utils.chart_utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

import in.telnodor.faculty_app.model.GraphReportModel;
import in.telnodor.faculty_app.utils.DialogUtils;

/**
 * Fills a result pie chart: one slice per model (value getSales, label getCaption), coloured with
 * DialogUtils.getColors, as the legends are. Labels stay in the legends, so the
 * chart shows no values, description or legend of its own.
 */
public class EmptyPieChartUtils {

    public void setupGraphView(ArrayList<GraphReportModel> data, PieChart pieChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (GraphReportModel model : data) {
            entries.add(new PieEntry(model.getSales(), model.getCaption()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(DialogUtils.getInstance(pieChart.getContext()).getColors());
        dataSet.setSliceSpace(1f);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setValueTextSize(10f);

        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);

        pieChart.setData(pieData);
        pieChart.setHoleRadius(40f);
        pieChart.setTransparentCircleRadius(45f);
        pieChart.setTouchEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.invalidate();
    }
}

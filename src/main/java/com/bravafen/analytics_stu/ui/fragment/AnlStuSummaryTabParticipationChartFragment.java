/*
 * Draws a per-date column chart of the tests a student attempted, set against an area showing how
 * many tests were available, with each column's opacity following the score for that date.
 * getInstance stores the JSON text and a chart type (1 MCQ, 2 subjective, 3 coding) in the
 * arguments. onCreateView reads both, and initializeView parses the total_tests,
 * participation_stats and performance objects into GraphData with Gson. Only when the first two
 * are present does setParticipationChart run; it walks the three data lists by a shared index and
 * builds one CustomDataEntry per date, whose named fields are read by the series mappings, the
 * fill function and the tooltip. The chart type only selects the base color of the column strokes
 * and fills.
 */
package com.bravafen.analytics_stu.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.core.cartesian.series.Area;
import com.anychart.core.cartesian.series.Column;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.Anchor;
import com.anychart.enums.HoverMode;
import com.anychart.enums.Orientation;
import com.anychart.enums.Position;
import com.anychart.enums.ScaleStackMode;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.enums.TooltipPositionMode;
import com.anychart.scales.Linear;
import com.bravafen.analytics_stu.databinding.AnlStdSumTabParticipationFragBinding;
import com.bravafen.analytics_stu.ui.models.remote.assesment.DataItem;
import com.bravafen.analytics_stu.ui.models.remote.assesment.GraphData;
import com.bravafen.analytics_stu.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AnlStuSummaryTabParticipationChartFragment extends Fragment {
    private static final String KEY_NAME = "data";
    private static final String KEY_TYPE = "type";
    /**
     * Base column colors for chart types 1, 2 and 3; getColorWithBarAlpha appends an opacity to
     * one of them.
     */
    private static final String OBJECTIVE_CHART_BAR_COLOR = "#fd7f6f";
    private static final String SUBJECTIVE_CHART_BAR_COLOR = "#7eb0d5";
    private static final String CODING_CHART_BAR_COLOR = "#b2e061";
    /**
     * Color of the area that shows the total number of tests per date.
     */
    private static final String AREA_CHART_COLOR = "#d7e1ee";
    static String TAG = "Analytics_Part_";

    //Components
    AnlStdSumTabParticipationFragBinding binding;
    Context context;
    Utils utils;
    List<DataEntry> barChartData;
    Cartesian barChart;

    int selectedChartType = 1;//1 - Objective, 2 - Subjective, 3 - Coding

    /**
     * Start as empty objects so there is still a GraphData when a key is missing from the JSON;
     * initializeView replaces each one it finds.
     */
    GraphData graphDataTotalTests = new GraphData();
    GraphData graphDataTestAttempts = new GraphData();
    GraphData graphDataPerformance = new GraphData();

    boolean isChartLoadedAlready = false;

    /**
     * Both the JSON text and the chart type go into the arguments, so a fragment rebuilt by the
     * system keeps them.
     */
    public static AnlStuSummaryTabParticipationChartFragment getInstance(String data, int chartType) {
        AnlStuSummaryTabParticipationChartFragment instance = new AnlStuSummaryTabParticipationChartFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, data);
        args.putInt(KEY_TYPE, chartType);
        instance.setArguments(args);

        return instance;
    }

    public AnlStuSummaryTabParticipationChartFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = AnlStdSumTabParticipationFragBinding.inflate(inflater, container, false);
        context = getActivity();
        utils = new Utils(getActivity());

        JSONObject data = null;
        if (getArguments() != null) {
            try {
                data = new JSONObject(getArguments().getString(KEY_NAME, ""));
                // The type is read only after the JSON parses, so a parse failure leaves
                // selectedChartType at 1.
                selectedChartType = getArguments().getInt(KEY_TYPE, 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initializeView(data);

        return binding.getRoot();

    }


    private void initializeView(JSONObject data) {
        // The empty state is shown first and is replaced only if a chart is actually drawn.
        binding.anychartParticipation.setVisibility(View.GONE);
        binding.tvEmptyParticipation.setVisibility(View.VISIBLE);

        if (data != null) {
            JSONObject totalTestsData = data.optJSONObject("total_tests");
            JSONObject testAttemptsData = data.optJSONObject("participation_stats");
            JSONObject performanceData = data.optJSONObject("performance");

            // Each present object is converted to GraphData by round-tripping it through its JSON
            // string with Gson.
            if (totalTestsData != null)
                graphDataTotalTests = new Gson().fromJson(totalTestsData.toString(), GraphData.class);

            if (testAttemptsData != null)
                graphDataTestAttempts = new Gson().fromJson(testAttemptsData.toString(), GraphData.class);

            if (performanceData != null)
                graphDataPerformance = new Gson().fromJson(performanceData.toString(), GraphData.class);


            // Performance data is optional; total tests and participation stats are both required
            // before a chart is drawn.
            if (totalTestsData != null && testAttemptsData != null) {
                setParticipationChart();
                binding.anychartParticipation.setVisibility(View.VISIBLE);
                binding.tvEmptyParticipation.setVisibility(View.GONE);
            }
        }
    }

    private void setParticipationChart() {
        // Directs AnyChart's API calls at this view before the chart objects are created.
        APIlib.getInstance().setActiveAnyChartView(binding.anychartParticipation);

        barChartData = new ArrayList<>();
        ArrayList<DataItem> total_tests = graphDataTotalTests.getData();
        ArrayList<DataItem> participation_stats = graphDataTestAttempts.getData();
        ArrayList<DataItem> performance = graphDataPerformance.getData();

        // participation_stats sets the number of points; the same index i is used for total_tests
        // and performance, so when those lists are non-empty they must line up by date and be at
        // least as long.
        for (int i = 0; i < participation_stats.size(); i++) {
            DataItem totalTestItem = null;
            if (total_tests != null && total_tests.size() > 0) totalTestItem = total_tests.get(i);

            String participantItemDate = participation_stats.get(i).getDate();
            int participantCount = participation_stats.get(i).getCount();
            // Without total-test data, the total for a date falls back to the attempted count;
            // without performance data, the score is 0.
            int totalTestItemCount = participantCount;

            DataItem performanceItem = null;
            if (performance != null && performance.size() > 0) performanceItem = performance.get(i);

            double performanceData = 0;
            if (performanceItem != null) performanceData = performanceItem.getWeighted_percentage_scored();

            if (totalTestItem != null) totalTestItemCount = totalTestItem.getCount();

            String color = getColorCode(performanceData);
            String alphaColor = getColorWithBarAlpha(performanceData);
            // Each point carries the date as x, attempts as value, total as jumpLine, score as
            // weight, and both colors, under the field names used by the mappings, fill and
            // tooltip.
            barChartData.add(new CustomDataEntry(participantItemDate, participantCount, totalTestItemCount, performanceData, color, alphaColor));
        }

        barChart = AnyChart.column();

        barChart.animation(true);
        barChart.padding(10d, 20d, 5d, 20d);
        barChart.xScroller(true);

        // Counts are whole tests, so fractional y ticks are turned off.
        barChart.yScale().ticks().allowFractional(false);

        // JavaScript formatter run by the chart: it shows the absolute tick value with locale
        // digit grouping.
        barChart.yAxis(0).labels().format("function() {\n" +
                "    return Math.abs(this.value).toLocaleString();\n" +
                "  }");

        // The chart title and axis titles come from the first entry of total_tests' axis list,
        // which must contain at least one element.
        barChart.title(graphDataTotalTests.getAxis().get(0).getYAxis());

        barChart
                .interactivity()
                .hoverMode(HoverMode.BY_X);

        barChart
                .tooltip()
                .title(false)
                .separator(false)
                .displayMode(TooltipDisplayMode.SEPARATED)
                .positionMode(TooltipPositionMode.POINT)
                .useHtml(true)
                .fontSize(12d)
                .offsetX(5d)
                .offsetY(0d)
                .format("function() {\n" +
                        "      return '' + Math.abs(this.value).toLocaleString();\n" +
                        "    }");

        barChart.yAxis(0d).title(graphDataTotalTests.getAxis().get(0).getYAxis());
        barChart.xAxis(0d).title(graphDataTotalTests.getAxis().get(0).getXAxis());

        Set set = Set.instantiate();
        set.data(barChartData);
        // Columns plot attempted tests (value), and the area plots total tests (jumpLine) over the
        // same dates.
        Mapping series1Data = set.mapAs("{ x: 'x', value: 'value' }");
        Mapping series2Data = set.mapAs("{ x: 'x', value: 'jumpLine' }");

        // The area series is created before the column series, so it is the first series added to
        // the chart.
        Area series2 = barChart.area(series2Data);
        series2.stroke("1 " + AREA_CHART_COLOR);
        series2.color(AREA_CHART_COLOR);
        series2.labels().enabled(false);

        Column series1 = barChart.column(series1Data);
        // The chart type selects the stroke color for normal and selected columns; any other type
        // keeps AnyChart's default stroke.
        if (selectedChartType == 1) {
            series1.stroke("0.2 " + OBJECTIVE_CHART_BAR_COLOR);
            series1.selected().stroke("2 " + OBJECTIVE_CHART_BAR_COLOR);
        } else if (selectedChartType == 2) {
            series1.stroke("0.2 " + SUBJECTIVE_CHART_BAR_COLOR);
            series1.selected().stroke("2 " + SUBJECTIVE_CHART_BAR_COLOR);
        } else if (selectedChartType == 3) {
            series1.stroke("0.2 " + CODING_CHART_BAR_COLOR);
            series1.selected().stroke("2 " + CODING_CHART_BAR_COLOR);
        }
        // JavaScript fill that reads each point's alphaColor, so each column's opacity follows
        // that date's score, including when the column is selected.
        series1.fill("function() {\n" +
                "    return this.getData('alphaColor');\n" +
                "  }");
        series1.selected().fill("function() {\n" +
                "    return this.getData('alphaColor');\n" +
                "  }");
        // Tooltip tokens read the point's own fields, so {%jumpLine} shows the total, {%Value} the
        // attempts and {%weight} the score.
        series1
                .tooltip()
                .titleFormat("Total Test {%X}")
                .position(Position.CENTER_BOTTOM)
                .anchor(Anchor.CENTER_BOTTOM)
                .displayMode(TooltipDisplayMode.UNION)
                .positionMode(TooltipPositionMode.POINT)
                .offsetX(0d)
                .offsetY(5d)
                .format("{%X}<br>Total Test - {%jumpLine}<br>Attempted Test - {%Value}<br>Percentage - {%weight}{groupsSeparator: }");

        barChart.animation(true);

        barChart.legend().enabled(false);

        binding.anychartParticipation.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
        barChart.credits().enabled(false);

        binding.anychartParticipation.setChart(barChart);
        isChartLoadedAlready = true;
    }

    /**
     * Maps a 0–100 score from red to green, with zero treated as 1. Example: 75 gives red (25 ×
     * 255) / 100 = 63 and green 191 after truncation, so the result is "#3fbf00".
     */
    private String getColorCode(double value) {
        if (value == 0) value = 1;
        double color_opacity = value / 100;
        // red fades out and green grows with the score
        double nRed = ((100 - value) * 255) / 100;
        double nGreen = (value * 255) / 100;
        double nBlue = 0;

        int rgb = Color.rgb((int) nRed, (int) nGreen, (int) nBlue);

        Log.v("COLOR__", "HEX : " + Integer.toHexString(rgb));
        // Color.rgb sets an opaque alpha byte, and the mask drops it so exactly six hex digits
        // remain.
        String color_str_hex = String.format(Locale.US, "%06x", rgb & 0x00ffffff);

        Log.v("COLOR__", "HEX2 : " + color_str_hex);
        Log.v("COLOR_", "Opacity : " + color_opacity);
        Log.v("COLOR_", "#008000, .1");
        return "#" + color_str_hex;
    }

    /**
     * Produces the chart type's base color followed by the score as an opacity, e.g. 75 gives
     * "#fd7f6f 0.75"; zero is treated as 1, giving "0.01", so a zero-score column stays faintly
     * visible.
     */
    private String getColorWithBarAlpha(double value) {
        if (value == 0) value = 1;
        double color_opacity = value / 100;
        Log.v(TAG + "Decimal", value + " / 100 = " + color_opacity);
        String alpha = String.format(Locale.US, "%.2f", color_opacity);
        Log.v(TAG + "Alpha", alpha);
        String color = "";
        // A chart type outside 1–3 returns an empty string.
        if (selectedChartType == 1) {
            color = OBJECTIVE_CHART_BAR_COLOR + " " + alpha;
            Log.v(TAG + "Color", color);
        } else if (selectedChartType == 2) {
            color = SUBJECTIVE_CHART_BAR_COLOR + " " + alpha;
            Log.v(TAG + "Color", color);
        } else if (selectedChartType == 3) {
            color = CODING_CHART_BAR_COLOR + " " + alpha;
            Log.v(TAG + "Color", color);
        }
        return color;
    }

    private void setCombinedSampleChart() {
        APIlib.getInstance().setActiveAnyChartView(binding.anychartParticipationSample);

        Cartesian cartesian = AnyChart.cartesian();

        cartesian.animation(true);

        cartesian.title("Combination of Stacked Column and Line Chart (Dual Y-Axis)");

        cartesian.yScale().stackMode(ScaleStackMode.VALUE);

        Linear linearScale = Linear.instantiate();
        linearScale.minimum(0d);
        linearScale.maximum(100d);
        linearScale.ticks("{ interval: 20 }");

        com.anychart.core.axes.Linear secondsYAxis = cartesian.yAxis(1d);
        secondsYAxis.orientation(Orientation.RIGHT).scale(linearScale);
        secondsYAxis.labels().padding(0d, 0d, 0d, 5d).format("{%Value}%");

        List<DataEntry> seriesData = new ArrayList<>();
        seriesData.add(new CustomDataEntry1("P1", 96.5d, 2040, 1200, 1600));
        seriesData.add(new CustomDataEntry1("P2", 77.1d, 1794, 1124, 1724));
        seriesData.add(new CustomDataEntry1("P3", 73.2d, 2026, 1006, 1806));
        seriesData.add(new CustomDataEntry1("P4", 61.1d, 2341, 921, 1621));
        seriesData.add(new CustomDataEntry1("P5", 70.0d, 1800, 1500, 1700));
        seriesData.add(new CustomDataEntry1("P6", 60.7d, 1507, 1007, 1907));
        seriesData.add(new CustomDataEntry1("P7", 62.1d, 2701, 921, 1821));
        seriesData.add(new CustomDataEntry1("P8", 75.1d, 1671, 971, 1671));
        seriesData.add(new CustomDataEntry1("P9", 80.0d, 1980, 1080, 1880));
        seriesData.add(new CustomDataEntry1("P10", 54.1d, 1041, 1041, 1641));
        seriesData.add(new CustomDataEntry1("P11", 51.3d, 813, 1113, 1913));
        seriesData.add(new CustomDataEntry1("P12", 59.1d, 691, 1091, 1691));

        Set set = Set.instantiate();
        set.data(seriesData);
        Mapping areaData = set.mapAs("{ x: 'x', value: 'value' }");
        Mapping column1Data = set.mapAs("{ x: 'x', value: 'value2' }");
        Mapping column2Data = set.mapAs("{ x: 'x', value: 'value3' }");
        Mapping column3Data = set.mapAs("{ x: 'x', value: 'value4' }");

        cartesian.column(column1Data);

        cartesian.crosshair(true);

        // area series is bound to the secondary percentage scale
        Area area = cartesian.area(areaData);
        area.yScale(linearScale);

        cartesian.column(column2Data);

        cartesian.column(column3Data);

        binding.anychartParticipationSample.setChart(cartesian);

    }

    /**
     * Data point whose extra fields (value, jumpLine, weight, color, alphaColor) are stored under
     * the names the mappings, fill function and tooltip refer to.
     */
    private static class CustomDataEntry extends ValueDataEntry {

        CustomDataEntry(String x, Number value) {
            super(x, value);
            setValue("value", value);
        }

        CustomDataEntry(String x, Number value, Number total_tests) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", total_tests);
        }

        CustomDataEntry(String x, Number value, Number total_tests, Number performance) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", total_tests);
            setValue("weight", performance);
        }

        CustomDataEntry(String x, Number value, Number total_tests, Number performance, String color) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", total_tests);
            setValue("weight", performance);
            setValue("color", color);
        }

        /**
         * Constructor used by setParticipationChart; it also stores the score-based alphaColor
         * that the column fill reads.
         */
        CustomDataEntry(String x, Number value, Number total_tests, Number performance, String color, String alphaColor) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", total_tests);
            setValue("weight", performance);
            setValue("color", color);
            setValue("alphaColor", alphaColor);
        }
    }

    private static class CustomDataEntry1 extends ValueDataEntry {
        CustomDataEntry1(String x, Number value, Number value2, Number value3, Number value4) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
            setValue("value4", value4);
        }
    }


}

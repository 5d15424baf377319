/*
 * Builds an AnyChart chart of test participation per date for one kind of test, chosen by an int
 * where 1, 2 and 3 pick the MCQ, subjective and coding fields. getInstance stores a JSON string
 * and that int in the fragment arguments, and onCreateView reads them back and hands the parsed
 * object to initializeView. initializeView turns the total_tests, participation_stats and
 * performance sections into GraphData fields with Gson and calls setParticipationChart only when
 * participation rows exist. setParticipationChart walks the participation rows by index, takes the
 * matching rows from the other two sections, and maps each date to column and area series over one
 * shared data set.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.bravafen.analytics.databinding.AnalyticsSumTabParticipationFragBinding;
import com.bravafen.analytics.ui.models.remote.assesment.DataItem;
import com.bravafen.analytics.ui.models.remote.assesment.GraphData;
import com.bravafen.analytics.utils.Utils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsSumTabParticipationChartFragment extends Fragment {
    static String TAG = "Analytics_Part_";
    /**
     * Chart kind: 1 uses the MCQ fields, 2 the subjective fields, 3 the coding fields. Any other
     * value falls through to the defaults in each branch.
     */
    int selectedChartType = 1;
    /**
     * The three GraphData fields start as empty objects and are replaced only when the matching
     * JSON section is present.
     */
    GraphData graphDataTotalTests = new GraphData();
    GraphData graphDataTestAttempts = new GraphData();
    GraphData graphDataPerformance = new GraphData();
    Context context;
    Cartesian barChart;
    List<DataEntry> barChartData;
    Utils utils;
    // Constants
    private static final String KEY_NAME = "data";
    private static final String KEY_TYPE = "type";
    private static final String AREA_CHART_COLOR = "#d7e1ee";
    private static final String OBJECTIVE_CHART_BAR_COLOR = "#fd7f6f";
    private static final String SUBJECTIVE_CHART_BAR_COLOR = "#7eb0d5";
    private static final String CODING_CHART_BAR_COLOR = "#b2e061";
    boolean isChartLoadedAlready = false;

    AnalyticsSumTabParticipationFragBinding binding;

    /**
     * Keeping the inputs in the arguments Bundle lets the framework restore them when it recreates
     * the fragment.
     */
    public static AnalyticsSumTabParticipationChartFragment getInstance(String stringData, int selectedType) {
        AnalyticsSumTabParticipationChartFragment fragment = new AnalyticsSumTabParticipationChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, stringData);
        bundle.putInt(KEY_TYPE, selectedType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnalyticsSumTabParticipationFragBinding.inflate(inflater, container, false);
        context = getActivity();
        utils = new Utils(getActivity());
        JSONObject jSummaryStats = null;


        // When the string is not valid JSON, including the empty default, the JSONException is
        // caught and jSummaryStats stays null, so the empty state is shown. The type is read after
        // the parse, so in that case selectedChartType keeps its default of 1.
        if (getArguments() != null) {
            try {
                jSummaryStats = new JSONObject(getArguments().getString(KEY_NAME, ""));
                selectedChartType = getArguments().getInt(KEY_TYPE, 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        initializeView(jSummaryStats);

        return binding.getRoot();
    }

    // Initialize views...
    private void initializeView(JSONObject jobj) {

        // The empty state is the default. The chart is shown only when both total_tests and
        // participation_stats are present and participation_stats has data; performance is
        // optional.
        binding.anychartParticipation.setVisibility(View.GONE);
        binding.tvEmptyParticipation.setVisibility(View.VISIBLE);

        if (jobj != null) {
            JSONObject jObjectDataTotalTests = jobj.optJSONObject("total_tests");
            JSONObject jObjectDataTestAttempted = jobj.optJSONObject("participation_stats");
            JSONObject jObjectDataPerformance = jobj.optJSONObject("performance");

            if (jObjectDataTotalTests != null) {
                this.graphDataTotalTests = new Gson().fromJson(jObjectDataTotalTests.toString(), GraphData.class);
            }

            if (jObjectDataTestAttempted != null) {
                this.graphDataTestAttempts = new Gson().fromJson(jObjectDataTestAttempted.toString(), GraphData.class);
            }

            if (jObjectDataPerformance != null) {
                this.graphDataPerformance = new Gson().fromJson(jObjectDataPerformance.toString(), GraphData.class);
            }

            // The performance section is not checked here, and total_tests only has to exist. Its
            // data list may still be empty, in which case setParticipationChart uses the attempt
            // count as the total.
            if (jObjectDataTotalTests != null && jObjectDataTestAttempted != null
                    && graphDataTestAttempts.getData() != null && !graphDataTestAttempts.getData().isEmpty()) {
                setParticipationChart();

                binding.anychartParticipation.setVisibility(View.VISIBLE);
                binding.tvEmptyParticipation.setVisibility(View.GONE);
            }
        }

    }

    private void setParticipationChart() {
        // Chart objects built after this call belong to the view made active here, so it must run
        // before AnyChart.column().
        APIlib.getInstance().setActiveAnyChartView(binding.anychartParticipation);

        barChartData = new ArrayList<>();
        DataItem itemTotalTests, itemPerformance;
        int totalTests;
        double performance;
        String colorCode;

        ArrayList<DataItem> arrListTotalTests = graphDataTotalTests.getData();
        ArrayList<DataItem> arrListTestAttempts = graphDataTestAttempts.getData();
        ArrayList<DataItem> arrListPerformance = graphDataPerformance.getData();

        // Rows come from the participation list, and the total and performance lists are read at
        // the same index i. A non-empty list shorter than the participation list throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < arrListTestAttempts.size(); i++) {
            String date = arrListTestAttempts.get(i).getDate();

            int totalAttempts = 0;
            if (selectedChartType == 1) {
                totalAttempts = arrListTestAttempts.get(i).getMcq_participated();
            } else if (selectedChartType == 2) {
                totalAttempts = arrListTestAttempts.get(i).getSubjective_participated();
            } else if (selectedChartType == 3) {
                totalAttempts = arrListTestAttempts.get(i).getCoding_participated();
            }

            // If total_tests has no rows, or the chart kind is not 1 to 3, the total equals the
            // attempts. The area then lies at the same height as the bar.
            itemTotalTests = arrListTotalTests != null && arrListTotalTests.size() > 0 ? arrListTotalTests.get(i) : null;
            if (itemTotalTests != null) {
                totalTests = selectedChartType == 1
                        ? itemTotalTests.getMcq()
                        : selectedChartType == 2
                        ? itemTotalTests.getSubjective()
                        : selectedChartType == 3
                        ? itemTotalTests.getCoding()
                        : totalAttempts;
            } else {
                totalTests = totalAttempts;
            }

            // A missing or empty performance list gives 0.0, which the two colour helpers turn
            // into 1 percent.
            itemPerformance = arrListPerformance != null && arrListPerformance.size() > 0
                    ? arrListPerformance.get(i)
                    : null;
            if (itemPerformance != null) {
                performance = selectedChartType == 1
                        ? itemPerformance.getMcq_performance()
                        : selectedChartType == 2
                        ? itemPerformance.getSubjective_performance()
                        : selectedChartType == 3
                        ? itemPerformance.getCoding_performance()
                        : 0.0;
            } else {
                performance = 0.0;
            }

            colorCode = getColorCode(performance);
            // This is the six-argument constructor, so weight is rounded to three decimals and
            // alphaColor is stored for the column fill function.
            barChartData.add(new CustomDataEntry(date, totalAttempts, totalTests, performance,
                    colorCode, getColorWithBarAlpha(performance)));
        }

        barChart = AnyChart.column();
        barChart.animation(true);
        barChart.padding(10d, 20d, 5d, 20d);
        barChart.xScroller(true);
        // Whole-number ticks only, since the counts are integers.
        barChart.yScale().ticks().allowFractional(false);
        // The label function shows the absolute value with locale digit grouping, so a value of
        // 1200 shows as 1,200 in an English locale.
        barChart.yAxis(0).labels().format(
                "function() {\n" +
                        "    return Math.abs(this.value).toLocaleString();\n" +
                        "  }");

        // Title and axis titles come from the first axis entry of total_tests. That list must be
        // non-empty, or get(0) throws.
        barChart.title(graphDataTotalTests.getAxis().get(0).getYAxis());
        barChart.interactivity().hoverMode(HoverMode.BY_X);
        barChart.tooltip()
                .title(false)
                .separator(false)
                .displayMode(TooltipDisplayMode.SEPARATED)
                .positionMode(TooltipPositionMode.POINT)
                .useHtml(true)
                .fontSize(12d)
                .offsetX(5d)
                .offsetY(0d)
                .format(
                        "function() {\n" +
                                "      return '' + Math.abs(this.value).toLocaleString();\n" +
                                "    }");


        barChart.yAxis(0d).title(graphDataTotalTests.getAxis().get(0).getYAxis());
        barChart.xAxis(0d).title(graphDataTotalTests.getAxis().get(0).getXAxis());

        Set set = Set.instantiate();
        set.data(barChartData);
        // Both mappings read the same rows. The column uses the attempt count in 'value', and the
        // area uses the total in 'jumpLine', so each bar sits against the total for its date.
        Mapping barData = set.mapAs("{ x: 'x', value: 'value' }");
        Mapping jumpLineData = set.mapAs("{ x: 'x', value: 'jumpLine' }");

        Area area = barChart.area(jumpLineData);
        area.stroke("1 " + AREA_CHART_COLOR);
        area.color(AREA_CHART_COLOR);
        area.labels().enabled(false);


        Column column = barChart.column(barData);
        // Only the outline colour depends on the chart kind. The fill is set below for every kind.
        if (selectedChartType == 1) {
            column.stroke("0.2 " + OBJECTIVE_CHART_BAR_COLOR);
            column.selected().stroke("2 " + OBJECTIVE_CHART_BAR_COLOR);
        } else if (selectedChartType == 2) {
            column.stroke("0.2 " + SUBJECTIVE_CHART_BAR_COLOR);
            column.selected().stroke("2 " + SUBJECTIVE_CHART_BAR_COLOR);
        } else if (selectedChartType == 3) {
            column.stroke("0.2 " + CODING_CHART_BAR_COLOR);
            column.selected().stroke("2 " + CODING_CHART_BAR_COLOR);
        }

        // The fill reads each point's alphaColor string, such as "#fd7f6f 0.750", so bar opacity
        // follows that date's performance. The selected state uses the same fill so opacity does
        // not change on selection.
        column.fill("function() {\n" +
                "    return this.getData('alphaColor');\n" +
                "  }");
        column.selected().fill("function() {\n" +
                "    return this.getData('alphaColor');\n" +
                "  }");

        // {%jumpLine} and {%weight} read the custom fields stored by CustomDataEntry, giving the
        // total, the participation count and the rounded performance in one tooltip.
        column.tooltip()
                .titleFormat("Total Test {%X}")
                .position(Position.CENTER_BOTTOM)
                .anchor(Anchor.CENTER_BOTTOM)
                .displayMode(TooltipDisplayMode.UNION)
                .positionMode(TooltipPositionMode.POINT)
                .offsetX(0d)
                .offsetY(5d)
                .format(
                        "{%X}<br>" +
                                "Total Test - {%jumpLine}<br>" +
                                "Total participation - {%Value}<br>" +
                                "Percentage - {%weight}{groupsSeparator: }");

        barChart.animation(true);
        barChart.legend().enabled(false);

        binding.anychartParticipation.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
        barChart.credits().enabled(false);
        binding.anychartParticipation.setChart(barChart);

        isChartLoadedAlready = true;

    }

    /**
     * Maps a 0 to 100 performance onto a red-to-green RGB with no blue. For 75, red is (int)(25 ×
     * 2.55) = 63 and green is (int)(75 × 2.55) = 191, giving "#3fbf00". A zero is treated as 1, so
     * red is 252 and green is 2, giving "#fc0200".
     */
    private String getColorCode(double perf) {
        double performance = perf == 0 ? 1.0 : perf;

        int colorRedCode = (int) ((100.0 - performance) * 255.0 / 100.0);
        int colorGreenCode = (int) (performance * 255.0 / 100.0);
        int colorBlueCode = 0;

        int colorInt = Color.rgb(colorRedCode, colorGreenCode, colorBlueCode);
        String hex = Integer.toHexString(colorInt);

        // Masking with 0x00FFFFFF drops the alpha byte that Color.rgb sets to 0xFF. %06x keeps
        // leading zeros, so the result is always a # followed by six hex digits.
        String colorCode = String.format(Locale.US, "#%06x", colorInt & 0x00FFFFFF);

        return colorCode;
    }

    /**
     * Returns the kind's bar colour followed by an opacity of performance divided by 100, to three
     * decimals. For example, 75 with kind 1 gives "#fd7f6f 0.750". A zero becomes 1, giving
     * opacity 0.010 so the bar stays faintly visible. Any kind outside 1 to 3 returns an empty
     * string.
     */
    private String getColorWithBarAlpha(double performance) {
        performance = performance == 0 ? 1.0 : performance;
        // Locale.US keeps a dot as the decimal mark in the colour string, whatever the device
        // locale.
        String alphaColor = String.format(Locale.US, "%.3f", performance / 100.0);
        return selectedChartType == 1
                ? OBJECTIVE_CHART_BAR_COLOR + " " + alphaColor
                : selectedChartType == 2
                ? SUBJECTIVE_CHART_BAR_COLOR + " " + alphaColor
                : selectedChartType == 3
                ? CODING_CHART_BAR_COLOR + " " + alphaColor
                : "";
    }

    /**
     * Builds a fixed twelve-point chart on the second chart view. Three column series stack by
     * value on the default left scale, and an area series is drawn on its own 0 to 100 scale shown
     * on a right-hand axis.
     */
    private void setCombinedSampleChart() {
        APIlib.getInstance().setActiveAnyChartView(binding.anychartParticipationSample);
        Cartesian cartesian4 = AnyChart.cartesian();
        cartesian4.animation(true);
        cartesian4.title("Combination of Stacked Column and Line Chart (Dual Y-Axis)");

        // Stacking by value makes the three column series, value2 to value4, pile up at each x.
        cartesian4.yScale().stackMode(ScaleStackMode.VALUE);

        // This separate scale is shared by the right-hand axis and the area series, so the
        // percentage series does not stretch the stacked-count scale.
        Linear yScale = Linear.instantiate();
        yScale.minimum(0d);
        yScale.maximum(100d);
        yScale.ticks("{ interval: 20 }");

        com.anychart.core.axes.Linear additionalYAxis = cartesian4.yAxis(1d);
        additionalYAxis.orientation(Orientation.RIGHT).scale(yScale);
        // Right-axis labels get a percent sign and a small left padding to clear the plot.
        additionalYAxis.labels().padding(0d, 0d, 0d, 5d).format("{%Value}%");

        List<DataEntry> seriesData = new ArrayList<>();
        seriesData.add(new CustomDataEntry1("P1", 96.5, 2040, 1200, 1600));
        seriesData.add(new CustomDataEntry1("P2", 77.1, 1794, 1124, 1724));
        seriesData.add(new CustomDataEntry1("P3", 73.2, 2026, 1006, 1806));
        seriesData.add(new CustomDataEntry1("P4", 61.1, 2341, 921, 1621));
        seriesData.add(new CustomDataEntry1("P5", 70.0, 1800, 1500, 1700));
        seriesData.add(new CustomDataEntry1("P6", 60.7, 1507, 1007, 1907));
        seriesData.add(new CustomDataEntry1("P7", 62.1, 2701, 921, 1821));
        seriesData.add(new CustomDataEntry1("P8", 75.1, 1671, 971, 1671));
        seriesData.add(new CustomDataEntry1("P9", 80.0, 1980, 1080, 1880));
        seriesData.add(new CustomDataEntry1("P10", 54.1, 1041, 1041, 1641));
        seriesData.add(new CustomDataEntry1("P11", 51.3, 813, 1113, 1913));
        seriesData.add(new CustomDataEntry1("P12", 59.1, 691, 1091, 1691));

        Set set = Set.instantiate();
        set.data(seriesData);

        Mapping series1Mapping = set.mapAs("{ x: 'x', value: 'value' }");
        Mapping series2Mapping = set.mapAs("{ x: 'x', value: 'value2' }");
        Mapping series3Mapping = set.mapAs("{ x: 'x', value: 'value3' }");
        Mapping series4Mapping = set.mapAs("{ x: 'x', value: 'value4' }");

        cartesian4.column(series2Mapping);

        cartesian4.crosshair(true);

        Area area = cartesian4.area(series1Mapping);
        // Attaching the area to yScale makes its 'value' field plot against the right-hand
        // percentage axis.
        area.yScale(yScale);

        cartesian4.column(series3Mapping);

        cartesian4.column(series4Mapping);

        binding.anychartParticipationSample.setChart(cartesian4);
    }

    /**
     * Stores the custom fields that the mappings and JS functions read by name: value, jumpLine,
     * weight, color and alphaColor. Each longer constructor adds one field to the one before.
     */
    private static class CustomDataEntry extends ValueDataEntry {

        CustomDataEntry(String x, Number value) {
            super(x, value);
            setValue("value", value);
        }

        CustomDataEntry(String x, Number attempts, Number total) {
            super(x, attempts);
            setValue("value", attempts);
            setValue("jumpLine", total);
        }

        CustomDataEntry(String x, Number attempts, Number total, Number performancePercentage) {
            super(x, attempts);
            setValue("value", attempts);
            setValue("jumpLine", total);
            setValue("weight", performancePercentage);
        }

        CustomDataEntry(String x, Number attempts, Number total, Number performancePercentage,
                        String color) {
            super(x, attempts);
            setValue("value", attempts);
            setValue("jumpLine", total);
            setValue("weight", performancePercentage);
            setValue("color", color);
        }

        CustomDataEntry(String x, Number attempts, Number total, Number performancePercentage,
                        String color, String alphaColor) {
            super(x, attempts);
            // DecimalFormat with US symbols always writes a dot, so Double.valueOf can parse the
            // text back. "#.###" keeps at most three decimals and drops trailing zeros: 66.66666
            // becomes 66.667 and 75.0 becomes 75.
            DecimalFormat df = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
            performancePercentage = Double.valueOf(df.format(performancePercentage));
            setValue("value", attempts);
            setValue("jumpLine", total);
            setValue("weight", performancePercentage);
            setValue("color", color);
            setValue("alphaColor", alphaColor);
        }
    }

    /**
     * Holds the four number fields read by the sample chart's mappings: value for the area series,
     * and value2 to value4 for the stacked columns.
     */
    private static class CustomDataEntry1 extends ValueDataEntry {

        CustomDataEntry1(String x, Number value, Number value2, Number value3, Number value4) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
            setValue("value4", value4);
        }

    }
}

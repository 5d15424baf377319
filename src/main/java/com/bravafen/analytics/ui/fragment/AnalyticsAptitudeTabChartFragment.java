/*
 * Fragment that receives a JSON string through its arguments, reads a "data" array of dated
 * records into four index-aligned lists, and draws them as an AnyChart column chart, or keeps an
 * empty-state text when no record is read. getInstance stores the string in the bundle, and
 * onCreateView parses it and passes the object to initializeView. initializeView fills the lists
 * and calls setAptitudeChart when at least one record was read. setAptitudeChart turns each index
 * into a CustomDataEntry whose named fields feed two mappings: correct answers as columns and
 * total attempts as an area series, with each column's opacity taken from its performance value. A
 * second builder draws a fixed-data combined chart on another view of the same binding.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import com.bravafen.analytics.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsAptitudeTabChartFragment extends Fragment {

    Context context;
    private static final String KEY_NAME = "data";
    static String TAG = "Analytics_Part_";
    AnalyticsSumTabParticipationFragBinding binding;
    Cartesian barChart;
    List<DataEntry> barChartData;

    /**
     * The four lists are parallel: index i in each belongs to the same record, so they are filled
     * and cleared together.
     */
    ArrayList<String> xAxisDates = new ArrayList<>();   // For x Axis.
    ArrayList<Integer> totalAttempts = new ArrayList<>();   // For Column Data -> Total Attempts
    ArrayList<Integer> correctAnswers = new ArrayList<>();  // For Column Data -> Correct Attempts.
    ArrayList<Double> performances = new ArrayList<>();     // Performance percentage, used for the bar colour.


    /**
     * Set to true once setAptitudeChart has handed a chart to the view.
     */
    boolean isChartLoadedAlready = false;

    Utils utils;

    /**
     * Factory that passes the raw JSON text in the arguments bundle under KEY_NAME, where the
     * framework keeps it across fragment re-creation and onCreateView reads it back.
     */
    public static AnalyticsAptitudeTabChartFragment getInstance(String data) {
        AnalyticsAptitudeTabChartFragment fragment = new AnalyticsAptitudeTabChartFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_NAME, data);
        fragment.setArguments(arguments);
        return fragment;
    }

    // TO get color based on percent.
    // Alpha color added with custom data entry
    private static final String CHART_BAR_COLOR = "#ffb55a";


    private static final String AREA_CHART_COLOR = "#d7e1ee";


    /**
     *
     * @return a colour string "#rrggbb" going from red (0%) to green (100%)
     */
    private String getColorCode(double percent) {
        // A percent of 0 is raised to 1 before scaling; red falls and green rises linearly. For
        // 50, r = (int)127.5 = 127 and g = 127, giving "#7f7f00"; for 0, treated as 1, r = 252 and
        // g = 2, giving "#fc0200".
        if(percent == 0)
            percent = 1;
        int r = (int)((255 * (100 - percent))/100);
        int g = (int)((255 * percent)/100);
        int b = 0;
        int col = Color.rgb(r,g,b);
        // Masking with 0xffffff drops the alpha byte that Color.rgb sets, so the format yields
        // exactly six hex digits.
        int col1 = col & 0xffffff;

        return String.format(Locale.US, "#%06x", col1);
    }

    /**
     * Builds an AnyChart fill string of CHART_BAR_COLOR, a space and an opacity of percent/100
     * with three decimals; 75 gives " 0.750" after the colour, and 0 gives " 0.010".
     */
    private String getColorWithBarAlpha(double percent){
        double x = percent == 0 ? 1 : percent;  // 0 not allowed as alpha value.
        double finalValue = x/100;
        String alphaString = CHART_BAR_COLOR +" "+String.format(Locale.US, "%.3f",finalValue);
        return alphaString;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnalyticsSumTabParticipationFragBinding.inflate(inflater, container, false);

        FragmentActivity activity = getActivity();
        context = activity;
        utils = new Utils(activity);
        // If the arguments are missing or the text fails to parse, object stays null and
        // initializeView leaves the empty-state text showing.
        JSONObject object = null;
        if(getArguments() != null) {
            try {
                object = new JSONObject(getArguments().getString(KEY_NAME, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        initializeView(object);

        return binding.getRoot();
    }

    private void initializeView(JSONObject object) {

        // Starts from the empty state and clears the lists, so a repeated call does not append to
        // earlier records.
        binding.anychartParticipation.setVisibility(View.GONE);
        binding.tvEmptyParticipation.setVisibility(View.VISIBLE);
        xAxisDates.clear();
        totalAttempts.clear();
        correctAnswers.clear();
        performances.clear();
        if(object == null)
            return;

        // Array entries that are not JSON objects are skipped as a whole, which keeps the four
        // lists aligned; missing counts give 0 via optInt, and a missing performance defaults to
        // 100.0, a fully opaque bar.
        JSONArray dataArray = object.optJSONArray("data");
        if(dataArray != null && dataArray.length() > 0) {
            for(int i=0; i<dataArray.length(); i++) {
                JSONObject dataobj = dataArray.optJSONObject(i);
                if(dataobj != null) {
                    xAxisDates.add(dataobj.optString("date"));
                    totalAttempts.add(dataobj.optInt("total_attempts"));
                    correctAnswers.add(dataobj.optInt("correct_answers"));
                    performances.add(dataobj.optDouble("performance", 100.0));
                }
            }
        }

        // The chart is built and swapped in for the empty text only when at least one record was
        // read.
        if(totalAttempts.size() > 0) {
            setAptitudeChart();
            binding.anychartParticipation.setVisibility(View.VISIBLE);
            binding.tvEmptyParticipation.setVisibility(View.GONE);
        }

    }

    private void setAptitudeChart() {
        // Directs the AnyChart API calls that follow at this view, so it must run before the chart
        // objects below are created.
        APIlib.getInstance().setActiveAnyChartView(binding.anychartParticipation);

        barChartData = new ArrayList<>();

        // For each index, correct answers become 'value', total attempts 'jumpLine' and
        // performance 'weight', plus the red-to-green code and the alpha fill string; a record
        // with 8 of 10 correct and performance 80 yields value 8, jumpLine 10 and an opacity of
        // 0.800.
        for(int i=0; i<totalAttempts.size(); i++) {
            String xAxis = xAxisDates.get(i);
            int yAxis = totalAttempts.get(i);
            int correctAnswer = correctAnswers.get(i);
            double perfromance = performances.get(i);
            String colorCode = getColorCode(perfromance);
            barChartData.add(new CustomDataEntry(
                    xAxis,
                    correctAnswer,
                    yAxis,
                    perfromance,
                    colorCode,
                    getColorWithBarAlpha(perfromance)));
        }

        barChart = AnyChart.column();

        barChart.animation(true);
        barChart.padding(10d, 20d, 5d, 20d);
        // set scroller enabled
        barChart.xScroller(true);

        // Attempt counts are whole numbers, so fractional ticks are turned off.
        barChart.yScale()
                .ticks()
                .allowFractional(false);
        // Axis labels show the absolute value with locale digit grouping.
        barChart.yAxis(0)
                .labels()
                .format("function() {\n" +
                        "    return Math.abs(this.value).toLocaleString();\n" +
                        "  }");

        // Hovering any point highlights the points of every series at the same x.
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
                .format("function() {\n" +
                        "      return '' + Math.abs(this.value).toLocaleString();\n" +
                        "    }");

        Set set = Set.instantiate();
        set.data(barChartData);
        // Both mappings read the same set: series1Data plots correct answers from 'value',
        // series2Data plots total attempts from 'jumpLine'.
        Mapping series1Data = set.mapAs("{ x: 'x', value: 'value' }");
        Mapping series2Data = set.mapAs("{ x: 'x', value: 'jumpLine' }");


        Area barArea = barChart.area(series2Data);
        barArea.stroke("1 "+AREA_CHART_COLOR);
        barArea.color(AREA_CHART_COLOR);
        barArea.labels().enabled(false);

        Column column = barChart.column(series1Data);

        column.stroke("0.2 "+CHART_BAR_COLOR);
        column.selected().stroke("2 "+CHART_BAR_COLOR);


        // The fill function reads each point's own alphaColor field, so a bar's opacity tracks its
        // performance; the selected state uses the same function so selection keeps that opacity.
        column.fill("function() {\n" +
                "    return this.getData('alphaColor');\n" +
                "  }");
        column.selected().fill("function() {\n" +
                "    return this.getData('alphaColor');\n" +
                "  }");

        // The tooltip reads fields by name: {%jumpLine} shows total attempts and {%Value} correct
        // answers, matching the keys set in CustomDataEntry.
        column.tooltip().titleFormat("Total Test {%X}")
                .position(Position.CENTER_BOTTOM)
                .anchor(Anchor.CENTER_BOTTOM)
                .displayMode(TooltipDisplayMode.UNION)
                .positionMode(TooltipPositionMode.POINT)
                .offsetX(0d)
                .offsetY(5d)
                .format("{%X}" + "<br>" + "Total Attempts - {%jumpLine}" + "<br>" + "Correct Attempts - {%Value}{groupsSeparator: }");

        barChart.animation(true);

        barChart.legend().enabled(false);

        binding.anychartParticipation.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
        barChart.credits().enabled(false);

        // Attaching the chart renders it in the view, and the loaded flag is set only after this.
        binding.anychartParticipation.setChart(barChart);

        isChartLoadedAlready = true;

    }

    /**
     * Data point whose named fields are read by the mappings, the fill function and the tooltip in
     * setAptitudeChart; each overload adds one more field, and setAptitudeChart uses the
     * six-argument form.
     */
    private static class CustomDataEntry extends ValueDataEntry {

        CustomDataEntry(String x, Number value) {
            super(x, value);
            // 'value' is set again after the super call, so every overload stores the key that the
            // mappings and tooltip read.
            setValue("value", value);
        }

        CustomDataEntry(String x, Number value, Number value2) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", value2);
        }
        CustomDataEntry(String x, Number value, Number value2, Number value3) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", value2);
            setValue("weight", value3);
        }
        CustomDataEntry(String x, Number value, Number value2, Number value3, String value4) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", value2);
            setValue("weight", value3);
            setValue("color", value4);
        }
        CustomDataEntry(String x, Number value, Number value2, Number value3, String value4, String value5) {
            super(x, value);
            setValue("value", value);
            setValue("jumpLine", value2);
            setValue("weight", value3);
            setValue("color", value4);
            setValue("alphaColor", value5);
        }

    }

    /**
     * Builds a combined chart on the sample view from fixed data: three column series on the
     * default left scale and an area series bound to a right-hand axis fixed from 0 to 100.
     */
    private void setCombinedSampleChart() {
        APIlib.getInstance().setActiveAnyChartView(binding.anychartParticipationSample);
        Cartesian cartesian = AnyChart.cartesian();

        cartesian.animation(true);

        cartesian.title("Combination of Stacked Column and Line Chart (Dual Y-Axis)");

        // Stacks column values on the default y-scale; the area series is later moved to
        // linearScale, so it is not part of this stack.
        cartesian.yScale().stackMode(ScaleStackMode.VALUE);

        Linear linearScale = Linear.instantiate();
        linearScale.minimum(0d);
        linearScale.maximum(100d);
        linearScale.ticks("{ interval: 20 }");

        // Axis 1 is a second y-axis placed on the right and bound to the 0 to 100 scale, with
        // ticks every 20 and labels suffixed with a percent sign.
        com.anychart.core.axes.Linear rightAxis = cartesian.yAxis(1d);
        rightAxis.orientation(Orientation.RIGHT)
                .scale(linearScale);
        rightAxis.labels().padding(0d, 0d, 0d, 5d).format("{%Value}%");

        List<DataEntry> data = new ArrayList<>();
        data.add(new CustomDataEntry1("P1", 96.5, 2040, 1200, 1600));
        data.add(new CustomDataEntry1("P2", 77.1, 1794, 1124, 1724));
        data.add(new CustomDataEntry1("P3", 73.2, 2026, 1006, 1806));
        data.add(new CustomDataEntry1("P4", 61.1, 2341, 921, 1621));
        data.add(new CustomDataEntry1("P5", 70.0, 1800, 1500, 1700));
        data.add(new CustomDataEntry1("P6", 60.7, 1507, 1007, 1907));
        data.add(new CustomDataEntry1("P7", 62.1, 2701, 921, 1821));
        data.add(new CustomDataEntry1("P8", 75.1, 1671, 971, 1671));
        data.add(new CustomDataEntry1("P9", 80.0, 1980, 1080, 1880));
        data.add(new CustomDataEntry1("P10", 54.1, 1041, 1041, 1641));
        data.add(new CustomDataEntry1("P11", 51.3, 813, 1113, 1913));
        data.add(new CustomDataEntry1("P12", 59.1, 691, 1091, 1691));

        Set set = Set.instantiate();
        set.data(data);
        Mapping series1Mapping = set.mapAs("{ x: 'x', value: 'value' }");
        Mapping series2Mapping = set.mapAs("{ x: 'x', value: 'value2' }");
        Mapping series3Mapping = set.mapAs("{ x: 'x', value: 'value3' }");
        Mapping series4Mapping = set.mapAs("{ x: 'x', value: 'value4' }");

        cartesian.column(series2Mapping);

        cartesian.crosshair(true);

        // The area plots each entry's first value, such as 96.5 for P1, against the right-hand
        // percent scale instead of the column scale.
        cartesian.area(series1Mapping)
                .yScale(linearScale);

        cartesian.column(series3Mapping);

        cartesian.column(series4Mapping);

        binding.anychartParticipationSample.setChart(cartesian);
    }

    /**
     * Sample entry: the first number goes through the super constructor as the value, and three
     * more numbers are stored under value2 to value4 for the column mappings.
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

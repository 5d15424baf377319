/*
 * Draws a column chart of counts per date from a JSON string passed in at creation, and swaps the
 * chart view for an empty-state message when there is no data. getInstance packs the JSON and a
 * tab name into the fragment arguments. onCreateView parses them and passes the object to
 * initializeView, which maps it with Gson to GraphData and decides which view to show.
 * setChartData then builds the columns, axis titles and tooltips, and colors the series by tab
 * name; any other name keeps the library's default colors.
 */
package com.bravafen.analytics_stu.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.core.cartesian.series.Column;
import com.anychart.enums.Anchor;
import com.anychart.enums.HoverMode;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.enums.TooltipPositionMode;
import com.bravafen.analytics_stu.databinding.AnlStdAllTestTabChartFragBinding;
import com.bravafen.analytics_stu.ui.models.remote.assesment.DataItem;
import com.bravafen.analytics_stu.ui.models.remote.assesment.GraphData;
import com.bravafen.analytics_stu.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AnlStuAllTestTabChartFragment extends Fragment {

    private static final String KEY_NAME = "data";
    private static final String KEY_TAB_NAME = "tab_name";

    Context context;
    Cartesian barChart;
    List<DataEntry> barChartData;
    static String TAG = "Analytics_";

    /**
     * One color per tab; each is used for the series fill, its thin stroke and its selected
     * stroke.
     */
    private static final String OBJECTIVE_CHART_BAR_COLOR = "#fd7f6f";
    private static final String SUBJECTIVE_CHART_BAR_COLOR = "#7eb0d5";
    private static final String CODING_CHART_BAR_COLOR = "#b2e061";

    //Interface Objects
    AnlStdAllTestTabChartFragBinding binding;

    //Service Objects
    Utils utils;
    GraphData graphData;
    String tabName = "";


    public AnlStuAllTestTabChartFragment() {
    }

    /**
     * Keeping the values in the arguments rather than in fields lets the framework hand them back
     * when it recreates the fragment.
     */
    public static AnlStuAllTestTabChartFragment getInstance(String jsonString, String tabName) {
        AnlStuAllTestTabChartFragment fragment = new AnlStuAllTestTabChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, jsonString);
        bundle.putString(KEY_TAB_NAME, tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AnlStdAllTestTabChartFragBinding.inflate(inflater, container, false);

        //Initializing Service Handlers
        context = getActivity();
        utils = new Utils(getActivity());

        // Stays null when there are no arguments or the data string cannot be parsed, and
        // initializeView treats that as empty data.
        JSONObject object = null;
        if (getArguments() != null) {
            try {
                object = new JSONObject(getArguments().getString(KEY_NAME, ""));
                // tabName is read only after the JSON parses, so malformed JSON also leaves
                // tabName at its initial value.
                tabName = getArguments().getString(KEY_TAB_NAME, "").toLowerCase(Locale.ROOT);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initializeView(object);
        return binding.getRoot();
    }

    private void initializeView(JSONObject object) {
        // Which view is shown depends only on getData being non-null; a non-null but empty list
        // shows the chart view while setChartData skips drawing, so the view stays blank.
        if (object == null) {
            graphData = new GraphData();
        } else graphData = new Gson().fromJson(object.toString(), GraphData.class);

        if (graphData != null && graphData.getData() != null) {
            binding.tvEmptyGraph.setVisibility(View.GONE);
            binding.anychartView.setVisibility(View.VISIBLE);
            setChartData();
        } else {
            binding.tvEmptyGraph.setVisibility(View.VISIBLE);
            binding.anychartView.setVisibility(View.GONE);
        }
    }

    private void setChartData() {
        // Points the AnyChart library at this fragment's view before any chart objects are
        // created.
        APIlib.getInstance().setActiveAnyChartView(binding.anychartView);

        //BarChart chart Logic
        if (graphData.getData() != null && !graphData.getData().isEmpty()) {
            ArrayList<DataItem> dataItems = graphData.getData();
            String date;
            int mark;
            barChartData = new ArrayList<>();

            // Each DataItem becomes one column with its date as the x category and its count as
            // the height, so date "d1" with count 4 gives a column of height 4 under "d1".
            for (int i = 0; i < dataItems.size(); i++) {
                date = dataItems.get(i).getDate();
                mark = dataItems.get(i).getCount();
                barChartData.add(new AnlStuAllTestTabChartFragment.CustomDataEntry(date, mark));
            }

            barChart = AnyChart.column();
            barChart.animation(true);

            barChart.padding(10d, 20d, 5d, 20d);

            // The JavaScript formatter prints the absolute value with locale grouping, so a tick
            // at -1200 reads 1,200 in an English locale.
            barChart.yAxis(0).labels().format("function() {\n" +
                    "    return Math.abs(this.value).toLocaleString();\n" +
                    "  }");

            // The chart title and both axis titles come from the first entry of getAxis, so that
            // list needs at least one element.
            barChart.title(graphData.getAxis().get(0).getYAxis());

            // Hovering highlights every point that shares the hovered x category.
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

            barChart.yAxis(0d).title(graphData.getAxis().get(0).getYAxis());
            barChart.xAxis(0d).title(graphData.getAxis().get(0).getXAxis());

            Column column = barChart.column(barChartData);

            column.tooltip()
                    .titleFormat("{%X}")
                    .position(Position.CENTER_BOTTOM)
                    .anchor(Anchor.CENTER_BOTTOM)
                    .offsetX(0d)
                    .offsetY(5d)
                    .format("{%X} - {%Value}{groupsSeparator: }");

            // tabName is already lowercase here. Each stroke string puts a width before the color,
            // giving selected columns a width of 3 against 0.2 normally, and a tab name outside
            // these three leaves the library's default stroke and fill.
            if (tabName.equalsIgnoreCase("objective")) {
                column.stroke("0.2 " + OBJECTIVE_CHART_BAR_COLOR);
                column.selected().stroke("3 " + OBJECTIVE_CHART_BAR_COLOR);
                column.fill(OBJECTIVE_CHART_BAR_COLOR);
                column.selected().fill(OBJECTIVE_CHART_BAR_COLOR);
            } else if (tabName.equalsIgnoreCase("subjective")) {
                column.stroke("0.2 " + SUBJECTIVE_CHART_BAR_COLOR);
                column.selected().stroke("3 " + SUBJECTIVE_CHART_BAR_COLOR);
                column.fill(SUBJECTIVE_CHART_BAR_COLOR);
                column.selected().fill(SUBJECTIVE_CHART_BAR_COLOR);
            } else if (tabName.equalsIgnoreCase("coding")) {
                column.stroke("0.2 " + CODING_CHART_BAR_COLOR);
                column.selected().stroke("3 " + CODING_CHART_BAR_COLOR);
                column.fill(CODING_CHART_BAR_COLOR);
                column.selected().fill(CODING_CHART_BAR_COLOR);
            }

            barChart.animation(true);
            barChart.legend().enabled(false);
            // Counts are ints, so fractional tick values are turned off on the y scale.
            barChart.yScale().ticks().allowFractional(false);
            binding.anychartView.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");

            barChart.credits().enabled(false);

            binding.anychartView.setChart(barChart);
        }
    }

    /**
     * Passes the value to ValueDataEntry and then sets the same value key again, so each entry
     * carries x and value, which the {%X} and {%Value} tooltip tokens read.
     */
    private static class CustomDataEntry extends ValueDataEntry {

        CustomDataEntry(String x, Number value) {
            super(x, value);
            setValue("value", value);
        }
    }
}

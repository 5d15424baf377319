/*
 * Draws a single-series column chart with AnyChart from graph data handed over as a JSON string in
 * the fragment arguments. getInstance stores the JSON and a tab name. onCreateView reads them back
 * and initializeView turns the JSON into GraphData through Gson. When the data list is missing or
 * empty, an empty-state text is shown. Otherwise setChartData builds one column per data item,
 * takes titles from the first axis entry and picks the bar colour by tab name.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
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
import com.anychart.core.cartesian.series.Column;
import com.anychart.enums.Anchor;
import com.anychart.enums.HoverMode;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.enums.TooltipPositionMode;
import com.bravafen.analytics.databinding.AnalyticsAllTestTabChartFragBinding;
import com.bravafen.analytics.ui.models.remote.assesment.AxisItem;
import com.bravafen.analytics.ui.models.remote.assesment.DataItem;
import com.bravafen.analytics.ui.models.remote.assesment.GraphData;
import com.bravafen.analytics.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsAllTestTabChartFragment extends Fragment {

    static String TAG = "Analytics_";

    /**
     * One bar colour per tab name; setChartData compares these names without regard to case.
     */
    private static final String OBJECTIVE_CHART_BAR_COLOR = "#fd7f6f";
    private static final String SUBJECTIVE_CHART_BAR_COLOR = "#7eb0d5";
    private static final String CODING_CHART_BAR_COLOR = "#b2e061";

    Context context;
    Cartesian barChart;
    List<DataEntry> barChartData;
    AnalyticsAllTestTabChartFragBinding binding;
    GraphData graphData;

    Utils utils;

    /**
     * Argument keys shared by getInstance, which writes them, and onCreateView, which reads them.
     */
    private static final String KEY_NAME = "data";
    private static final String KEY_TAB_NAME = "tab_name";
    String tabName = "";

    public AnalyticsAllTestTabChartFragment() {

    }

    /**
     * The values go into the arguments Bundle rather than fields because the framework restores
     * arguments when it recreates the fragment.
     */
    public static AnalyticsAllTestTabChartFragment getInstance(String graphData, String tabName) {
        AnalyticsAllTestTabChartFragment fragment = new AnalyticsAllTestTabChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, graphData);
        bundle.putString(KEY_TAB_NAME, tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup parent, Bundle saveInstanceState) {
        binding = AnalyticsAllTestTabChartFragBinding.inflate(inflator, parent, false);

        context = getActivity();
        utils = new Utils(context);

        JSONObject response = null;
        if (getArguments() != null)
            try {
                // Malformed JSON throws here before the tab name is read, so both response and
                // tabName keep their defaults and initializeView falls back to an empty GraphData.
                response = new JSONObject(getArguments().getString(KEY_NAME, ""));
                tabName = getArguments().getString(KEY_TAB_NAME, "").toLowerCase(Locale.ROOT);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        initializeView(response);
        return binding.getRoot();
    }

    private void initializeView(JSONObject response) {

        // A null response gives a default GraphData; otherwise Gson maps the JSON text onto
        // GraphData's fields.
        if(response == null)
            graphData = new GraphData();
        else
            graphData = new Gson().fromJson(response.toString(), GraphData.class);
        // The chart is built only when there is at least one data item; otherwise the view shows
        // the empty-graph text.
        if (graphData != null && graphData.getData() != null && !graphData.getData().isEmpty()) {
            binding.tvEmptyGraph.setVisibility(View.GONE);
            binding.anychartView.setVisibility(View.VISIBLE);

            setChartData();
        } else {
            binding.tvEmptyGraph.setVisibility(View.VISIBLE);
            binding.anychartView.setVisibility(View.GONE);
        }
    }

    private void setChartData() {

        // Must come before any chart call, because AnyChart sends the JavaScript for later calls
        // to the active view.
        APIlib.getInstance().setActiveAnyChartView(binding.anychartView);

        // An empty list is already caught by the earlier check, which shows the empty-state text.
        if (graphData.getData() != null && !graphData.getData().isEmpty()) {

            ArrayList<DataItem> barGraphDataItem = graphData.getData();

            barChartData = new ArrayList<>();

            // Each DataItem becomes one column: its date string is the x label and its count sets
            // the bar height.
            for (int i = 0; i < barGraphDataItem.size(); i++) {

                String name = barGraphDataItem.get(i).getDate();
                int value = barGraphDataItem.get(i).getCount();
                barChartData.add(new CustomDataEntry(name, value));
            }

            barChart = AnyChart.column();
            barChart.animation(true);
            barChart.padding(10d, 20d, 5d, 20d);
            // The JavaScript runs inside the chart view and shows each tick as its absolute value
            // with locale grouping, for example 1200 as "1,200" under an English locale.
            barChart.yAxis(0).labels().format("function() {\n" +
                    "    return Math.abs(this.value).toLocaleString();\n" +
                    "  }");

            // Only the first axis entry is read, for both the title and the axis titles, so the
            // axis list must hold at least one entry or get(0) throws.
            barChart.title(graphData.getAxis().get(0).getYAxis());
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

            // Series-level tooltip settings: the x label becomes the tooltip title, and the
            // tooltip sits below the point.
            column.tooltip()
                    .titleFormat("{%X}")
                    .position(Position.CENTER_BOTTOM)
                    .anchor(Anchor.CENTER_BOTTOM)
                    .offsetX(0d)
                    .offsetY(5d)
                    .format("{%X} - {%Value}{groupsSeparator: }");

            // A thin stroke marks normal bars and a width of 3 marks selected bars. A tab name
            // that matches none of the three branches leaves AnyChart's default colours.
            if(tabName.equalsIgnoreCase("objective")) {

                column.stroke("0.2"+" "+OBJECTIVE_CHART_BAR_COLOR);
                column.selected().stroke("3"+" "+OBJECTIVE_CHART_BAR_COLOR);

                column.fill(OBJECTIVE_CHART_BAR_COLOR);
                column.selected().fill(OBJECTIVE_CHART_BAR_COLOR);

            }else if(tabName.equalsIgnoreCase("subjective")) {

                column.stroke("0.2"+" "+SUBJECTIVE_CHART_BAR_COLOR);
                column.selected().stroke("3"+" "+SUBJECTIVE_CHART_BAR_COLOR);

                column.fill(SUBJECTIVE_CHART_BAR_COLOR);
                column.selected().fill(SUBJECTIVE_CHART_BAR_COLOR);

            }else if(tabName.equalsIgnoreCase("coding")) {

                column.stroke("0.2"+" "+CODING_CHART_BAR_COLOR);
                column.selected().stroke("3"+" "+CODING_CHART_BAR_COLOR);

                column.fill(CODING_CHART_BAR_COLOR);
                column.selected().fill(CODING_CHART_BAR_COLOR);

            }
            barChart.animation(true);

            barChart.legend().enabled(false);
            // Values are whole counts, so fractional ticks such as 0.5 are turned off.
            barChart.yScale().ticks().allowFractional(false);

            binding.anychartView.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
            barChart.credits().enabled(false);
            // Runs last so the view renders the chart with all settings above already applied.
            binding.anychartView.setChart(barChart);
        }
    }

    /**
     * Stores the x label and also puts the number under the "value" key, which the {%Value} token
     * in the column tooltip reads.
     */
    private static class CustomDataEntry extends ValueDataEntry {
        CustomDataEntry(String x, Number value) {
            super(x, value);
            setValue("value", value);
        }
    }
}

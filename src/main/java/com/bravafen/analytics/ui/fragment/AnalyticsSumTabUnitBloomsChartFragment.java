/*
 * Draws two mosaic (Mekko) charts from JSON passed in as fragment arguments: per-unit performance
 * counts and a per-unit blooms distribution. getInstance stores both JSON strings in the arguments
 * bundle, and onCreateView parses them into fields before initializeView builds the tabs and draws
 * the unit chart. Selecting a tab toggles the two chart containers and redraws the matching chart
 * from the stored arrays. Both chart methods turn each unit into one CustomDataEntry row, skip
 * units whose counts sum to zero, and map each value column to its own series.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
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
import com.anychart.charts.Mekko;
import com.anychart.core.ui.LabelsFactory;
import com.anychart.core.ui.Legend;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.Orientation;
import com.anychart.enums.TooltipDisplayMode;
import com.bravafen.analytics.databinding.AnalyticsSumTabUnitBloomFragBinding;
import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.bravafen.analytics.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsSumTabUnitBloomsChartFragment extends Fragment {
    static String TAG = "Analytics_Unit_Blooms_";
    /**
     * Bundle keys shared by getInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    private static final String KEY_NAME_UNIT= "data_unit";
    private static final String KEY_NAME_BLOOMS = "data_blooms";

    AnalyticsSumTabUnitBloomFragBinding binding;
    Context context;
    Utils utils;
    /**
     * Each array stays null if arguments are absent or parsing throws; a null array then fails
     * inside the chart method's try and takes its catch path.
     */
    JSONArray unitDataArray = null, bloomsDataArray = null;
    /**
     * Palette read by index: the unit chart uses all five entries (Poor at 0 up to Excellent at
     * 4), the blooms chart only indices 0 to 3.
     */
    private static final String[] BAR_COLORS = {"#fd7f6f", "#7eb0d5", "#b2e061", "#ffb55a", "#ffee65"};

    /**
     * Passes data through fragment arguments, which the framework keeps across fragment
     * recreation, instead of through constructor parameters.
     */
    public static AnalyticsSumTabUnitBloomsChartFragment getInstance(String unitDataArray, String bloomsDataArray) {
        AnalyticsSumTabUnitBloomsChartFragment analyticsSumTabUnitBloomsChartFragment = new AnalyticsSumTabUnitBloomsChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME_UNIT, unitDataArray);
        bundle.putString(KEY_NAME_BLOOMS, bloomsDataArray);
        analyticsSumTabUnitBloomsChartFragment.setArguments(bundle);
        return analyticsSumTabUnitBloomsChartFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = AnalyticsSumTabUnitBloomFragBinding.inflate(inflater, container, false);
        // The activity context is reused for the chart background color lookup and for Utils.
        context = getActivity();
        utils = new Utils(context);

        if (getArguments() != null) {
            try {
                // Both parses share one try, so malformed unit JSON skips the blooms parse and
                // leaves bloomsDataArray null as well.
                unitDataArray = new JSONArray(getArguments().getString(KEY_NAME_UNIT, ""));
                bloomsDataArray = new JSONArray(getArguments().getString(KEY_NAME_BLOOMS, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Must run after parsing, since the initial unit chart reads unitDataArray straight away.
        initializeView();
        return binding.getRoot();
    }

    /**
     * INITIALIZE VIEW --------------------------------------------------------------------------------------------
     */

    private void initializeView() {
        // Tab order matters: position 0 is the unit chart and position 1 the blooms chart,
        // matching the checks in the listener below.
        binding.tabLayoutUnitBlooms.addTab((binding.tabLayoutUnitBlooms.newTab()).setText("Avg performance"));
        binding.tabLayoutUnitBlooms.addTab(binding.tabLayoutUnitBlooms.newTab().setText("Blooms"));

        // Starts with the tab strip hidden and only the unit chart container shown.
        binding.tabLayoutUnitBlooms.setVisibility(View.GONE);
        binding.rlChartUnit.setVisibility(View.VISIBLE);
        binding.rlChartBlooms.setVisibility(View.GONE);

        // Drawn directly because adding the tabs above happens before the listener is attached, so
        // no selection event draws it.
        this.setUnitPerformanceChart(unitDataArray); // Initially set Unit Performance tab chart

        binding.tabLayoutUnitBlooms.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both containers are hidden first so only the branch taken below makes one
                // visible again.
                binding.rlChartUnit.setVisibility(View.GONE);
                binding.rlChartBlooms.setVisibility(View.GONE);

                // Reads the position from the layout rather than from the tab argument; each
                // selection rebuilds the chart from scratch.
                if ((binding.tabLayoutUnitBlooms.getSelectedTabPosition() == 0)) {
                    binding.rlChartUnit.setVisibility(View.VISIBLE);
                    setUnitPerformanceChart(unitDataArray);
                } else if ((binding.tabLayoutUnitBlooms.getSelectedTabPosition() == 1)) {
                    binding.rlChartBlooms.setVisibility(View.VISIBLE);
                    setBloomsAnalysisChart(bloomsDataArray);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * SET UNIT PERFORMANCE CHART ---------------------------------------------------------------------------------
     */

    private void setUnitPerformanceChart(JSONArray units) {
        // Any exception while reading JSON or building the chart falls to the catch, which shows
        // the empty-state text.
        try {
            // Marks this view as the one AnyChart builds into, needed because the fragment holds
            // two chart views.
            APIlib.getInstance().setActiveAnyChartView(binding.anychartUnitPerformance);
            Mekko mekko = AnyChart.mosaic();
            mekko.background().fill(AnalyticsHomeActivity.getChartBGDarkColor(context));

            List<DataEntry> data = new ArrayList<>();
            boolean unitHasData = false;

            // A null array or a non-object element throws inside this try. The catch below shows
            // the empty-state text instead of a chart.
            for (int n = 0; n < units.length(); ++n) {
                JSONObject unitData = units.optJSONObject(n);
                String x = unitData.optString("unit_name");
                JSONArray performance_array = unitData.optJSONArray("performance");

                // Counts reset for each unit, so one unit's values never carry into the next row.
                int poor = 0, below_average = 0, average = 0, good = 0, excellent = 0, totalValue = 0;

                if (performance_array != null && performance_array.length() > 0) {
                    for (int i = 0; i < performance_array.length(); i++) {
                        JSONObject value = performance_array.optJSONObject(i);
                        // Each element matches at most one type; a repeated type overwrites the
                        // earlier count and unknown types are ignored.
                        if (value.optString("type").equalsIgnoreCase("poor")) {
                            poor = value.optInt("count");
                        }
                        if (value.optString("type").equalsIgnoreCase("below_average")) {
                            below_average = value.optInt("count");
                        }
                        if (value.optString("type").equalsIgnoreCase("average")) {
                            average = value.optInt("count");
                        }
                        if (value.optString("type").equalsIgnoreCase("good")) {
                            good = value.optInt("count");
                        }
                        if (value.optString("type").equalsIgnoreCase("excellent")) {
                            excellent = value.optInt("count");
                        }
                        // Recomputed after every element, so it ends as the sum of the last count
                        // seen per type, e.g. poor 2 and good 3 give 5.
                        totalValue = poor + below_average + average + good + excellent;
                    }
                }
                // Units with no performance array or an all-zero total get no row, so they never
                // appear on the chart.
                if (totalValue > 0) {
                    // Argument order puts excellent in 'value' and poor in 'value5'; the mappings
                    // below rely on this order.
                    data.add(new CustomDataEntry(x, excellent, good, average, below_average, poor));
                    unitHasData = true;
                }
            }

            // True only when the array was empty or every unit was skipped for a zero total.
            if (!unitHasData) {
                Log.e(TAG, "Units array is there! But data is empty!!");
                binding.rlChartUnit.setVisibility(View.GONE);
                binding.tvEmptyUnitBloomsPerformance.setVisibility(View.VISIBLE);
                return;
            }

            // Each mapAs is a view over the same rows that picks one column as the series value,
            // giving one series per performance level.
            Set set = Set.instantiate();
            set.data(data);
            Mapping excellent = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping good = set.mapAs("{ x: 'x', value: 'value2' }");
            Mapping average = set.mapAs("{ x: 'x', value: 'value3' }");
            Mapping below_average = set.mapAs("{ x: 'x', value: 'value4' }");
            Mapping poor = set.mapAs("{ x: 'x', value: 'value5' }");

            // Series are added from Excellent down to Poor; the selected fill repeats the normal
            // fill so a selected segment keeps its color.
            mekko.mekko(excellent)
                    .name("Excellent")
                    .stroke("2 " + BAR_COLORS[4])
                    .fill(BAR_COLORS[4])
                    .selected()
                    .fill(BAR_COLORS[4]);
            mekko.mekko(good)
                    .name("Good")
                    .stroke(BAR_COLORS[3])
                    .fill(BAR_COLORS[3])
                    .selected()
                    .fill(BAR_COLORS[3]);
            mekko.mekko(average)
                    .name("Average")
                    .stroke(BAR_COLORS[2])
                    .fill(BAR_COLORS[2])
                    .selected()
                    .fill(BAR_COLORS[2]);
            mekko.mekko(below_average)
                    .name("Below Avg")
                    .stroke(BAR_COLORS[1])
                    .fill(BAR_COLORS[1])
                    .selected()
                    .fill(BAR_COLORS[1]);
            mekko.mekko(poor)
                    .name("Poor")
                    .stroke(BAR_COLORS[0])
                    .fill(BAR_COLORS[0])
                    .selected()
                    .fill(BAR_COLORS[0]);

            mekko.xAxis(0).orientation(Orientation.BOTTOM);
            // Union mode shows every series' value for a point in one tooltip.
            mekko.tooltip().displayMode(TooltipDisplayMode.UNION);
            mekko.xAxis(0).labels().fontColor("#F1F1F1");
            mekko.yAxis(0).labels().fontColor("#F1F1F1");

            // Y-axis labels are switched off here, after their font color was set above.
            LabelsFactory labelFactory = mekko.yAxis(0).labels();
            labelFactory.enabled(false);
            labelFactory.width(50);
            labelFactory.wordWrap("break-word");
            labelFactory.wordBreak("break-all");
            labelFactory.fontSize(8);

            mekko.animation(true);

            // A narrow vertical legend on the left; the negative legend and chart margins pull
            // both toward the view edges.
            Legend legend = mekko.legend();
            legend.enabled(true);
            legend.position("left");
            legend.align("center");
            legend.fontColor("#F1F1F1");
            legend.fontSize(8);
            legend.width(47);
            legend.wordWrap("break-word");
            legend.wordBreak("break-all");
            legend.itemsLayout("vertical-expandable");
            legend.margin(-10, -20, -10, -25);

            mekko.margin(0, -20, 0, 0);

            // Licence and credits are set on the view and chart before setChart hands the finished
            // chart to the view.
            binding.anychartUnitPerformance.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
            mekko.credits().enabled(false);   // Removes credits from chart
            binding.anychartUnitPerformance.setChart(mekko);
        } catch (Exception e) {
            e.printStackTrace();
            // Same outcome as the no-data path: chart container hidden, empty-state text shown.
            binding.rlChartUnit.setVisibility(View.GONE);
            binding.tvEmptyUnitBloomsPerformance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * SET BLOOM ANALYSIS CHART -----------------------------------------------------------------------------------
     */

    private void setBloomsAnalysisChart(JSONArray bloomsAnalysisDatum) {
        // Follows the unit chart's steps, but with four bloom columns, no legend, and no
        // empty-state text on failure.
        try {
            APIlib.getInstance().setActiveAnyChartView(binding.anychartBloomsPerformance);
            Mekko mekko = AnyChart.mosaic();
            mekko.background().fill(AnalyticsHomeActivity.getChartBGDarkColor(context));

            List<DataEntry> data = new ArrayList<>();
            boolean bloomHasData = false;

            // A null array or a non-object element throws here too and ends in the catch below.
            for (int n = 0; n < bloomsAnalysisDatum.length(); ++n) {
                JSONObject bloomData = bloomsAnalysisDatum.optJSONObject(n);
                String x = bloomData.optString("unit_name");
                JSONArray bloom_array = bloomData.optJSONArray("blooms_distribution");

                int b1_value = 0, b2_value = 0, b3_value = 0, b4_value = 0, totalValue = 0;

                if (bloom_array != null && bloom_array.length() > 0) {
                    // Only the first object of blooms_distribution is read; any further elements
                    // are ignored.
                    JSONObject bloomsData = bloom_array.optJSONObject(0);
                    // optInt gives 0 for a missing or non-numeric key, so a partial object still
                    // counts its other values.
                    b1_value = bloomsData.optInt("b1_value");
                    b2_value = bloomsData.optInt("b2_value");
                    b3_value = bloomsData.optInt("b3_value");
                    b4_value = bloomsData.optInt("b4_value");
                    totalValue = b1_value + b2_value + b3_value + b4_value;
                }

                if (totalValue > 0) {
                    // Reversed order: b4 becomes 'value' and b1 'value4', using the four-value
                    // constructor.
                    data.add(new CustomDataEntry(x, b4_value, b3_value, b2_value, b1_value));
                    bloomHasData = true;
                }
            }
            // Only the blooms container is hidden; unlike the unit chart, no empty-state text is
            // shown.
            if (!bloomHasData) {
                Log.e(TAG, "Blooms array is there! But data is empty!!");
                binding.rlChartBlooms.setVisibility(View.GONE);
                return;
            }

            Set set = Set.instantiate();
            set.data(data);
            Mapping b4 = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping b3 = set.mapAs("{ x: 'x', value: 'value2' }");
            Mapping b2 = set.mapAs("{ x: 'x', value: 'value3' }");
            Mapping b1 = set.mapAs("{ x: 'x', value: 'value4' }");

            // B4 takes palette index 3 down to B1 at index 0.
            mekko.mekko(b4)
                    .name("B4")
                    .stroke(BAR_COLORS[3])
                    .fill(BAR_COLORS[3])
                    .selected()
                    .fill(BAR_COLORS[3]);
            mekko.mekko(b3)
                    .name("B3")
                    .stroke(BAR_COLORS[2])
                    .fill(BAR_COLORS[2])
                    .selected()
                    .fill(BAR_COLORS[2]);
            mekko.mekko(b2)
                    .name("B2")
                    .stroke(BAR_COLORS[1])
                    .fill(BAR_COLORS[1])
                    .selected()
                    .fill(BAR_COLORS[1]);
            mekko.mekko(b1)
                    .name("B1")
                    .stroke(BAR_COLORS[0])
                    .fill(BAR_COLORS[0])
                    .selected()
                    .fill(BAR_COLORS[0]);

            mekko.xAxis(0).orientation(Orientation.BOTTOM);
            mekko.tooltip().displayMode(TooltipDisplayMode.UNION);
            mekko.xAxis(0).labels().fontColor("#F1F1F1");
            mekko.yAxis(0).labels().fontColor("#F1F1F1");

            mekko.animation(true);
            mekko.legend().enabled(false);

            binding.anychartBloomsPerformance.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
            mekko.credits().enabled(false);     // Removes credits from chart
            binding.anychartBloomsPerformance.setChart(mekko);
        }
        catch (Exception e) {
            // The exception is only logged, so the blooms container keeps whatever visibility it
            // had.
            e.printStackTrace();
        }
    }

    /**
     * CUSTOM DATA ENTRY INNER CLASS ------------------------------------------------------------------------------
     */
    private static class CustomDataEntry extends ValueDataEntry {
        /**
         * Four-value row used by the blooms chart; the keys value2 to value4 must match the column
         * names in the mapAs strings.
         */
        CustomDataEntry(String x, Number value, Number value2, Number value3, Number value4) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
            setValue("value4", value4);
        }

        /**
         * Five-value row used by the unit chart; value5 holds the Poor count.
         */
        CustomDataEntry(String x, Number value, Number value2, Number value3, Number value4, Number value5) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
            setValue("value4", value4);
            setValue("value5", value5);
        }
    }

}

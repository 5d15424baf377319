/*
 * Draws a radar chart of test counts per type, with one line each for the MCQ, subjective and
 * coding arrays of a JSON object passed as an argument. onCreateView parses the string,
 * initializeView shows the empty text unless some array has entries, and setOverallStatsChart
 * builds the chart. getRadarData fills shared fields: a map from each type to a count list whose
 * slots 0, 1 and 2 belong to the three series, plus the types' first-seen order and labels.
 * RadarCustomDataEntry turns each list into one chart point.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Radar;
import com.anychart.core.radar.series.Line;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.Align;
import com.anychart.enums.MarkerType;
import com.bravafen.analytics.databinding.AnalyticsSumTabOverallFragBinding;
import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.bravafen.analytics.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsSumTabOverallChartFragment extends Fragment {
    static String TAG = "Analytics_Overall_";
    private static final String KEY_NAME = "data";

    AnalyticsSumTabOverallFragBinding binding;
    Context context;
    Utils utils;
    /**
     * These lists are parallel: radarTypes[i] is a map key and radarTypeNames[i] is its label, in
     * order of first appearance.
     */
    ArrayList<String> radarTypes = new ArrayList<>(), radarTypeNames = new ArrayList<>();
    Map<String, ArrayList<Integer>> radarData = new HashMap<>();
    /**
     * Keeps the largest count seen by this instance and is not reset between builds; since it
     * starts at 0, it never goes negative.
     */
    int maxValue=0;
    /**
     * Sets which slot getRadarData fills; the caller sets it before each array.
     */
    int radarSeriesIndex=0;

    public static AnalyticsSumTabOverallChartFragment getInstance(String name) {
        AnalyticsSumTabOverallChartFragment fragment = new AnalyticsSumTabOverallChartFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = AnalyticsSumTabOverallFragBinding.inflate(inflater, container, false);
        context = getActivity();
        utils = new Utils(context);

        // A parse failure is only logged, and the null object then leads to the empty state.
        JSONObject overallAnalyticsStats = null;
        try {
            if(getArguments()!=null) {
                overallAnalyticsStats = new JSONObject(getArguments().getString(KEY_NAME, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        initializeView(overallAnalyticsStats);

        return binding.getRoot();
    }

    private void initializeView(JSONObject overallAnalyticsStats) {
        try {
            JSONArray mcqPerformance = null;
            JSONArray subjectivePerformance = null;
            JSONArray codingPerformance = null;

            if(overallAnalyticsStats!=null) {
                mcqPerformance = overallAnalyticsStats.optJSONArray("mcq_performance");
                subjectivePerformance = overallAnalyticsStats.optJSONArray("subjective_performance");
                codingPerformance = overallAnalyticsStats.optJSONArray("coding_performance");
            }

            // optJSONArray returns null for a missing key, so a missing array counts the same as
            // an empty one. The chart is drawn if any array has entries.
            if (overallAnalyticsStats == null ||
                    ((mcqPerformance == null || mcqPerformance.length() <= 0) &&
                    (subjectivePerformance == null || subjectivePerformance.length() <= 0) &&
                    (codingPerformance == null || codingPerformance.length() <= 0))){

                binding.anychartOverallStats.setVisibility(View.GONE);
                binding.tvEmptyOverallStats.setVisibility(View.VISIBLE);
            }  else {
                binding.anychartOverallStats.setVisibility(View.VISIBLE);
                binding.tvEmptyOverallStats.setVisibility(View.GONE);
                setOverallStatsChart(overallAnalyticsStats);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setOverallStatsChart(JSONObject overallAnalyticsStats) {
        // Points the chart calls that follow at this view.
        APIlib.getInstance().setActiveAnyChartView(binding.anychartOverallStats);
        try {
            JSONArray mcqPerformance = overallAnalyticsStats.optJSONArray("mcq_performance");
            JSONArray subjectivePerformance = overallAnalyticsStats.optJSONArray("subjective_performance");
            JSONArray codingPerformance = overallAnalyticsStats.optJSONArray("coding_performance");

            // The fields are cleared so types from an earlier build don't carry over. The index
            // must be set before each getRadarData call because it decides the slot.
            radarTypes = new ArrayList<>();
            radarTypeNames = new ArrayList<>();
            radarData = new HashMap<>();
            radarSeriesIndex = 0;
            getRadarData(mcqPerformance);
            radarSeriesIndex = 1;
            getRadarData(subjectivePerformance);
            radarSeriesIndex = 2;
            getRadarData(codingPerformance);

            Log.v(TAG,"Radar Max value : "+ maxValue);
            // Uses integer division: a max of 23 gives 33 / 5 = 6, and a max of 0 gives 2, so the
            // interval is never zero.
            int radarTicks = maxValue+10;
            radarTicks = radarTicks/5;

            Radar radar = AnyChart.radar();
            radar.background().fill(AnalyticsHomeActivity.getChartBGDarkColor(context));
            radar.yScale().minimum(0d);
            radar.yScale().minimumGap(0d);
            radar.yScale().ticks().interval(radarTicks);
            radar.yAxis().labels().fontColor("#F1F1F1");
            radar.xAxis().labels().padding(5d, 5d, 5d, 5d);
            radar.xAxis().labels().fontColor("#F1F1F1");
            radar.legend().fontColor("#F1F1F1").align(Align.CENTER).enabled(true);

            List<DataEntry> seriesData = new ArrayList<>();
            // Creates one data entry per type recorded by getRadarData. Types with no
            // counts are skipped, which also keeps counts.get(0) in the entry constructor from
            // failing.
            for(int i=0; i<radarTypes.size(); i++){
                ArrayList<Integer> dataList = radarData.get(radarTypes.get(i));
                if(dataList!=null && dataList.size()>0)
                    seriesData.add(new RadarCustomDataEntry(radarTypeNames.get(i),dataList));
            }

            Set set = Set.instantiate();
            set.data(seriesData);
            // Each mapping reads one stored value, so series1 plots slot 0 (MCQ), series2 slot 1
            // and series3 slot 2.
            Mapping series1Mapping = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping series2Mapping = set.mapAs("{ x: 'x', value: 'value2' }");
            Mapping series3Mapping = set.mapAs("{ x: 'x', value: 'value3' }");

            Line series1 = radar.line(series1Mapping);
            series1.name("MCQ");
            series1.color("#fd7f6f");
            series1.markers().fill("#fd7f6f").enabled(true).type(MarkerType.CIRCLE).size(3d);
            series1.tooltip().titleFormat("{%x} performance").format("MCQ: {%Value} Tests");

            Line series2 = radar.line(series2Mapping);
            series2.name("Subjective");
            series2.color("#7eb0d5");
            series2.markers().fill("#7eb0d5").enabled(true).type(MarkerType.CIRCLE).size(3d);
            series2.tooltip().titleFormat("{%x} performance").format("Subjective: {%Value} Tests");

            Line series3 = radar.line(series3Mapping);
            series3.name("Coding");
            series3.color("#b2e061");
            series3.markers().fill("#b2e061").enabled(true).type(MarkerType.CIRCLE).size(3d);
            series3.tooltip().titleFormat("{%x} performance").format("Coding: {%Value} Tests");

            binding.anychartOverallStats.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
            radar.credits().enabled(false);

            // Zoom controls are enabled only when the chart view's first child is a WebView.
            if (binding.anychartOverallStats.getChildAt(0) instanceof WebView) {
                final WebView view = (WebView) binding.anychartOverallStats.getChildAt(0);
                view.getSettings().setBuiltInZoomControls(true);
                view.getSettings().setDisplayZoomControls(true);
            }

            binding.anychartOverallStats.setChart(radar);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each count is appended to its type's list after padding with zeros up to radarSeriesIndex. A
     * type seen only in coding gets [0, 0, c]; one seen in MCQ and coding gets [m, 0, c]. A type
     * repeated within one array adds an extra slot.
     */
    private void getRadarData(JSONArray performanceArray) {
        if(performanceArray!=null) {
            for (int i = 0; i < performanceArray.length(); i++) {
                JSONObject obj = performanceArray.optJSONObject(i);
                String performanceType = obj.optString("type");
                String performanceName = obj.optString("name");
                if (performanceName.isEmpty()) {
                    // Derive a display name from the type; the type itself stays the map key
                    String displayType = performanceType;
                    if(performanceType.contains("_"))
                        displayType = performanceType.replace("_", " ");
                    // For example, "data_structures" becomes "Data structures". An empty type with
                    // no name makes substring throw, which ends the whole build.
                    performanceName = displayType.substring(0,1).toUpperCase() + displayType.substring(1);
                }

                ArrayList<Integer> countList = new ArrayList<>();

                // If the key exists but its value is null, a fresh list is used, and the put below
                // stores it.
                if(radarData.containsKey(performanceType)){
                    countList = radarData.get(performanceType);
                    if(countList==null) countList = new ArrayList<>();
                } else {
                    radarData.put(performanceType, countList);
                }

                maxValue = Math.max(obj.optInt("count"), maxValue);
                while(countList.size() < radarSeriesIndex) countList.add(0);
                countList.add(obj.optInt("count"));
                radarData.put(performanceType, countList);
                // Only a type's first occurrence fixes its position and label.
                if(!radarTypes.contains(performanceType)) {
                    radarTypes.add(performanceType);
                    radarTypeNames.add(performanceName);
                }
            }
        }
    }

    /**
     * Holds the x label plus value, value2 and value3, the three fields the series mappings read.
     */
    private static class RadarCustomDataEntry extends ValueDataEntry {

        public RadarCustomDataEntry(String x, Number value, Number value2, Number value3) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
        }

        /**
         * Slots missing at the end become 0, so [5] gives 5, 0, 0. The caller passes only
         * non-empty lists, which keeps counts.get(0) from failing.
         */
        public RadarCustomDataEntry(String x, ArrayList<Integer> counts) {
            super(x, counts.get(0));
            if(1 < counts.size()) setValue("value2", counts.get(1));
            else setValue("value2", 0);
            if(2 < counts.size()) setValue("value3", counts.get(2));
            else setValue("value3", 0);
        }
    }
}

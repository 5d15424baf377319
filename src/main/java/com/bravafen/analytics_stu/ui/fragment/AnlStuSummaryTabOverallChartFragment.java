/*
 * Shows a student's test counts as a radar chart, with one axis per question type and one line
 * each for MCQ, subjective and coding results. The JSON text given to getInstance goes through the
 * fragment arguments to onCreateView, where it is parsed; initializeView then either shows the
 * empty-state text or passes the data to setOverallStatsChart. That method runs getRadarData over
 * the three performance arrays in a fixed order, with radarSlot marking which array is being read,
 * so each type's count list holds its MCQ, subjective and coding counts at positions 0, 1 and 2
 * where present. Each list becomes a RadarCustomDataEntry whose three values feed the three mapped
 * line series.
 */
package com.bravafen.analytics_stu.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
import com.bravafen.analytics_stu.databinding.AnlStdSumTabOverallFragBinding;
import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;
import com.bravafen.analytics_stu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnlStuSummaryTabOverallChartFragment extends Fragment {
    /**
     * Bundle key under which getInstance stores the raw JSON text and onCreateView reads it back.
     */
    private static final String KEY_NAME = "data";
    static String TAG = "Analytics_Overall_";

    AnlStdSumTabOverallFragBinding binding;
    Context context;
    Utils utils;

    /**
     * radarTypes keeps each distinct type in first-seen order, radarTypeNames keeps the display
     * label at the same index, and radarData maps a type to its counts indexed by slot.
     */
    ArrayList<String> radarTypes = new ArrayList<>();
    ArrayList<String> radarTypeNames = new ArrayList<>();
    Map<String, ArrayList<Integer>> radarData = new HashMap<String, ArrayList<Integer>>();

    /**
     * Largest count seen in any of the three arrays; setOverallStatsChart derives the y-axis tick
     * interval from it.
     */
    int maxValue = 0;
    /**
     * Index of the array getRadarData is reading (0 MCQ, 1 subjective, 2 coding); a type's list is
     * padded with zeros up to this index before its count is added.
     */
    private int radarSlot = 0;

    /**
     * Keeping the data in the arguments rather than a field lets the system rebuild the fragment
     * with the same data.
     */
    public static AnlStuSummaryTabOverallChartFragment getInstance(String data) {

        AnlStuSummaryTabOverallChartFragment instance = new AnlStuSummaryTabOverallChartFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, data);
        instance.setArguments(args);
        return instance;
    }

    public AnlStuSummaryTabOverallChartFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        binding = AnlStdSumTabOverallFragBinding.inflate(inflater, container, false);
        context = getActivity();
        utils = new Utils(getActivity());

        JSONObject data = null;
        if (getArguments() != null) {
            try {
                // If the key is missing, the default fails to parse and throws JSONException, so
                // data stays null and initializeView shows the empty state.
                data = new JSONObject(getArguments().getString(KEY_NAME,""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initializeView(data);

        return binding.getRoot();

    }

    private void initializeView(JSONObject data){
        try {
            JSONArray objective = null;
            JSONArray subjective = null;
            JSONArray coding = null;
            if(data != null){
                // optJSONArray returns null when the key is absent or not an array, so each of
                // these may be null.
                objective = data.optJSONArray("mcq_performance");
                subjective = data.optJSONArray("subjective_performance");
                coding = data.optJSONArray("coding_performance");
            }

            // The empty text is shown only when there is no data or all three arrays are null or
            // empty; one non-empty array is enough to draw the chart.
            if(data == null || ((objective == null || objective.length() <= 0) && (subjective == null || subjective.length() <= 0) && (coding == null || coding.length() <= 0))){
                binding.anychartOverallStats.setVisibility(View.GONE);
                binding.tvEmptyOverallStats.setVisibility(View.VISIBLE);
                return;
            }
            else {
                binding.anychartOverallStats.setVisibility(View.VISIBLE);
                binding.tvEmptyOverallStats.setVisibility(View.GONE);
            }

            setOverallStatsChart(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOverallStatsChart(JSONObject data) {
        // Directs AnyChart's API calls at this view before any chart object is created, so the
        // radar is built for this view and not for another AnyChartView.
        APIlib.getInstance().setActiveAnyChartView(binding.anychartOverallStats);
        try {
            JSONArray objective = data.optJSONArray("mcq_performance");
            JSONArray subjective = data.optJSONArray("subjective_performance");
            JSONArray coding = data.optJSONArray("coding_performance");
            // These collections are rebuilt on every call, so types from an earlier call are not
            // mixed into this chart.
            radarTypes = new ArrayList<>();
            radarTypeNames = new ArrayList<>();
            radarData = new HashMap<String, ArrayList<Integer>>();

            // Each slot must be set before its array is read, because getRadarData uses it to
            // place counts; the MCQ, subjective, coding order matches the value, value2 and value3
            // mappings below.
            radarSlot = 0;
            getRadarData(objective);
            radarSlot = 1;
            getRadarData(subjective);
            radarSlot = 2;
            getRadarData(coding);

            Log.v(TAG, "Radar Max value : " + maxValue);
            // Integer division, e.g. maxValue 23 gives (23 + 10) / 5 = 6, and maxValue 0 gives an
            // interval of 2.
            int interval = (maxValue + 10) / 5;
            Radar radar = AnyChart.radar();
            radar.background().fill(StudentAnalyticsHomeActivity.getChartBGDarkColor(context));
            radar.yScale().minimum(0d);
            radar.yScale().minimumGap(0d);
            radar.yScale().ticks().interval(interval);

            radar.yAxis().labels().fontColor("#F1F1F1");
            // align radar xAxis labels
            radar
                    .xAxis()
                    .labels()
                    .padding(5d, 5d, 5d, 5d);
            radar.xAxis().labels().fontColor("#F1F1F1");

            radar.legend()
                    .fontColor("#F1F1F1")
                    .align(Align.CENTER)
                    .enabled(true);

            List<DataEntry> seriesData = new ArrayList<>();

            int count = 0;
            // radarTypes gets one entry per distinct type, so a type that appears in several arrays
            // is visited once.
            while (count < radarTypes.size()) {
                ArrayList<Integer> values = radarData.get(radarTypes.get(count));
                if (values != null && values.size() > 0) {
                    // Only types with at least one count get a point, labelled from radarTypeNames
                    // at the same index as the type.
                    seriesData.add(new RadarCustomDataEntry(radarTypeNames.get(count), values));
                }
                count++;
            }

            Set set = Set.instantiate();
            set.data(seriesData);
            // The three mappings read the value, value2 and value3 fields that
            // RadarCustomDataEntry fills from slots 0, 1 and 2.
            Mapping objective_data = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping subjective_data = set.mapAs("{ x: 'x', value: 'value2' }");
            Mapping coding_data = set.mapAs("{ x: 'x', value: 'value3' }");

            Line series1 = radar.line(objective_data);
            series1.name("MCQ");
            series1.color("#fd7f6f");
            series1.markers().fill("#fd7f6f").enabled(true).type(MarkerType.CIRCLE).size(3d);
            series1
                    .tooltip()
                    .titleFormat("{%x} performance")
                    .format("MCQ: {%Value} Tests");

            Line series2 = radar.line(subjective_data);
            series2.name("Subjective");
            series2.color("#7eb0d5");
            series2.markers().fill("#7eb0d5").enabled(true).type(MarkerType.CIRCLE).size(3d);
            series2
                    .tooltip()
                    .titleFormat("{%x} performance")
                    .format("Subjective: {%Value} Tests");

            Line series3 = radar.line(coding_data);
            series3.name("Coding");
            series3.color("#b2e061");
            series3.markers().fill("#b2e061").enabled(true).type(MarkerType.CIRCLE).size(3d);
            series3
                    .tooltip()
                    .titleFormat("{%x} performance")
                    .format("Coding: {%Value} Tests");


            binding.anychartOverallStats.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
            radar.credits().enabled(false);

            // Zoom controls are turned on only when the chart view's first child is a WebView;
            // otherwise the chart is shown without them.
            if (binding.anychartOverallStats.getChildAt(0) instanceof WebView) {
                WebView webView = ((WebView) binding.anychartOverallStats.getChildAt(0));
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setDisplayZoomControls(true);
            }
            binding.anychartOverallStats.setChart(radar);

        } catch (Exception e) {
            // Errors are only logged; because initializeView has already made the chart view
            // visible, a failure leaves that view visible with no chart set.
            e.printStackTrace();
        }
    }

    /**
     * For each object in the array, it finds or creates the count list for its type, pads that
     * list with zeros up to radarSlot, appends the count, and records the type and label the first
     * time the type is seen. A null array is skipped.
     */
    private void getRadarData(JSONArray data) {
        if (data != null) {
            for (int count = 0; count < data.length(); count++) {
                JSONObject obj = data.optJSONObject(count);
                String type = obj.optString("type");
                String name = obj.optString("name");

                // Without a name, the label comes from the type, e.g. "logical_reasoning" becomes
                // "Logical reasoning"; an empty type makes substring throw, and
                // setOverallStatsChart's catch handles it.
                if (name.isEmpty()) {
                    String label;
                    if (type.contains("_")) {
                        label = type.replace("_", " ");
                    } else label = type;
                    name = label.substring(0, 1).toUpperCase() + label.substring(1);
                }
                ArrayList<Integer> values = new ArrayList<>();
                // Reuses the list stored for a type seen in an earlier array, so one type gathers
                // counts from all three arrays.
                if (radarData.containsKey(type)) {
                    values = radarData.get(type);
                    if (values == null) values = new ArrayList<>();
                } else radarData.put(type, values);

                maxValue = Math.max(obj.optInt("count"), maxValue);
                while (values.size() < radarSlot) values.add(0);
                // Example: a type first seen in the subjective array with count 4 becomes [0, 4]
                // after padding to slot 1, and a later coding count of 7 makes it [0, 4, 7].
                values.add(obj.optInt("count"));
                radarData.put(type, values);

                // The label from the first array that contains a type is kept; later names for the
                // same type are ignored.
                if (!radarTypes.contains(type)) {
                    radarTypes.add(type);
                    radarTypeNames.add(name);
                }

            }
        }
    }


    /**
     * Data point carrying one radar label with MCQ, subjective and coding values under the value,
     * value2 and value3 fields.
     */
    private static class RadarCustomDataEntry extends ValueDataEntry {

        public RadarCustomDataEntry(String x, Number objective_data, Number subjective_data, Number coding_data) {
            super(x, objective_data);
            setValue("value2", subjective_data);
            setValue("value3", coding_data);
        }

        /**
         * Slot 0 becomes the main value; absent trailing slots default to 0, e.g. [0, 4] gives
         * value 0, value2 4, value3 0. The caller only passes non-empty lists.
         */
        public RadarCustomDataEntry(String x, ArrayList<Integer> values) {
            super(x, values.get(0));

            if (1 < values.size()) setValue("value2", values.get(1));
            else setValue("value2", 0);

            if (2 < values.size()) setValue("value3", values.get(2));
            else setValue("value3", 0);
        }

    }
}

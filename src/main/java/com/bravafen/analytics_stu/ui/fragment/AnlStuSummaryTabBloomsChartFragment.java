/*
 * Builds a mosaic chart of four bloom values per unit from a JSON array passed in at creation, and
 * hides the blooms section when no unit has any value. getInstance stores the JSON string in the
 * arguments. onCreateView parses it into a JSONArray and calls setBloomsAnalysisChart, which turns
 * each unit with a non-zero total into one data entry, maps the four values to four series and
 * attaches the chart to the view. Any exception while building is printed and leaves the chart
 * view without a chart.
 */
package com.bravafen.analytics_stu.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.anychart.charts.Mekko;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.Orientation;
import com.anychart.enums.TooltipDisplayMode;
import com.bravafen.analytics_stu.databinding.AnlStdSumTabBloomFragBinding;
import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;
import com.bravafen.analytics_stu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnlStuSummaryTabBloomsChartFragment extends Fragment {

    private static final String KEY_NAME = "data";

    Context context;
    static String TAG = "Analytics_Blooms_";

    //Interface Objects
    AnlStdSumTabBloomFragBinding binding;

    //Service Objects
    Utils utils;

    public AnlStuSummaryTabBloomsChartFragment() {
    }

    public static AnlStuSummaryTabBloomsChartFragment getInstance(String jsonData) {
        AnlStuSummaryTabBloomsChartFragment fragment = new AnlStuSummaryTabBloomsChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, jsonData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AnlStdSumTabBloomFragBinding.inflate(inflater, container, false);

        //Initializing Service Handlers
        context = getActivity();
        utils = new Utils(getActivity());

        // Stays null when there are no arguments or the string is not a JSON array; length then
        // throws in the loop before the hide step, so llBlooms stays visible with nothing drawn.
        JSONArray array = null;
        if (getArguments() != null) {
            try {
                array = new JSONArray(getArguments().getString(KEY_NAME, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setBloomsAnalysisChart(array);

        return binding.getRoot();
    }


    //Setting up Blooms Analysis Mekko Chart Data
    private void setBloomsAnalysisChart(JSONArray bloomsArray) {
        try {
            APIlib.getInstance().setActiveAnyChartView(binding.anychartBloomsPerformance);

            // AnyChart.mosaic returns a Mekko chart; in a mosaic each unit's column width follows
            // its total and each band's height follows its share of that total.
            Mekko mekko = AnyChart.mosaic();
            mekko.background().fill(StudentAnalyticsHomeActivity.getChartBGDarkColor(context));

            String unitName = "";
            int b1Val = 0, b2Val = 0, b3Val = 0, b4Val = 0, totalBloomVal = 0;
            boolean status = false;
            List<DataEntry> data = new ArrayList<>();
            JSONObject obj;
            JSONArray bloomJsonArray;

            // Each element is read as an object with unit_name and a blooms_distribution array,
            // and only the first element of that array is used.
            for (int i = 0; i < bloomsArray.length(); i++) {
                obj = bloomsArray.optJSONObject(i);

                unitName = obj.optString("unit_name");
                bloomJsonArray = obj.optJSONArray("blooms_distribution");

                // The values are reset for every unit, so a unit without a distribution cannot
                // inherit the previous unit's numbers.
                b1Val = 0;
                b2Val = 0;
                b3Val = 0;
                b4Val = 0;
                totalBloomVal = 0;

                if (bloomJsonArray != null && bloomJsonArray.length() > 0) {
                    obj = bloomJsonArray.optJSONObject(0);
                    // optInt gives 0 for a missing or non-numeric key, so an absent level counts
                    // as zero.
                    b1Val = obj.optInt("b1_value");
                    b2Val = obj.optInt("b2_value");
                    b3Val = obj.optInt("b3_value");
                    b4Val = obj.optInt("b4_value");
                    totalBloomVal = b1Val + b2Val + b3Val + b4Val;
                }

                //If totalBloomVal is greater than 0, at least one bloom value
                //is filled for a particular Unit. So we will consider it for chart plotting.
                if (totalBloomVal > 0) {
                    // Values go in reverse order, B4 first: b1=2, b2=0, b3=1, b4=0 totals 3 and
                    // gives value=0, value2=1, value3=0, value4=2.
                    data.add(new CustomDataEntry(unitName, b4Val, b3Val, b2Val, b1Val));
                    status = true;
                }
            }

            //If status is false, none of the blooms values
            //were found, so the blooms section is hidden.
            if (!status) {
                Log.e(TAG, "Blooms array is there! But data is empty!!");
                binding.llBlooms.setVisibility(View.GONE);
                return;
            }

            // A Set lets the one data list feed several series, each through its own mapping.
            Set set = Set.instantiate();
            set.data(data);
            // Each mapping picks one key, matching the reversed order.
            Mapping b4Mapping = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping b3Mapping = set.mapAs("{ x: 'x', value: 'value2' }");
            Mapping b2Mapping = set.mapAs("{ x: 'x', value: 'value3' }");
            Mapping b1Mapping = set.mapAs("{ x: 'x', value: 'value4' }");

            // Series are added from B4 down to B1 in the same order as the mappings, and each uses
            // one color for stroke, fill and selected fill.
            mekko.mekko(b4Mapping).name("B4").stroke("#ffb55a").fill("#ffb55a").selected().fill("#ffb55a");
            mekko.mekko(b3Mapping).name("B3").stroke("#b2e061").fill("#b2e061").selected().fill("#b2e061");
            mekko.mekko(b2Mapping).name("B2").stroke("#7eb0d5").fill("#7eb0d5").selected().fill("#7eb0d5");
            mekko.mekko(b1Mapping).name("B1").stroke("#fd7f6f").fill("#fd7f6f").selected().fill("#fd7f6f");

            mekko.xAxis(0).orientation(Orientation.BOTTOM);
            // UNION mode shows one tooltip that lists all four series for the hovered unit.
            mekko.tooltip().displayMode(TooltipDisplayMode.UNION);

            mekko.xAxis(0).labels().fontColor("#F1F1F1");
            mekko.yAxis(0).labels().fontColor("#F1F1F1");

            mekko.animation(true);
            mekko.legend().enabled(false);
            binding.anychartBloomsPerformance.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");

            mekko.credits().enabled(false);
            binding.anychartBloomsPerformance.setChart(mekko);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the first value under the default value key and the other three under value2 to
     * value4, the key names the mappings read.
     */
    private static class CustomDataEntry extends ValueDataEntry {

        CustomDataEntry(String x, Number value, Number value2, Number value3, Number value4) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
            setValue("value4", value4);
        }
    }
}

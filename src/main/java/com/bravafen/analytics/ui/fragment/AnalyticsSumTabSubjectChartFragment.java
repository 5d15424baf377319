/*
 * Shows one bar chart of subject performance, built from a JSON string passed in the fragment
 * arguments. getInstance stores the string under the "data" key. onCreateView inflates the layout,
 * parses the string and passes the result to initializeView, which shows either the chart view or
 * an empty-state text. setSubjectPerformanceChart turns each element of the "performance" array
 * into one row holding a bar value, three line values and a color. It sizes the view from the row
 * count and draws a bar series with three jump lines over it. The shared loaded flag decides
 * whether the view is made active or cleared before the chart is set.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.core.cartesian.series.Bar;
import com.anychart.core.cartesian.series.JumpLine;
import com.anychart.core.ui.LabelsFactory;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.HoverMode;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.enums.TooltipPositionMode;
import com.bravafen.analytics.databinding.AnalyticsSumTabSubjectFragBinding;
import com.bravafen.analytics.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsSumTabSubjectChartFragment extends Fragment {
    /**
     * Argument key shared by getInstance and onCreateView; the two must agree or onCreateView
     * reads the empty default and shows the empty state.
     */
    private static final String KEY_NAME = "data";

    static String TAG = "Analytics_Subj_";

    /**
     * Bar colors are picked per row by index modulo 5, so the sixth subject reuses the first
     * color. The modulo in setSubjectPerformanceChart is a literal 5, so the array must keep at
     * least five entries or indexing fails.
     */
    private static final String[] CHART_BAR_COLORS = {
            "#fd7f6f",
            "#7eb0d5",
            "#b2e061",
            "#ffb55a",
            "#ffee65"
    };

    Context context;
    Utils utils;
    AnalyticsSumTabSubjectFragBinding binding;

    //Vertical
    Set set;

    /**
     * True once a chart has been placed in the current view. While false, the view is first made
     * the active chart view; while true, the old chart is cleared before the new one is set.
     * onCreateView resets it because each new binding holds a new view.
     */
    boolean isVerticalChartLoadedAlready = false;

    /**
     * Stores the raw JSON text in the arguments Bundle, so it is kept when the framework recreates
     * the fragment. onCreateView reads it back under the same key.
     */
    public static AnalyticsSumTabSubjectChartFragment getInstance(String data) {
        AnalyticsSumTabSubjectChartFragment f = new AnalyticsSumTabSubjectChartFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, data);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = AnalyticsSumTabSubjectFragBinding.inflate(inflater, container, false);
        isVerticalChartLoadedAlready = false;

        context = getActivity();
        utils = new Utils(context);

        // Stays null when there are no arguments, or when the text, including the empty default,
        // is not a valid JSON object; initializeView then shows the empty state.
        JSONObject parentObj = null;

        if (getArguments() != null) {
            try {
                parentObj = new JSONObject(getArguments().getString(KEY_NAME, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //setup child views
        initializeView(parentObj);

        return binding.getRoot();
    }

    /**
     * The chart is shown only for a non-null object with a non-empty "performance" array. A null
     * object, a missing or non-array key, or an empty array all hide the chart and show the empty
     * text.
     */
    private void initializeView(JSONObject parentObj) {
        if (parentObj != null) {
            JSONArray subjectArray = parentObj.optJSONArray("performance");
            if (subjectArray != null && subjectArray.length() > 0) {
                binding.anychartSubjectPerform.setVisibility(View.VISIBLE);
                binding.tvEmptySubjectPerform.setVisibility(View.GONE);
                setSubjectPerformanceChart(subjectArray);
            } else {
                binding.anychartSubjectPerform.setVisibility(View.GONE);
                binding.tvEmptySubjectPerform.setVisibility(View.VISIBLE);
            }
        } else {
            binding.anychartSubjectPerform.setVisibility(View.GONE);
            binding.tvEmptySubjectPerform.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the rows, sizes the view and configures the chart in one try block. Any exception
     * from parsing, the layout cast or chart setup is caught and printed, and the view is then
     * left without a chart.
     */
    private void setSubjectPerformanceChart(JSONArray subjectsArray) {
        try {
            if (!isVerticalChartLoadedAlready) APIlib.getInstance().setActiveAnyChartView(binding.anychartSubjectPerform);
            List<DataEntry> verticalSeriesData = new ArrayList<>();
            JSONObject subjectObj;
            // Each element becomes one row: subject_name is the x label, total_tests the bar
            // value, and best_performance, average_performance and student_performance the three
            // line values, plus a color. Missing numbers come back from optDouble as NaN. An
            // element that is not an object makes optJSONObject return null, so the constructor
            // call below throws into the catch.
            for (int i = 0; i < subjectsArray.length(); i++) {
                subjectObj = subjectsArray.optJSONObject(i);
                verticalSeriesData.add(new AnalyticsSumTabSubjectChartFragment.CustomVerticalDataEntry(subjectObj.optString("subject_name"),
                        subjectObj.optDouble("total_tests"),
                        subjectObj.optDouble("best_performance"),
                        subjectObj.optDouble("average_performance"),
                        subjectObj.optDouble("student_performance"),
                        CHART_BAR_COLORS[i % 5]));
            }

            // Height grows linearly with row count. With a bar height of 50 and 4 subjects the
            // height is 200, which is under 300, so 100 is added for 300 in total. With 8 subjects
            // it is 400 and stays unchanged.
            int barHeight = utils.getBarHeight();
            int barChartHeightDynamically = verticalSeriesData.size() * barHeight;
            Log.i(TAG, "Chart Height : (" + barHeight + "*" + verticalSeriesData.size() +")=" + barChartHeightDynamically);

            if (barChartHeightDynamically < 300) {
                barChartHeightDynamically += 100;
            }

            //Change height of chart programmatically
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.anychartSubjectPerform.getLayoutParams();
            // The height is written into the view's existing LinearLayout params and is in pixels.
            // The cast above requires the chart view's parent to be a LinearLayout; any other
            // parent throws into the catch.
            linearParams.height = barChartHeightDynamically;

            Cartesian verticalBar = AnyChart.vertical();
            // adjust animation settings
            verticalBar.animation(true);

            // add data using Bars series
            set = Set.instantiate();
            set.data(verticalSeriesData);
            // All four mappings read the same Set. The bar reads 'value' and the jump lines read
            // the extra fields added by CustomVerticalDataEntry, so these field names must match
            // the keys set in its constructor.
            Mapping verticalSeriesData_mapping = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping bestPerfJumpLine = set.mapAs("{ x: 'x', value: 'jumpLine' }");
            Mapping avgPerfJumpLine = set.mapAs("{ x: 'x', value: 'jumpLine2' }");
            Mapping yourPerfJumpLine = set.mapAs("{ x: 'x', value: 'jumpLine3' }");

            // create a bar series with set data source
            Bar column = verticalBar.bar(verticalSeriesData_mapping);
            // define fill settings with function and set this setting to series
            column.stroke("function() {\n" +
                    "    return this.getData('barColor');\n" +
                    "  }");
            // Stroke, fill and selected fill all return the row's barColor field, so each bar
            // keeps its own color in every state.
            column.fill("function() {\n" +
                    "    return this.getData('barColor');\n" +
                    "  }");
            column.selected().fill("function() {\n" +
                    "    return this.getData('barColor');\n" +
                    "  }");

            // create jump line series with format
            JumpLine jumpLine = verticalBar.jumpLine(bestPerfJumpLine);
            // Each jump line draws a short horizontal mark at every category. Widths 4, 3 and 2
            // are used for best, average and the student's value, so that when the marks overlap
            // the narrower ones stay visible on top of the wider ones.
            jumpLine.stroke("4 #008000");
            jumpLine.labels().enabled(false);

            JumpLine jumpLine1 = verticalBar.jumpLine(avgPerfJumpLine);
            jumpLine1.stroke("3 #FFA500");
            jumpLine1.labels().enabled(false);

            JumpLine jumpLine2 = verticalBar.jumpLine(yourPerfJumpLine);
            jumpLine2.stroke("2 #A52A2A");
            jumpLine2.labels().enabled(false);

            // set scale minimum
            verticalBar.yScale().minimum(0d);
            verticalBar.labels(true);

            // The union tooltip reads points by series creation order: index 0 is the bar (total
            // tests), then the best, average and student jump lines. Reordering the series above
            // changes which label each value gets.
            verticalBar.tooltip()
                    .displayMode(TooltipDisplayMode.UNION)
                    .positionMode(TooltipPositionMode.POINT)
                    .unionFormat("function() {\n" +
                            "      return 'Total Tests: ' + this.points[0].value+' ' +\n" +
                            "'\\n' + 'Best Performance: ' + this.points[1].value + ' ' +\n" +
                            "'\\n' + 'Avg Performance: ' + this.points[2].value + ' ' +\n" +
                            "'\\n' +  'Your Performance: ' + this.points[3].value + ' ';\n" +
                            "    }");

            // Hovering at one x highlights every series at that x, which lets the union tooltip
            // collect all four points.
            verticalBar.interactivity().hoverMode(HoverMode.BY_X);

            verticalBar.xAxis(true);
            LabelsFactory xLabelsFactory = verticalBar.xAxis(0).labels();
            // Subject labels wrap within a width of 100 and may break at any character, so long
            // names stay in a narrow column.
            xLabelsFactory.width(100);
            xLabelsFactory.wordWrap("break-word");
            xLabelsFactory.wordBreak("break-all");
            xLabelsFactory.fontSize(8).format("{%Value}");

            verticalBar.yAxis(true);
            verticalBar.yAxis(0).labels().format("{%Value}");
            // Y-axis ticks fall only on whole numbers.
            verticalBar.yScale().ticks().allowFractional(false);
            binding.anychartSubjectPerform.setLicenceKey("YOUR_ANYCHART_LICENSE_KEY");
            verticalBar.credits().enabled(false);
            // set chart to anyChartView
            if (isVerticalChartLoadedAlready) {
                // A chart already shown in this view is cleared before the new one is set.
                binding.anychartSubjectPerform.clear();
            }
            binding.anychartSubjectPerform.setChart(verticalBar);

            //After first load, set the flag
            isVerticalChartLoadedAlready = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads a text asset line by line and joins the lines with no separator, so line breaks are
     * dropped. On any read error the text gathered so far, possibly empty, is returned instead of
     * an exception.
     */
    public String readFromAssetFile(String fileNameWithExt) {
        StringBuilder textBuilder = new StringBuilder();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;

        try {
            inputStream = this.context.getResources().getAssets().open(fileNameWithExt);
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String line;
            while((line = reader.readLine()) != null){
                textBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStreamReader != null) inputStreamReader.close();
                if (inputStream != null) inputStream.close();
                if (reader != null) reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return  textBuilder.toString();
    }

    //////////////Custom Data Type
    //CustomVerticalDataEntry extends ValueDataEntry
    private static class CustomVerticalDataEntry extends ValueDataEntry {
        @SuppressWarnings("SameParameterValue")
        public CustomVerticalDataEntry(String x, Number value, Number jumpLineValue) {
            super(x, value);
            setValue("jumpLine", jumpLineValue);
        }

        /**
         * The constructor used by this fragment. It stores the bar value through the superclass
         * and adds the three line values and the color as extra fields, read by the mappings and
         * the color functions.
         */
        public CustomVerticalDataEntry(String x, Number value, Number jumpLineValue, Number jumpLineValue2, Number jumpLineValue3, String barColor) {
            super(x, value);
            setValue("jumpLine", jumpLineValue);
            setValue("jumpLine2", jumpLineValue2);
            setValue("jumpLine3", jumpLineValue3);
            setValue("barColor", barColor);
        }

        public CustomVerticalDataEntry(String x, String fname, Number value, Number jumpLineValue) {
            super(x, value);
            setValue("jumpLine", jumpLineValue);
            setValue("fname", fname);
        }

        /**
         * Stores an array under jumpLine instead of a single number, and adds fname as an extra
         * field.
         */
        public CustomVerticalDataEntry(String x, String fname, Number value, Number[] jumpLineValue) {
            super(x, value);
            setValue("jumpLine", jumpLineValue);
            setValue("fname", fname);
        }
    }
}

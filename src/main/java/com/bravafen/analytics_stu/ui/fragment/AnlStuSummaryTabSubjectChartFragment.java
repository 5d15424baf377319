/*
 * Draws a per-subject performance chart from a JSON string passed in as a fragment argument.
 * onCreateView parses the argument, and initializeView either hides the chart behind an
 * empty-state text or hands the "performance" array to setSubjectPerformanceChart. Each array
 * element becomes one CustomVerticalDataEntry row holding a bar value, three marker values and a
 * colour. One AnyChart data set feeds a bar series and three jump-line series. The
 * isVerticalChartLoadedAlready flag decides whether the view is activated fresh or has its
 * previous chart cleared first.
 */
package com.bravafen.analytics_stu.ui.fragment;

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
import com.bravafen.analytics_stu.databinding.AnlStdSumTabSubjectFragBinding;
import com.bravafen.analytics_stu.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnlStuSummaryTabSubjectChartFragment extends Fragment {

    private static final String KEY_NAME = "data";
    static String TAG = "Analytics_Subj_";
    /**
     * Reset to false in onCreateView, because every new binding holds a new chart view with no
     * chart set on it yet.
     */
    boolean isVerticalChartLoadedAlready = false;
    /**
     * Colours are picked by row index modulo 5, so the sixth subject (i = 5) reuses "#fd7f6f".
     */
    private static final String[] CHART_BAR_COLORS = new String[] {
            "#fd7f6f", "#7eb0d5", "#b2e061", "#ffb55a", "#ffee65"
    };

    AnlStdSumTabSubjectFragBinding binding;
    Context context;
    Utils utils;
    com.anychart.data.Set set;

    /**
     * The raw JSON string is kept in the arguments bundle rather than a field, so it is still
     * there when the framework recreates the fragment.
     */
    public static AnlStuSummaryTabSubjectChartFragment getInstance(String data) {
        AnlStuSummaryTabSubjectChartFragment fragmentInstance = new AnlStuSummaryTabSubjectChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, data);
        fragmentInstance.setArguments(bundle);
        return fragmentInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnlStdSumTabSubjectFragBinding.inflate(inflater, container, false);
        isVerticalChartLoadedAlready = false;
        context = getActivity();
        utils=new Utils(getActivity());
        JSONObject data = null;
        if (getArguments() != null) {
            try {
                // A missing or malformed string throws JSONException, which is caught here, so
                // data stays null and initializeView shows the empty-state text.
                data = new JSONObject(getArguments().getString(KEY_NAME, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initializeView(data);
        return binding.getRoot();
    }

    /**
     * The chart is shown only when "performance" is a non-empty array. A null object, a missing
     * key or an empty array all show the placeholder text instead.
     */
    private void initializeView(JSONObject data) {
        if (data != null) {
            JSONArray subjectPerformanceArray = data.optJSONArray("performance");
            if(subjectPerformanceArray!=null && subjectPerformanceArray.length()>0) {
                binding.anychartSubjectPerform.setVisibility(View.VISIBLE);
                binding.tvEmptySubjectPerform.setVisibility(View.GONE);
                setSubjectPerformanceChart(subjectPerformanceArray);
            }
            else{
                binding.anychartSubjectPerform.setVisibility(View.GONE);
                binding.tvEmptySubjectPerform.setVisibility(View.VISIBLE);
            }
        } else {
            binding.anychartSubjectPerform.setVisibility(View.GONE);
            binding.tvEmptySubjectPerform.setVisibility(View.VISIBLE);
        }
    }

    private void setSubjectPerformanceChart(JSONArray subj) {
        try {
            String name;
            Cartesian vertical;
            // Makes this view the target of the chart calls that follow. It is only done on the
            // first load.
            if (!isVerticalChartLoadedAlready)
                APIlib.getInstance().setActiveAnyChartView(binding.anychartSubjectPerform);

            List<DataEntry> seriesData = new ArrayList<>();
            for (int i = 0; i < subj.length(); i++) {
                JSONObject obj = subj.optJSONObject(i);
                name = obj.optString("subject_name");
                // optDouble with no fallback gives NaN for a missing or non-numeric field.
                double totalTests = obj.optDouble("total_tests");
                double bestPerform = obj.optDouble("best_performance");
                double averagePerform = obj.optDouble("average_performance");
                double myPerform = obj.optDouble("student_performance");

                seriesData.add(new CustomVerticalDataEntry(name, totalTests, bestPerform, averagePerform, myPerform,CHART_BAR_COLORS[i%5]));
            }

            //CHART HEIGHT
            int barHeight = utils.getBarHeight();
            // Height grows with the subject count. For example, a bar height of 50 and 4 subjects
            // gives 200, which is under 300 and so becomes 300.
            int chartHeight = seriesData.size() * barHeight;
            Log.i(TAG, "Chart Height : (" + barHeight + "*" + seriesData.size() + ")=" + chartHeight);
            //extra height for short charts
            if (chartHeight < 300)
                chartHeight += 100;
            // The cast holds only while the chart view's parent is a LinearLayout. Otherwise it
            // throws ClassCastException, and the catch below leaves the view without a chart.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.anychartSubjectPerform.getLayoutParams();
            params.height = chartHeight;

            vertical = AnyChart.vertical();
            vertical.animation(true);

            // One set with four mappings over the same rows, so every series shares the subject
            // names on x. The value keys must match the field names set in
            // CustomVerticalDataEntry.
            set = com.anychart.data.Set.instantiate();
            set.data(seriesData);
            Mapping series1Mapping = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping series2Mapping = set.mapAs("{ x: 'x', value: 'jumpLine' }");
            Mapping series3Mapping = set.mapAs("{ x: 'x', value: 'jumpLine2' }");
            Mapping series4Mapping = set.mapAs("{ x: 'x', value: 'jumpLine3' }");
            Bar series1 = vertical.bar(series1Mapping);
            // Stroke, fill and selected fill are JavaScript functions run per point, so each bar
            // takes the colour stored in its own row's 'barColor' field.
            series1.stroke("function() {\n" +
                    "    return this.getData('barColor');\n" +
                    "  }");
            series1.fill("function() {\n" +
                    "    return this.getData('barColor');\n" +
                    "  }");
            series1.selected().fill("function() {\n" +
                    "    return this.getData('barColor');\n" +
                    "  }");
            // Three jump lines mark best (green, width 4), average (orange, width 3) and the
            // student's own result (brown, width 2) on each subject's bar. Their labels are turned
            // off so only the tooltip shows the numbers.
            JumpLine series2 = vertical.jumpLine(series2Mapping);
            series2.stroke("4 #008000");
            series2.labels().enabled(false);
            JumpLine series3 = vertical.jumpLine(series3Mapping);
            series3.stroke("3 #FFA500");
            series3.labels().enabled(false);
            JumpLine series4 = vertical.jumpLine(series4Mapping);
            series4.stroke("2 #A52A2A");
            series4.labels().enabled(false);
            vertical.yScale().minimum(0d);
            vertical.labels(true);
            // The union tooltip reads points by series creation order: 0 is total tests, 1 best, 2
            // average, 3 the student. Adding or reordering series shifts these indexes.
            vertical.tooltip()
                    .displayMode(TooltipDisplayMode.UNION)
                    .positionMode(TooltipPositionMode.POINT)
                    .unionFormat("function() {\n" +
                            "      return 'Total Tests: ' + this.points[0].value+' ' +\n" +
                            "'\\n' + 'Best Performance: ' + this.points[1].value + ' ' +\n" +
                            "'\\n' + 'Avg Performance: ' + this.points[2].value + ' ' +\n" +
                            "'\\n' +  'Your Performance: ' + this.points[3].value + ' ';\n" +
                            "    }");

            // Hovering by x highlights all four series of one subject together, which gives the
            // union tooltip all four points.
            vertical.interactivity().hoverMode(HoverMode.BY_X);

            vertical.xAxis(true);
            // Subject names are wrapped inside a 100-wide label at font size 8, and may break
            // mid-word so long names stay readable.
            LabelsFactory vxAxis = vertical.xAxis(0).labels();
            vxAxis.width(100);
            vxAxis.wordWrap("break-word");
            vxAxis.wordBreak("break-all");
            vxAxis.fontSize(8).format("{%Value}");

            vertical.yAxis(true);
            vertical.yAxis(0).labels().format("{%Value}");
            // Ticks stay whole numbers, so a small maximum does not produce fractional axis steps.
            vertical.yScale().ticks().allowFractional(false);
            binding.anychartSubjectPerform.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");

            vertical.credits().enabled(false);

            // On a repeat load the old chart is cleared before the new one is set, and the flag
            // then marks this view as loaded.
            if (isVerticalChartLoadedAlready)
                binding.anychartSubjectPerform.clear();

            binding.anychartSubjectPerform.setChart(vertical);
            isVerticalChartLoadedAlready = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins lines with no separator between them, so line breaks are lost. On an exception it
     * returns whatever was read so far, or an empty string. It needs context, which is only set in
     * onCreateView.
     */
    public String readFromAssetFile(String fileName) {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            is = context.getResources().getAssets().open(fileName);
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (is != null)
                    is.close();
                if (br != null)
                    br.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Adds extra named fields to a row. The Set mappings and the JavaScript colour functions look
     * these fields up by key.
     */
    private static class CustomVerticalDataEntry extends ValueDataEntry {

        public CustomVerticalDataEntry(String x, Number value, Number jumpLine) {
            super(x, value);
            setValue("jumpLine", jumpLine);
        }

        /**
         * The constructor used in setSubjectPerformanceChart. Total tests becomes the bar value,
         * and the three marker values go to the keys mapped by series 2 to 4.
         */
        public CustomVerticalDataEntry(String x, Number totalTests, Number bestPerformance, Number Average_Performance, Number My_Performance,String barColor) {
            super(x, totalTests);
            setValue("jumpLine", bestPerformance);
            setValue("jumpLine2", Average_Performance);
            setValue("jumpLine3", My_Performance);
            setValue("barColor", barColor);
        }

        public CustomVerticalDataEntry(String x, String fname, Number value, Number jumpLine) {
            super(x, value);
            setValue("jumpLine", jumpLine);
            setValue("fname", fname);
        }

        /**
         * The whole array is stored as the single "jumpLine" field rather than as separate keys.
         */
        public CustomVerticalDataEntry(String x, String fname, Number value, Number jumpLine[]) {
            super(x, value);
            setValue("jumpLine", jumpLine);
            setValue("fname", fname);
        }

    }

}

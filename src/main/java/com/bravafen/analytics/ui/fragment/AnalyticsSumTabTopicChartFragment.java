/*
 * Shows up to ten tree maps, one per unit, from a JSON array string passed in the fragment
 * arguments. onCreateView parses the array. initializeView binds ten fixed layout slots into four
 * parallel lists, hides every slot, then shows one slot per unit and calls
 * addTopicPerformanceChart for it. That method starts each slot in its empty state and builds one
 * root entry for the unit plus one child per topic with answered questions. Each tile carries its
 * question count as size and its percent scored as value. The chart view is shown only when at
 * least one topic entry exists; otherwise the unit name and empty text stay visible.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.TreeDataEntry;
import com.anychart.charts.TreeMap;
import com.anychart.enums.Align;
import com.anychart.enums.LegendLayout;
import com.anychart.enums.Orientation;
import com.anychart.enums.SelectionMode;
import com.anychart.enums.TreeFillingMethod;
import com.anychart.scales.LinearColor;
import com.bravafen.analytics.databinding.AnalyticsSumTabTopicFragBinding;
import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.bravafen.analytics.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsSumTabTopicChartFragment extends Fragment {
    /**
     * Argument key shared by getInstance and onCreateView; a mismatch leaves parentArray empty and
     * every slot hidden.
     */
    private static final String KEY_NAME = "data";

    static String TAG = "Analytics_Topic_";

    /**
     * The two end colors of the linear color scale that is applied across the percent ranges.
     */
    private static final String COLOR_1 = "#f2c769";
    private static final String COLOR_2 = "#0c8633";

    Context context;
    Utils utils;
    AnalyticsSumTabTopicFragBinding binding;

    /**
     * Parallel lists indexed by slot: entry i of each list belongs to the same unit container,
     * name text, chart view and empty text. initializeView rebuilds them on every call.
     */
    ArrayList<LinearLayout> llTopics = new ArrayList<>();
    ArrayList<TextView> tvTopicUnitNames = new ArrayList<>();
    ArrayList<AnyChartView> anyChartTopicViews = new ArrayList<>();
    ArrayList<TextView> tvTopicEmptyViews = new ArrayList<>();

    public static AnalyticsSumTabTopicChartFragment getInstance(String data) {
        AnalyticsSumTabTopicChartFragment f = new AnalyticsSumTabTopicChartFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, data);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = AnalyticsSumTabTopicFragBinding.inflate(inflater, container, false);

        context = getActivity();
        utils = new Utils(context);

        JSONArray parentArray = new JSONArray();

        if (getArguments() != null) {
            try {
                // Expects a JSON array string. A malformed or missing string leaves parentArray
                // empty.
                parentArray = new JSONArray(getArguments().getString(KEY_NAME, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //setup child views
        initializeView(parentArray);

        return binding.getRoot();
    }

    /**
     * The lists are recreated and filled in slot order 1 to 10, so one index points to one slot's
     * views in all four lists. Adding a slot means adding to all four lists here and raising the
     * limit of 10 below.
     */
    private void initializeView(JSONArray parentArray) {
        llTopics = new ArrayList<>();
        tvTopicUnitNames = new ArrayList<>();
        anyChartTopicViews = new ArrayList<>();
        tvTopicEmptyViews = new ArrayList<>();

        llTopics.add(binding.llChartTopicPerform1);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName1);
        anyChartTopicViews.add(binding.anychartTopicPerformance1);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance1);

        llTopics.add(binding.llChartTopicPerform2);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName2);
        anyChartTopicViews.add(binding.anychartTopicPerformance2);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance2);

        llTopics.add(binding.llChartTopicPerform3);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName3);
        anyChartTopicViews.add(binding.anychartTopicPerformance3);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance3);

        llTopics.add(binding.llChartTopicPerform4);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName4);
        anyChartTopicViews.add(binding.anychartTopicPerformance4);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance4);

        llTopics.add(binding.llChartTopicPerform5);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName5);
        anyChartTopicViews.add(binding.anychartTopicPerformance5);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance5);

        llTopics.add(binding.llChartTopicPerform6);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName6);
        anyChartTopicViews.add(binding.anychartTopicPerformance6);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance6);

        llTopics.add(binding.llChartTopicPerform7);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName7);
        anyChartTopicViews.add(binding.anychartTopicPerformance7);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance7);

        llTopics.add(binding.llChartTopicPerform8);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName8);
        anyChartTopicViews.add(binding.anychartTopicPerformance8);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance8);

        llTopics.add(binding.llChartTopicPerform9);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName9);
        anyChartTopicViews.add(binding.anychartTopicPerformance9);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance9);

        llTopics.add(binding.llChartTopicPerform10);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName10);
        anyChartTopicViews.add(binding.anychartTopicPerformance10);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance10);

        // Every slot starts hidden, so slots past the unit count stay out of view.
        for (int i = 0; i < llTopics.size(); i ++) {
            llTopics.get(i).setVisibility(View.GONE);
        }

        Log.i(TAG, "Total Units : " + parentArray.length());

        // Units past the tenth are not shown, because only ten slots exist. An element that is not
        // an object reaches addTopicPerformanceChart as null. Its exception is caught there, after
        // the default visibility is set, so the slot shows its layout name text and empty text.
        for (int i = 0; i < Math.min(parentArray.length(), 10); i++) {
            llTopics.get(i).setVisibility(View.VISIBLE);
            addTopicPerformanceChart(parentArray.optJSONObject(i), i, tvTopicUnitNames.get(i), anyChartTopicViews.get(i), tvTopicEmptyViews.get(i));
        }
    }

    /**
     * Called once per visible slot with that slot's views. Anything thrown while building is
     * caught and printed, and the visibility last set stays as it is.
     */
    private void addTopicPerformanceChart(JSONObject unitObj, int unitIndex, TextView tvUnitName, AnyChartView chartView, TextView tvChartEmpty) {
        try {
            //By Default: Set unit name and unit empty view
            tvUnitName.setVisibility(View.VISIBLE);
            chartView.setVisibility(View.GONE);
            tvChartEmpty.setVisibility(View.VISIBLE);

            // The slot's view is made active before the tree map is created, so the chart built
            // next belongs to this view and not to one of the other slots.
            APIlib.getInstance().setActiveAnyChartView(chartView);
            TreeMap treeMap = AnyChart.treeMap();
            // Setup the chart background fill
            treeMap.background().fill(AnalyticsHomeActivity.getChartBGDarkColor(context));

            List<DataEntry> data = new ArrayList<>();
            List<DataEntry> unitWideData = new ArrayList<>();
            List<DataEntry> topicWiseData = new ArrayList<>();

            String unitName = unitObj.optString("unit_name");

            tvUnitName.setText(unitName);
            // Cleaned as topic names are before it is used as the chart id, parent and label.
            unitName = cleanChartName(unitName);

            JSONArray topicsArray = unitObj.optJSONArray("topics");

            // No topics: keep the empty view and skip the chart
            if (topicsArray == null || topicsArray.length() <= 0) {
                return;
            }

            JSONObject tempObj;
            JSONObject analyticsObj;

            List<DataEntry> tempTopicWiseDataList = new ArrayList<>();

            int totalTopicTestsCount = 0;
            // Running sums over the topics: the question count, and each score times its question
            // count. Together they give the unit's weighted average.
            int totalTopicTestsScore = 0;

            int topicQuestionCount;
            int totalMarksScored = 0;

            // A topic with no performance object or zero questions adds nothing. Its id number
            // still comes from its array position, so ids such as Topic1 and Topic3 can skip
            // numbers.
            for (int iTopic = 0; iTopic < topicsArray.length(); iTopic++) {
                tempObj = topicsArray.optJSONObject(iTopic);

                String topicName = tempObj.optString("topic_name");
                String topicIdStr = "Topic" + (iTopic + 1);
                String productTopicNameStr = cleanChartName(topicName);

                analyticsObj = tempObj.optJSONObject("performance");

                if (analyticsObj != null) {
                    //Parse: Important Variables
                    topicQuestionCount = analyticsObj.optInt("total_questions");

                    // The percent is read as an integer. When the weighted value is 0 or missing
                    // the average is used, so a real weighted score of 0 takes the same path.
                    totalMarksScored = analyticsObj.optInt("weighted_percentage_scored");
                    if (totalMarksScored == 0) {
                        //If the weighted percentage is not available, fall back to the average percentage
                        totalMarksScored = analyticsObj.optInt("avg_percentage_scored");
                    }
                    //totalMarksScored fetched

                    if (topicQuestionCount > 0) {
                        // Child tile: the id is TopicN and the parent is the cleaned unit name,
                        // matching the root entry's id. The label is the cleaned topic name, the
                        // size is the question count and the value is the percent.
                        tempTopicWiseDataList.add(new AnalyticsSumTabTopicChartFragment.CustomTreeDataEntry(
                                topicIdStr,
                                unitName,
                                productTopicNameStr,
                                topicQuestionCount,
                                totalMarksScored
                        ));
                        totalTopicTestsCount += topicQuestionCount; //The Tests count for Unit is Sum of all
                        // Percentages are weighted by question count and averaged for the unit below.
                        totalTopicTestsScore += totalMarksScored * topicQuestionCount;
                    }
                }
            } //End: Topic for each

            //CALCULATE DATA for the unit
            if (totalTopicTestsCount > 0) {
                //Perfect! There has Tests appeared in this unit. So create data
                unitWideData.add(new AnalyticsSumTabTopicChartFragment.CustomTreeDataEntry(unitName, null, unitName,
                        totalTopicTestsCount, totalTopicTestsScore / totalTopicTestsCount));
                // The root entry added above takes the weighted average. For example, 10 questions
                // at 80 and 30 at 40 give 800 + 1200 = 2000 over 40 questions, so the value is 50.
                // Integer division drops any fraction, so 2010 / 40 also gives 50.
                topicWiseData.addAll(tempTopicWiseDataList);
            }

            // The root comes first, then the children; with AS_TABLE each entry is linked to its
            // parent through the id and parent fields. If no topic had questions, both lists are
            // empty and data stays empty.
            data.addAll(unitWideData);
            data.addAll(topicWiseData);

            treeMap.data(data, TreeFillingMethod.AS_TABLE);

            // setup the color scale
            treeMap.colorScale().ranges(new String[]{"{ less: 25 }", "{ from: 25, to: 40 }", "{ from: 40, to: 60 }", "{ from: 60, to: 79 }", "{ greater: 79 }"});
            // Five ranges split the percent at 25, 40, 60 and 79, and are colored along a
            // two-color scale from COLOR_1 to COLOR_2.
            treeMap.colorScale(LinearColor.instantiate().colors(new String[]{COLOR_1, COLOR_2}));
            // Limits the levels drawn at once to one.
            treeMap.maxDepth(1d);
            treeMap.hovered().fill("#bdbdbd", 1d);

            // Selection is turned off, so tapping a tile does not select it.
            treeMap.selectionMode(SelectionMode.NONE);

            //Enable: Legend
            treeMap.legend().enabled(true);
            treeMap.legend().padding(0d, 0d, 0d, 0d).position(Orientation.TOP)
                    .align(Align.CENTER).itemsLayout(LegendLayout.HORIZONTAL_EXPANDABLE);

            treeMap.labels().useHtml(true);
            treeMap.labels().fontColor("#212121");
            treeMap.labels().fontSize(9d);
            // Tile labels show the 'product' field, which holds the cleaned topic or unit name,
            // not the id.
            treeMap.labels().format("function() {\n" +
                    "      return this.getData('product');\n" +
                    "    }");

            // The tooltip title is the product name; the body shows the question count from 'size'
            // and the percent from 'value'.
            treeMap.tooltip()
                    .useHtml(true)
                    .titleFormat("{%product}").format("function() {\n" +
                    "      return        'Questions answered: ' +\n" +
                    "       anychart.format.number(this.getData('size')) +' ' +\n" +
                    "        '<br>'+'<span style=\"color: #FFFFFF\">% scored: ' +\n" +
                    "        anychart.format.number(this.getData('value')); +' </span>\\n'     \n" +
                    "}");

            chartView.setLicenceKey("YOUR_ANYCHART_LICENSE_KEY");

            treeMap.credits().enabled(false);

            // set chart to anyChartView
            chartView.setChart(treeMap);

            // More than one entry means the root plus at least one topic, so only then is the
            // chart shown and the name and empty texts hidden. Otherwise the chart is set but
            // stays hidden.
            if (data.size() > 1) {
                chartView.setVisibility(View.VISIBLE);
                tvUnitName.setVisibility(View.GONE);
                tvChartEmpty.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Removes quotes, hyphens, line breaks and parentheses, which break the chart script. */
    private static String cleanChartName(String name) {
        // Characters are removed, not replaced, so "Unit-1 (A)" becomes "Unit1 A".
        return name.replace("'", "")
                .replace("-", "")
                .replace("\r", "")
                .replace("\n", "")
                .replace("(", "")
                .replace(")", "");
    }

    //////////////Custom Data Type
    private static class CustomTreeDataEntry extends TreeDataEntry {
        /**
         * The constructor used here. The percent goes to the superclass as value; product and size
         * are extra fields read by the label, the tooltip and the tiles.
         */
        CustomTreeDataEntry(String id, String parent, String product, Integer size, Integer value) {
            super(id, parent, value);
            setValue("product", product);
            setValue("size", size);
        }

        @SuppressWarnings("SameParameterValue")
        CustomTreeDataEntry(String id, String parent, String product, String fname, Integer size, Integer value) {
            super(id, parent, value);
            setValue("product", product);
            setValue("size", size);
            setValue("f_name", fname);
        }

        /**
         * An entry with no value or size, only id, parent and product.
         */
        CustomTreeDataEntry(String id, String parent, String product) {
            super(id, parent);
            setValue("product", product);
        }
    }
}

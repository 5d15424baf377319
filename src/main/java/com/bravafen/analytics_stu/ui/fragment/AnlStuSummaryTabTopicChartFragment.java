/*
 * Shows up to ten per-unit treemap charts of a student's topic performance, built from a JSON
 * array passed in the fragment arguments. onCreateView parses that text and hands it to
 * initializeView, which gathers the ten row view groups from the binding, hides them all, then
 * reveals and fills one row per unit in array order. addTopicPerformanceChart turns each unit's
 * topics into AnyChart tree entries, a unit root plus one child per topic, where tile size is
 * questions answered and colour follows the percentage scored. Rows with no answered topics keep
 * the unit name and empty-state text instead of a chart.
 */
package com.bravafen.analytics_stu.ui.fragment;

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
import com.bravafen.analytics_stu.databinding.AnlStdSumTabTopicFragBinding;
import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;
import com.bravafen.analytics_stu.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnlStuSummaryTabTopicChartFragment extends Fragment {

	/**
	 * Set in onCreateView and read by initializeView to reach the ten numbered row views.
	 */
	AnlStdSumTabTopicFragBinding binding;
	
	/**
	 * Ends of the linear colour scale; the first and last entries of TREEMAP_COLORS hold the same
	 * two values.
	 */
	private static final String COLOR_1 = "#f2c769", COLOR_2 = "#0c8633";

	
	static String TAG = "Analytics_Topic_";

	/**
	 * Width of each bucket built by setTreeMapColorRange.
	 */
	private static final int INTERVAL_VALUE = 2;

	/**
	 * Four parallel lists where index i holds the views of row i+1, so one index addresses a whole
	 * row.
	 */
	ArrayList<LinearLayout> llTopics = new ArrayList<>();
	ArrayList<TextView> tvTopicUnitNames = new ArrayList<>();
	ArrayList<AnyChartView> anyChartTopicViews = new ArrayList<>();
	ArrayList<TextView> tvTopicEmptyViews = new ArrayList<>();
	
	Context context;
	Utils utils;
	
	/**
	 * Argument key under which getInstance stores the JSON text that onCreateView reads back.
	 */
	private static final String KEY_NAME = "data";

	/**
	 * The value should be the text of a JSON array of unit objects; other text fails to parse and
	 * the fragment shows no rows.
	 */
	public static AnlStuSummaryTabTopicChartFragment getInstance(String value) {
		AnlStuSummaryTabTopicChartFragment fragment = new AnlStuSummaryTabTopicChartFragment();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_NAME, value);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = AnlStdSumTabTopicFragBinding.inflate(inflater, container, false);
		context = getActivity();
		utils = new Utils(getActivity());
		
		JSONArray unitPerformances = null;
		if(getArguments() != null) {
			// A missing key yields the empty string, which JSONArray rejects, so unitPerformances
			// stays null and every row stays hidden.
			String jsonString = getArguments().getString(KEY_NAME, "");
			try {
				unitPerformances = new JSONArray(jsonString);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		initializeView(unitPerformances);
		return binding.getRoot();
	}

	private void initializeView(JSONArray unitPerformances) {
		// Rebuilt on each call so a recreated view does not append a second set of views after
		// stale ones.
		llTopics = new ArrayList<>();
		tvTopicUnitNames = new ArrayList<>();
		anyChartTopicViews = new ArrayList<>();
		tvTopicEmptyViews = new ArrayList<>();
		
		// Topic Performance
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
		
		// Every row starts hidden, so only rows that get a unit below become visible.
		for (int i = 0; i < llTopics.size(); i++) {
			llTopics.get(i).setVisibility(View.GONE);
		}
		
		if (unitPerformances == null) {
			return;
		}
		
		Log.i(TAG, "Total Units : " + unitPerformances.length());
		// Capped at ten because only ten row slots exist; with 14 units, units 11 to 14 are
		// dropped.
		for (int unitCount = 0; unitCount < Math.min(unitPerformances.length(), 10); unitCount++) {
			int currentIndex = unitCount;
			llTopics.get(currentIndex).setVisibility(View.VISIBLE);
			
			// A non-object entry gives null here, and the exception this causes in
			// addTopicPerformanceChart is caught there, leaving that row on its empty-state text.
			JSONObject performanceObj = unitPerformances.optJSONObject(unitCount);
			addTopicPerformanceChart(performanceObj, currentIndex,
					tvTopicUnitNames.get(currentIndex), anyChartTopicViews.get(currentIndex), tvTopicEmptyViews.get(currentIndex));
			
		}
	}

	// unitPerformances : JSONObject ==> unit_name, topics ==> JSONArray[], {topic_name, performance JSONObject{}}
	private void addTopicPerformanceChart(JSONObject unitPerformances, int currentIndex,
										  TextView tvUnitName, AnyChartView anyChartView, TextView tvTopicEmpty) {
		try {
			
			// Default state is the name plus empty text; the chart is only swapped in at the end
			// when real data exists.
			tvUnitName.setVisibility(View.VISIBLE);
			anyChartView.setVisibility(View.GONE);
			tvTopicEmpty.setVisibility(View.VISIBLE);
			// AnyChart sends chart calls to the active view, so this must run before the treemap
			// is built or the setup could land in another row's chart.
			APIlib.getInstance().setActiveAnyChartView(anyChartView);
			
			TreeMap treeMap = AnyChart.treeMap();
			treeMap.background().fill(StudentAnalyticsHomeActivity.getChartBGDarkColor(context));
			
			List<DataEntry> data = new ArrayList<>();
			List<DataEntry> uMap = new ArrayList<>();
			List<DataEntry> tMap = new ArrayList<>();
			
			// optString returns an empty string rather than null when the key is missing, so
			// cleanChartName below cannot fail on a missing name.
			String unitName = unitPerformances.optString("unit_name");
			tvUnitName.setText(unitName);
			// Cleaned as topic names are before it is used as the chart id, parent and label.
			unitName = cleanChartName(unitName);
			
			JSONArray topicArray = unitPerformances.optJSONArray("topics");
			
			if (topicArray != null && topicArray.length() > 0) {
				
				List<CustomTreeDataEntry> topicList = new ArrayList<>();
				int totalQuestionDone = 0;
				int totalPercentageScored = 0;
				
				for (int i = 0; i < topicArray.length(); i++) {
					
					JSONObject topicObj = topicArray.optJSONObject(i);
					String topicName = topicObj.optString("topic_name");
					String topicParent = unitName;
					// Child ids only need to be unique within this unit's chart, so positional ids
					// Topic1, Topic2 and so on are enough.
					String topicChild = "Topic" + (i + 1);
					topicName = cleanChartName(topicName);
					
					JSONObject topicPerformanceObj = topicObj.optJSONObject("performance");
					if(topicPerformanceObj != null) {
						int questionDoneOverAll = topicPerformanceObj.optInt("total_questions");
						int totalScoredOverAll = topicPerformanceObj.optInt("weighted_percentage_scored");
						// optInt also gives 0 when the key is absent, so a missing or zero
						// weighted score falls back to the average score.
						if(totalScoredOverAll == 0) {
							totalScoredOverAll = topicPerformanceObj.optInt("avg_percentage_scored");
						}
						// Topics with no answered questions are left out entirely, so they neither
						// draw a tile nor add to the unit totals.
						if(questionDoneOverAll > 0) {
							CustomTreeDataEntry topicData = new CustomTreeDataEntry(topicChild, topicParent, topicName,
									questionDoneOverAll, totalScoredOverAll);
							topicList.add(topicData);
							
							totalQuestionDone += questionDoneOverAll;
							// Percentages are summed, not averaged: topics scoring 80 and 60 give
							// the unit root a value of 140.
							totalPercentageScored += totalScoredOverAll;
						}
						
					}
				}
				
				// The root entry is added only when at least one topic was kept, so data ends up
				// either empty or root plus one or more topics.
				if(totalQuestionDone > 0) {
					// The id equals the cleaned unit name that every topic uses as its parent,
					// which links the children to this root.
					CustomTreeDataEntry unitData = new CustomTreeDataEntry(unitName, null, unitName,
							totalQuestionDone, totalPercentageScored);
					uMap.add(unitData);
					tMap.addAll(topicList);
				}
				
				data.addAll(uMap);
				data.addAll(tMap);
				
				// AS_TABLE builds the tree from the flat list by matching each entry's parent to
				// another entry's id.
				treeMap.data(data, TreeFillingMethod.AS_TABLE);
				
				treeMap.colorScale(LinearColor.instantiate().colors(new String[]{COLOR_1, COLOR_2}));
				// One level is drawn, so the view shows the topic tiles under the unit rather than
				// deeper nesting.
				treeMap.maxDepth(1d);
				treeMap.hovered()
						.fill("#bdbdbd", 1d);
				
				treeMap.selectionMode(SelectionMode.NONE);
				treeMap.legend().enabled(false);
				treeMap.legend()
						.padding(0d, 0d, 0d, 0d)
						.position(Orientation.TOP)
						.align(Align.CENTER)
						.itemsLayout(LegendLayout.HORIZONTAL_EXPANDABLE);
				treeMap.labels().useHtml(true);
				treeMap.labels().fontColor("#212121");
				treeMap.labels().fontSize(9d);
				// Tile labels show the product field, which is the cleaned topic name.
				treeMap.labels()
						.format("function() {\n" +
								"      return this.getData('product');\n" +
								"    }");
				// The tooltip reads size as questions answered and value as percent scored,
				// matching what CustomTreeDataEntry stores.
				treeMap.tooltip()
						.useHtml(true)
						.titleFormat("{%product}")
						.format("function() {\n" +
								"      return        'Questions answered: ' +\n" +
								"       anychart.format.number(this.getData('size')) +' ' +\n" +
								"        '<br>'+'<span style=\"color: #FFFFFF\">% scored: ' +\n" +
								"        anychart.format.number(this.getData('value')); +' </span>\\n'     \n}");
				
				anyChartView.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
				
				// Removing the unwanted logo
				treeMap.credits().enabled(false);
				anyChartView.setChart(treeMap);
				
				if (data.size() > 0) {
					// Because data is never a lone root, more than one entry means at least one
					// topic tile; only then does the chart replace the name and empty text.
					if(data.size()>1){
						anyChartView.setVisibility(View.VISIBLE);
						tvUnitName.setVisibility(View.GONE);
						tvTopicEmpty.setVisibility(View.GONE);
					}
					
				}
			}
		} catch (Exception e) {
			// Any failure while building a row is logged and leaves that row in its default
			// name-plus-empty-text state.
			e.printStackTrace();
		}
	}
	
	/** Removes quotes, hyphens, line breaks and parentheses, which break the chart script. */
	private static String cleanChartName(String name) {
		return name.replace("'", "")
				.replace("-", "")
				.replace("\r", "")
				.replace("\n", "")
				.replace("(", "")
				.replace(")", "");
	}
	
	/**
	 * Builds fifty buckets of width INTERVAL_VALUE and gives each a colour from TREEMAP_COLORS,
	 * then applies both lists to the chart's colour scale. With width 2, bucket 0 is less than 2,
	 * bucket 1 runs from 2 to 4, bucket 48 from 96 to 98, and bucket 49 is greater than 98.
	 * Colours take every second entry, so bucket 1 gets index 2 and bucket 48 gets index 96, while
	 * the last bucket takes the final entry, index 99.
	 */
	private void setTreeMapColorRange(TreeMap chart) {
		int ARRAY_LENGTH = 50;
		
		// Setting the range value array
		Log.v("TREE_MAP_RANGES", "ARRAY_LENGTH : " + ARRAY_LENGTH);
		String[] rangeValues = new String[ARRAY_LENGTH];
		for(int i = 0; i < ARRAY_LENGTH; i++) {
			if(i == 0) {
				rangeValues[i] = "{ less: " + (i + 1) * INTERVAL_VALUE + "}";
			} else if(i == ARRAY_LENGTH - 1) {
				rangeValues[i] = "{ greater: " + (i) * INTERVAL_VALUE + "}";
			} else {
				rangeValues[i] = "{ from: " + (i) * INTERVAL_VALUE + ", to: " + (i + 1) * INTERVAL_VALUE + " }";
			}
		}
		Log.i("TREE_MAP_RANGES", "RANGE_VALUE_ARRAY : " + Arrays.toString(rangeValues));
		
		String[] colorRanges = new String[ARRAY_LENGTH];
		for(int i = 0; i < ARRAY_LENGTH; i++) {
			if(i == 0) {
				colorRanges[i] = TREEMAP_COLORS[i];
			} else if(i == ARRAY_LENGTH - 1) {
				colorRanges[i] = TREEMAP_COLORS[TREEMAP_COLORS.length - 1];
			} else {
				colorRanges[i] = TREEMAP_COLORS[i * 2];
			}
		}
		Log.i("TREE_MAP_RANGES", "RANGE_COLOR_ARRAY : " + Arrays.toString(colorRanges));
		
		
		chart.colorScale().ranges(rangeValues);
		chart.colorScale().colors(colorRanges);
	}
	
	/**
	 * A hundred-step gradient whose ends equal COLOR_1 and COLOR_2; setTreeMapColorRange samples
	 * it by index.
	 */
	private static final String[] TREEMAP_COLORS = {
		"#F2C769", "#F0C668", "#EDC668", "#EBC567", "#E8C467", "#E6C466", "#E3C366", "#E1C265", "#DFC264", "#DCC164",
		"#DAC063", "#D7BF63", "#D5BF62", "#D3BE61", "#D0BD61", "#CEBD60", "#CBBC60", "#C9BB5F", "#C6BB5F", "#C4BA5E",
		"#C2B95D", "#BFB95D", "#BDB85C", "#BBB75C", "#B9B75B", "#B6B65B", "#B4B55A", "#B2B55A", "#AFB459", "#ADB459",
		"#ABB358", "#A8B257", "#A6B257", "#A4B156", "#A2B056", "#9FB055", "#9DAF55", "#9BAE54", "#98AE54", "#96AD53",
		"#94AC53", "#91AC52", "#8FAB52", "#8DAA51", "#8BAA51", "#88A950", "#86A850", "#84A84F", "#81A74F", "#7FA74E",
		"#7DA64E", "#7AA54D", "#78A54D", "#76A44C", "#74A34C", "#71A34B", "#6FA24B", "#6DA14A", "#6AA14A", "#68A049",
		"#669F48", "#639F48", "#619E47", "#5F9D47", "#5D9D46", "#5A9C46", "#589B45", "#569B45", "#539A44", "#519A44",
		"#4F9943", "#4C9842", "#4A9842", "#489741", "#469641", "#439640", "#419540", "#3F943F", "#3C943F", "#3A933E",
		"#38923D", "#35923D", "#33913C", "#31903C", "#2F903B", "#2C8F3B", "#2A8E3A", "#288E3A", "#258D39", "#238D39",
		"#218C38", "#1E8B37", "#1C8B37", "#1A8A36", "#188936", "#158935", "#138835", "#118734", "#0E8734", "#0C8633"
	};
	
	/**
	 * Tree entry whose value is the percent scored, which drives the colour scale, with size
	 * holding the question count that sets tile area and product holding the label text.
	 */
	private static class CustomTreeDataEntry extends TreeDataEntry {
		CustomTreeDataEntry(String id, String parent,
							String productName, Integer questionCount, Integer percentageScored) {
			super(id, parent, percentageScored);
			setValue("product", productName);
			setValue("size", questionCount);
		}
		
		/**
		 * Same as the first constructor but also stores an extra f_name field on the entry.
		 */
		CustomTreeDataEntry(String id, String parent,
							String productName, String productFName, Integer questionCount, Integer percentageScored) {
			super(id, parent, percentageScored);
			setValue("product", productName);
			setValue("size", questionCount);
			setValue("f_name", productFName);
		}
		
		/**
		 * Sets only id, parent and label, with no value or size, so the entry carries nothing for
		 * colour or area.
		 */
		CustomTreeDataEntry(String id, String parent,
							String productName) {
			super(id, parent);
			setValue("product", productName);
		}
	}
}

/*
 * Shows one assessment or survey question in presentation form: its text or image, its numbered
 * options with answer counts, and a result view picked by the model's results layout (bar chart,
 * pie or doughnut, word cloud, or a list of open-ended answers). getInstance packs the question
 * JSON into the arguments. onCreateView turns that JSON into an AssessmentQuesModel with Gson and
 * then calls initView. initView fills the header and question views and hands off to addOptions,
 * the word cloud setup or the list setup. The public fields wordCloudChatData and
 * openEndedAnswersList hold the data those views read, and the inflated view is cached across
 * calls.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.CategoryValueDataEntry;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.charts.TagCloud;
import com.anychart.scales.OrdinalColor;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentResultQuesViewActivity;
import in.telnodor.faculty_app.adapter.AssessmentPresentationOpenEndedListAdapter;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesOptionsItem;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import io.mathjaxview.MathJaxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentPresentationQuestionFragment extends BaseFragment {
    @BindView(R.id.rl_presentation_charts)
    RelativeLayout rlCharts;
    @BindView(R.id.tv_presentation_title)
    TextView tvTitle;
    @BindView(R.id.tv_presentation_test_code)
    TextView tvTestCode;
    @BindView(R.id.tv_presentation_question)
    TextView tvQuestion;
    @BindView(R.id.iv_presentation_ques_pic)
    ImageView ivQuestion;
    @BindView(R.id.ll_presentation_ques_options)
    LinearLayout llOptions;
    @BindView(R.id.ll_presentation_test_code)
    LinearLayout llTestCode;
    AssessmentPresentationOpenEndedListAdapter adapter;

    @BindView(R.id.ll_presentation_notes)
    LinearLayout llNotes;
    @BindView(R.id.tv_presentation_notes)
    TextView tvNotes;

    @BindView(R.id.jv_presentation_question)
    MathJaxView jvQuestion;
    @BindView(R.id.jv_presentation_notes)
    MathJaxView jvNotes;
    @BindView(R.id.t_presentation_code)
    TextView tTestCode;
    @BindView(R.id.t_presentation_title)
    TextView tTitle;
    @BindView(R.id.chart_presentation_word_cloud)
    AnyChartView wordCloudAnyChart;
    TagCloud tagCloud;
    BaseActivity baseActivity;
    /**
     * Word frequencies for the word cloud, keyed by word. initView draws the cloud only when this
     * map is non-empty, so it must be filled before initView runs for layout 4.
     */
    public HashMap<String,Integer> wordCloudChatData = new HashMap<>();
    List<DataEntry> tagCloudDate = new ArrayList<>();
    @BindView(R.id.rl_presentation_answers_of_open_ended)
    RelativeLayout llOpenEndedAnswers;
    @BindView(R.id.rv_open_ended_answers)
    RecyclerView rvOpenEndedAnswers;

    @BindView(R.id.chart_presentation_ques_bar)
    BarChart barChart;
    @BindView(R.id.chart_presentation_ques_doughnut_pie)
    PieChart doughnutPieChart;

    String assessmentTitle = "",testCode = "";
    /**
     * Becomes true once setUpWordCloudChart has created tagCloud. After that, initView only swaps
     * the data through updateWordCloudChart instead of building a new chart.
     */
    boolean isChartLoadedAlready = false;
    /**
     * Keeps the inflated view so that a later onCreateView returns it as is, with the bindings and
     * filled content still in place.
     */
    View view;

    public AssessmentQuesModel model;
    /**
     * Display strings for the open-ended list, in the form "name<br><br>answer". This class only
     * adds to the list and never clears it, so repeated initView calls can append more entries.
     */
    public ArrayList<String>openEndedAnswersList = new ArrayList<>();

    /**
     * quesObj must be non-null, because its toString() is called here.
     */
    public static AssessmentPresentationQuestionFragment getInstance(String assTitle, String testCode, JSONObject quesObj, boolean showAns) {
        AssessmentPresentationQuestionFragment frag = new AssessmentPresentationQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("test_code", testCode);
        bundle.putString("assess_title", assTitle);
        // A Bundle cannot hold a JSONObject, so the question travels as JSON text and onCreateView
        // parses it back.
        bundle.putString("ques_obj", quesObj.toString());
        bundle.putBoolean("show_ans_color", showAns);

        frag.setArguments(bundle);
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        baseActivity = ((BaseActivity) getActivity());
        // Only the first call inflates, binds and initialises. Any later call returns the cached
        // view without calling initView again.
        if (view == null) {
            view = inflater.inflate(R.layout.assessment_presentation_question_fragment, container, false);
        }
        else
            return view;
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        String quesObjStr = "";
        boolean showAns = false;
        if (bundle != null) {
            try {
                JSONObject queObj;
                assessmentTitle = bundle.getString("assess_title","");
                testCode = bundle.getString("test_code","");
                quesObjStr = bundle.getString("ques_obj");
                // If this parse throws, model stays unset. initView then reads model with no null
                // check, so it relies on this step succeeding.
                queObj = new JSONObject(quesObjStr);
                Gson gson = new Gson();
                model = gson.fromJson(queObj.toString(), AssessmentQuesModel.class);
                // Keeps the raw JSON next to the Gson model, because initView later reads the
                // "submissions" array straight from it.
                model.setFullObject(queObj);

                showAns = bundle.getBoolean("show_ans_color",false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs even when there were no arguments, in which case showAns stays false and model is
        // never assigned.
        initView(showAns);
        return view;
    }

    @OnClick(R.id.iv_presentation_ques_pic)
    public void onClickImage(View view) {
        openImageFullView(view);
    }

    /**
     * showAns chooses the colouring: when true, correct options are shown in green and all others
     * in gray. The steps run in this order: header, question, image, layout visibility, options or
     * chart data, notes, and finally the result-screen override.
     */
    public void initView(boolean showAns) {
        String title, code;
        // The screen type only changes the fixed label texts. The values shown next to them come
        // from the bundle.
        if (baseActivity.SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
            title = "Survey : ";
            code = "Survey code : ";
        } else {
            title = "Assessment : ";
            code = "Test code : ";
        }

        tTitle.setText(title);
        tTestCode.setText(code);

        tvTitle.setText(assessmentTitle);
        tvTitle.setSelected(true);

        if (testCode.isEmpty()) {
            llTestCode.setVisibility(View.GONE);
        } else {
            tvTestCode.setText(testCode);
            tvTestCode.setSelected(true);
            tvTestCode.setTextIsSelectable(true);
        }

        // Question
        if (model.getName() == null) {
            tvQuestion.setVisibility(View.GONE);
            jvQuestion.setVisibility(View.GONE);
        } else {
            // Any "$" in the text is taken to mean it contains math markup, so MathJaxView renders
            // it. Otherwise the text is treated as HTML and shown in the plain TextView.
            if (model.getName().contains("$")) {
                tvQuestion.setVisibility(View.GONE);
                jvQuestion.setVisibility(View.VISIBLE);
                // set jvQuestion text
                jvQuestion.setText(model.getName());
            } else {
                jvQuestion.setVisibility(View.GONE);
                tvQuestion.setVisibility(View.VISIBLE);
                tvQuestion.setText(Html.fromHtml(model.getName()));
            }
        }

        // question image
        String imgUrl = model.getQuestionImage() != null ? ((String) model.getQuestionImage()).trim() : "";
        // A blank URL and the literal text "null", in any letter case, both count as having no
        // image.
        if (imgUrl.isEmpty() || imgUrl.equalsIgnoreCase("null")) {
            ivQuestion.setVisibility(View.GONE);
        } else {
            ivQuestion.setVisibility(View.VISIBLE);
            // The tag carries the URL that openImageFullView reads when the image is tapped.
            ivQuestion.setTag(imgUrl);
            ivQuestion.setOnClickListener((view) -> openImageFullView(view));
            Picasso.with(baseActivity)
                    .load(imgUrl)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(ivQuestion);
        }

        //CHART RESULT LAYOUT SETTINGS
        int layoutType = model.getResultsLayout();
         // Layouts 1 to 3 leave rlCharts alone here, because addOptions shows or hides it
         // depending on whether any option was answered. Layout 4 does not change rlCharts either.
         if(layoutType == 1){//BAR CHART
             barChart.setVisibility(View.VISIBLE);
             doughnutPieChart.setVisibility(View.GONE);
             wordCloudAnyChart.setVisibility(View.GONE);
             llOpenEndedAnswers.setVisibility(View.GONE);
         }
         else if(layoutType == 2 || layoutType == 3 ){//2 Doughnut, 3 Pie
             barChart.setVisibility(View.GONE);
             doughnutPieChart.setVisibility(View.VISIBLE);
             wordCloudAnyChart.setVisibility(View.GONE);
             llOpenEndedAnswers.setVisibility(View.GONE);
         }
         else if(layoutType == 4){ //WORD CLOUD
             barChart.setVisibility(View.GONE);
             doughnutPieChart.setVisibility(View.GONE);
             wordCloudAnyChart.setVisibility(View.VISIBLE);
             llOpenEndedAnswers.setVisibility(View.GONE);
         }
         else if(layoutType == 5){// LIST VIEW
             barChart.setVisibility(View.GONE);
             doughnutPieChart.setVisibility(View.GONE);
             wordCloudAnyChart.setVisibility(View.GONE);
             // Only the list layout hides the whole chart container at this point.
             rlCharts.setVisibility(View.GONE);
             llOpenEndedAnswers.setVisibility(View.VISIBLE);
         }
         // options
         if(layoutType<=3)
             addOptions(layoutType,showAns);
         else if(layoutType == 4){
             // If the map is empty, no chart is created and isChartLoadedAlready stays false.
             if(wordCloudChatData.size()>0){
                 // updateWordCloudChart reuses tagCloud, so it is only called after
                 // setUpWordCloudChart has built it.
                 if(isChartLoadedAlready)
                    updateWordCloudChart();
                 else
                    setUpWordCloudChart();
             }
         }
         else if(layoutType == 5){//open ended view
              setUpOpenEndedList();
         }

        // Notes
        if (model.getPresentationNotes() == null || model.getPresentationNotes().isEmpty()) {
            llNotes.setVisibility(View.GONE);
        } else {
            llNotes.setVisibility(View.VISIBLE);

            // The same "$" test used for the question decides between MathJax and HTML rendering
            // for the notes.
            if (model.getPresentationNotes().contains("$")) {
                // Show mathJax view and hide tvNotes
                tvNotes.setVisibility(View.GONE);
                jvNotes.setVisibility(View.VISIBLE);
                jvNotes.setText(model.getPresentationNotes());
            } else {
                jvNotes.setVisibility(View.GONE);
                tvNotes.setVisibility(View.VISIBLE);
                tvNotes.setText(Html.fromHtml(model.getPresentationNotes()));
            }
        }

        // On the result screen, layouts 4 and 5 both show the submitted answers as a list. This
        // replaces the word cloud for layout 4. Nothing changes if the "submissions" array is
        // missing or empty.
        if(getActivity() instanceof AssessmentResultQuesViewActivity){
            if(layoutType>=4) {
                JSONObject fullObject = model.getFullObject();
                JSONArray jsonArray = fullObject.optJSONArray("submissions");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        // When student_name is absent, the faculty_name value is used as the
                        // display name.
                        String name = jsonObject.optString("student_name", jsonObject.optString("faculty_name"));
                        String val = jsonObject.optString("answer_text");
                        // Submissions with empty answer text are skipped. The contains check
                        // compares the bare answer text, while the list stores the combined
                        // name-and-answer string.
                        if (val.length() > 0 && !openEndedAnswersList.contains(val)) {
                            openEndedAnswersList.add(name + "<br><br>" + val);
                        }
                    }
                    // Runs after the list is filled, so the adapter created in setUpOpenEndedList
                    // sees every entry.
                    rlCharts.setVisibility(View.GONE);
                    llOpenEndedAnswers.setVisibility(View.VISIBLE);
                    setUpOpenEndedList();
                }
            }
        }
    }

    /**
     * Builds one row per option and, in the same loop, the parallel chart lists. barEntries,
     * colors, values and barTopVals each get one entry per option at index i. The pie lists get
     * entries only for answered options. The chart is drawn only if at least one option has an
     * answer.
     */
    private void addOptions(int layoutType,boolean showAns){
        llOptions.removeAllViews();

        ArrayList<String>barTopVals  = new ArrayList<>();
        ArrayList<String>values  = new ArrayList<>();
        ArrayList<Integer>colors  = new ArrayList<>();
        ArrayList<PieEntry> pieDateSets = new ArrayList<>();
        ArrayList<Integer>pieColors  = new ArrayList<>();

        boolean atLeastOneAnswer = false;

        ArrayList<BarEntry> barEntries = new ArrayList<>();

        // Option i is plotted at x = i + 1, so the first option is at x = 1. The bar value
        // formatter relies on this to map x back to barTopVals.
        for (int i = 0; i < model.getOptions().size(); i++) {
            AssessmentQuesOptionsItem optObj = model.getOptions().get(i);

            int finalColor = Color.GRAY;
            View mView = LayoutInflater.from(baseActivity).inflate(R.layout.assessment_presentation_question_frag_option_item, llOptions, false);
            LinearLayout llRoot = mView.findViewById(R.id.ll_option_root);
            TextView tOption = mView.findViewById(R.id.t_option);
            TextView tvOption = mView.findViewById(R.id.tv_option);
            TextView tvOptionAnsBy = mView.findViewById(R.id.tv_option_answered_by);
            MathJaxView jvOption = mView.findViewById(R.id.jv_option);
            CircleImageView ivOption = mView.findViewById(R.id.iv_option);
            ivOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImageFullView(v);
                }
            });
            tOption.setText(String.format(Locale.US, "%d", (i+1)));
            if (optObj.getName() == null) {
                jvOption.setVisibility(View.GONE);
                tvOption.setVisibility(View.GONE);
            } else {
                if (optObj.getName().contains("$")) {
                    tvOption.setVisibility(View.GONE);
                    jvOption.setVisibility(View.VISIBLE);
                    jvOption.setText(optObj.getName());
                } else {
                    jvOption.setVisibility(View.GONE);
                    tvOption.setVisibility(View.VISIBLE);
                    tvOption.setText(Html.fromHtml(optObj.getName()));
                }
            }

            // Same rule as the question image: a blank URL or the literal text "null" means the
            // option has no picture.
            String imgUrl = optObj.getOptionImage() != null ? ((String) optObj.getOptionImage()).trim() : "";
            if (imgUrl.isEmpty() || imgUrl.equalsIgnoreCase("null")) {
                ivOption.setVisibility(View.GONE);
            } else {
                ivOption.setVisibility(View.VISIBLE);
                ivOption.setTag(imgUrl);

                Picasso.with(baseActivity)
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_default)
                        .error(R.drawable.ic_default)
                        .into(ivOption);
            }

            tvOptionAnsBy.setVisibility(View.VISIBLE);
            // A count of 0 or 1 uses the singular form, e.g. 0 gives "Answered by : 0 student" and
            // 3 gives "Answered by : 3 students".
            String count = optObj.getAnsweredCount() <= 1 ? "Answered by : " + optObj.getAnsweredCount() + " student" : "Answered by : " + optObj.getAnsweredCount() + " students";
            tvOptionAnsBy.setText(count);

            // The green background is applied only when answer colours are requested and the
            // option is marked as the answer.
            if (optObj.getIsAnswer() == 1&&showAns) {
                llRoot.setBackgroundResource(R.drawable.bg_gradient_green);
            }
            BarEntry e = new BarEntry(i + 1, optObj.getAnsweredCount());

            // Color allocation
            if (showAns) {
                if(optObj.getIsAnswer()==1)
                    finalColor = Color.parseColor("#008E00");
                else
                    finalColor = Color.GRAY;
            } else {
                // Picks the colour by option position, so BAR_COLORS needs at least as many
                // entries as there are options.
                finalColor = BaseActivity.BAR_COLORS[i];
            }

            String labelText = "Option " + (i + 1);
            // Short plain names become the chart label, e.g. "Yes" stays "Yes". Names of 10 or
            // more characters, such as "Photosynthesis", or names containing "$", fall back to
            // "Option 2" for the second option.
            if (optObj.getName() != null && optObj.getName().length() < 10 && !optObj.getName().contains("$")) {
                labelText = optObj.getName();
            }
            String labelValueText = labelText;
            values.add(labelValueText);
            colors.add(finalColor);

            // Options with no answers are left out of the pie, because a zero slice adds nothing.
            // pieColors grows in step with the entries so each slice keeps its option's colour.
            if(e.getY()>0) {
                pieDateSets.add(new PieEntry(e.getY(), labelText));
                pieColors.add(finalColor);
            }

            // The text drawn above each bar: its label, a newline, and the count in brackets, e.g.
            // "Yes \n(4)".
            barTopVals.add(labelValueText +" \n(" + optObj.getAnsweredCount() + ")");

            barEntries.add(e);
            if (optObj.getAnsweredCount() > 0)
                atLeastOneAnswer = true;
            boolean canShowArrow = optObj.getAnsweredCount() > 0;
            if (optObj.getName() != null && (optObj.getName().contains("$") || optObj.getName().length() >= 10)) {
                canShowArrow = optObj.getAnsweredCount() == 0;
            } else if (!imgUrl.isEmpty()) {
                canShowArrow = optObj.getAnsweredCount() == 0;
            }

            // An option row is added only if it has a non-empty name or an image. The chart lists
            // above still include every option.
            if ((optObj.getName() != null && optObj.getName().length() > 0) || !imgUrl.isEmpty()) {
                llOptions.addView(mView);
            }
        }
        // show the charts only when at least one option was answered
        if (atLeastOneAnswer) {
            // rlCharts is shown here for layouts 1 to 3. It is hidden in the else branch at the
            // end when every count is zero.
            rlCharts.setVisibility(View.VISIBLE);
            if (layoutType == 1) {//BAR
                // Clears the values of any earlier data before new data is set, since addOptions
                // can run again on the same chart.
                if (barChart.getBarData() != null)
                    barChart.clearValues();
                BarDataSet barDataSet = new BarDataSet(barEntries,"");
                BarData barData = new BarData(barDataSet);
                barChart.setData(barData);

                barDataSet.setColors(colors);
                barDataSet.setValueTextColor((Color.BLACK));
                barDataSet.setValueTextSize((8f));

                if(barChart.getDescription()!=null)
                    barChart.getDescription().setEnabled(false);
                barChart.getLegend().setEnabled(false);

                barChart.setTouchEnabled(false);
                barChart.setClickable(false);
                barChart.setDoubleTapToZoomEnabled(false);
                barChart.setDoubleTapToZoomEnabled(false);
                barChart.getAxisLeft().setDrawGridLines(false);
                barChart.getAxisLeft().setDrawLabels(false);
                barChart.getAxisLeft().setDrawAxisLine(false);

                barChart.getXAxis().setDrawGridLines(true);
                barChart.getXAxis().setDrawLabels(true);
                barChart.getXAxis().setDrawAxisLine(true);

                barChart.getAxisRight().setDrawGridLines(false);
                barChart.getAxisRight().setDrawLabels(false);
                barChart.getAxisRight().setDrawAxisLine(false);

                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                // The x-axis labels are left empty. Option names appear instead as the value text
                // above each bar, through the data set formatter below.
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {

                        return "";
                    }
                });
                barDataSet.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        Log.i("POS_",""+entry.getX());
                        // Reverses the x = i + 1 mapping, e.g. a bar at x = 3 reads
                        // barTopVals.get(2), which is the third option's text.
                        return barTopVals.get(((int) entry.getX() - 1));
                    }
                });
            } else {//2-DONUT,3-PIE
                // Layout 3 sets the hole and transparent circle radius to zero to get a solid pie.
                // Layout 2 keeps the chart's default hole and is drawn as a doughnut.
                if (layoutType == 3) {
                    doughnutPieChart.setHoleRadius(0f);
                    doughnutPieChart.setTransparentCircleRadius(0f);
                }
                doughnutPieChart.setTouchEnabled(false);
                doughnutPieChart.setClickable(false);
                doughnutPieChart.getDescription().setEnabled(false);
                doughnutPieChart.getLegend().setEnabled(false);

                // Built from answered options only, because entries with a value of zero were
                // never added to pieDateSets.
                PieDataSet pieDataSet = new PieDataSet(pieDateSets,"");

                pieDataSet.setValueTextColor((Color.BLACK));
                pieDataSet.setValueTextSize((10f));
                pieDataSet.setSliceSpace((3f));

                pieDataSet.setValueFormatter(new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        return "(" + (int) value + ")";
                    }
                });

                // pieColors matches pieDateSets index by index, so slice n gets the colour of the
                // n-th answered option.
                pieDataSet.setColors(pieColors);
                PieData barData = new PieData(pieDataSet);
                barData.setDrawValues(true);
                doughnutPieChart.setData(barData);
                doughnutPieChart.invalidate();
            }
        } else {// No Answers yet
            // When no option has any answers, the whole chart area is hidden instead of drawing
            // empty charts.
            rlCharts.setVisibility(View.GONE);
        }
    }



    /**
     * Builds the tag cloud once. It uses a fixed five-colour ordinal scale, word angles of -90, 0
     * and 90 degrees, and the colour range bar turned off, then feeds it one data entry per word
     * in wordCloudChatData. Every entry goes under the single category "Category", with the word's
     * count as its value.
     */
    private void setUpWordCloudChart(){

        wordCloudAnyChart.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
        tagCloud = AnyChart.tagCloud();
        tagCloud.credits().enabled(false);

        OrdinalColor scale = OrdinalColor.instantiate();
        scale.colors(new String[]{"#295be0", "#a52a2a", "#fb3075", "#f8c152", "#6234d9"});
        tagCloud.colorScale(scale);
        tagCloud.angles(new Double[]{-90d, 0d, 90d});
        tagCloud.colorRange().enabled(false);
        tagCloud.colorRange().colorLineSize(15d);
        // Adds to tagCloudDate without clearing it first. updateWordCloudChart replaces the list
        // instead.
        for(Map.Entry m :wordCloudChatData.entrySet()){
            String key = (String) m.getKey();
            int value = (Integer)m.getValue();
            tagCloudDate.add(new CategoryValueDataEntry(key, "Category",value));
        }
        tagCloud.data(tagCloudDate);
        wordCloudAnyChart.setBackgroundColor("#1AFFFFFF");
        wordCloudAnyChart.setChart(tagCloud);
        wordCloudAnyChart.invalidate();
        // Set last, so initView only picks the update path once the chart has been fully built.
        isChartLoadedAlready = true;
    }
    /**
     * Requires tagCloud to have been created by setUpWordCloudChart. It rebuilds the entry list
     * from the current map and hands it to the existing chart without making a new one.
     */
    private void updateWordCloudChart(){
        tagCloudDate = new ArrayList<>();
        for(Map.Entry m :wordCloudChatData.entrySet()){
            String key = (String) m.getKey();
            int value = (Integer)m.getValue();
            tagCloudDate.add(new CategoryValueDataEntry(key, "Category",value));
        }
        tagCloud.data(tagCloudDate);
    }
    /**
     * Creates a new adapter over the shared openEndedAnswersList each time it is called, so the
     * RecyclerView shows whatever the list holds at that moment.
     */
    private void setUpOpenEndedList(){
        adapter = new AssessmentPresentationOpenEndedListAdapter(baseActivity,openEndedAnswersList);
        rvOpenEndedAnswers.setLayoutManager(new LinearLayoutManager(baseActivity.context));
        rvOpenEndedAnswers.setAdapter(adapter);
    }

    private void openImageFullView(View view){
        // Only views tagged with an image URL open the full-screen viewer. A tap on an untagged
        // view does nothing.
        if(view.getTag()!=null){
            String url = view.getTag().toString();
            Intent intent = new Intent(baseActivity, ImageViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface. Otherwise it stays
        // null, and it is set back to null in onDetach.
        if(context instanceof  PresentationQuestionViewListener){
            mListener = (PresentationQuestionViewListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    PresentationQuestionViewListener mListener;
    public interface  PresentationQuestionViewListener{
        public void showQuestionResultButton();
    }


    /**
     * Draws each x-axis label on two lines by splitting it at the first newline.
     */
    public class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Expects every label to contain a "\n". A label without one has no second part after
            // the split.
            String line1 = formattedLabel.split("\n")[0];
            String line2 = formattedLabel.split("\n")[1];
            Utils.drawXAxisValue(c, line1, x, y, mAxisLabelPaint, anchor, angleDegrees);
            // The second line is moved by one text-size unit both right and down from the first.
            // For example, with a 12 px text size it is drawn at (x + 12, y + 12).
            Utils.drawXAxisValue(c, line2, x+mAxisLabelPaint.getTextSize(), y+mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
        }

    }
}

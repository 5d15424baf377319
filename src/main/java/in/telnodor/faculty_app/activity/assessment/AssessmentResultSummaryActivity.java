/*
 * Shows the results of one assessment: a pie chart and labels built from the first object of the
 * "test_analytics" JSON array, and a sortable student list built from the "student_analytics"
 * array. Both arrays arrive as strings in the launching intent. onCreate parses them, then
 * initView fills the summary, hides the status column, wires the four sortable column headers and
 * calls setStudentList. setStudentList builds the list, attaches the adapter and applies a first
 * roll-number sort. Each header click re-sorts studentList in place, flips that column's direction
 * flag, swaps its arrow icon and highlights it as the active column.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AssessmentResultStudentAdapter;
import in.telnodor.faculty_app.model.GraphReportModel;
import in.telnodor.faculty_app.model.assessment.AssessmentResultStudentsModel;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.chart_utils.EmptyPieChartUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentResultSummaryActivity extends BaseActivity
        implements View.OnClickListener {

    @BindView(R.id.chart_content)
    PieChart chartContent;
    @BindView(R.id.tv_total_student_attempt)
    TextView tvAttemptCount;
    @BindView(R.id.tv_very_good)
    TextView tvVeryGood;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_avg_per)
    TextView tvAvgPercentage;
    @BindView(R.id.chart_layout)
    LinearLayout layoutChat;
    @BindView(R.id.t_roll_no)
    TextView tRollNo;
    @BindView(R.id.t_name)
    TextView tName;
    @BindView(R.id.t_marks)
    TextView tMarks;
    @BindView(R.id.t_status)
    TextView tStatus;
    @BindView(R.id.t_spent_time)
    TextView tSpentTime;
    @BindView(R.id.rv_student_list)
    RecyclerView rvStudentList;
    public CommonUtils commonUtils;
    /**
     * Parsed from the intent extras. Either one stays null when there are no extras or parsing
     * fails, and initView and setStudentList each guard against that in their own way.
     */
    JSONArray testAnalytics, studentAnalytics;
    /**
     * Handed to the adapter in setStudentList; the sort methods reorder this list in place and
     * then notify the adapter.
     */
    ArrayList<AssessmentResultStudentsModel> studentList = new ArrayList<>();
    DataUtils dataUtils;
    /**
     * Per-column direction flags, all false at start. When a flag is false its sort runs ascending
     * and sets the flag true; when it is true the sort runs descending and sets it false, so
     * repeated clicks alternate. Each column keeps its own flag, so returning to a column
     * continues from that column's last direction.
     */
    boolean isRollNoASEC, isNameASEC, isTimeASEC, isMarkASEC;
    BaseActivity baseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_result_summary_activity);
        ButterKnife.bind(this);
        commonUtils = new CommonUtils(context);
        dataUtils = new DataUtils(context);
        baseActivity = this;
        Bundle mainBundle = getIntent().getExtras();
        if (mainBundle != null) {
            try {
                // Both parses share one try, so a malformed first string also leaves
                // studentAnalytics null. The JSONException is only logged.
                testAnalytics = new JSONArray(mainBundle.getString("test_analytics"));
                studentAnalytics = new JSONArray(mainBundle.getString("student_analytics"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initView();
    }

    @Override
    public void initView() {
        try {
            // Only the first element is used. If testAnalytics is null or has no object at index
            // 0, the code throws. The catch below then hides the chart section and leaves the
            // attempt count and average unset.
            JSONObject resultAnalytics = testAnalytics.optJSONObject(0);
            ArrayList<GraphReportModel> pieEntry = new ArrayList<>();
            // optInt yields 0 for absent or non-numeric keys, so a missing category counts as
            // zero.
            int graphCategory1 = resultAnalytics.optInt("percentage_very_good");
            int graphCategory2 = resultAnalytics.optInt("percentage_good");
            int graphCategory3 = resultAnalytics.optInt("percentage_average");
            int graphCategory4 = resultAnalytics.optInt("percentage_below_average");
            // The chart is drawn only when at least one category is above zero. For 0,0,0,0 the
            // chart layout is hidden, but the attempt count and average below are still set. For
            // 40,30,20,10, four slices are passed in this fixed order and each legend label shows
            // its number, e.g. "Good - 30".
            if (graphCategory1 > 0 || graphCategory2 > 0 || graphCategory3 > 0 || graphCategory4 > 0) {
                GraphReportModel veryGood = new GraphReportModel(System.currentTimeMillis(), graphCategory1, "Very Good");
                GraphReportModel good = new GraphReportModel(System.currentTimeMillis(), graphCategory2, "Good");
                GraphReportModel average = new GraphReportModel(System.currentTimeMillis(), graphCategory3, "Average");
                GraphReportModel bad = new GraphReportModel(System.currentTimeMillis(), graphCategory4, "Below Average");
                pieEntry.add(veryGood);
                pieEntry.add(good);
                pieEntry.add(average);
                pieEntry.add(bad);
                new EmptyPieChartUtils().setupGraphView(pieEntry, chartContent);
                tvVeryGood.setText("Very Good - " + graphCategory1);
                tvGood.setText("Good - " + graphCategory2);
                tvAverage.setText("Average - " + graphCategory3);
                tvBad.setText("Below Average - " + graphCategory4);
            } else {
                layoutChat.setVisibility(View.GONE);
            }

            tvAttemptCount.setText(resultAnalytics.optString("students_attempted"));
            tvAvgPercentage.setText(CommonUtils.roundOffTo2DecPlaces(resultAnalytics.optString("avg_percentage_scored")));
        } catch (Exception e) {
            e.printStackTrace();
            layoutChat.setVisibility(View.GONE);
        }
        // The status column is hidden, and onClick has no branch for it, so only roll number,
        // name, marks and time can trigger a sort.
        tStatus.setVisibility(View.GONE);
        tRollNo.setSelected(true);
        tName.setSelected(true);
        tMarks.setSelected(true);
        tStatus.setSelected(true);
        tSpentTime.setSelected(true);
        tRollNo.setOnClickListener(this);
        tName.setOnClickListener(this);
        tMarks.setOnClickListener(this);
        tStatus.setOnClickListener(this);
        tSpentTime.setOnClickListener(this);
        // Runs last because its initial sort restyles the headers configured above.
        setStudentList();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by comparing the clicked view's identity with the bound headers; any other
        // view is ignored.
        if (view == tRollNo) {
            doRollNoSorting();
        } else if (view == tName) {
            doNameSorting();
        } else if (view == tMarks) {
            doMarkSorting();
        } else if (view == tSpentTime) {
            doTimeSorting();
        }
    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Rebuilds studentList from studentAnalytics. When the array is null it returns before any
     * adapter is created, so no sort runs. Each entry takes id, name, roll number, the percentage
     * scored as marks, and time taken. Time defaults to "0" when the key is absent, so the time
     * sort can still parse it.
     */
    public void setStudentList() {
        studentList = new ArrayList<>();
        if (studentAnalytics == null) {
            return;
        }
        for (int i = 0; i < studentAnalytics.length(); i++) {
            JSONObject stuObj = studentAnalytics.optJSONObject(i);
            AssessmentResultStudentsModel resultStudentsModel = new AssessmentResultStudentsModel();
            resultStudentsModel.setId(stuObj.optInt("id"));
            resultStudentsModel.setName(stuObj.optString("name"));
            resultStudentsModel.setRollNo(stuObj.optString("roll_number"));
            resultStudentsModel.setMarks(stuObj.optString("percentage_scored"));
            resultStudentsModel.setTimeSpent(stuObj.optString("total_time_taken", "0"));
            studentList.add(resultStudentsModel);
        }
        AssessmentResultStudentAdapter sectionAdapter = new AssessmentResultStudentAdapter(baseActivity, studentList, this, true);
        rvStudentList.setLayoutManager(new LinearLayoutManager(context));
        rvStudentList.setAdapter(sectionAdapter);
        // Runs while isRollNoASEC is still false, so the list opens in ascending roll-number order
        // with the down arrow and the roll header highlighted.
        doRollNoSorting();
    }

    /**
     * Roll numbers are compared as text, ignoring case, so "10" sorts before "9" and "A2" ties
     * with "a2".
     */
    private void doRollNoSorting() {
        if (isRollNoASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    // Operands are swapped relative to the else branch, which gives descending
                    // order.
                    return t1.getRollNo().compareToIgnoreCase(assessmentResultStudentsModel.getRollNo());
                }
            });
            isRollNoASEC = false;
            tRollNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    return assessmentResultStudentsModel.getRollNo().compareToIgnoreCase(t1.getRollNo());
                }
            });
            isRollNoASEC = true;
            tRollNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        tRollNo.setTypeface(null, Typeface.BOLD);
        tName.setTypeface(null, Typeface.NORMAL);
        tMarks.setTypeface(null, Typeface.NORMAL);
        tSpentTime.setTypeface(null, Typeface.NORMAL);
        // The list was reordered in place, so a full refresh is needed for the rows to follow the
        // new order.
        rvStudentList.getAdapter().notifyDataSetChanged();
        // Resets every header's colour and weight and then re-applies bold plus the highlight
        // colour to this header. That yields the same bold state as the typeface lines above.
        setStyleForSortedTitle(tRollNo);
    }

    private void doNameSorting() {
        if (isNameASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    // Names compare case-insensitively, with operands swapped for descending
                    // order.
                    return t1.getName().compareToIgnoreCase(assessmentResultStudentsModel.getName());
                }
            });
            isNameASEC = false;
            tName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    return assessmentResultStudentsModel.getName().compareToIgnoreCase(t1.getName());
                }
            });
            isNameASEC = true;
            tName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        tRollNo.setTypeface(null, Typeface.NORMAL);
        tName.setTypeface(null, Typeface.BOLD);
        tMarks.setTypeface(null, Typeface.NORMAL);
        tSpentTime.setTypeface(null, Typeface.NORMAL);
        rvStudentList.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(tName);
    }

    /**
     * Marks are parsed as floats, so "9.5" sorts before "10". Every marks string must be numeric,
     * or Float.parseFloat throws out of the sort.
     */
    private void doMarkSorting() {
        if (isMarkASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    return Float.compare(Float.parseFloat(t1.getMarks()), Float.parseFloat(assessmentResultStudentsModel.getMarks()));
                }
            });
            isMarkASEC = false;
            tMarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    return Float.compare(Float.parseFloat(assessmentResultStudentsModel.getMarks()), Float.parseFloat(t1.getMarks()));
                }
            });
            isMarkASEC = true;
            tMarks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        tRollNo.setTypeface(null, Typeface.NORMAL);
        tName.setTypeface(null, Typeface.NORMAL);
        tMarks.setTypeface(null, Typeface.BOLD);
        tSpentTime.setTypeface(null, Typeface.NORMAL);
        rvStudentList.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(tMarks);
    }

    /**
     * Times are parsed as ints, so each value must be a whole-number string. In ascending order
     * "45" comes before "120".
     */
    private void doTimeSorting() {
        if (isTimeASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    return Integer.compare(Integer.parseInt(t1.getTimeSpent()), Integer.parseInt(assessmentResultStudentsModel.getTimeSpent()));
                }
            });
            isTimeASEC = false;
            tSpentTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel assessmentResultStudentsModel, AssessmentResultStudentsModel t1) {
                    return Integer.compare(Integer.parseInt(assessmentResultStudentsModel.getTimeSpent()), Integer.parseInt(t1.getTimeSpent()));
                }
            });
            isTimeASEC = true;
            tSpentTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        tRollNo.setTypeface(null, Typeface.NORMAL);
        tName.setTypeface(null, Typeface.NORMAL);
        tMarks.setTypeface(null, Typeface.NORMAL);
        tSpentTime.setTypeface(null, Typeface.BOLD);
        rvStudentList.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(tSpentTime);
    }

    /**
     * Greys all four sortable headers and sets them to normal weight, then makes the given header
     * bold in the highlight colour, so exactly one header looks active. The status header is left
     * as it is.
     */
    private void setStyleForSortedTitle(TextView sortedColTitle) {
        tRollNo.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));
        tName.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));
        tMarks.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));
        tSpentTime.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            tRollNo.setTypeface(null, Typeface.NORMAL);
            tName.setTypeface(null, Typeface.NORMAL);
            tMarks.setTypeface(null, Typeface.NORMAL);
            tSpentTime.setTypeface(null, Typeface.NORMAL);
        }
        sortedColTitle.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.btn_bg_clicked));
        sortedColTitle.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Shows a notification dialog with the message; BaseActivity's tokenExpired runs only after
     * the user taps OK.
     */
    public void showSessionExpired(String message) {
        DialogUtils.showNotifyDialog(context, message, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                tokenExpired();
            }
        });
    }

    /**
     * Closes the activity with finish; the header back button comes here through onClickBack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}

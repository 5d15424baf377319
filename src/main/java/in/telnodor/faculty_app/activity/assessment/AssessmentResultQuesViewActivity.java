/*
 * Shows the result of one question. onCreate reads a question JSON from the intent, counts how
 * many submissions picked each option, labels each submission with its option's position, and
 * turns the JSON into an AssessmentQuesModel shown in a single-page ViewPager. Tapping the user
 * count row builds a student list from the same JSON and opens an end drawer that lists the
 * students, sorted by roll number. Four header texts toggle ascending or descending sorts on
 * studentList; each sort notifies the adapter and restyles the headers through
 * setStyleForSortedTitle. SCREEN_TYPE picks which keys are read: test results use
 * students_performance and selected_option, and surveys use submissions and option_id.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AssessmentPresenterSliderAdapter;
import in.telnodor.faculty_app.adapter.AssessmentResultStudentAdapter;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;
import in.telnodor.faculty_app.model.assessment.AssessmentResultStudentsModel;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentResultQuesViewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.dl_result_ques_view)
    DrawerLayout drawerLayout;
    @BindView(R.id.vp_result_ques_view)
    ViewPager viewPager;
    @BindView(R.id.tv_result_ques_user_count)
    TextView tvUserCount;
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


    AssessmentQuesModel model;
    String assessmentTitle = "";
    int totalStudents = 0;
    ArrayList<AssessmentResultStudentsModel> studentList = new ArrayList<>();
    BaseActivity baseActivity;
    DataUtils dataUtils;
    public CommonUtils commonUtils;
    /**
     * Each flag records whether its column is currently sorted ascending. All start false, so the
     * first sort on a column is ascending and each later sort flips it.
     */
    boolean isStatusASEC, isRollNoASEC, isNameASEC, isTimeASEC;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_result_ques_view_activity);
        ButterKnife.bind(this);
        commonUtils = new CommonUtils(context);
        dataUtils = new DataUtils(context);
        baseActivity = this;

        // If there are no extras, model stays null and initView still runs.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            try {
                assessmentTitle = b.getString("assess_title");
                // The question arrives as a JSON string under ques_obj. It is changed in place
                // below before it is turned into the model.
                JSONObject quesJSONObject = new JSONObject(b.getString("ques_obj"));
                Map<Integer, Integer> optionMap = new HashMap<>();
                JSONArray studentsPerformanceArray = quesJSONObject.optJSONArray("students_performance");
                // Survey screens read submissions instead of students_performance. If the chosen
                // array is missing, nothing is counted and every option gets answered_count 0.
                if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY)
                    studentsPerformanceArray = quesJSONObject.optJSONArray("submissions");
                if (studentsPerformanceArray != null) {
                    // totalStudents counts every entry in the array, including entries with no
                    // selected option.
                    totalStudents = studentsPerformanceArray.length();
                    for (int i = 0; i < studentsPerformanceArray.length(); i++) {
                        JSONObject stdPerformanceObj = studentsPerformanceArray.optJSONObject(i);
                        // optInt gives 0 when the key is missing or not a number, and 0 means no
                        // selection. Such entries count toward totalStudents but not toward
                        // optionMap.
                        int opSelectedId = stdPerformanceObj.optInt("selected_option", 0);
                        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY)
                            opSelectedId = stdPerformanceObj.optInt("option_id", 0);
                        if (opSelectedId != 0) {
                            // Tally per option id: for example, selections 5, 5 and 7 leave
                            // optionMap as {5=2, 7=1}.
                            int insideCount = 1;
                            if (optionMap.containsKey(opSelectedId)) {
                                insideCount += optionMap.get(opSelectedId);
                            }
                            optionMap.put(opSelectedId, insideCount);

                            // Finds the chosen option's position in options and stores a 1-based
                            // label on the submission: if id 7 is the second option,
                            // selected_answer becomes "Option 2". An id that matches no option
                            // gets no selected_answer, and onClickUserCount then uses an empty
                            // string.
                            JSONArray optionArray = quesJSONObject.optJSONArray("options");
                            if (optionArray != null) {
                                for (int j = 0; j < optionArray.length(); j++) {
                                    JSONObject optionObj = optionArray.optJSONObject(j);
                                    if (opSelectedId == optionObj.optInt("id")) {
                                        stdPerformanceObj.put("selected_answer", "Option " + (j + 1));
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }

                // Writes answered_count on every option from the tally. With options 5, 7 and 9
                // and the tally above, they get 2, 1 and 0.
                JSONArray optionArray = quesJSONObject.optJSONArray("options");
                if (optionArray != null) {
                    for (int i = 0; i < optionArray.length(); i++) {
                        JSONObject optionObj = optionArray.optJSONObject(i);
                        optionObj.put("answered_count", (optionMap.containsKey(optionObj.optInt("id")) ? optionMap.get(optionObj.optInt("id")) : 0));
                    }
                }

                // Gson builds the model from the JSON, which now includes answered_count and
                // selected_answer. The JSON object is also passed to setFullObject, so
                // onClickUserCount can read the per-student entries later.
                Gson gson = new Gson();
                model = gson.fromJson(quesJSONObject.toString(), AssessmentQuesModel.class);
                model.setFullObject(quesJSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initView();
    }

    @Override
    public void initView() {
        // Locking the drawer closed stops the user from swiping it open; onClickUserCount opens it
        // in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        tRollNo.setOnClickListener(this);
        tName.setOnClickListener(this);
        tMarks.setOnClickListener(this);
        tStatus.setOnClickListener(this);
        tSpentTime.setOnClickListener(this);
        tMarks.setVisibility(View.GONE);
        // Survey results hide the roll number header, but the roll number sort still runs each
        // time the drawer opens.
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY)
            tRollNo.setVisibility(View.GONE);



        // The pager gets a one-item list, so it shows only this question.
        ArrayList<AssessmentQuesModel> localQuesModelList = new ArrayList<>();
        localQuesModelList.add(model);
        AssessmentPresenterSliderAdapter adapter = new AssessmentPresenterSliderAdapter(getSupportFragmentManager(), assessmentTitle, localQuesModelList);
        viewPager.setAdapter(adapter);

        // Shows the number of entries in the performance or submissions array, not the number of
        // options chosen.
        tvUserCount.setText(String.valueOf(totalStudents));

        tRollNo.setSelected(true);
        tName.setSelected(true);
        tMarks.setSelected(true);
        tStatus.setSelected(true);
        tSpentTime.setSelected(true);
    }


    @Override
    public void onClick(View view) {
        // Clicks are matched by view identity against the header fields. Any other view, including
        // tMarks, which initView also registers, does nothing here.
        if (view == tRollNo) {
            doRollNoSorting();
        } else if (view == tName) {
            doNameSorting();
        } else if (view == tStatus) {
            doStatusSorting();
        } else if (view == tSpentTime) {
            doTimeSorting();
        }
    }


    @OnClick(R.id.iv_result_ques_close)
    public void onClickClose() {
        onBackPressed();
    }

    @OnClick(R.id.rl_result_user_count)
    public void onClickUserCount() {

        // Rebuilds studentList from scratch on every tap, so the rows always come from the stored
        // JSON and any earlier sort order is lost.
        studentList = new ArrayList<>();
        // Reads the JSON that onCreate annotated, so the selected_answer labels set there are
        // available here.
        JSONObject quesObj = model.getFullObject();
        JSONArray studentsPerformance = quesObj.optJSONArray("students_performance");
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY)
            studentsPerformance = quesObj.optJSONArray("submissions");
        // If the array for this screen type is missing, the drawer is not opened.
        if (studentsPerformance == null)
            return;
        for (int j = 0; j < studentsPerformance.length(); j++) {
            JSONObject studentObj = studentsPerformance.optJSONObject(j);
            AssessmentResultStudentsModel model = new AssessmentResultStudentsModel();

            // Only the test and survey screen types fill the model. For any other SCREEN_TYPE an
            // empty model is still added to the list.
            if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
                model.setId(studentObj.optInt("id"));
                model.setName(studentObj.optString("name"));
                model.setRollNo(studentObj.optString("roll_number"));
                // The student_answer text maps to a status code: 1 for correct, 2 for wrong, 3 for
                // unattempted and 0 for anything else. An ascending status sort therefore orders
                // unmatched, correct, wrong, then unattempted.
                String status = studentObj.optString("student_answer");
                if (status.equalsIgnoreCase("Unattempted!"))
                    model.setAnsStat(3);
                else if (status.equalsIgnoreCase("Wrong answer!"))
                    model.setAnsStat(2);
                else if (status.equalsIgnoreCase("Correct answer!"))
                    model.setAnsStat(1);
                else model.setAnsStat(0);

                model.setTimeSpent(studentObj.optString("time_spent", "0"));
                model.setSelectedOption(studentObj.optString("selected_answer", ""));
            } else if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
                model.setId(studentObj.optInt("student_id"));
                // optString with a fallback uses it only when the key is absent. The name falls
                // back to faculty_name, and the roll number falls back to student_name and then
                // "-".
                model.setName(studentObj.optString("student_name", studentObj.optString("faculty_name")));
                model.setRollNo(studentObj.optString("roll_number", studentObj.optString("student_name", "-")));
                int opId = studentObj.optInt("option_id");
                String answerText = studentObj.optString("answer_text");
                // A survey response counts as unattempted (3) only when it has neither an option
                // id nor answer text; otherwise it gets 1.
                if(opId == 0 && answerText.isEmpty())
                    model.setAnsStat(3);
                else
                model.setAnsStat(1);
                model.setTimeSpent(studentObj.optString("time_spent", "0"));
                model.setSelectedOption(studentObj.optString("selected_answer", ""));
            }

            studentList.add(model);
        }

        // The adapter is built on the new studentList, which the sort methods then reorder in
        // place before they notify it.
        AssessmentResultStudentAdapter adapter = new AssessmentResultStudentAdapter(baseActivity, studentList, this,false);
        rvStudentList.setLayoutManager(new LinearLayoutManager(context));
        rvStudentList.setAdapter(adapter);
        drawerLayout.openDrawer(Gravity.END);
        // The sort runs after the adapter is set because doRollNoSorting calls
        // notifyDataSetChanged on it. The flag keeps its value between taps, so the first open
        // sorts roll numbers ascending, the next open descending, and so on.
        doRollNoSorting();
    }

    // Sorting
    private void doRollNoSorting() {
        if (isRollNoASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    // compareToIgnoreCase compares roll numbers as text, so "10" sorts before "9".
                    return o2.getRollNo().compareToIgnoreCase(o1.getRollNo());
                }
            });
            isRollNoASEC = false;
            tRollNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    return o1.getRollNo().compareToIgnoreCase(o2.getRollNo());
                }
            });
            isRollNoASEC = true;
            tRollNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        // setStyleForSortedTitle repeats these typeface changes: it resets all four headers and
        // bolds the chosen one, so it must run last.
        tRollNo.setTypeface(null, Typeface.BOLD);
        tName.setTypeface(null, Typeface.NORMAL);
        tStatus.setTypeface(null, Typeface.NORMAL);
        tSpentTime.setTypeface(null, Typeface.NORMAL);
        rvStudentList.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(tRollNo);
    }

    private void doNameSorting() {
        if (isNameASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    return o2.getName().compareToIgnoreCase(o1.getName());
                }
            });
            isNameASEC = false;
            tName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });
            isNameASEC = true;
            tName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        tRollNo.setTypeface(null, Typeface.NORMAL);
        tName.setTypeface(null, Typeface.BOLD);
        tStatus.setTypeface(null, Typeface.NORMAL);
        tSpentTime.setTypeface(null, Typeface.NORMAL);
        rvStudentList.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(tName);
    }


    private void doStatusSorting() {
        if (isStatusASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    // Compares the numeric status codes set in onClickUserCount; a descending sort
                    // puts unattempted (3) first.
                    return Integer.compare(o2.getAnsStat(), o1.getAnsStat());
                }
            });
            isStatusASEC = false;
            tStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    return Integer.compare(o1.getAnsStat(), o2.getAnsStat());
                }
            });
            isStatusASEC = true;
            tStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        tRollNo.setTypeface(null, Typeface.NORMAL);
        tName.setTypeface(null, Typeface.NORMAL);
        tStatus.setTypeface(null, Typeface.BOLD);
        tSpentTime.setTypeface(null, Typeface.NORMAL);
        rvStudentList.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(tStatus);
    }

    private void doTimeSorting() {
        if (isTimeASEC) {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    // Time spent is stored as text and parsed as an integer at each comparison, so
                    // it sorts by number: an ascending sort puts "9" before "10".
                    return Integer.compare(Integer.parseInt(o2.getTimeSpent()), Integer.parseInt(o1.getTimeSpent()));
                }
            });
            isTimeASEC = false;
            tSpentTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_20, 0);
        } else {
            Collections.sort(studentList, new Comparator<AssessmentResultStudentsModel>() {
                @Override
                public int compare(AssessmentResultStudentsModel o1, AssessmentResultStudentsModel o2) {
                    return Integer.compare(Integer.parseInt(o1.getTimeSpent()), Integer.parseInt(o2.getTimeSpent()));
                }
            });
            isTimeASEC = true;
            tSpentTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_20, 0);
        }
        tRollNo.setTypeface(null, Typeface.NORMAL);
        tName.setTypeface(null, Typeface.NORMAL);
        tStatus.setTypeface(null, Typeface.NORMAL);
        tSpentTime.setTypeface(null, Typeface.BOLD);
        rvStudentList.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(tSpentTime);
    }


    /**
     * Resets all four headers to gray text and normal weight, tints each one's trailing (index 2)
     * compound drawable gray, then colors and bolds the given header. Drawable.setTint exists only
     * from API 21 (Lollipop), hence the version check. tMarks is left unchanged.
     */
    private void setStyleForSortedTitle(TextView tv) {
        tRollNo.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));
        tName.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));
        tStatus.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));
        tSpentTime.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.gray));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tRollNo.getCompoundDrawables()[2].setTint(getResources().getColor(com.bravafen.analytics.R.color.gray));
            tName.getCompoundDrawables()[2].setTint(getResources().getColor(com.bravafen.analytics.R.color.gray));
            tStatus.getCompoundDrawables()[2].setTint(getResources().getColor(com.bravafen.analytics.R.color.gray));
            tSpentTime.getCompoundDrawables()[2].setTint(getResources().getColor(com.bravafen.analytics.R.color.gray));
        }
        tRollNo.setTypeface(null, Typeface.NORMAL);
        tName.setTypeface(null, Typeface.NORMAL);
        tStatus.setTypeface(null, Typeface.NORMAL);
        tSpentTime.setTypeface(null, Typeface.NORMAL);

        tv.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.btn_bg_clicked));
        tv.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Applies a SRC_IN color filter to every non-null compound drawable of the view. The color
     * argument is a color resource id, not a color value.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Shows a notify dialog with msg and calls tokenExpired once the user taps OK.
     */
    public void showSessionExpired(String msg) {
        DialogUtils.showNotifyDialog(context, msg, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                tokenExpired();
            }
        });
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else
            finish();
    }


}

/*
 * Hosts the student analytics screens in one frame: a student-selection fragment first, then a
 * details fragment once a student is picked. openStudentAnalyticsActivity stores the base URL in a
 * static field and passes the filter data string as an extra. initView reads that string back, and
 * it goes to the selection fragment. The studentSelected callback records the student id and sets
 * the title, then switches to details; the sessionExpired callback ends the activity with result
 * code 333. The back button at the last back-stack entry finishes the activity instead of popping
 * it.
 */
package com.bravafen.analytics_stu.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.StudentAnalyticsHomeActivityBinding;
import com.bravafen.analytics_stu.ui.fragment.StudentAnalyticsDetailsFragment;
import com.bravafen.analytics_stu.ui.fragment.StudentAnalyticsSelectStudentFragment;

public class StudentAnalyticsHomeActivity extends AppCompatActivity implements StudentAnalyticsSelectStudentFragment.StudentSelectListener, StudentAnalyticsDetailsFragment.AnalyticsFragmentListener {
    StudentAnalyticsHomeActivityBinding binding;
    String departmentsListData = "";
    /**
     * Static, so it is shared by every instance and is overwritten on each
     * openStudentAnalyticsActivity call.
     */
    public static String BASE_URL = "";
    public static String KEY_FILTER_DETAILS_DATA = "filter_data";
    /**
     * Result code returned to the launcher by sessionExpired.
     */
    public static int ANALYTICS_MODULE_SESSION_EXPIRY_CODE = 333;
    public String studentId = "";

    /*Launcher Intent's Params are
     * base_url, optional_paramenter (which contains details_data as stringified) and activity launcher*/
    public static void openStudentAnalyticsActivity(Context context, String BASE_URL, String optionalParamsStr, ActivityResultLauncher<Intent> activityResultLauncher) {
        // Set before the intent starts, so the value is already in place when the activity is
        // created.
        StudentAnalyticsHomeActivity.BASE_URL = BASE_URL;
        Intent intent = new Intent(context, StudentAnalyticsHomeActivity.class);
        intent.putExtra(KEY_FILTER_DETAILS_DATA, optionalParamsStr);
        // Only the launcher path lets the caller receive a result such as the session-expiry code;
        // startActivity returns none.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StudentAnalyticsHomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getColor returns an int, so setStatusBarColor takes its int branch.
        StudentAnalyticsHomeActivity.setStatusBarColor(StudentAnalyticsHomeActivity.this, getResources().getColor(R.color.bg_silver));
        initView();
        // When the activity is recreated (e.g. the device turned) while a student's details are
        // shown, the restored details are replaced by new ones for the same student.
        boolean isDetailsShown = savedInstanceState != null && getSupportFragmentManager().findFragmentByTag(StudentAnalyticsDetailsFragment.class.getName()) != null;
        // The search fragment is shown first in every case; on recreation this pops the restored
        // details entry, so the details call below finds no existing tag and builds a fresh
        // fragment.
        changingToSearchFragment();
        if (isDetailsShown) {
            // Falls back to "" if the saved state has no student id.
            studentId = savedInstanceState.getString("student_id", "");
            binding.tvTitle.setText(savedInstanceState.getCharSequence("title"));
            changingToDetailsFragment();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so onCreate can restore the id and title when it rebuilds the details screen.
        outState.putString("student_id", studentId);
        outState.putCharSequence("title", binding.tvTitle.getText());
    }

    private void initView() {
        binding.tvTitle.setSelected(true);
        if (getIntent().getExtras() != null) {
            // Without this extra, departmentsListData stays "".
            if (getIntent().getExtras().containsKey(KEY_FILTER_DETAILS_DATA)) {
                this.departmentsListData = getIntent().getExtras().getString(KEY_FILTER_DETAILS_DATA);
            }
        }
        binding.ivHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * A new instance is built on every call but is used only when no fragment with this class-name
     * tag exists. popBackStackImmediate(tag, 0) pops every entry above an existing one and keeps
     * that entry. Any exception, such as committing after state is saved, is only printed.
     */
    public void changingToSearchFragment() {
        try {
            Fragment fragment = StudentAnalyticsSelectStudentFragment.getInstance(departmentsListData);
            String fragmentTag = fragment.getClass().getName();
            FragmentManager fm = this.getSupportFragmentManager();
            //pop back fragment till this fragment
            boolean fragmentPopped = fm.popBackStackImmediate(fragmentTag, 0);
            // If the fragment is already on top, nothing is popped and the tag is still found, so
            // a repeat call adds no second copy.
            if (!fragmentPopped && fm.findFragmentByTag(fragmentTag) == null) {
                //fragment not in back stack, create it.
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.analytics_frame_layout, fragment, fragmentTag);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // Using the tag as the back-stack name is what lets popBackStackImmediate find
                // this entry later.
                ft.addToBackStack(fragmentTag);
                ft.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pop-or-create steps as the search fragment; the details fragment, when shown, sits one
     * entry above it.
     */
    public void changingToDetailsFragment() {
        try {
            Fragment fragment = StudentAnalyticsDetailsFragment.getInstance();
            String fragmentTag = fragment.getClass().getName();
            FragmentManager fm = this.getSupportFragmentManager();
            //pop back fragment till this fragment
            boolean fragmentPopped = fm.popBackStackImmediate(fragmentTag, 0);
            if (!fragmentPopped && fm.findFragmentByTag(fragmentTag) == null) {
                //fragment not in back stack, create it.
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.analytics_frame_layout, fragment, fragmentTag);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.addToBackStack(fragmentTag);
                ft.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Update Status bar colour
    private static void setStatusBarColor(Context con, Object color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ((Activity) con).getWindow();
            // Without this flag the window does not draw the status bar background, and the color
            // set below would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (color instanceof String) {
                window.setStatusBarColor(Color.parseColor((String) color));
            } else {
                window.setStatusBarColor((int) color);
            }

        }
    }

    @Override
    public void sessionExpired() {
        setResult(ANALYTICS_MODULE_SESSION_EXPIRY_CODE);
        finish();
    }

    @Override
    public void studentSelected(String student_id, String rollNumber, String studentName) {
        this.studentId = student_id;
        // The roll number is shown after the name in smaller text, for example name "A" and roll
        // "12" display as "A (12)" with "(12)" small.
        String title = studentName + "<font><small> (" + rollNumber + ")</small></font>";
        binding.tvTitle.setText(Html.fromHtml(title));
        changingToDetailsFragment();
    }

    /**
     * Converts the ARGB resource color to "#RRGGBB". For example, 0xFF1A2B3C gives "ff1a2b3c";
     * dropping the two alpha characters leaves "#1a2b3c". If the lookup fails, the result is
     * "#FFFFFF".
     */
    public static String getChartBGDarkColor(Context context) {
        String chartBgColorHex = "FFFFFF";
        try {
            String col = Integer.toHexString(ContextCompat.getColor(context, R.color.bg_2nd_set_chart));
            if (col.length() > 6) {
                col = col.substring(2);
            }
            chartBgColorHex = col;
        } catch (Exception je) {
            je.printStackTrace();
        }
        return "#" + chartBgColorHex;
    }

    @Override
    public void onBackPressed() {
        // A count of 1 means only the selection fragment is left, so the activity finishes rather
        // than popping to an empty frame. Otherwise the title is reset before the details fragment
        // is popped.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            binding.tvTitle.setText("Student's analytics");
            super.onBackPressed();
        }
    }
}

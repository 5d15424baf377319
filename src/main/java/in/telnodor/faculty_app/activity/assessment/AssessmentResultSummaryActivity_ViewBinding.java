/*
 * Connects AssessmentResultSummaryActivity's annotated fields to the views in its layout and wires
 * the header back button to onClickBack; unbind undoes both. Each lookup searches the given root
 * by id and fails with an error naming the field when the view is missing or of the wrong type.
 * The activity must therefore have set its content view before binding.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;

public class AssessmentResultSummaryActivity_ViewBinding implements Unbinder {
    private AssessmentResultSummaryActivity target;

    /**
     * Kept so unbind can detach the click listener that was set on the back button.
     */
    private View view7f0a032b;

    @UiThread
    public AssessmentResultSummaryActivity_ViewBinding(AssessmentResultSummaryActivity target) {
        // Uses the window's decor view as the search root, so the whole activity hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssessmentResultSummaryActivity_ViewBinding(final AssessmentResultSummaryActivity target, View source) {
        this.target = target;

        View view;
        target.tvAttemptCount = Utils.findRequiredViewAsType(source, R.id.tv_total_student_attempt, "field 'tvAttemptCount'", TextView.class);
        target.tvVeryGood = Utils.findRequiredViewAsType(source, R.id.tv_very_good, "field 'tvVeryGood'", TextView.class);
        target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
        target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
        target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
        target.layoutChat = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'layoutChat'", LinearLayout.class);
        target.chartContent = Utils.findRequiredViewAsType(source, R.id.chart_content, "field 'chartContent'", PieChart.class);
        target.tvAvgPercentage = Utils.findRequiredViewAsType(source, R.id.tv_avg_per, "field 'tvAvgPercentage'", TextView.class);
        target.tRollNo = Utils.findRequiredViewAsType(source, R.id.t_roll_no, "field 'tRollNo'", TextView.class);
        target.tName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'tName'", TextView.class);
        target.tMarks = Utils.findRequiredViewAsType(source, R.id.t_marks, "field 'tMarks'", TextView.class);
        target.tStatus = Utils.findRequiredViewAsType(source, R.id.t_status, "field 'tStatus'", TextView.class);
        target.tSpentTime = Utils.findRequiredViewAsType(source, R.id.t_spent_time, "field 'tSpentTime'", TextView.class);
        target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rv_student_list, "field 'rvStudentList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
        view7f0a032b = view;
        // The debouncing listener ignores rapid repeat clicks until it re-enables itself on the
        // main thread, so a quick double tap calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssessmentResultSummaryActivity target = this.target;
        // A second call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views.
        target.tvAttemptCount = null;
        target.tvVeryGood = null;
        target.tvGood = null;
        target.tvAverage = null;
        target.tvBad = null;
        target.layoutChat = null;
        target.chartContent = null;
        target.tvAvgPercentage = null;
        target.tRollNo = null;
        target.tName = null;
        target.tMarks = null;
        target.tStatus = null;
        target.tSpentTime = null;
        target.rvStudentList = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0a032b.setOnClickListener(null);
        view7f0a032b = null;
    }
}

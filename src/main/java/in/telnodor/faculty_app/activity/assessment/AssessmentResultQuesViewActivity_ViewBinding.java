/*
 * Binds AssessmentResultQuesViewActivity's drawer, pager, user count text, five header texts and
 * student list to views found by id under a root view. It wires the close icon to onClickClose and
 * the user count row to onClickUserCount through DebouncingOnClickListener. Every lookup is
 * required, so the layout must already contain each id. unbind nulls those fields, detaches both
 * listeners and may run only once.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AssessmentResultQuesViewActivity_ViewBinding implements Unbinder {
  private AssessmentResultQuesViewActivity target;

  private View viewClose;

  private View viewUserCount;

  public AssessmentResultQuesViewActivity_ViewBinding(AssessmentResultQuesViewActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentResultQuesViewActivity_ViewBinding(final AssessmentResultQuesViewActivity target,
      View source) {
    this.target = target;

    View view;
    // The activity's fields are written directly here, so they must stay non-private and in this
    // package.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_result_ques_view, "field 'drawerLayout'", DrawerLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_result_ques_view, "field 'viewPager'", ViewPager.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_result_ques_user_count, "field 'tvUserCount'", TextView.class);
    target.tRollNo = Utils.findRequiredViewAsType(source, R.id.t_roll_no, "field 'tRollNo'", TextView.class);
    target.tName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'tName'", TextView.class);
    target.tMarks = Utils.findRequiredViewAsType(source, R.id.t_marks, "field 'tMarks'", TextView.class);
    target.tStatus = Utils.findRequiredViewAsType(source, R.id.t_status, "field 'tStatus'", TextView.class);
    target.tSpentTime = Utils.findRequiredViewAsType(source, R.id.t_spent_time, "field 'tSpentTime'", TextView.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rv_student_list, "field 'rvStudentList'", RecyclerView.class);
    // The close icon and the user count row have no field in the activity. viewClose and
    // viewUserCount hold them only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_result_ques_close, "method 'onClickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result_user_count, "method 'onClickUserCount'");
    viewUserCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserCount();
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentResultQuesViewActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.viewPager = null;
    target.tvUserCount = null;
    target.tRollNo = null;
    target.tName = null;
    target.tMarks = null;
    target.tStatus = null;
    target.tSpentTime = null;
    target.rvStudentList = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewUserCount.setOnClickListener(null);
    viewUserCount = null;
  }
}

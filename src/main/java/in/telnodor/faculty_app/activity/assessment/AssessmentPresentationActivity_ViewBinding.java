/*
 * Connects AssessmentPresentationActivity's timer, question-count, result and navigation views,
 * and routes six clickable views to its handlers. Each clickable view is also kept in a field here
 * so unbind can detach its listener after the activity's own fields are nulled. onClickStartTimer
 * and onClickShowResult receive the clicked view; the other four handlers take no argument. The
 * one-argument constructor roots the lookups at the window's decor view, so the layout must
 * already be set.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AssessmentPresentationActivity_ViewBinding implements Unbinder {
  private AssessmentPresentationActivity target;

  /**
   * The six view fields hold, in order, tv_presentation_start_timer, tv_presentation_show_result,
   * btn_presentation_start, tv_presentation_close, tv_presentation_next and
   * rl_presentation_user_count.
   */
  private View view7f100069;

  private View view7f100219;

  private View view7f100067;

  private View view7f100218;

  private View view7f100216;

  private View view7f10021b;

  public AssessmentPresentationActivity_ViewBinding(AssessmentPresentationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentPresentationActivity_ViewBinding(final AssessmentPresentationActivity target,
      View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_presentation, "field 'frameLayout'", FrameLayout.class);
    target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rl_presentation_timer_count, "field 'rlTimer'", RelativeLayout.class);
    target.tvTimerCount = Utils.findRequiredViewAsType(source, R.id.tv_presentation_timer_count, "field 'tvTimerCount'", TextView.class);
    target.llPresentationButtons = Utils.findRequiredViewAsType(source, R.id.ll_presentation_bottom_values, "field 'llPresentationButtons'", LinearLayout.class);
    // Finds the view once, then castView checks it against the field's type. The description names
    // both the field and the method so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_presentation_start_timer, "field 'tvStartTimer' and method 'onClickStartTimer'");
    target.tvStartTimer = Utils.castView(view, R.id.tv_presentation_start_timer, "field 'tvStartTimer'", TextView.class);
    view7f100069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the handler.
        target.onClickStartTimer(p0);
      }
    });
    // The result container, question-total text and user-count text are bound as fields only and
    // get no click handling.
    target.llShowQuestionResult = Utils.findRequiredViewAsType(source, R.id.ll_presentation_show_result, "field 'llShowQuestionResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_presentation_show_result, "field 'tvShowQuestionResult' and method 'onClickShowResult'");
    target.tvShowQuestionResult = Utils.castView(view, R.id.tv_presentation_show_result, "field 'tvShowQuestionResult'", TextView.class);
    view7f100219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowResult(p0);
      }
    });
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tv_presentation_total_ques, "field 'tvTotalQues'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_presentation_start, "field 'btnStart' and method 'onClickStart'");
    target.btnStart = Utils.castView(view, R.id.btn_presentation_start, "field 'btnStart'", Button.class);
    view7f100067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_presentation_close, "field 'btnClose' and method 'onClickPresentationClose'");
    // btnClose and btnNext are typed as TextView, so the matching layout views must be TextViews
    // or subclasses of TextView.
    target.btnClose = Utils.castView(view, R.id.tv_presentation_close, "field 'btnClose'", TextView.class);
    view7f100218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPresentationClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_presentation_next, "field 'btnNext' and method 'onClickPresentationNext'");
    target.btnNext = Utils.castView(view, R.id.tv_presentation_next, "field 'btnNext'", TextView.class);
    view7f100216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPresentationNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_presentation_user_count, "field 'rlUserCount' and method 'onClickUserCount'");
    // The user-count container is both a field on the activity and a click target that calls
    // onClickUserCount.
    target.rlUserCount = Utils.castView(view, R.id.rl_presentation_user_count, "field 'rlUserCount'", RelativeLayout.class);
    view7f10021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserCount();
      }
    });
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_presentation_user_count, "field 'tvUserCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AssessmentPresentationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.rlTimer = null;
    target.tvTimerCount = null;
    target.llPresentationButtons = null;
    target.tvStartTimer = null;
    target.llShowQuestionResult = null;
    target.tvShowQuestionResult = null;
    target.tvTotalQues = null;
    target.btnStart = null;
    target.btnClose = null;
    target.btnNext = null;
    target.rlUserCount = null;
    target.tvUserCount = null;

    view7f100069.setOnClickListener(null);
    view7f100069 = null;
    view7f100219.setOnClickListener(null);
    view7f100219 = null;
    view7f100067.setOnClickListener(null);
    view7f100067 = null;
    view7f100218.setOnClickListener(null);
    view7f100218 = null;
    view7f100216.setOnClickListener(null);
    view7f100216 = null;
    view7f10021b.setOnClickListener(null);
    view7f10021b = null;
  }
}

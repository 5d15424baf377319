/*
 * Binds AssessmentResultActivity's view fields to views found by id under a root view, and wires
 * two click handlers through DebouncingOnClickListener: the summary text calls onClickSummary and
 * the header back icon calls onClickBack. The constructor must run after the activity's layout is
 * set, because every lookup is required and fails if an id is absent. unbind reverses this work:
 * it nulls the target's fields, detaches both listeners and drops its own references, and it may
 * run only once.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AssessmentResultActivity_ViewBinding implements Unbinder {
  private AssessmentResultActivity target;

  private View viewSummary;

  private View viewBack;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's content are
   * found.
   */
  public AssessmentResultActivity_ViewBinding(AssessmentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentResultActivity_ViewBinding(final AssessmentResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_assessment_title, "field 'tvTitle'", TextView.class);
    target.cvDetails = Utils.findRequiredViewAsType(source, R.id.cv_assessment_details, "field 'cvDetails'", CardView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_assessment_desc, "field 'tvDesc'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_assessment_timing, "field 'tvTiming'", TextView.class);
    // tv_view_summary is both a field and a click target. It is found once as a plain View, cast
    // for the field, and kept in viewSummary so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_view_summary, "field 'tvViewSummary' and method 'onClickSummary'");
    target.tvViewSummary = Utils.castView(view, R.id.tv_view_summary, "field 'tvViewSummary'", TextView.class);
    viewSummary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSummary();
      }
    });
    target.tQuestions = Utils.findRequiredViewAsType(source, R.id.t_assessment_ques, "field 'tQuestions'", TextView.class);
    target.rvQues = Utils.findRequiredViewAsType(source, R.id.rv_assessment_ques, "field 'rvQues'", RecyclerView.class);
    // tvEmpty is looked up without a type cast, so it is assigned as a plain View.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cvDetails = null;
    target.tvDesc = null;
    target.tvTiming = null;
    target.tvViewSummary = null;
    target.tQuestions = null;
    target.rvQues = null;
    target.tvEmpty = null;

    viewSummary.setOnClickListener(null);
    viewSummary = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

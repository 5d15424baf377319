/*
 * Binds AssessmentCreateActivity's heading, title and description fields, subject row, spinner and
 * continue button to views under a source root, which defaults to the window's decor view. The
 * continue button is stored in tvContinue and also wired to onClickCreateAssessment, which
 * receives the tapped view. The header back icon calls onclickBack. Both clicks go through
 * DebouncingOnClickListener. unbind detaches both listeners and nulls the target's fields, and it
 * throws IllegalStateException if called a second time.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AssessmentCreateActivity_ViewBinding implements Unbinder {
  private AssessmentCreateActivity target;

  /**
   * Holds the continue button so unbind can remove its listener.
   */
  private View view2131363752;

  /**
   * Holds the back icon so unbind can remove its listener.
   */
  private View view2131362603;

  @UiThread
  public AssessmentCreateActivity_ViewBinding(AssessmentCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentCreateActivity_ViewBinding(final AssessmentCreateActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_assessment_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_assessment_desc, "field 'etDesc'", EditText.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", Spinner.class);
    // A single lookup serves both the field and the click binding; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onClickCreateAssessment'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view2131363752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the activity can use it to hide the soft keyboard.
        target.onClickCreateAssessment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onclickBack'");
    view2131362603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared, so its views can
    // still be nulled.
    AssessmentCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.etTitle = null;
    target.etDesc = null;
    target.llSubject = null;
    target.spinnerSubject = null;
    target.tvContinue = null;

    view2131363752.setOnClickListener(null);
    view2131363752 = null;
    view2131362603.setOnClickListener(null);
    view2131362603 = null;
  }
}

/*
 * Connects AssessmentChooseQuesActivity's two spinners, question list and empty-state view to
 * views found under a source root. It also sends taps on the header back icon and the save icon to
 * onClickBack and onClickPresent through debouncing listeners. The one-argument constructor uses
 * the window's decor view as that root. unbind clears the target's view fields and detaches both
 * listeners, and it may run only once: a second call throws IllegalStateException.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AssessmentChooseQuesActivity_ViewBinding implements Unbinder {
  private AssessmentChooseQuesActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131362603;

  /**
   * Holds the save icon so unbind can remove its click listener.
   */
  private View view2131362645;

  @UiThread
  public AssessmentChooseQuesActivity_ViewBinding(AssessmentChooseQuesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentChooseQuesActivity_ViewBinding(final AssessmentChooseQuesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view is not a Spinner,
    // so a layout change shows up at once rather than as a null later on.
    target.spinnerUnits = Utils.findRequiredViewAsType(source, R.id.spinner_units, "field 'spinnerUnits'", Spinner.class);
    target.spinnerBlooms = Utils.findRequiredViewAsType(source, R.id.spinner_blooms, "field 'spinnerBlooms'", Spinner.class);
    target.rvQues = Utils.findRequiredViewAsType(source, R.id.rv_choose_ques, "field 'rvQues'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    view2131362603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickPresent'");
    view2131362645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPresent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing the field lets the rest of unbind still reach
    // the activity.
    AssessmentChooseQuesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerUnits = null;
    target.spinnerBlooms = null;
    target.rvQues = null;
    target.tvEmpty = null;

    view2131362603.setOnClickListener(null);
    view2131362603 = null;
    view2131362645.setOnClickListener(null);
    view2131362645 = null;
  }
}

/*
 * Connects AssessmentListActivity's annotated fields and click handlers to views in its layout.
 * The constructor looks up each required view by id, stores it in the activity, and wraps the back
 * and add handlers in debouncing click listeners. unbind reverses all of this. The one-argument
 * form uses the window's decor view as the root, so setContentView must run before binding, and a
 * missing id makes the required lookup fail.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AssessmentListActivity_ViewBinding implements Unbinder {
  private AssessmentListActivity target;

  /**
   * Keeps the iv_add_assessment view so unbind can remove its click listener after the activity's
   * fields are cleared.
   */
  private View view7f1001f3;

  /**
   * Keeps the iv_header_back view for the same purpose.
   */
  private View view7f100131;

  public AssessmentListActivity_ViewBinding(AssessmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentListActivity_ViewBinding(final AssessmentListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_assessments, "field 'recyclerView'", RecyclerView.class);
    // Looked up without a type check, which matches the plain View type of the tvEmpty field.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onclickBack'");
    view7f100131 = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is being
    // handled, so a quick double tap does not run onclickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_assessment, "method 'onClickCreateAssessment'");
    view7f1001f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAssessment();
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    view7f100131.setOnClickListener(null);
    view7f100131 = null;
    view7f1001f3.setOnClickListener(null);
    view7f1001f3 = null;
  }
}

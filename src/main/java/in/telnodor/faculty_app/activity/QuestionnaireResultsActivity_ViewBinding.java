/*
 * Binds QuestionnaireResultsActivity's title, list, empty view and forward button, and wires the
 * forward and back clicks to the activity. The forward view is needed both as a field and as a
 * click target, so the one lookup result goes into the activity and into this binding's own field.
 * unbind nulls the activity fields and removes both listeners, and it can run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class QuestionnaireResultsActivity_ViewBinding implements Unbinder {
  private QuestionnaireResultsActivity target;

  private View ivForwardView;

  private View ivBackView;

  public QuestionnaireResultsActivity_ViewBinding(QuestionnaireResultsActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireResultsActivity_ViewBinding(final QuestionnaireResultsActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves the field and the handler, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.ivForward, "field 'ivForward' and method 'onClickForward'");
    target.ivForward = view;
    ivForwardView = view;
    // Debouncing ignores a second tap that comes too soon after the first, so onClickForward does
    // not open two follower screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForward();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvSurveys = Utils.findRequiredViewAsType(source, R.id.rvSurveys, "field 'rvSurveys'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireResultsActivity target = this.target;
    // Because the target is nulled right after this check, a repeated unbind throws instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivForward = null;
    target.tvTitle = null;
    target.rvSurveys = null;
    target.tvEmpty = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    ivForwardView.setOnClickListener(null);
    ivForwardView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

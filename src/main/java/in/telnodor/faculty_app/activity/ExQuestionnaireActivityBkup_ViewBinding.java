/*
 * Connects the questionnaire screen's views and click handlers to an ExQuestionnaireActivityBkup
 * instance. The constructor finds each required view under a root view and assigns it to the
 * target's fields. It also attaches debounced click listeners that call the target's handler
 * methods. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content view must already be set. unbind is the last step and may run only once; it
 * clears every field it set on the target and detaches each listener it added.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

public class ExQuestionnaireActivityBkup_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and a second unbind call detects that null
   * and throws.
   */
  private ExQuestionnaireActivityBkup target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can still reach them to
   * remove their listeners.
   */
  private View tvNextView;

  private View ivSendView;

  private View ivBackView;

  @UiThread
  public ExQuestionnaireActivityBkup_ViewBinding(ExQuestionnaireActivityBkup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExQuestionnaireActivityBkup_ViewBinding(final ExQuestionnaireActivityBkup target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the quoted description in its message, if the id is not in the
    // layout; this one view serves as both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClickNext'");
    target.tvNext = view;
    tvNextView = view;
    // A debouncing listener ignores a click that follows right after another one, so a quick
    // double tap calls onClickNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    target.laySetup = Utils.findRequiredView(source, R.id.laySetup, "field 'laySetup'");
    target.layPreview = Utils.findRequiredView(source, R.id.layPreview, "field 'layPreview'");
    target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rvPreview, "field 'rvPreview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onClickSend'");
    // castView checks that the view already found is an ImageView before it is stored in the typed
    // field.
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    target.laySubjects = Utils.findRequiredViewAsType(source, R.id.laySubjects, "field 'laySubjects'", FlowLayout.class);
    target.layTopics = Utils.findRequiredViewAsType(source, R.id.layTopics, "field 'layTopics'", FlowLayout.class);
    target.rvSurveyQuestions = Utils.findRequiredViewAsType(source, R.id.rvSurveyQuestions, "field 'rvSurveyQuestions'", RecyclerView.class);
    target.tvSelTopic = Utils.findRequiredViewAsType(source, R.id.tvSelTopic, "field 'tvSelTopic'", TextView.class);
    // The back view is looked up only to attach its click handler; it is never assigned to a field
    // on the target.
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
  @CallSuper
  public void unbind() {
    ExQuestionnaireActivityBkup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above stops any repeat
    // of this work.
    this.target = null;

    target.tvNext = null;
    target.laySetup = null;
    target.layPreview = null;
    target.rvPreview = null;
    target.ivSend = null;
    target.laySubjects = null;
    target.layTopics = null;
    target.rvSurveyQuestions = null;
    target.tvSelTopic = null;

    // Removing each listener lets the views stop holding the anonymous classes that reference the
    // target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects the views and click handlers of ExQuestionnaireActivity's subject, topic, setup and
 * preview areas to the activity. Construction looks up every required id under a root view and
 * writes each view into its field on the target. Three of those views (next, send and back) also
 * get debounced listeners that call the target's handlers. The one-argument constructor takes the
 * window's decor view as that root, so it has to run after the content view is set. unbind can be
 * called only once; it nulls each field it set and removes each listener, and a second call
 * throws.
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

public class ExQuestionnaireActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the activity whose fields are filled in. unbind clears it, and a second unbind
   * call detects that and throws.
   */
  private ExQuestionnaireActivity target;

  /**
   * The next, send and back views are kept here so unbind can detach their listeners independently
   * of the target's fields.
   */
  private View tvNextView;

  private View ivSendView;

  private View ivBackView;

  @UiThread
  public ExQuestionnaireActivity_ViewBinding(ExQuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExQuestionnaireActivity_ViewBinding(final ExQuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call fails with the quoted description if that id is missing, so the
    // layout must contain every id listed here.
    target.laySelectedSubjectSpl = Utils.findRequiredView(source, R.id.laySelectedSubjectSpl, "field 'laySelectedSubjectSpl'");
    target.laySubjectSelection = Utils.findRequiredView(source, R.id.laySubjectSelection, "field 'laySubjectSelection'");
    target.layTopicSelection = Utils.findRequiredView(source, R.id.layTopicSelection, "field 'layTopicSelection'");
    target.laySelectedSubject = Utils.findRequiredView(source, R.id.laySelectedSubject, "field 'laySelectedSubject'");
    target.laySelectedTopic = Utils.findRequiredView(source, R.id.laySelectedTopic, "field 'laySelectedTopic'");
    // findRequiredViewAsType also checks that the view is a TextView before it is assigned.
    target.tvSelectedSubject = Utils.findRequiredViewAsType(source, R.id.tvSelectedSubject, "field 'tvSelectedSubject'", TextView.class);
    target.tvSelectedUnit = Utils.findRequiredViewAsType(source, R.id.tvSelectedUnit, "field 'tvSelectedUnit'", TextView.class);
    target.tvNoOfSelectedQues = Utils.findRequiredViewAsType(source, R.id.tvNoOfSelectedQues, "field 'tvNoOfSelectedQues'", TextView.class);
    // One lookup supplies both the tvNext field and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClickNext'");
    target.tvNext = view;
    tvNextView = view;
    // The debouncing listener drops a click that comes right after another one, so rapid taps
    // trigger onClickNext a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    target.laySetup = Utils.findRequiredView(source, R.id.laySetup, "field 'laySetup'");
    target.layPreview = Utils.findRequiredView(source, R.id.layPreview, "field 'layPreview'");
    target.tvSelSubject = Utils.findRequiredViewAsType(source, R.id.tvSelSubject, "field 'tvSelSubject'", TextView.class);
    target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rvPreview, "field 'rvPreview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onClickSend'");
    // castView confirms that the already located view is an ImageView; the untyped reference is
    // kept for unbinding.
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    // The subject and topic containers must be FlowLayout instances, or the typed lookup fails.
    target.laySubjects = Utils.findRequiredViewAsType(source, R.id.laySubjects, "field 'laySubjects'", FlowLayout.class);
    target.layTopics = Utils.findRequiredViewAsType(source, R.id.layTopics, "field 'layTopics'", FlowLayout.class);
    target.rvSurveyQuestions = Utils.findRequiredViewAsType(source, R.id.rvSurveyQuestions, "field 'rvSurveyQuestions'", RecyclerView.class);
    target.tvSelTopic = Utils.findRequiredViewAsType(source, R.id.tvSelTopic, "field 'tvSelTopic'", TextView.class);
    // The back arrow only gets a click handler; the target has no field for it, so unbind only
    // clears its listener.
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
    ExQuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field resets, so any later unbind call hits the guard
    // above.
    this.target = null;

    // Every view field set in the constructor is reset, so the activity no longer points at the
    // detached views.
    target.laySelectedSubjectSpl = null;
    target.laySubjectSelection = null;
    target.layTopicSelection = null;
    target.laySelectedSubject = null;
    target.laySelectedTopic = null;
    target.tvSelectedSubject = null;
    target.tvSelectedUnit = null;
    target.tvNoOfSelectedQues = null;
    target.tvNext = null;
    target.laySetup = null;
    target.layPreview = null;
    target.tvSelSubject = null;
    target.rvPreview = null;
    target.ivSend = null;
    target.laySubjects = null;
    target.layTopics = null;
    target.rvSurveyQuestions = null;
    target.tvSelTopic = null;

    // Removing the listeners breaks the link from each view back to the anonymous handlers and,
    // through them, to the target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

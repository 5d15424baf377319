/*
 * Binds QuestionnaireQuestionsActivity's list, empty view and three click handlers to views found
 * under a source view, and undoes the binding in unbind. The constructor stores the recycler and
 * empty view straight into the activity's fields. It wires the back, add-question and send views
 * to activity methods and keeps those views in its own fields so unbind can later remove their
 * listeners. unbind works once; calling it again throws because the target has already been
 * cleared.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class QuestionnaireQuestionsActivity_ViewBinding implements Unbinder {
  private QuestionnaireQuestionsActivity target;

  private View ivBackView;

  private View btnAddSurveyQuestionView;

  private View ivSendView;

  public QuestionnaireQuestionsActivity_ViewBinding(QuestionnaireQuestionsActivity target) {
    // With no root given, the window's decor view is searched for every id, so the activity must
    // have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireQuestionsActivity_ViewBinding(final QuestionnaireQuestionsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent from the layout, and the quoted
    // description names the field in the error.
    target.rvSurveyQuestions = Utils.findRequiredViewAsType(source, R.id.rvSurveyQuestions, "field 'rvSurveyQuestions'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    ivBackView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddSurveyQuestion, "method 'onClickAddQuestion'");
    btnAddSurveyQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onClickSendNotification'");
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendNotification();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireQuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a second unbind call hits the check above instead of
    // touching released views.
    this.target = null;

    target.rvSurveyQuestions = null;
    target.tvEmpty = null;

    // Removing each listener stops the view keeping a reference to the anonymous listener, which
    // captures the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAddSurveyQuestionView.setOnClickListener(null);
    btnAddSurveyQuestionView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}

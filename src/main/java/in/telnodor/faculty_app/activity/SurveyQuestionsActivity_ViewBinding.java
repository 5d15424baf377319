/*
 * Connects SurveyQuestionsActivity to its layout. The constructor finds the list and empty-state
 * views under the given root and stores them in the activity's fields. It then attaches debounced
 * click listeners that call the activity's back, add-question and send handlers. Every lookup is
 * required, so a missing id fails at binding time. unbind clears the fields, removes the listeners
 * and can succeed only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class SurveyQuestionsActivity_ViewBinding implements Unbinder {
  private SurveyQuestionsActivity target;

  private View view7f0a02e4;

  private View view7f0a009e;

  private View view7f0a02ff;

  /**
   * Binds against the window's decor view, so setContentView must already have run, as it does in
   * the activity's onCreate.
   */
  public SurveyQuestionsActivity_ViewBinding(SurveyQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurveyQuestionsActivity_ViewBinding(final SurveyQuestionsActivity target, View source) {
    this.target = target;

    View view;
    target.rvSurveyQuestions = Utils.findRequiredViewAsType(source, R.id.rvSurveyQuestions, "field 'rvSurveyQuestions'", RecyclerView.class);
    // tvEmpty is looked up as a plain View, so any view type with that id works.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddSurveyQuestion, "method 'onClickAddQuestion'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onClickSendNotification'");
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendNotification();
      }
    });
  }

  @Override
  public void unbind() {
    SurveyQuestionsActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSurveyQuestions = null;
    target.tvEmpty = null;

    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a02ff.setOnClickListener(null);
    view7f0a02ff = null;
  }
}

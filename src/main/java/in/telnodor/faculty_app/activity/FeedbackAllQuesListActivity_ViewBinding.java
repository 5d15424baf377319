/*
 * Binds the views and click handlers of FeedbackAllQuesListActivity. The constructor looks up the
 * four fields' views and attaches debounced click listeners to the back, save and add-question
 * views, keeping those three views so unbind can detach them. unbind clears every reference and
 * works only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class FeedbackAllQuesListActivity_ViewBinding implements Unbinder {
  private FeedbackAllQuesListActivity target;

  private View viewHeaderBack;

  private View viewHeaderSave;

  private View viewFeedbackAddQues;

  public FeedbackAllQuesListActivity_ViewBinding(FeedbackAllQuesListActivity target) {
    // Uses the window's decor view as the root, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackAllQuesListActivity_ViewBinding(FeedbackAllQuesListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type; the
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedback_title, "field 'tvTitle'", TextView.class);
    target.tvNoOfQues = Utils.findRequiredViewAsType(source, R.id.tv_no_of_ques, "field 'tvNoOfQues'", TextView.class);
    target.rvQues = Utils.findRequiredViewAsType(source, R.id.rv_feedback_ques, "field 'rvQues'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickCancel'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_header_save, "method 'onClickSave'");
    viewHeaderSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback_add_ques, "method 'onClickAddQuestion'");
    viewFeedbackAddQues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddQuestion();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackAllQuesListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoOfQues = null;
    target.rvQues = null;
    target.tvEmpty = null;

    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewHeaderSave.setOnClickListener(null);
    viewHeaderSave = null;
    viewFeedbackAddQues.setOnClickListener(null);
    viewFeedbackAddQues = null;
  }
}

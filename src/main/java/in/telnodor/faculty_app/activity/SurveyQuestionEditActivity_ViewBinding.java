/*
 * Connects SurveyQuestionEditActivity to its layout. The constructor looks up each view by id
 * under the given root and stores five of them in the activity's fields. It then attaches
 * debounced click listeners that call the activity's back, cancel, OK and save handlers. Every
 * lookup is required, so a layout lacking one of these ids fails at binding time. unbind undoes
 * this by clearing the fields and listeners, and it can succeed only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class SurveyQuestionEditActivity_ViewBinding implements Unbinder {
  private SurveyQuestionEditActivity target;

  private View view7f0a02fc;

  private View view7f0a0719;

  private View view7f0a02e4;

  private View view7f0a0747;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, as it does
   * in the activity's onCreate.
   */
  public SurveyQuestionEditActivity_ViewBinding(SurveyQuestionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SurveyQuestionEditActivity_ViewBinding(final SurveyQuestionEditActivity target, View source) {
    this.target = target;

    View view;
    // ivSave is both a bound field and a click source, so it is kept in the activity and in
    // view7f0a02fc, which unbind uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'onClickSaveSurvey'");
    target.ivSave = view;
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveSurvey();
      }
    });
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.etQuestion, "field 'etQuestion'", EditText.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.layOptions = Utils.findRequiredViewAsType(source, R.id.layOptions, "field 'layOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClickCancel'");
    view7f0a0719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOK, "method 'onClickSaveQuestion'");
    view7f0a0747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveQuestion();
      }
    });
  }

  @Override
  public void unbind() {
    SurveyQuestionEditActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets the activity's views be released.
    target.ivSave = null;
    target.etQuestion = null;
    target.et1 = null;
    target.et2 = null;
    target.layOptions = null;

    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a0719.setOnClickListener(null);
    view7f0a0719 = null;
    view7f0a0747.setOnClickListener(null);
    view7f0a0747 = null;
  }
}

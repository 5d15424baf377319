/*
 * Connects the activity's annotated fields and click methods to the views of its layout and later
 * detaches them. The constructor looks up each required view by id and casts it to the field's
 * type, and for the title, the Save card and the back icon it installs a debouncing click listener
 * that calls the matching activity method. unbind, allowed once, clears the fields and removes
 * those listeners.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class FeedbackQuesTemplateListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null so a second call can be detected.
   */
  private FeedbackQuesTemplateListActivity target;

  /**
   * Views that received click listeners are kept here so unbind can remove the listeners.
   */
  private View view7f0a08f4;

  private View view7f0a0130;

  private View view7f0a032b;

  /**
   * Uses the window's decor view as the root in which the ids are looked up.
   */
  public FeedbackQuesTemplateListActivity_ViewBinding(FeedbackQuesTemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackQuesTemplateListActivity_ViewBinding(final FeedbackQuesTemplateListActivity target,
      View source) {
    this.target = target;

    View view;
    // The title view is both a field and a click target, so it is found once, then cast and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_template_title, "field 'tvTitle' and method 'onClickTitleEdit'");
    target.tvTitle = Utils.castView(view, R.id.tv_template_title, "field 'tvTitle'", TextView.class);
    view7f0a08f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitleEdit();
      }
    });
    target.spinnerTemplate = Utils.findRequiredViewAsType(source, R.id.spinner_template_title, "field 'spinnerTemplate'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.cv_header_save, "field 'cvSave' and method 'onClickSave'");
    target.cvSave = Utils.castView(view, R.id.cv_header_save, "field 'cvSave'", CardView.class);
    view7f0a0130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.rvQues = Utils.findRequiredViewAsType(source, R.id.rv_ques_templates, "field 'rvQues'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvAcademic = Utils.findRequiredViewAsType(source, R.id.tv_ques_templates_academic, "field 'tvAcademic'", TextView.class);
    target.tvNonAcademic = Utils.findRequiredViewAsType(source, R.id.tv_ques_templates_non_academic, "field 'tvNonAcademic'", TextView.class);
    target.switchCategory = Utils.findRequiredViewAsType(source, R.id.switch_ques_templates_category, "field 'switchCategory'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickCancel'");
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, which makes it throw.
    FeedbackQuesTemplateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.spinnerTemplate = null;
    target.cvSave = null;
    target.rvQues = null;
    target.tvEmpty = null;
    target.tvAcademic = null;
    target.tvNonAcademic = null;
    target.switchCategory = null;

    // Removing the listeners drops their references to the activity.
    view7f0a08f4.setOnClickListener(null);
    view7f0a08f4 = null;
    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
  }
}

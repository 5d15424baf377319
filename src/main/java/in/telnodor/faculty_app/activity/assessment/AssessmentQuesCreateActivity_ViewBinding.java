/*
 * Connects AssessmentQuesCreateActivity's question editor views to its fields. These include the
 * title, question-type group, question text, options area, chart-type radio buttons, show-answer
 * and percentage switches, and presenter note. Five clickable views are wired to handlers through
 * debouncing listeners: choose question, add image, add option, back and save. Of these,
 * onClickAddImage and onClickSaveQuestion receive the clicked view. unbind nulls the 21 activity
 * fields and then removes the five listeners, using the view references kept here.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AssessmentQuesCreateActivity_ViewBinding implements Unbinder {
  private AssessmentQuesCreateActivity target;

  /**
   * The five view fields hold, in order, tv_choose_question, iv_add_image, tv_add_options,
   * iv_header_back and iv_save, so unbind can detach their listeners.
   */
  private View view7f100139;

  private View view7f100130;

  private View view7f10027f;

  private View view7f100131;

  private View view7f100134;

  public AssessmentQuesCreateActivity_ViewBinding(AssessmentQuesCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentQuesCreateActivity_ViewBinding(final AssessmentQuesCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The choose-question text is both the tvChooseQuestion field and the trigger for
    // onClickChoose, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_choose_question, "field 'tvChooseQuestion' and method 'onClickChoose'");
    target.tvChooseQuestion = Utils.castView(view, R.id.tv_choose_question, "field 'tvChooseQuestion'", TextView.class);
    view7f100139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChoose();
      }
    });
    target.llQuesType = Utils.findRequiredViewAsType(source, R.id.ll_assess_ques_type, "field 'llQuesType'", LinearLayout.class);
    target.rgQuesType = Utils.findRequiredViewAsType(source, R.id.rg_assess_ques_type, "field 'rgQuesType'", RadioGroup.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    // The add-image view is cast to ImageView for the field, and the handler is given the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddQuesImage' and method 'onClickAddImage'");
    target.ivAddQuesImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddQuesImage'", ImageView.class);
    view7f100130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage(p0);
      }
    });
    target.llOptionsRoot = Utils.findRequiredViewAsType(source, R.id.ll_assess_options_root, "field 'llOptionsRoot'", LinearLayout.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    // The add-option text is both a field and the trigger for onClickAddOption.
    view = Utils.findRequiredView(source, R.id.tv_add_options, "field 'tvAddOptions' and method 'onClickAddOption'");
    target.tvAddOptions = Utils.castView(view, R.id.tv_add_options, "field 'tvAddOptions'", TextView.class);
    view7f10027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddOption();
      }
    });
    // Each chart choice is a RadioButton. The word-cloud and open-ended buttons also have their
    // own RelativeLayout containers bound as separate fields, and every one of these ids must
    // exist in the layout.
    target.rgResultView = Utils.findRequiredViewAsType(source, R.id.rg_assess_result_view, "field 'rgResultView'", RadioGroup.class);
    target.rbBar = Utils.findRequiredViewAsType(source, R.id.rb_assess_bar_chart, "field 'rbBar'", RadioButton.class);
    target.rbDonut = Utils.findRequiredViewAsType(source, R.id.rb_assess_donut_chart, "field 'rbDonut'", RadioButton.class);
    target.rbPie = Utils.findRequiredViewAsType(source, R.id.rb_assess_pie_chart, "field 'rbPie'", RadioButton.class);
    target.rlWordCloud = Utils.findRequiredViewAsType(source, R.id.rl_assess_cloud_chart, "field 'rlWordCloud'", RelativeLayout.class);
    target.rbWordCloud = Utils.findRequiredViewAsType(source, R.id.rb_assess_cloud_chart, "field 'rbWordCloud'", RadioButton.class);
    target.rlOpenEnded = Utils.findRequiredViewAsType(source, R.id.rl_assess_open_chart, "field 'rlOpenEnded'", RelativeLayout.class);
    target.rbOpenEnded = Utils.findRequiredViewAsType(source, R.id.rb_assess_open_chart, "field 'rbOpenEnded'", RadioButton.class);
    target.llExtras = Utils.findRequiredViewAsType(source, R.id.ll_assess_extras, "field 'llExtras'", LinearLayout.class);
    // Both switches are bound as androidx SwitchCompat, so the layout must declare that class or a
    // subclass.
    target.switchShowAnswer = Utils.findRequiredViewAsType(source, R.id.switch_show_answer, "field 'switchShowAnswer'", SwitchCompat.class);
    target.switchShowPercentage = Utils.findRequiredViewAsType(source, R.id.switch_show_percentage, "field 'switchShowPercentage'", SwitchCompat.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_presenter_note, "field 'etNote'", EditText.class);
    // Back and save are bound only as click targets and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    view7f100131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickSaveQuestion'");
    view7f100134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Saving receives the clicked view, like onClickAddImage.
        target.onClickSaveQuestion(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentQuesCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvChooseQuestion = null;
    target.llQuesType = null;
    target.rgQuesType = null;
    target.etQuestion = null;
    target.ivAddQuesImage = null;
    target.llOptionsRoot = null;
    target.llOptions = null;
    target.tvAddOptions = null;
    target.rgResultView = null;
    target.rbBar = null;
    target.rbDonut = null;
    target.rbPie = null;
    target.rlWordCloud = null;
    target.rbWordCloud = null;
    target.rlOpenEnded = null;
    target.rbOpenEnded = null;
    target.llExtras = null;
    target.switchShowAnswer = null;
    target.switchShowPercentage = null;
    target.etNote = null;

    // Listeners are removed through the stored views so the clickable views no longer call into
    // the released activity.
    view7f100139.setOnClickListener(null);
    view7f100139 = null;
    view7f100130.setOnClickListener(null);
    view7f100130 = null;
    view7f10027f.setOnClickListener(null);
    view7f10027f = null;
    view7f100131.setOnClickListener(null);
    view7f100131 = null;
    view7f100134.setOnClickListener(null);
    view7f100134 = null;
  }
}

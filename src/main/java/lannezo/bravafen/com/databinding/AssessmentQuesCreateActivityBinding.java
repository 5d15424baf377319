/*
 * Inflates the assessment_ques_create_activity layout, or wraps a view already inflated from it,
 * and exposes its views as typed final fields so callers need no casts or ID lookups. Both inflate
 * overloads end in bind. bind uses the root itself as container, resolves 28 more views by ID
 * beneath it, and passes them all to the private constructor, so bind is the only way to get an
 * instance. The search stops at the first ID it cannot find and throws a NullPointerException
 * naming that resource, so every field of a returned binding is non-null. An instance holds
 * nothing but these references, each set once.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

/**
 * The fields keep the view objects found at bind time, so if a view is later removed from or
 * replaced in the hierarchy, its field still points at the old object.
 */
public final class AssessmentQuesCreateActivityBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which fulfils the ViewBinding contract by returning
   * the layout's top-level view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout object as rootView, because bind casts the root and passes it
   * for both arguments.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cvHeaderSave;

  @NonNull
  public final AppCompatEditText etPresenterNote;

  @NonNull
  public final AppCompatEditText etQuestion;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayout llAssessExtras;

  @NonNull
  public final LinearLayout llAssessOptionsRoot;

  @NonNull
  public final LinearLayout llAssessQuesType;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final AppCompatRadioButton rbAssessBarChart;

  @NonNull
  public final AppCompatRadioButton rbAssessCloudChart;

  @NonNull
  public final AppCompatRadioButton rbAssessDonutChart;

  @NonNull
  public final AppCompatRadioButton rbAssessOpenChart;

  @NonNull
  public final AppCompatRadioButton rbAssessPieChart;

  @NonNull
  public final AppCompatRadioButton rbAssessQuesTypeCloud;

  @NonNull
  public final AppCompatRadioButton rbAssessQuesTypeMcq;

  @NonNull
  public final AppCompatRadioButton rbAssessQuesTypeOpen;

  /**
   * Only the group and its buttons are held here; nothing in this class records or tracks which
   * button is checked.
   */
  @NonNull
  public final RadioGroup rgAssessQuesType;

  @NonNull
  public final RadioGroup rgAssessResultView;

  @NonNull
  public final RelativeLayout rlAssessCloudChart;

  @NonNull
  public final RelativeLayout rlAssessOpenChart;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchCompat switchShowAnswer;

  @NonNull
  public final SwitchCompat switchShowPercentage;

  @NonNull
  public final AppCompatTextView tvAddOptions;

  @NonNull
  public final AppCompatTextView tvChooseQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AssessmentQuesCreateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CardView cvHeaderSave,
      @NonNull AppCompatEditText etPresenterNote, @NonNull AppCompatEditText etQuestion,
      @NonNull AppCompatImageView ivAddImage, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatImageView ivSave, @NonNull LinearLayout llAssessExtras,
      @NonNull LinearLayout llAssessOptionsRoot, @NonNull LinearLayout llAssessQuesType,
      @NonNull LinearLayout llOptions, @NonNull AppCompatRadioButton rbAssessBarChart,
      @NonNull AppCompatRadioButton rbAssessCloudChart,
      @NonNull AppCompatRadioButton rbAssessDonutChart,
      @NonNull AppCompatRadioButton rbAssessOpenChart,
      @NonNull AppCompatRadioButton rbAssessPieChart,
      @NonNull AppCompatRadioButton rbAssessQuesTypeCloud,
      @NonNull AppCompatRadioButton rbAssessQuesTypeMcq,
      @NonNull AppCompatRadioButton rbAssessQuesTypeOpen, @NonNull RadioGroup rgAssessQuesType,
      @NonNull RadioGroup rgAssessResultView, @NonNull RelativeLayout rlAssessCloudChart,
      @NonNull RelativeLayout rlAssessOpenChart, @NonNull RelativeLayout rlTop,
      @NonNull SwitchCompat switchShowAnswer, @NonNull SwitchCompat switchShowPercentage,
      @NonNull AppCompatTextView tvAddOptions, @NonNull AppCompatTextView tvChooseQuestion,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cvHeaderSave = cvHeaderSave;
    this.etPresenterNote = etPresenterNote;
    this.etQuestion = etQuestion;
    this.ivAddImage = ivAddImage;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.llAssessExtras = llAssessExtras;
    this.llAssessOptionsRoot = llAssessOptionsRoot;
    this.llAssessQuesType = llAssessQuesType;
    this.llOptions = llOptions;
    this.rbAssessBarChart = rbAssessBarChart;
    this.rbAssessCloudChart = rbAssessCloudChart;
    this.rbAssessDonutChart = rbAssessDonutChart;
    this.rbAssessOpenChart = rbAssessOpenChart;
    this.rbAssessPieChart = rbAssessPieChart;
    this.rbAssessQuesTypeCloud = rbAssessQuesTypeCloud;
    this.rbAssessQuesTypeMcq = rbAssessQuesTypeMcq;
    this.rbAssessQuesTypeOpen = rbAssessQuesTypeOpen;
    this.rgAssessQuesType = rgAssessQuesType;
    this.rgAssessResultView = rgAssessResultView;
    this.rlAssessCloudChart = rlAssessCloudChart;
    this.rlAssessOpenChart = rlAssessOpenChart;
    this.rlTop = rlTop;
    this.switchShowAnswer = switchShowAnswer;
    this.switchShowPercentage = switchShowPercentage;
    this.tvAddOptions = tvAddOptions;
    this.tvChooseQuestion = tvChooseQuestion;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view that was passed to bind, which is the freshly inflated root when the
   * binding came from inflate.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, so the root has no layout
   * params until it is added somewhere; use the three-argument form when a parent is known.
   */
  @NonNull
  public static AssessmentQuesCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentQuesCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params and the returned view is the layout root (not the parent) that bind
    // expects; attaching is then done by addView.
    View root = inflater.inflate(R.layout.assessment_ques_create_activity, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one from inflate; the root must be
   * a RelativeLayout, or the first cast below throws ClassCastException.
   */
  @NonNull
  public static AssessmentQuesCreateActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a break leaves this block id still holds the
    // ID that was not found; reaching the end returns a binding and skips the throw.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-ID message.
      RelativeLayout container = (RelativeLayout) rootView;

      // findViewById searches the root and all its descendants and returns the first match, so an
      // ID repeated in the layout binds to the first view found in traversal order.
      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.et_presenter_note;
      AppCompatEditText etPresenterNote = rootView.findViewById(id);
      if (etPresenterNote == null) {
        break missingId;
      }

      id = R.id.et_question;
      AppCompatEditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      AppCompatImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_assess_extras;
      LinearLayout llAssessExtras = rootView.findViewById(id);
      if (llAssessExtras == null) {
        break missingId;
      }

      id = R.id.ll_assess_options_root;
      LinearLayout llAssessOptionsRoot = rootView.findViewById(id);
      if (llAssessOptionsRoot == null) {
        break missingId;
      }

      id = R.id.ll_assess_ques_type;
      LinearLayout llAssessQuesType = rootView.findViewById(id);
      if (llAssessQuesType == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so when several IDs are
      // missing only the earliest is reported; a layout lacking both rb_assess_bar_chart and
      // tv_title reports rb_assess_bar_chart.
      id = R.id.rb_assess_bar_chart;
      AppCompatRadioButton rbAssessBarChart = rootView.findViewById(id);
      if (rbAssessBarChart == null) {
        break missingId;
      }

      id = R.id.rb_assess_cloud_chart;
      AppCompatRadioButton rbAssessCloudChart = rootView.findViewById(id);
      if (rbAssessCloudChart == null) {
        break missingId;
      }

      id = R.id.rb_assess_donut_chart;
      AppCompatRadioButton rbAssessDonutChart = rootView.findViewById(id);
      if (rbAssessDonutChart == null) {
        break missingId;
      }

      id = R.id.rb_assess_open_chart;
      AppCompatRadioButton rbAssessOpenChart = rootView.findViewById(id);
      if (rbAssessOpenChart == null) {
        break missingId;
      }

      id = R.id.rb_assess_pie_chart;
      AppCompatRadioButton rbAssessPieChart = rootView.findViewById(id);
      if (rbAssessPieChart == null) {
        break missingId;
      }

      id = R.id.rb_assess_ques_type_cloud;
      AppCompatRadioButton rbAssessQuesTypeCloud = rootView.findViewById(id);
      if (rbAssessQuesTypeCloud == null) {
        break missingId;
      }

      id = R.id.rb_assess_ques_type_mcq;
      AppCompatRadioButton rbAssessQuesTypeMcq = rootView.findViewById(id);
      if (rbAssessQuesTypeMcq == null) {
        break missingId;
      }

      id = R.id.rb_assess_ques_type_open;
      AppCompatRadioButton rbAssessQuesTypeOpen = rootView.findViewById(id);
      if (rbAssessQuesTypeOpen == null) {
        break missingId;
      }

      id = R.id.rg_assess_ques_type;
      RadioGroup rgAssessQuesType = rootView.findViewById(id);
      if (rgAssessQuesType == null) {
        break missingId;
      }

      id = R.id.rg_assess_result_view;
      RadioGroup rgAssessResultView = rootView.findViewById(id);
      if (rgAssessResultView == null) {
        break missingId;
      }

      id = R.id.rl_assess_cloud_chart;
      RelativeLayout rlAssessCloudChart = rootView.findViewById(id);
      if (rlAssessCloudChart == null) {
        break missingId;
      }

      id = R.id.rl_assess_open_chart;
      RelativeLayout rlAssessOpenChart = rootView.findViewById(id);
      if (rlAssessOpenChart == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.switch_show_answer;
      SwitchCompat switchShowAnswer = rootView.findViewById(id);
      if (switchShowAnswer == null) {
        break missingId;
      }

      id = R.id.switch_show_percentage;
      SwitchCompat switchShowPercentage = rootView.findViewById(id);
      if (switchShowPercentage == null) {
        break missingId;
      }

      id = R.id.tv_add_options;
      AppCompatTextView tvAddOptions = rootView.findViewById(id);
      if (tvAddOptions == null) {
        break missingId;
      }

      id = R.id.tv_choose_question;
      AppCompatTextView tvChooseQuestion = rootView.findViewById(id);
      if (tvChooseQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field; it is the same object already
      // passed as container.
      return new AssessmentQuesCreateActivityBinding((RelativeLayout) rootView, container,
          cvHeaderSave, etPresenterNote, etQuestion, ivAddImage, ivHeaderBack, ivSave,
          llAssessExtras, llAssessOptionsRoot, llAssessQuesType, llOptions, rbAssessBarChart,
          rbAssessCloudChart, rbAssessDonutChart, rbAssessOpenChart, rbAssessPieChart,
          rbAssessQuesTypeCloud, rbAssessQuesTypeMcq, rbAssessQuesTypeOpen, rgAssessQuesType,
          rgAssessResultView, rlAssessCloudChart, rlAssessOpenChart, rlTop, switchShowAnswer,
          switchShowPercentage, tvAddOptions, tvChooseQuestion, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name; for example, if
    // rl_top were absent, id would still equal R.id.rl_top and the message would end in
    // ":id/rl_top".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

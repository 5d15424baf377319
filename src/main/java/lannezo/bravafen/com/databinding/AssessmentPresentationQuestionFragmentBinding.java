/*
 * Inflates or wraps one question-screen layout and keeps references to nineteen of its child
 * views: charts, MathJax views, layouts, a list and text views. Calls go from inflate to bind to
 * the private constructor. inflate builds the view tree from the layout resource, and bind looks
 * up each required child by id under the root. The constructor only stores what bind found. A
 * binding is either fully populated or never created, because bind throws on the first view it
 * cannot find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.anychart.AnyChartView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

/**
 * Instances hold fixed references into the single view tree they were bound from, so each newly
 * inflated layout needs its own binding.
 */
public final class AssessmentPresentationQuestionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrowed
   * RelativeLayout type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the child that bind found under the root for the matching id, so
   * none is null once an instance exists.
   */
  @NonNull
  public final BarChart chartPresentationQuesBar;

  @NonNull
  public final PieChart chartPresentationQuesDoughnutPie;

  @NonNull
  public final AnyChartView chartPresentationWordCloud;

  @NonNull
  public final CircleImageView ivPresentationQuesPic;

  @NonNull
  public final MathJaxView jvPresentationNotes;

  @NonNull
  public final MathJaxView jvPresentationQuestion;

  @NonNull
  public final LinearLayout llPresentationNotes;

  @NonNull
  public final LinearLayout llPresentationQuesOptions;

  @NonNull
  public final LinearLayout llPresentationTestCode;

  @NonNull
  public final RelativeLayout rlPresentationAnswersOfOpenEnded;

  @NonNull
  public final RelativeLayout rlPresentationCharts;

  @NonNull
  public final RecyclerView rvOpenEndedAnswers;

  @NonNull
  public final AppCompatTextView tPresentationCode;

  @NonNull
  public final AppCompatTextView tPresentationQuestion;

  @NonNull
  public final AppCompatTextView tPresentationTitle;

  @NonNull
  public final AppCompatTextView tvPresentationNotes;

  @NonNull
  public final AppCompatTextView tvPresentationQuestion;

  @NonNull
  public final AppCompatTextView tvPresentationTestCode;

  @NonNull
  public final AppCompatTextView tvPresentationTitle;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * guarantees every null check has already passed.
   */
  private AssessmentPresentationQuestionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart chartPresentationQuesBar,
      @NonNull PieChart chartPresentationQuesDoughnutPie,
      @NonNull AnyChartView chartPresentationWordCloud,
      @NonNull CircleImageView ivPresentationQuesPic, @NonNull MathJaxView jvPresentationNotes,
      @NonNull MathJaxView jvPresentationQuestion, @NonNull LinearLayout llPresentationNotes,
      @NonNull LinearLayout llPresentationQuesOptions,
      @NonNull LinearLayout llPresentationTestCode,
      @NonNull RelativeLayout rlPresentationAnswersOfOpenEnded,
      @NonNull RelativeLayout rlPresentationCharts, @NonNull RecyclerView rvOpenEndedAnswers,
      @NonNull AppCompatTextView tPresentationCode,
      @NonNull AppCompatTextView tPresentationQuestion,
      @NonNull AppCompatTextView tPresentationTitle, @NonNull AppCompatTextView tvPresentationNotes,
      @NonNull AppCompatTextView tvPresentationQuestion,
      @NonNull AppCompatTextView tvPresentationTestCode,
      @NonNull AppCompatTextView tvPresentationTitle) {
    this.rootView = rootView;
    this.chartPresentationQuesBar = chartPresentationQuesBar;
    this.chartPresentationQuesDoughnutPie = chartPresentationQuesDoughnutPie;
    this.chartPresentationWordCloud = chartPresentationWordCloud;
    this.ivPresentationQuesPic = ivPresentationQuesPic;
    this.jvPresentationNotes = jvPresentationNotes;
    this.jvPresentationQuestion = jvPresentationQuestion;
    this.llPresentationNotes = llPresentationNotes;
    this.llPresentationQuesOptions = llPresentationQuesOptions;
    this.llPresentationTestCode = llPresentationTestCode;
    this.rlPresentationAnswersOfOpenEnded = rlPresentationAnswersOfOpenEnded;
    this.rlPresentationCharts = rlPresentationCharts;
    this.rvOpenEndedAnswers = rvOpenEndedAnswers;
    this.tPresentationCode = tPresentationCode;
    this.tPresentationQuestion = tPresentationQuestion;
    this.tPresentationTitle = tPresentationTitle;
    this.tvPresentationNotes = tvPresentationNotes;
    this.tvPresentationQuestion = tvPresentationQuestion;
    this.tvPresentationTestCode = tvPresentationTestCode;
    this.tvPresentationTitle = tvPresentationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, typed as RelativeLayout because bind cast it
    // to that type.
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no container from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but
    // attachToRoot stays false. With true, LayoutInflater would return the parent instead of the
    // layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.assessment_presentation_question_fragment, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since the addView call below
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, on the layout's own root, so the same lookups apply
    // whether or not a parent was given.
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationQuestionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so a break out of this labelled block leaves id
    // naming the view that was missing. The return inside the block is reached only when every
    // lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and the first miss stops the search. If the bar chart is
      // found but the doughnut pie is not, id stays at chart_presentation_ques_doughnut_pie and
      // the later views are never searched.
      id = R.id.chart_presentation_ques_bar;
      BarChart chartPresentationQuesBar = rootView.findViewById(id);
      if (chartPresentationQuesBar == null) {
        break missingId;
      }

      id = R.id.chart_presentation_ques_doughnut_pie;
      PieChart chartPresentationQuesDoughnutPie = rootView.findViewById(id);
      if (chartPresentationQuesDoughnutPie == null) {
        break missingId;
      }

      id = R.id.chart_presentation_word_cloud;
      AnyChartView chartPresentationWordCloud = rootView.findViewById(id);
      if (chartPresentationWordCloud == null) {
        break missingId;
      }

      id = R.id.iv_presentation_ques_pic;
      CircleImageView ivPresentationQuesPic = rootView.findViewById(id);
      if (ivPresentationQuesPic == null) {
        break missingId;
      }

      id = R.id.jv_presentation_notes;
      MathJaxView jvPresentationNotes = rootView.findViewById(id);
      if (jvPresentationNotes == null) {
        break missingId;
      }

      id = R.id.jv_presentation_question;
      MathJaxView jvPresentationQuestion = rootView.findViewById(id);
      if (jvPresentationQuestion == null) {
        break missingId;
      }

      id = R.id.ll_presentation_notes;
      LinearLayout llPresentationNotes = rootView.findViewById(id);
      if (llPresentationNotes == null) {
        break missingId;
      }

      id = R.id.ll_presentation_ques_options;
      LinearLayout llPresentationQuesOptions = rootView.findViewById(id);
      if (llPresentationQuesOptions == null) {
        break missingId;
      }

      id = R.id.ll_presentation_test_code;
      LinearLayout llPresentationTestCode = rootView.findViewById(id);
      if (llPresentationTestCode == null) {
        break missingId;
      }

      id = R.id.rl_presentation_answers_of_open_ended;
      RelativeLayout rlPresentationAnswersOfOpenEnded = rootView.findViewById(id);
      if (rlPresentationAnswersOfOpenEnded == null) {
        break missingId;
      }

      id = R.id.rl_presentation_charts;
      RelativeLayout rlPresentationCharts = rootView.findViewById(id);
      if (rlPresentationCharts == null) {
        break missingId;
      }

      id = R.id.rv_open_ended_answers;
      RecyclerView rvOpenEndedAnswers = rootView.findViewById(id);
      if (rvOpenEndedAnswers == null) {
        break missingId;
      }

      id = R.id.t_presentation_code;
      AppCompatTextView tPresentationCode = rootView.findViewById(id);
      if (tPresentationCode == null) {
        break missingId;
      }

      id = R.id.t_presentation_question;
      AppCompatTextView tPresentationQuestion = rootView.findViewById(id);
      if (tPresentationQuestion == null) {
        break missingId;
      }

      id = R.id.t_presentation_title;
      AppCompatTextView tPresentationTitle = rootView.findViewById(id);
      if (tPresentationTitle == null) {
        break missingId;
      }

      id = R.id.tv_presentation_notes;
      AppCompatTextView tvPresentationNotes = rootView.findViewById(id);
      if (tvPresentationNotes == null) {
        break missingId;
      }

      id = R.id.tv_presentation_question;
      AppCompatTextView tvPresentationQuestion = rootView.findViewById(id);
      if (tvPresentationQuestion == null) {
        break missingId;
      }

      id = R.id.tv_presentation_test_code;
      AppCompatTextView tvPresentationTestCode = rootView.findViewById(id);
      if (tvPresentationTestCode == null) {
        break missingId;
      }

      id = R.id.tv_presentation_title;
      AppCompatTextView tvPresentationTitle = rootView.findViewById(id);
      if (tvPresentationTitle == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all nineteen children were found.
      return new AssessmentPresentationQuestionFragmentBinding((RelativeLayout) rootView,
          chartPresentationQuesBar, chartPresentationQuesDoughnutPie, chartPresentationWordCloud,
          ivPresentationQuesPic, jvPresentationNotes, jvPresentationQuestion, llPresentationNotes,
          llPresentationQuesOptions, llPresentationTestCode, rlPresentationAnswersOfOpenEnded,
          rlPresentationCharts, rvOpenEndedAnswers, tPresentationCode, tPresentationQuestion,
          tPresentationTitle, tvPresentationNotes, tvPresentationQuestion, tvPresentationTestCode,
          tvPresentationTitle);
    }
    // Resolves the id into its full resource name, which has the form package:id/entry, so the
    // message points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers that bind a mismatched
    // layout crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the assessment question presentation screen to the fields of an
 * AssessmentPresentationQuestionFragment and routes taps on the question image to its onClickImage
 * method. The constructor looks up every view in the given source view and stores it on the
 * target, and unbind reverses this. The target and the image view are kept as fields between the
 * two calls so that unbind can clear the fragment's references and remove the click listener. Each
 * instance can be unbound only once.
 */
package in.telnodor.faculty_app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.anychart.AnyChartView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import io.mathjaxview.MathJaxView;

public class AssessmentPresentationQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected and rejected.
   */
  private AssessmentPresentationQuestionFragment target;

  /**
   * Keeps the question image view so that unbind can detach the click listener, which holds a
   * reference to the target.
   */
  private View view7f0a033f;

  public AssessmentPresentationQuestionFragment_ViewBinding(
      final AssessmentPresentationQuestionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent from
    // source or the view has a different type, so the layout must contain every one of these ids.
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_presentation_title, "field 'tTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_presentation_title, "field 'tvTitle'", TextView.class);
    target.llTestCode = Utils.findRequiredViewAsType(source, R.id.ll_presentation_test_code, "field 'llTestCode'", LinearLayout.class);
    target.tTestCode = Utils.findRequiredViewAsType(source, R.id.t_presentation_code, "field 'tTestCode'", TextView.class);
    target.tvTestCode = Utils.findRequiredViewAsType(source, R.id.tv_presentation_test_code, "field 'tvTestCode'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_presentation_question, "field 'tvQuestion'", TextView.class);
    target.jvQuestion = Utils.findRequiredViewAsType(source, R.id.jv_presentation_question, "field 'jvQuestion'", MathJaxView.class);
    // The image is fetched untyped first because the same view both fills the ivQuestion field and
    // receives the click listener, and the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_presentation_ques_pic, "field 'ivQuestion' and method 'onClickImage'");
    target.ivQuestion = Utils.castView(view, R.id.iv_presentation_ques_pic, "field 'ivQuestion'", ImageView.class);
    view7f0a033f = view;
    // The debouncing listener filters rapid repeated taps before forwarding the tapped view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImage(clicked);
      }
    });
    target.rlCharts = Utils.findRequiredViewAsType(source, R.id.rl_presentation_charts, "field 'rlCharts'", RelativeLayout.class);
    target.doughnutPieChart = Utils.findRequiredViewAsType(source, R.id.chart_presentation_ques_doughnut_pie, "field 'doughnutPieChart'", PieChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart_presentation_ques_bar, "field 'barChart'", BarChart.class);
    target.wordCloudAnyChart = Utils.findRequiredViewAsType(source, R.id.chart_presentation_word_cloud, "field 'wordCloudAnyChart'", AnyChartView.class);
    target.llOpenEndedAnswers = Utils.findRequiredViewAsType(source, R.id.rl_presentation_answers_of_open_ended, "field 'llOpenEndedAnswers'", RelativeLayout.class);
    target.rvOpenEndedAnswers = Utils.findRequiredViewAsType(source, R.id.rv_open_ended_answers, "field 'rvOpenEndedAnswers'", RecyclerView.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_presentation_ques_options, "field 'llOptions'", LinearLayout.class);
    target.llNotes = Utils.findRequiredViewAsType(source, R.id.ll_presentation_notes, "field 'llNotes'", LinearLayout.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_presentation_notes, "field 'tvNotes'", TextView.class);
    target.jvNotes = Utils.findRequiredViewAsType(source, R.id.jv_presentation_notes, "field 'jvNotes'", MathJaxView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so the fragment is detached
    // even though its view fields are cleared afterward.
    AssessmentPresentationQuestionFragment target = this.target;
    // A second call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tTitle = null;
    target.tvTitle = null;
    target.llTestCode = null;
    target.tTestCode = null;
    target.tvTestCode = null;
    target.tvQuestion = null;
    target.jvQuestion = null;
    target.ivQuestion = null;
    target.rlCharts = null;
    target.doughnutPieChart = null;
    target.barChart = null;
    target.wordCloudAnyChart = null;
    target.llOpenEndedAnswers = null;
    target.rvOpenEndedAnswers = null;
    target.llOptions = null;
    target.llNotes = null;
    target.tvNotes = null;
    target.jvNotes = null;

    // Removing the listener drops the anonymous class's reference to the fragment, and nulling the
    // field lets the view be collected.
    view7f0a033f.setOnClickListener(null);
    view7f0a033f = null;
  }
}

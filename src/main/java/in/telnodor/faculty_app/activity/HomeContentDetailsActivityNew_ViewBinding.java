/*
 * Binds the views of HomeContentDetailsActivityNew to its fields and routes clicks on six views to
 * its handler methods. The constructor does all the work in one pass: it looks up each view by id
 * under a root view, assigns it to the matching activity field, and attaches a debounced click
 * listener where a handler is needed. Every view that gets a listener is also kept in a private
 * field. unbind() reverses this by nulling the activity's fields, removing those listeners, and
 * dropping its own references. A binding is meant to be unbound at most once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;

public class HomeContentDetailsActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers are called; it is set to null by unbind(),
   * and that null is how a repeated unbind() is detected.
   */
  private HomeContentDetailsActivityNew target;

  /**
   * This field and the five like it hold the clickable views so unbind() can detach their
   * listeners, including views such as ivBack that are never stored on the activity.
   */
  private View view7f0a0371;

  private View view7f0a0300;

  private View view7f0a02e4;

  private View view7f0a00ab;

  private View view7f0a00a2;

  private View view7f0a009f;

  /**
   * Uses the window's decor view as the search root, so every id in the whole window can be found;
   * it must run after the activity has set its content view, otherwise the required lookups fail.
   */
  public HomeContentDetailsActivityNew_ViewBinding(HomeContentDetailsActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeContentDetailsActivityNew_ViewBinding(final HomeContentDetailsActivityNew target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted description is placed in that error message to name the field.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.tvDoe = Utils.findRequiredViewAsType(source, R.id.tvDoe, "field 'tvDoe'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.layAnsweredCount = Utils.findRequiredView(source, R.id.layAnsweredCount, "field 'layAnsweredCount'");
    // This view is both assigned to an activity field and given a click handler, so one lookup
    // serves both and the same view ends up referenced from two places.
    view = Utils.findRequiredView(source, R.id.layAttachmentCount, "field 'layAttachmentCount' and method 'onAttachmentClick'");
    target.layAttachmentCount = view;
    view7f0a0371 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap produces one
    // onAttachmentClick() call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    target.layCommentCount = Utils.findRequiredView(source, R.id.layCommentCount, "field 'layCommentCount'");
    target.layQuestionnaire = Utils.findRequiredView(source, R.id.layQuestionnaire, "field 'layQuestionnaire'");
    target.layNotificationInfo = Utils.findRequiredView(source, R.id.layNotificationInfo, "field 'layNotificationInfo'");
    target.layNotificationInfo1 = Utils.findRequiredView(source, R.id.layNotificationInfo1, "field 'layNotificationInfo1'");
    target.layJoinMeeting = Utils.findRequiredView(source, R.id.layJoinMeeting, "field 'layJoinMeeting'");
    target.tvJoinMeeting = Utils.findRequiredViewAsType(source, R.id.tvJoinMeeting, "field 'tvJoinMeeting'", TextView.class);
    target.tvSentCount1 = Utils.findRequiredViewAsType(source, R.id.tvSentCount1, "field 'tvSentCount1'", TextView.class);
    target.tvSentCount = Utils.findRequiredViewAsType(source, R.id.tvSentCount, "field 'tvSentCount'", TextView.class);
    target.tvSeenCount = Utils.findRequiredViewAsType(source, R.id.tvSeenCount, "field 'tvSeenCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.tvAttachmentCount, "field 'tvAttachmentCount'", TextView.class);
    target.tvAnsweredCount = Utils.findRequiredViewAsType(source, R.id.tvAnsweredCount, "field 'tvAnsweredCount'", TextView.class);
    target.tvUnderstandingLevel = Utils.findRequiredViewAsType(source, R.id.tvUnderstandingLevel, "field 'tvUnderstandingLevel'", TextView.class);
    target.tvVeryGood = Utils.findRequiredViewAsType(source, R.id.tvVeryGood, "field 'tvVeryGood'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tvGood, "field 'tvGood'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tvAverage, "field 'tvAverage'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tvBad, "field 'tvBad'", TextView.class);
    target.chartContent = Utils.findRequiredViewAsType(source, R.id.chartContent, "field 'chartContent'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.btnViewResults, "field 'btnViewResults' and method 'onClickViewResults'");
    target.btnViewResults = view;
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewResults();
      }
    });
    target.layRootComment = Utils.findRequiredView(source, R.id.layRootComment, "field 'layRootComment'");
    target.layQuestionnaireChart = Utils.findRequiredView(source, R.id.layQuestionnaireChart, "field 'layQuestionnaireChart'");
    // The rvComments field is filled from the view whose id is rvSurveys, so renaming either id in
    // the layout or the field must keep this pairing.
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvSurveys, "field 'rvComments'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    // ivBack is bound only for its click; the activity gets no field for it, so the private field
    // below is its sole reference.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSendComment, "method 'onClickSendComment'");
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComments, "method 'onClickComments'");
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttachments, "method 'onClickAttachments'");
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttachments();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind() throw instead
    // of silently running again.
    HomeContentDetailsActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the view hierarchy be released while the activity object still
    // exists.
    target.etComment = null;
    target.tvContentTitle = null;
    target.tvDoe = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.layAnsweredCount = null;
    target.layAttachmentCount = null;
    target.layCommentCount = null;
    target.layQuestionnaire = null;
    target.layNotificationInfo = null;
    target.layNotificationInfo1 = null;
    target.layJoinMeeting = null;
    target.tvJoinMeeting = null;
    target.tvSentCount1 = null;
    target.tvSentCount = null;
    target.tvSeenCount = null;
    target.tvCommentCount = null;
    target.tvAttachmentCount = null;
    target.tvAnsweredCount = null;
    target.tvUnderstandingLevel = null;
    target.tvVeryGood = null;
    target.tvGood = null;
    target.tvAverage = null;
    target.tvBad = null;
    target.chartContent = null;
    target.btnViewResults = null;
    target.layRootComment = null;
    target.layQuestionnaireChart = null;
    target.rvComments = null;
    target.tvEmpty = null;

    // Each anonymous listener captures the activity, so clearing them breaks the path from the
    // views back to the activity.
    view7f0a0371.setOnClickListener(null);
    view7f0a0371 = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
  }
}

/*
 * Connects the layout of HomeContentDetailsActivity to that activity. It looks up 30 views by id
 * and assigns them to the activity's fields, then installs click handlers on six views that
 * forward to the activity's onClick methods. The clickable views are remembered in private fields.
 * unbind() clears the activity's fields, clears the listeners, and marks the binding as spent. The
 * lookups and handlers mirror those of the "New" variant of the activity, with the private fields
 * declared in a different order.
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

public class HomeContentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() relies on this to reject a second call.
   */
  private HomeContentDetailsActivity target;

  /**
   * Kept together with the other five view fields below purely so unbind() can reach each
   * clickable view and clear its listener.
   */
  private View view7f0a0371;

  private View view7f0a00ab;

  private View view7f0a02e4;

  private View view7f0a0300;

  private View view7f0a00a2;

  private View view7f0a009f;

  /**
   * The decor view is the root of the activity's window, so this overload works only once
   * setContentView has run; otherwise the required lookups throw.
   */
  public HomeContentDetailsActivity_ViewBinding(HomeContentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers may pass any root view to search; all lookups below are scoped to source, so each id
   * must exist beneath it.
   */
  public HomeContentDetailsActivity_ViewBinding(final HomeContentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class raises an exception here rather than leaving the
    // field null, and the quoted text identifies which field failed.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.tvDoe = Utils.findRequiredViewAsType(source, R.id.tvDoe, "field 'tvDoe'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // Plain findRequiredView returns a View without a type check, which is why this and the other
    // lay fields are untyped.
    target.layAnsweredCount = Utils.findRequiredView(source, R.id.layAnsweredCount, "field 'layAnsweredCount'");
    view = Utils.findRequiredView(source, R.id.layAttachmentCount, "field 'layAttachmentCount' and method 'onAttachmentClick'");
    target.layAttachmentCount = view;
    // The same view object is stored both on the activity and here; the copy here exists so
    // unbind() can remove the listener.
    view7f0a0371 = view;
    // Clicks are debounced, so a quick double tap on the attachment count triggers
    // onAttachmentClick() a single time.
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
    // Note the id and field differ: rvComments receives the view with id rvSurveys.
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvSurveys, "field 'rvComments'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    // Views bound only for a handler, like this back icon, have no activity field; they are
    // reachable only through their private field.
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
    // Reading target into a local and then clearing the field means a repeated call hits the null
    // check and throws IllegalStateException.
    HomeContentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field keeps the activity from holding views after unbind().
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

    // Listeners hold the activity through the captured target, so they are removed before the view
    // references are dropped.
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

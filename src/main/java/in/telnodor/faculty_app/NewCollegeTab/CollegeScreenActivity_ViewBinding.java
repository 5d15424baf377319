/*
 * Attaches CollegeScreenActivity's layout views to the activity's fields and sends clicks on nine
 * views to the activity's handler methods. Construction looks up each view by id in a source view,
 * casts it where a typed field needs it and stores it on the target. Any view that has a click
 * listener is also kept here so unbind can remove the listener later. unbind then nulls the
 * activity's view fields and detaches the listeners. It may run only once per binding.
 */
package in.telnodor.faculty_app.NewCollegeTab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class CollegeScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CollegeScreenActivity target;

  /**
   * These references exist only so unbind can clear the listeners, including on views that have no
   * field on the activity.
   */
  private View fabQuestionnaireView;
  private View viewFilterView;
  private View gotoProfileView;
  private View fabNotificationView;
  private View fabMaterialView;
  private View fabVideoView;
  private View fabSubjectiveView;
  private View fabSurveyView;
  private View fabAssessmentsView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * required lookups below throw.
   */
  public CollegeScreenActivity_ViewBinding(CollegeScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the field or
   * method in the quoted text when the id is missing, or when a cast does not fit.
   */
  public CollegeScreenActivity_ViewBinding(final CollegeScreenActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same instance is cast, stored and given a
    // listener.
    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // No type argument, so the field receives a plain View with no cast.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tvCollegeName, "field 'tvCollegeName'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    // The view is looked up once without a type and cast afterwards, because the same object must
    // also get the click listener.
    view = Utils.findRequiredView(source, R.id.fabQuestionnaire, "field 'fabQuestionnaire' and method 'onClickQuestionnaire'");
    target.fabQuestionnaire = Utils.castView(view, R.id.fabQuestionnaire, "field 'fabQuestionnaire'", FloatingActionButton.class);
    fabQuestionnaireView = view;
    // ButterKnife's debouncing listener ignores quick repeat taps, so the handler is not run twice
    // for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestionnaire();
      }
    });
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.tvFilterStatus = Utils.findRequiredViewAsType(source, R.id.tvFilterStatus, "field 'tvFilterStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewFilter, "field 'viewFilter' and method 'onClickFilter'");
    target.viewFilter = view;
    viewFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    target.multiple_actions_down = Utils.findRequiredViewAsType(source, R.id.multiple_actions_down, "field 'multiple_actions_down'", FloatingActionMenu.class);
    // The activity has no field for this view; only the click handler is bound, so only the local
    // reference below keeps it.
    view = Utils.findRequiredView(source, R.id.gotoProfile, "method 'onClickUserProfile'");
    gotoProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNotification, "method 'onClickFABNotification'");
    fabNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFABNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMaterial, "method 'onClickFABMaterial'");
    fabMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFABMaterial();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabVideo, "method 'onClickVideoConference'");
    fabVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoConference();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSubjective, "method 'onClickSubjective'");
    fabSubjectiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubjective();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSurvey, "method 'onClickFABSurvey'");
    fabSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFABSurvey();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAssessments, "method 'onClickAssessments'");
    fabAssessmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAssessments();
      }
    });
  }

  /**
   * Clears field references and listeners so the views and the activity are not kept alive through
   * this binding or the listener closures.
   */
  @Override
  public void unbind() {
    CollegeScreenActivity target = this.target;
    // A second call finds target already null and fails fast instead of dereferencing the cleared
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if the rest of this method
    // throws.
    this.target = null;

    target.rvData = null;
    target.tvEmpty = null;
    target.tvUserName = null;
    target.tvCollegeName = null;
    target.tvRoleName = null;
    target.ivUser = null;
    target.fabQuestionnaire = null;
    target.swipe_refresh_layout = null;
    target.tvFilterStatus = null;
    target.viewFilter = null;
    target.multiple_actions_down = null;

    // Removing the listeners also drops each anonymous listener's captured reference to the
    // activity.
    fabQuestionnaireView.setOnClickListener(null);
    fabQuestionnaireView = null;
    viewFilterView.setOnClickListener(null);
    viewFilterView = null;
    gotoProfileView.setOnClickListener(null);
    gotoProfileView = null;
    fabNotificationView.setOnClickListener(null);
    fabNotificationView = null;
    fabMaterialView.setOnClickListener(null);
    fabMaterialView = null;
    fabVideoView.setOnClickListener(null);
    fabVideoView = null;
    fabSubjectiveView.setOnClickListener(null);
    fabSubjectiveView = null;
    fabSurveyView.setOnClickListener(null);
    fabSurveyView = null;
    fabAssessmentsView.setOnClickListener(null);
    fabAssessmentsView = null;
  }
}

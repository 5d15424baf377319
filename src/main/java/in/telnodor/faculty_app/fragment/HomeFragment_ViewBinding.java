/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up each required view in the
 * source hierarchy and stores the widgets the fragment uses in its fields. It also attaches
 * debouncing click listeners that forward taps to the fragment's handler methods. Every view that
 * gets a listener is also kept in a private field so unbind can later detach it. unbind works once
 * per instance: it clears the fragment's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package in.telnodor.faculty_app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these private View fields keeps one clickable view so unbind can remove its listener;
   * they are not exposed to the fragment.
   */
  private View view2131231198;

  private View view2131231000;

  private View view2131230916;

  private View view2131230914;

  private View view2131230917;

  private View view2131230918;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and handler in that error, so a layout lacking any of these views fails at bind
    // time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.fabQuestionnaire, "field 'fabQuestionnaire' and method 'onClickQuestionnaire'");
    target.fabQuestionnaire = Utils.castView(view, R.id.fabQuestionnaire, "field 'fabQuestionnaire'", FloatingActionButton.class);
    view2131231198 = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // run onClickQuestionnaire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestionnaire();
      }
    });
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    // tvEmpty is bound without a cast, as a plain View, so any widget type with this id satisfies
    // it.
    target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvFilterStatus = Utils.findRequiredViewAsType(source, R.id.tvFilterStatus, "field 'tvFilterStatus'", TextView.class);
    // viewFilter is both a field on the fragment and a click target, so it is stored twice: once
    // in the fragment and once here for listener removal.
    view = Utils.findRequiredView(source, R.id.viewFilter, "field 'viewFilter' and method 'onClickFilter'");
    target.viewFilter = view;
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    target.multiple_actions_down = Utils.findRequiredViewAsType(source, R.id.multiple_actions_down, "field 'multiple_actions_down'", FloatingActionMenu.class);
    // This button and the next three are bound for clicks only; the fragment has no field for
    // them, so they are reachable afterwards only through the private fields here.
    view = Utils.findRequiredView(source, R.id.fabNotification, "method 'onClickFABNotification'");
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFABNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMaterial, "method 'onClickFABMaterial'");
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFABMaterial();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabVideo, "method 'onClickVideoConference'");
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoConference();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSurvey, "method 'onClickFABSurvey'");
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFABSurvey();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a repeated call hits the
    // null check and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabQuestionnaire = null;
    target.swipe_refresh_layout = null;
    target.rvData = null;
    target.tvEmpty = null;
    target.tvFilterStatus = null;
    target.viewFilter = null;
    target.multiple_actions_down = null;

    // Each anonymous listener captures target, so leaving a listener set would keep the fragment
    // reachable from its views after unbinding.
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
  }
}

/*
 * Wraps the view tree inflated from R.layout.activity_new_college in an object that holds typed,
 * non-null references to a nested AppBarHomeBinding, seven FloatingActionButtons, their
 * FloatingActionMenu, a RecyclerView, a SwipeRefreshLayout, a loading view, two text views and
 * several layouts. Both inflate overloads end in bind, and bind can also be called directly on a
 * view tree that already exists. bind looks up every view by id in a fixed order and builds the
 * instance only once all of them are found. The first missing id stops it with a
 * NullPointerException that names that id, and the finished object just hands out the views it
 * captured.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import in.telnodor.faculty_app.utils.from_telnodor.SmileyLoadingView;

/**
 * Every public field is final and set once in the private constructor, so a binding stays tied to
 * the view tree it was bound to; inflating the layout again needs a new binding.
 */
public final class ActivityNewCollegeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.bar rather than that view itself,
   * so the bar's own children are reached through this object.
   */
  @NonNull
  public final AppBarHomeBinding bar;

  @NonNull
  public final FloatingActionButton fabAssessments;

  @NonNull
  public final FloatingActionButton fabMaterial;

  @NonNull
  public final FloatingActionButton fabNotification;

  @NonNull
  public final FloatingActionButton fabQuestionnaire;

  @NonNull
  public final FloatingActionButton fabSubjective;

  @NonNull
  public final FloatingActionButton fabSurvey;

  @NonNull
  public final FloatingActionButton fabVideo;

  @NonNull
  public final LinearLayout layRvAttached;

  @NonNull
  public final FloatingActionMenu multipleActionsDown;

  @NonNull
  public final SmileyLoadingView progressLoadMore;

  @NonNull
  public final RelativeLayout relLoadMore;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvFilterStatus;

  @NonNull
  public final LinearLayout viewFilter;

  private ActivityNewCollegeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarHomeBinding bar, @NonNull FloatingActionButton fabAssessments,
      @NonNull FloatingActionButton fabMaterial, @NonNull FloatingActionButton fabNotification,
      @NonNull FloatingActionButton fabQuestionnaire, @NonNull FloatingActionButton fabSubjective,
      @NonNull FloatingActionButton fabSurvey, @NonNull FloatingActionButton fabVideo,
      @NonNull LinearLayout layRvAttached, @NonNull FloatingActionMenu multipleActionsDown,
      @NonNull SmileyLoadingView progressLoadMore, @NonNull RelativeLayout relLoadMore,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvFilterStatus,
      @NonNull LinearLayout viewFilter) {
    this.rootView = rootView;
    this.bar = bar;
    this.fabAssessments = fabAssessments;
    this.fabMaterial = fabMaterial;
    this.fabNotification = fabNotification;
    this.fabQuestionnaire = fabQuestionnaire;
    this.fabSubjective = fabSubjective;
    this.fabSurvey = fabSurvey;
    this.fabVideo = fabVideo;
    this.layRvAttached = layRvAttached;
    this.multipleActionsDown = multipleActionsDown;
    this.progressLoadMore = progressLoadMore;
    this.relLoadMore = relLoadMore;
    this.rvData = rvData;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvFilterStatus = tvFilterStatus;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // a given parent only supplies layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_new_college, parent, false);
    // Attaching needs a real parent: with a null parent and attachToParent true, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCollegeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when one fails it still holds the id that was not found, and the
    // code after the block can report it.
    int id;
    // Any break leaves this labeled block early, skips the return and lands on the throw below;
    // the block can only finish normally through its return.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      // Hands the found view to the bar's own binding so its children are captured too; here only
      // the presence of R.id.bar itself is checked.
      AppBarHomeBinding barBinding = AppBarHomeBinding.bind(bar);
      id = R.id.fabAssessments;
      FloatingActionButton fabAssessments = rootView.findViewById(id);
      if (fabAssessments == null) {
        break missingId;
      }
      id = R.id.fabMaterial;
      FloatingActionButton fabMaterial = rootView.findViewById(id);
      if (fabMaterial == null) {
        break missingId;
      }
      id = R.id.fabNotification;
      FloatingActionButton fabNotification = rootView.findViewById(id);
      if (fabNotification == null) {
        break missingId;
      }
      id = R.id.fabQuestionnaire;
      FloatingActionButton fabQuestionnaire = rootView.findViewById(id);
      if (fabQuestionnaire == null) {
        break missingId;
      }
      id = R.id.fabSubjective;
      FloatingActionButton fabSubjective = rootView.findViewById(id);
      if (fabSubjective == null) {
        break missingId;
      }
      id = R.id.fabSurvey;
      FloatingActionButton fabSurvey = rootView.findViewById(id);
      if (fabSurvey == null) {
        break missingId;
      }
      id = R.id.fabVideo;
      FloatingActionButton fabVideo = rootView.findViewById(id);
      if (fabVideo == null) {
        break missingId;
      }
      id = R.id.layRvAttached;
      LinearLayout layRvAttached = rootView.findViewById(id);
      if (layRvAttached == null) {
        break missingId;
      }
      id = R.id.multiple_actions_down;
      FloatingActionMenu multipleActionsDown = rootView.findViewById(id);
      if (multipleActionsDown == null) {
        break missingId;
      }
      id = R.id.progressLoadMore;
      SmileyLoadingView progressLoadMore = rootView.findViewById(id);
      if (progressLoadMore == null) {
        break missingId;
      }
      id = R.id.relLoadMore;
      RelativeLayout relLoadMore = rootView.findViewById(id);
      if (relLoadMore == null) {
        break missingId;
      }
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }
      id = R.id.tvFilterStatus;
      AppCompatTextView tvFilterStatus = rootView.findViewById(id);
      if (tvFilterStatus == null) {
        break missingId;
      }
      id = R.id.viewFilter;
      LinearLayout viewFilter = rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityNewCollegeBinding((RelativeLayout) rootView, barBinding, fabAssessments,
          fabMaterial, fabNotification, fabQuestionnaire, fabSubjective, fabSurvey, fabVideo,
          layRvAttached, multipleActionsDown, progressLoadMore, relLoadMore, rvData,
          swipeRefreshLayout, tvEmpty, tvFilterStatus, viewFilter);
    }
    // Turns the numeric id into its resource name for the message; for example, if R.id.fabSurvey
    // were absent, the lookups for bar and the five buttons before it would pass, id would equal
    // R.id.fabSurvey, and the message would end in a name of the form package:id/fabSurvey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

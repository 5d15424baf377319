/*
 * Binds the fragement_home layout to final fields holding its fourteen named child views. Either
 * inflate overload creates the tree from R.layout.fragement_home and passes its root to bind. bind
 * finds each child by ID and builds the binding through the private constructor only once all
 * fourteen are present. Any absent view ends binding with an exception that names it. The field
 * set is that of FragementHome1Binding without fabVideo, so this binding also accepts a layout
 * that has no fabVideo ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import in.telnodor.faculty_app.utils.from_telnodor.SmileyLoadingView;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

/**
 * Every public field is checked non-null in bind before the constructor runs, and none can be
 * reassigned afterward.
 */
public final class FragementHomeBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabMaterial;

  @NonNull
  public final FloatingActionButton fabNotification;

  @NonNull
  public final FloatingActionButton fabQuestionnaire;

  @NonNull
  public final FloatingActionButton fabSurvey;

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
  public final TextViewMedium tvEmpty;

  @NonNull
  public final TextViewMedium tvFilterStatus;

  @NonNull
  public final LinearLayout viewFilter;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragementHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabMaterial, @NonNull FloatingActionButton fabNotification,
      @NonNull FloatingActionButton fabQuestionnaire, @NonNull FloatingActionButton fabSurvey,
      @NonNull LinearLayout layRvAttached, @NonNull FloatingActionMenu multipleActionsDown,
      @NonNull SmileyLoadingView progressLoadMore, @NonNull RelativeLayout relLoadMore,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewMedium tvEmpty, @NonNull TextViewMedium tvFilterStatus,
      @NonNull LinearLayout viewFilter) {
    this.rootView = rootView;
    this.fabMaterial = fabMaterial;
    this.fabNotification = fabNotification;
    this.fabQuestionnaire = fabQuestionnaire;
    this.fabSurvey = fabSurvey;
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
    // Gives callers the top-level view of the inflated layout, for example to return from a
    // fragment or add to a container.
    return rootView;
  }

  @NonNull
  public static FragementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout_ parameters go
    // unresolved because there is no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set to true it would return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragement_home, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the returned binding always wraps this
    // layout's root view.
    return bind(root);
  }

  @NonNull
  public static FragementHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets one shared error path serve every lookup: a null result breaks out
    // with id naming the failed view, while full success returns inside the block.
    missingId: {
      // Views are checked in this fixed order. If fabMaterial and tvEmpty were both absent, only
      // fabMaterial would be reported.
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

      id = R.id.fabSurvey;
      FloatingActionButton fabSurvey = rootView.findViewById(id);
      if (fabSurvey == null) {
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
      TextViewMedium tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFilterStatus;
      TextViewMedium tvFilterStatus = rootView.findViewById(id);
      if (tvFilterStatus == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      LinearLayout viewFilter = rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type before the
      // binding is built.
      return new FragementHomeBinding((RelativeLayout) rootView, fabMaterial, fabNotification,
          fabQuestionnaire, fabSurvey, layRvAttached, multipleActionsDown, progressLoadMore,
          relLoadMore, rvData, swipeRefreshLayout, tvEmpty, tvFilterStatus, viewFilter);
    }
    // Reached only through a break. id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding with an exception instead of returning null, so the @NonNull return contract
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

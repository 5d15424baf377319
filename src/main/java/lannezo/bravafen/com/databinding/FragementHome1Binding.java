/*
 * Binds the fragement_home1 layout to typed view references so callers read fields instead of
 * calling findViewById themselves. Either inflate overload builds the tree from
 * R.layout.fragement_home1 and passes its root to bind. bind looks up fourteen child views by ID,
 * stops at the first one it cannot find, and otherwise hands them with the root to the private
 * constructor. The view set matches FragementHomeBinding plus one extra button, fabVideo, so code
 * shared between the two screens cannot reach fabVideo through the other binding.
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
 * Instances exist only through bind, which checks every view before construction, so each public
 * field is non-null for the binding's whole life.
 */
public final class FragementHome1Binding implements ViewBinding {
  /**
   * Holds the inflated layout root, which bind casts to RelativeLayout; it is exposed only through
   * getRoot.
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
  public final TextViewMedium tvEmpty;

  @NonNull
  public final TextViewMedium tvFilterStatus;

  @NonNull
  public final LinearLayout viewFilter;

  /**
   * Private so no caller can build a binding that skips the null checks in bind.
   */
  private FragementHome1Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabMaterial, @NonNull FloatingActionButton fabNotification,
      @NonNull FloatingActionButton fabQuestionnaire, @NonNull FloatingActionButton fabSurvey,
      @NonNull FloatingActionButton fabVideo, @NonNull LinearLayout layRvAttached,
      @NonNull FloatingActionMenu multipleActionsDown,
      @NonNull SmileyLoadingView progressLoadMore, @NonNull RelativeLayout relLoadMore,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewMedium tvEmpty, @NonNull TextViewMedium tvFilterStatus,
      @NonNull LinearLayout viewFilter) {
    this.rootView = rootView;
    this.fabMaterial = fabMaterial;
    this.fabNotification = fabNotification;
    this.fabQuestionnaire = fabQuestionnaire;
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
    // Returns the root of the inflated tree, the view to attach to a window or container, not any
    // of the child fields.
    return rootView;
  }

  @NonNull
  public static FragementHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent;
    // bind needs that root. The parent still lets the inflater build matching LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.fragement_home1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementHome1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing view's
    // ID. The successful path returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      // Lookup order decides the error: if both fabSurvey and rvData are absent, the message names
      // fabSurvey because it is checked first.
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

      // The XML ID uses underscores, while the field takes the camelCase form of the same name.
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

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, so bind must
      // receive the layout's own root and not a child or wrapper.
      return new FragementHome1Binding((RelativeLayout) rootView, fabMaterial, fabNotification,
          fabQuestionnaire, fabSurvey, fabVideo, layRvAttached, multipleActionsDown,
          progressLoadMore, relLoadMore, rvData, swipeRefreshLayout, tvEmpty, tvFilterStatus,
          viewFilter);
    }
    // Converts the integer ID into its resource name so the message shows which view is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

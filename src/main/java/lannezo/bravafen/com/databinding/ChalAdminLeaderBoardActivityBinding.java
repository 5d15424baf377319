/*
 * Binds the chal_admin_leader_board_activity layout, a RelativeLayout root that holds a
 * FloatingActionButton and a FrameLayout, to final fields. The inflate overloads build the tree
 * and pass it to bind, which requires both ids to resolve before it creates the binding. Otherwise
 * bind throws, naming the missing id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChalAdminLeaderBoardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabTeams;

  @NonNull
  public final FrameLayout frameLayoutLeaderBoard;

  private ChalAdminLeaderBoardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabTeams, @NonNull FrameLayout frameLayoutLeaderBoard) {
    this.rootView = rootView;
    this.fabTeams = fabTeams;
    this.frameLayoutLeaderBoard = frameLayoutLeaderBoard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only supplies layout params, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chal_admin_leader_board_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminLeaderBoardActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Two lookups in order. If fab_teams is missing, frame_layout_leader_board is never searched,
    // and id stays at fab_teams for the error.
    missingId: {
      id = R.id.fab_teams;
      FloatingActionButton fabTeams = rootView.findViewById(id);
      if (fabTeams == null) {
        break missingId;
      }

      id = R.id.frame_layout_leader_board;
      FrameLayout frameLayoutLeaderBoard = rootView.findViewById(id);
      if (frameLayoutLeaderBoard == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. Any other root type makes this cast throw
      // ClassCastException.
      return new ChalAdminLeaderBoardActivityBinding((RelativeLayout) rootView, fabTeams,
          frameLayoutLeaderBoard);
    }
    // getResourceName turns the numeric id into its full name, such as
    // package:id/frame_layout_leader_board, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of R.layout.chal_viewer_teams_list_fragment, whose RelativeLayout root must
 * contain one RecyclerView; bind finds it by id and throws a NullPointerException naming it if
 * absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalViewerTeamsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTeams;

  private ChalViewerTeamsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTeams) {
    this.rootView = rootView;
    this.rvTeams = rvTeams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalViewerTeamsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalViewerTeamsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand, so the returned root is this layout's own root; a
    // null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.chal_viewer_teams_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalViewerTeamsListFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing id is reported.
    int id;
    // The only break leaves id at R.id.rv_teams, so that is the only name the exception can carry.
    missingId: {
      id = R.id.rv_teams;
      RecyclerView rvTeams = rootView.findViewById(id);
      if (rvTeams == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws a ClassCastException.
      return new ChalViewerTeamsListFragmentBinding((RelativeLayout) rootView, rvTeams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chal_admin_participants_list_fragment layout, a RelativeLayout holding a RecyclerView,
 * a SwipeRefreshLayout and two text views, to typed fields. The inflate overloads inflate the
 * layout and hand the result to bind, which finds each of the four ids in turn and either builds
 * the binding with all of them or throws naming the first one it could not find. Every field is
 * therefore non-null for the life of the instance.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminParticipantsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvGenerateTeams;

  private ChalAdminParticipantsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvParticipants, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvGenerateTeams) {
    this.rootView = rootView;
    this.rvParticipants = rvParticipants;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvGenerateTeams = tvGenerateTeams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminParticipantsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminParticipantsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; addView does the
    // attaching and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chal_admin_participants_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminParticipantsListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is rv_participants, swipe_refresh_layout, tv_empty, tv_generate_teams; if both
    // tv_empty and rv_participants are missing, only rv_participants is reported.
    missingId: {
      id = R.id.rv_participants;
      RecyclerView rvParticipants = rootView.findViewById(id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_generate_teams;
      AppCompatTextView tvGenerateTeams = rootView.findViewById(id);
      if (tvGenerateTeams == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // the missing-view error below.
      return new ChalAdminParticipantsListFragmentBinding((RelativeLayout) rootView, rvParticipants,
          swipeRefreshLayout, tvEmpty, tvGenerateTeams);
    }
    // Reached only by a break, at which point id still holds the value that was not found; its
    // resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

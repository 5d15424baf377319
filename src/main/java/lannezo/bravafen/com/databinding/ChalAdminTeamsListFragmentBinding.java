/*
 * Binds the chal_admin_teams_list_fragment layout, a RelativeLayout with a bottom LinearLayout, a
 * RecyclerView and three text views, to typed fields. Both inflate overloads inflate the layout
 * and pass it to bind, which looks up all five ids in order. The binding is created only when each
 * lookup succeeds, so its fields are non-null; otherwise bind throws a NullPointerException naming
 * the first id that is missing.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminTeamsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBtm;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final AppCompatTextView tvCaptainReassignHint;

  @NonNull
  public final AppCompatTextView tvReassignCaptain;

  @NonNull
  public final AppCompatTextView tvStartChallenge;

  private ChalAdminTeamsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBtm, @NonNull RecyclerView rvTeams,
      @NonNull AppCompatTextView tvCaptainReassignHint, @NonNull AppCompatTextView tvReassignCaptain,
      @NonNull AppCompatTextView tvStartChallenge) {
    this.rootView = rootView;
    this.layoutBtm = layoutBtm;
    this.rvTeams = rvTeams;
    this.tvCaptainReassignHint = tvCaptainReassignHint;
    this.tvReassignCaptain = tvReassignCaptain;
    this.tvStartChallenge = tvStartChallenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminTeamsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminTeamsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params; when attachToParent is true,
    // addView attaches the root afterward and parent must be non-null.
    View root = inflater.inflate(R.layout.chal_admin_teams_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminTeamsListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is layout_btm, rv_teams, tv_captain_reassign_hint, tv_reassign_captain,
    // tv_start_challenge; if the last two are both missing, tv_reassign_captain is reported.
    missingId: {
      id = R.id.layout_btm;
      LinearLayout layoutBtm = rootView.findViewById(id);
      if (layoutBtm == null) {
        break missingId;
      }

      id = R.id.rv_teams;
      RecyclerView rvTeams = rootView.findViewById(id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.tv_captain_reassign_hint;
      AppCompatTextView tvCaptainReassignHint = rootView.findViewById(id);
      if (tvCaptainReassignHint == null) {
        break missingId;
      }

      id = R.id.tv_reassign_captain;
      AppCompatTextView tvReassignCaptain = rootView.findViewById(id);
      if (tvReassignCaptain == null) {
        break missingId;
      }

      id = R.id.tv_start_challenge;
      AppCompatTextView tvStartChallenge = rootView.findViewById(id);
      if (tvStartChallenge == null) {
        break missingId;
      }

      // The given view must itself be a RelativeLayout; another root type throws a
      // ClassCastException here even though all five views were found.
      return new ChalAdminTeamsListFragmentBinding((RelativeLayout) rootView, layoutBtm, rvTeams,
          tvCaptainReassignHint, tvReassignCaptain, tvStartChallenge);
    }
    // Runs only after a break, so id is the missing one; its resource name, such as
    // lannezo.bravafen.com:id/rv_teams, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout to typed fields: a close image, a RecyclerView, and two text
 * views with the ids tv_empty and tv_heading. inflate creates the views and passes the root to
 * bind. bind checks the four ids in turn and either builds the binding or throws for the first one
 * it cannot find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalUserTeamListDialogsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvOtherTeams;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvHeading;

  private ChalUserTeamListDialogsheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvOtherTeams,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOtherTeams = rvOtherTeams;
    this.tvEmpty = tvEmpty;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserTeamListDialogsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserTeamListDialogsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false flag here keeps the return value as the inflated root. Attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.chal_user_team_list_dialogsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserTeamListDialogsheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and breaking out carries that value to the throw after the
    // block.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_other_teams;
      RecyclerView rvOtherTeams = rootView.findViewById(id);
      if (rvOtherTeams == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root must be a LinearLayout, or
      // the cast throws.
      return new ChalUserTeamListDialogsheetBinding((LinearLayout) rootView, ivClose, rvOtherTeams,
          tvEmpty, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

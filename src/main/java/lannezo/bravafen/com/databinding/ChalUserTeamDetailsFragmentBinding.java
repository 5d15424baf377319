/*
 * Maps the fifteen child views of a RelativeLayout-rooted layout onto public final fields: four
 * image views, a circular user picture, three linear layouts, a header RelativeLayout and six text
 * views. Callers get a binding from inflate, or from bind for a view that already exists; both
 * paths end in bind. bind resolves every child before it calls the constructor, so no field is
 * left null. Lookups stop at the first absent id and raise a NullPointerException carrying that
 * id's resource name.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChalUserTeamDetailsFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it so callers can place or
   * use the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDeny;

  @NonNull
  public final AppCompatImageView ivTeamNameEdit;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llCanptainConfirmView;

  @NonNull
  public final LinearLayout llCaptainDetails;

  @NonNull
  public final LinearLayout llTeamMembers;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView tvCaptainHint;

  @NonNull
  public final AppCompatTextView tvCaptainName;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvViewOtherTeams;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ChalUserTeamDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDeny, @NonNull AppCompatImageView ivTeamNameEdit,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llCanptainConfirmView,
      @NonNull LinearLayout llCaptainDetails, @NonNull LinearLayout llTeamMembers,
      @NonNull RelativeLayout rlHeader, @NonNull AppCompatTextView tvCaptainHint,
      @NonNull AppCompatTextView tvCaptainName, @NonNull AppCompatTextView tvRole,
      @NonNull AppCompatTextView tvTeamName, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvViewOtherTeams) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivClose = ivClose;
    this.ivDeny = ivDeny;
    this.ivTeamNameEdit = ivTeamNameEdit;
    this.ivUserPic = ivUserPic;
    this.llCanptainConfirmView = llCanptainConfirmView;
    this.llCaptainDetails = llCaptainDetails;
    this.llTeamMembers = llTeamMembers;
    this.rlHeader = rlHeader;
    this.tvCaptainHint = tvCaptainHint;
    this.tvCaptainName = tvCaptainName;
    this.tvRole = tvRole;
    this.tvTeamName = tvTeamName;
    this.tvTimer = tvTimer;
    this.tvViewOtherTeams = tvViewOtherTeams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserTeamDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserTeamDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root rather than the
    // parent, and bind must receive that root. Passing parent still lets the root's layout_
    // attributes become layout params.
    View root = inflater.inflate(R.layout.chal_user_team_details_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, and the view is added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserTeamDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups follow in alphabetical order of id name. A null result breaks out of the
    // block with id set to the id that failed, so the constructor is reached only when all fifteen
    // views exist.
    missingId: {
      id = R.id.iv_accept;
      AppCompatImageView ivAccept = rootView.findViewById(id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_deny;
      AppCompatImageView ivDeny = rootView.findViewById(id);
      if (ivDeny == null) {
        break missingId;
      }

      id = R.id.iv_team_name_edit;
      AppCompatImageView ivTeamNameEdit = rootView.findViewById(id);
      if (ivTeamNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_canptain_confirm_view;
      LinearLayout llCanptainConfirmView = rootView.findViewById(id);
      if (llCanptainConfirmView == null) {
        break missingId;
      }

      id = R.id.ll_captain_details;
      LinearLayout llCaptainDetails = rootView.findViewById(id);
      if (llCaptainDetails == null) {
        break missingId;
      }

      id = R.id.ll_team_members;
      LinearLayout llTeamMembers = rootView.findViewById(id);
      if (llTeamMembers == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_captain_hint;
      AppCompatTextView tvCaptainHint = rootView.findViewById(id);
      if (tvCaptainHint == null) {
        break missingId;
      }

      id = R.id.tv_captain_name;
      AppCompatTextView tvCaptainName = rootView.findViewById(id);
      if (tvCaptainName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      AppCompatTextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // If iv_deny and tv_timer were both absent, control would never get here: the break at
      // iv_deny reports that id alone.
      id = R.id.tv_timer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_view_other_teams;
      AppCompatTextView tvViewOtherTeams = rootView.findViewById(id);
      if (tvViewOtherTeams == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a RelativeLayout, which
      // matches the rootView field's type.
      return new ChalUserTeamDetailsFragmentBinding((RelativeLayout) rootView, ivAccept, ivClose,
          ivDeny, ivTeamNameEdit, ivUserPic, llCanptainConfirmView, llCaptainDetails, llTeamMembers,
          rlHeader, tvCaptainHint, tvCaptainName, tvRole, tvTeamName, tvTimer, tvViewOtherTeams);
    }
    // Resources.getResourceName turns the numeric id back into its package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes a circular user picture, an
 * inner LinearLayout and three text views as final fields. The two inflate overloads and bind form
 * one path: inflate builds the tree, then bind looks up each child by id and passes them, with the
 * root, to the private constructor. An absent child stops the lookup and surfaces as a
 * NullPointerException that names its resource.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChalUserTeamMembersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvCaptainStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRole;

  private ChalUserTeamMembersItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvCaptainStatus, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRole) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llRoot = llRoot;
    this.tvCaptainStatus = tvCaptainStatus;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserTeamMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserTeamMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from the parent while
    // still returning the layout root that bind requires.
    View root = inflater.inflate(R.layout.chal_user_team_members_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserTeamMembersItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_user_pic, ll_root, tv_captain_status, tv_name, tv_role, and the first id
    // that comes back null is the one reported.
    missingId: {
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_captain_status;
      AppCompatTextView tvCaptainStatus = rootView.findViewById(id);
      if (tvCaptainStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      return new ChalUserTeamMembersItemBinding((LinearLayout) rootView, ivUserPic, llRoot,
          tvCaptainStatus, tvName, tvRole);
    }
    // For instance, a layout that lacks tv_name fails after three successful lookups, and the
    // message gives tv_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

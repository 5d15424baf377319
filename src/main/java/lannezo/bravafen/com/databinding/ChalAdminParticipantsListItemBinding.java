/*
 * Binds the chal_admin_participants_list_item layout, a LinearLayout row with a circular user
 * picture, an inner LinearLayout and three text views, to typed fields. Inflating goes through
 * inflate, which always finishes in bind; bind finds all five ids in order and returns a binding
 * only if none is missing, otherwise it throws a NullPointerException naming the first missing id.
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

public final class ChalAdminParticipantsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRollNo;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ChalAdminParticipantsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRollNo,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvRollNo = tvRollNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminParticipantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminParticipantsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params; when
    // attachToParent is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.chal_admin_participants_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminParticipantsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are searched from rootView downward in the order shown, so the first absent one
    // decides the reported name.
    missingId: {
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      // findViewById checks the view itself before its children, so if the root LinearLayout
      // carries the ll_root id, llRoot and getRoot return the same view.
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roll_no;
      AppCompatTextView tvRollNo = rootView.findViewById(id);
      if (tvRollNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Requires the passed view to be a LinearLayout; a different root type throws a
      // ClassCastException here.
      return new ChalAdminParticipantsListItemBinding((LinearLayout) rootView, ivUserPic, llRoot,
          tvName, tvRollNo, tvStatus);
    }
    // Converts the failing id into its full resource name, for example
    // lannezo.bravafen.com:id/tv_roll_no, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_profile_fragment layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up ten child views by ID and passes them,
 * with the root, to the private constructor. Only bind calls the constructor, and it does so only
 * after every lookup succeeds, so each public field of a finished instance refers to a real view.
 * A layout missing any of the IDs, or whose top view is not a LinearLayout, makes bind throw
 * instead of returning a partial object.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeProfileFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is the same object given to bind, cast to LinearLayout,
   * and it is what getRoot returns for placing on a screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeProFragLogout;

  @NonNull
  public final AppCompatImageView ivHomeProFragMailVerified;

  @NonNull
  public final AppCompatImageView ivHomeProFragMoreOptions;

  @NonNull
  public final CircleImageView ivHomeProFragPicture;

  @NonNull
  public final AppCompatTextView tvHomeProFragChangePass;

  @NonNull
  public final AppCompatTextView tvHomeProFragCollege;

  @NonNull
  public final AppCompatTextView tvHomeProFragEdit;

  @NonNull
  public final AppCompatTextView tvHomeProFragGender;

  @NonNull
  public final AppCompatTextView tvHomeProFragMail;

  @NonNull
  public final AppCompatTextView tvHomeProFragName;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every argument.
   */
  private HomeProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHomeProFragLogout,
      @NonNull AppCompatImageView ivHomeProFragMailVerified,
      @NonNull AppCompatImageView ivHomeProFragMoreOptions,
      @NonNull CircleImageView ivHomeProFragPicture,
      @NonNull AppCompatTextView tvHomeProFragChangePass,
      @NonNull AppCompatTextView tvHomeProFragCollege,
      @NonNull AppCompatTextView tvHomeProFragEdit,
      @NonNull AppCompatTextView tvHomeProFragGender,
      @NonNull AppCompatTextView tvHomeProFragMail,
      @NonNull AppCompatTextView tvHomeProFragName) {
    this.rootView = rootView;
    this.ivHomeProFragLogout = ivHomeProFragLogout;
    this.ivHomeProFragMailVerified = ivHomeProFragMailVerified;
    this.ivHomeProFragMoreOptions = ivHomeProFragMoreOptions;
    this.ivHomeProFragPicture = ivHomeProFragPicture;
    this.tvHomeProFragChangePass = tvHomeProFragChangePass;
    this.tvHomeProFragCollege = tvHomeProFragCollege;
    this.tvHomeProFragEdit = tvHomeProFragEdit;
    this.tvHomeProFragGender = tvHomeProFragGender;
    this.tvHomeProFragMail = tvHomeProFragMail;
    this.tvHomeProFragName = tvHomeProFragName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent, while the addView below does the attaching. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the ID that failed. Lookups run in field order and stop at the first gap: if
    // both the picture and the name views were absent, only the picture ID would be reported.
    missingId: {
      id = R.id.iv_home_pro_frag_logout;
      AppCompatImageView ivHomeProFragLogout = rootView.findViewById(id);
      if (ivHomeProFragLogout == null) {
        break missingId;
      }

      id = R.id.iv_home_pro_frag_mail_verified;
      AppCompatImageView ivHomeProFragMailVerified = rootView.findViewById(id);
      if (ivHomeProFragMailVerified == null) {
        break missingId;
      }

      id = R.id.iv_home_pro_frag_more_options;
      AppCompatImageView ivHomeProFragMoreOptions = rootView.findViewById(id);
      if (ivHomeProFragMoreOptions == null) {
        break missingId;
      }

      id = R.id.iv_home_pro_frag_picture;
      CircleImageView ivHomeProFragPicture = rootView.findViewById(id);
      if (ivHomeProFragPicture == null) {
        break missingId;
      }

      id = R.id.tv_home_pro_frag_change_pass;
      AppCompatTextView tvHomeProFragChangePass = rootView.findViewById(id);
      if (tvHomeProFragChangePass == null) {
        break missingId;
      }

      id = R.id.tv_home_pro_frag_college;
      AppCompatTextView tvHomeProFragCollege = rootView.findViewById(id);
      if (tvHomeProFragCollege == null) {
        break missingId;
      }

      id = R.id.tv_home_pro_frag_edit;
      AppCompatTextView tvHomeProFragEdit = rootView.findViewById(id);
      if (tvHomeProFragEdit == null) {
        break missingId;
      }

      id = R.id.tv_home_pro_frag_gender;
      AppCompatTextView tvHomeProFragGender = rootView.findViewById(id);
      if (tvHomeProFragGender == null) {
        break missingId;
      }

      id = R.id.tv_home_pro_frag_mail;
      AppCompatTextView tvHomeProFragMail = rootView.findViewById(id);
      if (tvHomeProFragMail == null) {
        break missingId;
      }

      id = R.id.tv_home_pro_frag_name;
      AppCompatTextView tvHomeProFragName = rootView.findViewById(id);
      if (tvHomeProFragName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new HomeProfileFragmentBinding((LinearLayout) rootView, ivHomeProFragLogout,
          ivHomeProFragMailVerified, ivHomeProFragMoreOptions, ivHomeProFragPicture,
          tvHomeProFragChangePass, tvHomeProFragCollege, tvHomeProFragEdit, tvHomeProFragGender,
          tvHomeProFragMail, tvHomeProFragName);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // a readable view ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

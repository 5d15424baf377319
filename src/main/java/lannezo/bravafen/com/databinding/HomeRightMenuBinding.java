/*
 * Binds the home_right_menu layout, whose top view is a RelativeLayout, to nine typed child
 * references. inflate creates the view tree and passes its root to bind. bind finds each child by
 * ID in a fixed order and constructs the binding only once all nine are found; otherwise it
 * throws, naming the first absent ID. Five of the fields hold containers, one LinearLayout and
 * four RelativeLayouts, alongside one image view and three text views.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeRightMenuBinding implements ViewBinding {
  /**
   * Same object that bind received. getRoot hands it out, and the fields below are all found under
   * it by findViewById.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivRightMenuProPic;

  @NonNull
  public final LinearLayout llRightMenuUserDetails;

  @NonNull
  public final RelativeLayout rlRightMenuContactUs;

  @NonNull
  public final RelativeLayout rlRightMenuLiveSurvey;

  @NonNull
  public final RelativeLayout rlRightMenuPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRightMenuTnc;

  @NonNull
  public final AppCompatTextView tvRightMenuEdit;

  @NonNull
  public final AppCompatTextView tvRightMenuLogout;

  @NonNull
  public final AppCompatTextView tvRightMenuName;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private HomeRightMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivRightMenuProPic, @NonNull LinearLayout llRightMenuUserDetails,
      @NonNull RelativeLayout rlRightMenuContactUs,
      @NonNull RelativeLayout rlRightMenuLiveSurvey,
      @NonNull RelativeLayout rlRightMenuPrivacyPolicy, @NonNull RelativeLayout rlRightMenuTnc,
      @NonNull AppCompatTextView tvRightMenuEdit, @NonNull AppCompatTextView tvRightMenuLogout,
      @NonNull AppCompatTextView tvRightMenuName) {
    this.rootView = rootView;
    this.ivRightMenuProPic = ivRightMenuProPic;
    this.llRightMenuUserDetails = llRightMenuUserDetails;
    this.rlRightMenuContactUs = rlRightMenuContactUs;
    this.rlRightMenuLiveSurvey = rlRightMenuLiveSurvey;
    this.rlRightMenuPrivacyPolicy = rlRightMenuPrivacyPolicy;
    this.rlRightMenuTnc = rlRightMenuTnc;
    this.tvRightMenuEdit = tvRightMenuEdit;
    this.tvRightMenuLogout = tvRightMenuLogout;
    this.tvRightMenuName = tvRightMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's XML layout parameters
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the root's layout parameters, and
    // the explicit addView performs any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRightMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null result from any findViewById breaks to the code after this block. Because each ID is
    // stored in id just before its lookup, id then names the one that failed, and later views are
    // never searched.
    missingId: {
      id = R.id.iv_right_menu_pro_pic;
      CircleImageView ivRightMenuProPic = rootView.findViewById(id);
      if (ivRightMenuProPic == null) {
        break missingId;
      }

      id = R.id.ll_right_menu_user_details;
      LinearLayout llRightMenuUserDetails = rootView.findViewById(id);
      if (llRightMenuUserDetails == null) {
        break missingId;
      }

      id = R.id.rl_right_menu_contact_us;
      RelativeLayout rlRightMenuContactUs = rootView.findViewById(id);
      if (rlRightMenuContactUs == null) {
        break missingId;
      }

      id = R.id.rl_right_menu_live_survey;
      RelativeLayout rlRightMenuLiveSurvey = rootView.findViewById(id);
      if (rlRightMenuLiveSurvey == null) {
        break missingId;
      }

      id = R.id.rl_right_menu_privacy_policy;
      RelativeLayout rlRightMenuPrivacyPolicy = rootView.findViewById(id);
      if (rlRightMenuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_right_menu_tnc;
      RelativeLayout rlRightMenuTnc = rootView.findViewById(id);
      if (rlRightMenuTnc == null) {
        break missingId;
      }

      id = R.id.tv_right_menu_edit;
      AppCompatTextView tvRightMenuEdit = rootView.findViewById(id);
      if (tvRightMenuEdit == null) {
        break missingId;
      }

      id = R.id.tv_right_menu_logout;
      AppCompatTextView tvRightMenuLogout = rootView.findViewById(id);
      if (tvRightMenuLogout == null) {
        break missingId;
      }

      id = R.id.tv_right_menu_name;
      AppCompatTextView tvRightMenuName = rootView.findViewById(id);
      if (tvRightMenuName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type throws
      // ClassCastException here even though every child was found.
      return new HomeRightMenuBinding((RelativeLayout) rootView, ivRightMenuProPic,
          llRightMenuUserDetails, rlRightMenuContactUs, rlRightMenuLiveSurvey, rlRightMenuPrivacyPolicy,
          rlRightMenuTnc, tvRightMenuEdit, tvRightMenuLogout, tvRightMenuName);
    }
    // Resolves the failing integer ID to its resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

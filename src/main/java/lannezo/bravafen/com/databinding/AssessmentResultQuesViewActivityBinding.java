/*
 * Wraps the assessment_result_ques_view_activity layout, whose top view is a DrawerLayout, and
 * exposes eight public fields, including a ViewPager. The inflate overloads create the tree and
 * pass it to bind. bind fills every field except dlResultQuesView by id lookup in a fixed order,
 * then builds the object or throws naming the first missing id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

public final class AssessmentResultQuesViewActivityBinding implements ViewBinding {
  /**
   * Private. getRoot returns the same object that dlResultQuesView holds.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView cvHeaderPresent;

  @NonNull
  public final DrawerLayout dlResultQuesView;

  @NonNull
  public final AppCompatImageView iPresentationUser;

  @NonNull
  public final AppCompatImageView ivResultQuesClose;

  @NonNull
  public final RelativeLayout rlBottomButtons;

  @NonNull
  public final RelativeLayout rlResultUserCount;

  @NonNull
  public final AppCompatTextView tvResultQuesUserCount;

  @NonNull
  public final ViewPager vpResultQuesView;

  /**
   * Only bind calls this constructor. rootView and dlResultQuesView receive the same DrawerLayout.
   */
  private AssessmentResultQuesViewActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull CardView cvHeaderPresent, @NonNull DrawerLayout dlResultQuesView,
      @NonNull AppCompatImageView iPresentationUser, @NonNull AppCompatImageView ivResultQuesClose,
      @NonNull RelativeLayout rlBottomButtons, @NonNull RelativeLayout rlResultUserCount,
      @NonNull AppCompatTextView tvResultQuesUserCount, @NonNull ViewPager vpResultQuesView) {
    this.rootView = rootView;
    this.cvHeaderPresent = cvHeaderPresent;
    this.dlResultQuesView = dlResultQuesView;
    this.iPresentationUser = iPresentationUser;
    this.ivResultQuesClose = ivResultQuesClose;
    this.rlBottomButtons = rlBottomButtons;
    this.rlResultUserCount = rlResultUserCount;
    this.tvResultQuesUserCount = tvResultQuesUserCount;
    this.vpResultQuesView = vpResultQuesView;
  }

  /**
   * Returns the DrawerLayout given to bind, the same object as dlResultQuesView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentResultQuesViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResultQuesViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below. Passing parent lets the inflater produce layout params
    // for the DrawerLayout root.
    View root = inflater.inflate(R.layout.assessment_result_ques_view_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResultQuesViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent. A view with a matching
      // id but another type throws ClassCastException on assignment.
      id = R.id.cv_header_present;
      CardView cvHeaderPresent = rootView.findViewById(id);
      if (cvHeaderPresent == null) {
        break missingId;
      }

      // dlResultQuesView is the root itself, so it gets no lookup or null check. A root that is
      // not a DrawerLayout throws ClassCastException here, before the remaining ids are checked.
      DrawerLayout dlResultQuesView = (DrawerLayout) rootView;

      id = R.id.i_presentation_user;
      AppCompatImageView iPresentationUser = rootView.findViewById(id);
      if (iPresentationUser == null) {
        break missingId;
      }

      id = R.id.iv_result_ques_close;
      AppCompatImageView ivResultQuesClose = rootView.findViewById(id);
      if (ivResultQuesClose == null) {
        break missingId;
      }

      id = R.id.rl_bottom_buttons;
      RelativeLayout rlBottomButtons = rootView.findViewById(id);
      if (rlBottomButtons == null) {
        break missingId;
      }

      id = R.id.rl_result_user_count;
      RelativeLayout rlResultUserCount = rootView.findViewById(id);
      if (rlResultUserCount == null) {
        break missingId;
      }

      id = R.id.tv_result_ques_user_count;
      AppCompatTextView tvResultQuesUserCount = rootView.findViewById(id);
      if (tvResultQuesUserCount == null) {
        break missingId;
      }

      id = R.id.vp_result_ques_view;
      ViewPager vpResultQuesView = rootView.findViewById(id);
      if (vpResultQuesView == null) {
        break missingId;
      }

      // Casts the root a second time. This cast cannot fail here, since the earlier cast on the
      // same object already succeeded.
      return new AssessmentResultQuesViewActivityBinding((DrawerLayout) rootView, cvHeaderPresent,
          dlResultQuesView, iPresentationUser, ivResultQuesClose, rlBottomButtons, rlResultUserCount,
          tvResultQuesUserCount, vpResultQuesView);
    }
    // Reached only through a break. The exception names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the quiz creation screen: its header, the button row with back, next and
 * create text views, and a CustomViewPager. The root itself becomes the container field without
 * any lookup, and the other eight views are found by id. The inflate overloads build the tree and
 * pass its root to bind. bind throws NullPointerException naming the first id it cannot find, and
 * only a complete set reaches the private constructor.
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

import in.telnodor.faculty_app.utils.ui.CustomViewPager;

public final class ChalAdminCreateActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public container field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so container and getRoot() return one
   * instance.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final CustomViewPager vpCreateQuiz;

  /**
   * Private, so instances come only from bind, where rootView and container receive the same
   * reference.
   */
  private ChalAdminCreateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout rlTop,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvNext,
      @NonNull CustomViewPager vpCreateQuiz) {
    this.rootView = rootView;
    this.container = container;
    this.ivHeaderBack = ivHeaderBack;
    this.layoutButtons = layoutButtons;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvCreate = tvCreate;
    this.tvHeading = tvHeading;
    this.tvNext = tvNext;
    this.vpCreateQuiz = vpCreateQuiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent set to true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.chal_admin_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCreateActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves the missing view's id for the message.
      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The pager is checked last, so it is reported missing only when all seven earlier views
      // were found.
      id = R.id.vp_create_quiz;
      CustomViewPager vpCreateQuiz = rootView.findViewById(id);
      if (vpCreateQuiz == null) {
        break missingId;
      }

      // The root is cast again here, but the cast at the top of the block has already ruled out a
      // wrong type.
      return new ChalAdminCreateActivityBinding((RelativeLayout) rootView, container, ivHeaderBack,
          layoutButtons, rlTop, tvBack, tvCreate, tvHeading, tvNext, vpCreateQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

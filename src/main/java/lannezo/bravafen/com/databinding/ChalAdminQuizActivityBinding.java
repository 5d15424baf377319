/*
 * Binds the chal_admin_quiz_activity layout, a RelativeLayout root with a floating action button,
 * two FrameLayouts, an image view, several layout containers and five text views, to fourteen
 * typed fields. A caller inflates the layout through either inflate overload, or binds an already
 * inflated view, and either path ends in bind. bind resolves the fourteen ids one after another
 * and constructs the binding only when all are present, so no public field is null. If any lookup
 * fails, bind stops at that id and throws a NullPointerException carrying its resource name.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChalAdminQuizActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabTeams;

  @NonNull
  public final FrameLayout frameLayoutLoader;

  @NonNull
  public final FrameLayout frameLayoutWeeklyQuiz;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RelativeLayout layoutTimerText;

  @NonNull
  public final LinearLayout llHintTimer;

  /**
   * Declared as a RelativeLayout, and bind assigns the lookup to that type, so the view under
   * ll_timer_count must be a RelativeLayout or one of its subclasses or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTimerCount;

  @NonNull
  public final RelativeLayout rlQuizHeader;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvScreenHint;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTimerDummy;

  @NonNull
  public final AppCompatTextView tvUserCount;

  private ChalAdminQuizActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabTeams, @NonNull FrameLayout frameLayoutLoader,
      @NonNull FrameLayout frameLayoutWeeklyQuiz, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RelativeLayout layoutTimerText, @NonNull LinearLayout llHintTimer,
      @NonNull RelativeLayout llTimerCount, @NonNull RelativeLayout rlQuizHeader,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvScreenHint,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvTimerDummy,
      @NonNull AppCompatTextView tvUserCount) {
    this.rootView = rootView;
    this.fabTeams = fabTeams;
    this.frameLayoutLoader = frameLayoutLoader;
    this.frameLayoutWeeklyQuiz = frameLayoutWeeklyQuiz;
    this.ivHeaderBack = ivHeaderBack;
    this.layoutTimerText = layoutTimerText;
    this.llHintTimer = llHintTimer;
    this.llTimerCount = llTimerCount;
    this.rlQuizHeader = rlQuizHeader;
    this.tvHeading = tvHeading;
    this.tvScreenHint = tvScreenHint;
    this.tvTimer = tvTimer;
    this.tvTimerDummy = tvTimerDummy;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminQuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone with its root layout
    // params left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminQuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (third argument false), leaving the parent to supply only layout
    // params; with attachToParent true, addView is invoked on parent, which must be non-null.
    View root = inflater.inflate(R.layout.chal_admin_quiz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminQuizActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The fourteen ids are tried in the order below and the first absent one ends the search; with
    // tv_timer and fab_teams both missing, fab_teams is reported because it is checked first.
    missingId: {
      id = R.id.fab_teams;
      FloatingActionButton fabTeams = rootView.findViewById(id);
      if (fabTeams == null) {
        break missingId;
      }

      id = R.id.frame_layout_loader;
      FrameLayout frameLayoutLoader = rootView.findViewById(id);
      if (frameLayoutLoader == null) {
        break missingId;
      }

      id = R.id.frame_layout_weekly_quiz;
      FrameLayout frameLayoutWeeklyQuiz = rootView.findViewById(id);
      if (frameLayoutWeeklyQuiz == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.layout_timer_text;
      RelativeLayout layoutTimerText = rootView.findViewById(id);
      if (layoutTimerText == null) {
        break missingId;
      }

      id = R.id.ll_hint_timer;
      LinearLayout llHintTimer = rootView.findViewById(id);
      if (llHintTimer == null) {
        break missingId;
      }

      id = R.id.ll_timer_count;
      RelativeLayout llTimerCount = rootView.findViewById(id);
      if (llTimerCount == null) {
        break missingId;
      }

      id = R.id.rl_quiz_header;
      RelativeLayout rlQuizHeader = rootView.findViewById(id);
      if (rlQuizHeader == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_screen_hint;
      AppCompatTextView tvScreenHint = rootView.findViewById(id);
      if (tvScreenHint == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_dummy;
      AppCompatTextView tvTimerDummy = rootView.findViewById(id);
      if (tvTimerDummy == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      AppCompatTextView tvUserCount = rootView.findViewById(id);
      if (tvUserCount == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast still requires the root to be a
      // RelativeLayout and throws a ClassCastException otherwise.
      return new ChalAdminQuizActivityBinding((RelativeLayout) rootView, fabTeams,
          frameLayoutLoader, frameLayoutWeeklyQuiz, ivHeaderBack, layoutTimerText, llHintTimer,
          llTimerCount, rlQuizHeader, tvHeading, tvScreenHint, tvTimer, tvTimerDummy, tvUserCount);
    }
    // id holds the last value assigned before the break, which is the missing one; getResourceName
    // renders it in package:type/entry form, for example lannezo.bravafen.com:id/tv_user_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the assessment_presentation_activity layout as fifteen typed fields. Its RelativeLayout
 * root holds a start button, a FrameLayout, two image views, two LinearLayouts, two
 * RelativeLayouts and seven text views. inflate creates the view tree and passes its root to bind.
 * bind resolves every field by id in a fixed order and either returns a new binding or stops at
 * the first id it cannot find and throws a NullPointerException naming it. The fields are final,
 * so a binding keeps pointing at the views of the tree it was built from.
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

import com.google.android.material.button.MaterialButton;

/**
 * Container fields such as llPresentationShowResult and rlPresentationTimerCount are looked up
 * like any leaf view. findViewById searches the whole tree under the root, so nesting depth makes
 * no difference to bind.
 */
public final class AssessmentPresentationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPresentationStart;

  @NonNull
  public final FrameLayout frameLayoutPresentation;

  @NonNull
  public final AppCompatImageView iPresentationTimer;

  @NonNull
  public final AppCompatImageView iPresentationUser;

  @NonNull
  public final LinearLayout llPresentationBottomValues;

  @NonNull
  public final LinearLayout llPresentationShowResult;

  @NonNull
  public final RelativeLayout rlPresentationTimerCount;

  @NonNull
  public final RelativeLayout rlPresentationUserCount;

  @NonNull
  public final AppCompatTextView tvPresentationClose;

  @NonNull
  public final AppCompatTextView tvPresentationNext;

  @NonNull
  public final AppCompatTextView tvPresentationShowResult;

  @NonNull
  public final AppCompatTextView tvPresentationStartTimer;

  @NonNull
  public final AppCompatTextView tvPresentationTimerCount;

  @NonNull
  public final AppCompatTextView tvPresentationTotalQues;

  @NonNull
  public final AppCompatTextView tvPresentationUserCount;

  /**
   * The fifteen views arrive in the same order bind finds them. If a view is added to or removed
   * from the layout, the fields, this parameter list and the lookups in bind must all change
   * together.
   */
  private AssessmentPresentationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPresentationStart,
      @NonNull FrameLayout frameLayoutPresentation, @NonNull AppCompatImageView iPresentationTimer,
      @NonNull AppCompatImageView iPresentationUser,
      @NonNull LinearLayout llPresentationBottomValues,
      @NonNull LinearLayout llPresentationShowResult,
      @NonNull RelativeLayout rlPresentationTimerCount,
      @NonNull RelativeLayout rlPresentationUserCount,
      @NonNull AppCompatTextView tvPresentationClose, @NonNull AppCompatTextView tvPresentationNext,
      @NonNull AppCompatTextView tvPresentationShowResult,
      @NonNull AppCompatTextView tvPresentationStartTimer,
      @NonNull AppCompatTextView tvPresentationTimerCount,
      @NonNull AppCompatTextView tvPresentationTotalQues,
      @NonNull AppCompatTextView tvPresentationUserCount) {
    this.rootView = rootView;
    this.btnPresentationStart = btnPresentationStart;
    this.frameLayoutPresentation = frameLayoutPresentation;
    this.iPresentationTimer = iPresentationTimer;
    this.iPresentationUser = iPresentationUser;
    this.llPresentationBottomValues = llPresentationBottomValues;
    this.llPresentationShowResult = llPresentationShowResult;
    this.rlPresentationTimerCount = rlPresentationTimerCount;
    this.rlPresentationUserCount = rlPresentationUserCount;
    this.tvPresentationClose = tvPresentationClose;
    this.tvPresentationNext = tvPresentationNext;
    this.tvPresentationShowResult = tvPresentationShowResult;
    this.tvPresentationStartTimer = tvPresentationStartTimer;
    this.tvPresentationTimerCount = tvPresentationTimerCount;
    this.tvPresentationTotalQues = tvPresentationTotalQues;
    this.tvPresentationUserCount = tvPresentationUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params but leaves adding
    // it to the block below.
    View root = inflater.inflate(R.layout.assessment_presentation_activity, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      // The button is checked first. If it is missing, the exception names btn_presentation_start
      // even when later views are also absent.
      id = R.id.btn_presentation_start;
      MaterialButton btnPresentationStart = rootView.findViewById(id);
      if (btnPresentationStart == null) {
        break missingId;
      }

      id = R.id.frame_layout_presentation;
      FrameLayout frameLayoutPresentation = rootView.findViewById(id);
      if (frameLayoutPresentation == null) {
        break missingId;
      }

      id = R.id.i_presentation_timer;
      AppCompatImageView iPresentationTimer = rootView.findViewById(id);
      if (iPresentationTimer == null) {
        break missingId;
      }

      id = R.id.i_presentation_user;
      AppCompatImageView iPresentationUser = rootView.findViewById(id);
      if (iPresentationUser == null) {
        break missingId;
      }

      id = R.id.ll_presentation_bottom_values;
      LinearLayout llPresentationBottomValues = rootView.findViewById(id);
      if (llPresentationBottomValues == null) {
        break missingId;
      }

      id = R.id.ll_presentation_show_result;
      LinearLayout llPresentationShowResult = rootView.findViewById(id);
      if (llPresentationShowResult == null) {
        break missingId;
      }

      id = R.id.rl_presentation_timer_count;
      // Typed lookups such as this RelativeLayout throw ClassCastException, not the missing-view
      // exception, when the id exists on a view of a different class.
      RelativeLayout rlPresentationTimerCount = rootView.findViewById(id);
      if (rlPresentationTimerCount == null) {
        break missingId;
      }

      id = R.id.rl_presentation_user_count;
      RelativeLayout rlPresentationUserCount = rootView.findViewById(id);
      if (rlPresentationUserCount == null) {
        break missingId;
      }

      id = R.id.tv_presentation_close;
      AppCompatTextView tvPresentationClose = rootView.findViewById(id);
      if (tvPresentationClose == null) {
        break missingId;
      }

      id = R.id.tv_presentation_next;
      AppCompatTextView tvPresentationNext = rootView.findViewById(id);
      if (tvPresentationNext == null) {
        break missingId;
      }

      id = R.id.tv_presentation_show_result;
      AppCompatTextView tvPresentationShowResult = rootView.findViewById(id);
      if (tvPresentationShowResult == null) {
        break missingId;
      }

      id = R.id.tv_presentation_start_timer;
      AppCompatTextView tvPresentationStartTimer = rootView.findViewById(id);
      if (tvPresentationStartTimer == null) {
        break missingId;
      }

      id = R.id.tv_presentation_timer_count;
      AppCompatTextView tvPresentationTimerCount = rootView.findViewById(id);
      if (tvPresentationTimerCount == null) {
        break missingId;
      }

      id = R.id.tv_presentation_total_ques;
      AppCompatTextView tvPresentationTotalQues = rootView.findViewById(id);
      if (tvPresentationTotalQues == null) {
        break missingId;
      }

      id = R.id.tv_presentation_user_count;
      AppCompatTextView tvPresentationUserCount = rootView.findViewById(id);
      if (tvPresentationUserCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view handed to bind is itself a RelativeLayout.
      return new AssessmentPresentationActivityBinding((RelativeLayout) rootView,
          btnPresentationStart, frameLayoutPresentation, iPresentationTimer, iPresentationUser,
          llPresentationBottomValues, llPresentationShowResult, rlPresentationTimerCount,
          rlPresentationUserCount, tvPresentationClose, tvPresentationNext, tvPresentationShowResult,
          tvPresentationStartTimer, tvPresentationTimerCount, tvPresentationTotalQues,
          tvPresentationUserCount);
    }
    // If the first fourteen lookups succeed and tv_presentation_user_count is absent, id still
    // holds R.id.tv_presentation_user_count here. getResourceName turns it into the
    // package:id/tv_presentation_user_count form, and it would throw Resources.NotFoundException
    // for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

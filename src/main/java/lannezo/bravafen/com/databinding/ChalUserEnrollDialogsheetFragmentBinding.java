/*
 * Wraps the views of the chal_user_enroll_dialogsheet_fragment layout in one object with a typed
 * field per child. Both inflate overloads lead into bind, which finds each required child under
 * the root and only then calls the private constructor, so every field is set once and is never
 * null. If any looked-up id is absent, bind throws a NullPointerException naming the first missing
 * one, and no instance is returned. getRoot hands back the same LinearLayout that bind received.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalUserEnrollDialogsheetFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException once all the children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final AppCompatTextView tvChallengeName;

  @NonNull
  public final AppCompatTextView tvEnroll;

  @NonNull
  public final AppCompatTextView tvEnrollEndTime;

  @NonNull
  public final AppCompatTextView tvOtherPoints;

  @NonNull
  public final AppCompatTextView tvRemainingSlots;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ChalUserEnrollDialogsheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvClose, @NonNull AppCompatTextView tvChallengeName,
      @NonNull AppCompatTextView tvEnroll, @NonNull AppCompatTextView tvEnrollEndTime,
      @NonNull AppCompatTextView tvOtherPoints, @NonNull AppCompatTextView tvRemainingSlots,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.tvChallengeName = tvChallengeName;
    this.tvEnroll = tvEnroll;
    this.tvEnrollEndTime = tvEnrollEndTime;
    this.tvOtherPoints = tvOtherPoints;
    this.tvRemainingSlots = tvRemainingSlots;
    this.tvStartTime = tvStartTime;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserEnrollDialogsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so whoever adds the view
    // later must supply its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserEnrollDialogsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the inflated root rather than the
    // parent. The parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.chal_user_enroll_dialogsheet_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The view is added before bind
      // runs, so a missing id still leaves it inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserEnrollDialogsheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null jumps out of this block past the return. For example,
    // if cv_close and tv_challenge_name are present but tv_enroll is absent, id holds
    // R.id.tv_enroll at the break, so the message names tv_enroll and the five later ids are never
    // checked.
    missingId: {
      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      AppCompatTextView tvChallengeName = rootView.findViewById(id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_enroll;
      AppCompatTextView tvEnroll = rootView.findViewById(id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.tv_enroll_end_time;
      AppCompatTextView tvEnrollEndTime = rootView.findViewById(id);
      if (tvEnrollEndTime == null) {
        break missingId;
      }

      id = R.id.tv_other_points;
      AppCompatTextView tvOtherPoints = rootView.findViewById(id);
      if (tvOtherPoints == null) {
        break missingId;
      }

      id = R.id.tv_remaining_slots;
      AppCompatTextView tvRemainingSlots = rootView.findViewById(id);
      if (tvRemainingSlots == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ChalUserEnrollDialogsheetFragmentBinding((LinearLayout) rootView, cvClose,
          tvChallengeName, tvEnroll, tvEnrollEndTime, tvOtherPoints, tvRemainingSlots, tvStartTime,
          tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

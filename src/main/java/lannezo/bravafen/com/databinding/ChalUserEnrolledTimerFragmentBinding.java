/*
 * Gives typed access to the children of chal_user_enrolled_timer_fragment, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and delegate to bind. bind fetches the
 * floating action button, the close image, the details container and six text views by id, then
 * passes them to the private constructor. An instance exists only if every lookup succeeded, so
 * callers can read the public final fields without null checks. A missing id ends bind with a
 * NullPointerException that carries the resource name.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChalUserEnrolledTimerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a view of another
   * type throws ClassCastException after the lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabParticipantsList;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A container found by its own id. Any children it holds get no fields in this class and need
   * their own lookups.
   */
  @NonNull
  public final LinearLayout llChalDetails;

  @NonNull
  public final AppCompatTextView tvChallengeName;

  @NonNull
  public final AppCompatTextView tvHangOnHint1;

  @NonNull
  public final AppCompatTextView tvHangOnHint2;

  @NonNull
  public final AppCompatTextView tvLiveIn;

  @NonNull
  public final AppCompatTextView tvStartHint;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ChalUserEnrolledTimerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabParticipantsList, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llChalDetails, @NonNull AppCompatTextView tvChallengeName,
      @NonNull AppCompatTextView tvHangOnHint1, @NonNull AppCompatTextView tvHangOnHint2,
      @NonNull AppCompatTextView tvLiveIn, @NonNull AppCompatTextView tvStartHint,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.fabParticipantsList = fabParticipantsList;
    this.ivClose = ivClose;
    this.llChalDetails = llChalDetails;
    this.tvChallengeName = tvChallengeName;
    this.tvHangOnHint1 = tvHangOnHint1;
    this.tvHangOnHint2 = tvHangOnHint2;
    this.tvLiveIn = tvLiveIn;
    this.tvStartHint = tvStartHint;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserEnrolledTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // applied; the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserEnrolledTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root. When a parent is
    // given, it still builds the matching LayoutParams.
    View root = inflater.inflate(R.layout.chal_user_enrolled_timer_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here. The add happens before bind, so a bind failure leaves the
      // view already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserEnrolledTimerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking from this label skips the return and lands on the throw, with id set to the view
    // that was not found. For example, if tv_live_in is absent, the six earlier lookups pass and
    // id is R.id.tv_live_in; tv_start_hint and tv_timer are then never looked up.
    missingId: {
      id = R.id.fab_participants_list;
      FloatingActionButton fabParticipantsList = rootView.findViewById(id);
      if (fabParticipantsList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_chal_details;
      LinearLayout llChalDetails = rootView.findViewById(id);
      if (llChalDetails == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      AppCompatTextView tvChallengeName = rootView.findViewById(id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_hang_on_hint1;
      AppCompatTextView tvHangOnHint1 = rootView.findViewById(id);
      if (tvHangOnHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hang_on_hint2;
      AppCompatTextView tvHangOnHint2 = rootView.findViewById(id);
      if (tvHangOnHint2 == null) {
        break missingId;
      }

      id = R.id.tv_live_in;
      AppCompatTextView tvLiveIn = rootView.findViewById(id);
      if (tvLiveIn == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      AppCompatTextView tvStartHint = rootView.findViewById(id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ChalUserEnrolledTimerFragmentBinding((RelativeLayout) rootView,
          fabParticipantsList, ivClose, llChalDetails, tvChallengeName, tvHangOnHint1,
          tvHangOnHint2, tvLiveIn, tvStartHint, tvTimer);
    }
    // Converts the failed int id into its full package:id/entry name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

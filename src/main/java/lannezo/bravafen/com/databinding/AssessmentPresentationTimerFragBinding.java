/*
 * Inflates or wraps a timer-choice layout with a LinearLayout root and keeps references to five
 * radio buttons, a RadioGroup and a text view. inflate builds the view tree and passes it to bind.
 * bind looks up all seven children by id and hands them to the private constructor, which only
 * stores them. If any child is missing, bind throws instead of returning a binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

/**
 * The radio buttons and the group are bound as separate fields, so a caller can reach a single
 * button directly or read the selection through the group.
 */
public final class AssessmentPresentationTimerFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbAssessTimer15;

  @NonNull
  public final AppCompatRadioButton rbAssessTimer30;

  @NonNull
  public final AppCompatRadioButton rbAssessTimer45;

  @NonNull
  public final AppCompatRadioButton rbAssessTimer60;

  @NonNull
  public final AppCompatRadioButton rbAssessTimer75;

  /**
   * Found by its own id like the buttons. bind does not check how the buttons and the group relate
   * in the layout.
   */
  @NonNull
  public final RadioGroup rgAssessTimer;

  @NonNull
  public final AppCompatTextView tvAssessTimerStart;

  private AssessmentPresentationTimerFragBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbAssessTimer15,
      @NonNull AppCompatRadioButton rbAssessTimer30,
      @NonNull AppCompatRadioButton rbAssessTimer45,
      @NonNull AppCompatRadioButton rbAssessTimer60,
      @NonNull AppCompatRadioButton rbAssessTimer75, @NonNull RadioGroup rgAssessTimer,
      @NonNull AppCompatTextView tvAssessTimerStart) {
    this.rootView = rootView;
    this.rbAssessTimer15 = rbAssessTimer15;
    this.rbAssessTimer30 = rbAssessTimer30;
    this.rbAssessTimer45 = rbAssessTimer45;
    this.rbAssessTimer60 = rbAssessTimer60;
    this.rbAssessTimer75 = rbAssessTimer75;
    this.rgAssessTimer = rgAssessTimer;
    this.tvAssessTimerStart = tvAssessTimerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationTimerFragBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationTimerFragBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is not attached here, so the inflater returns this
    // layout's root rather than the parent. A true attachToParent with a null parent fails at the
    // addView call.
    View root = inflater.inflate(R.layout.assessment_presentation_timer_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationTimerFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block means a lookup returned null. The return inside runs only when
    // all seven views were found.
    missingId: {
      // The buttons are searched in the order 15, 30, 45, 60, 75, then the group and the start
      // text. If the 45 button is the first missing view, id stays at rb_assess_timer_45 and
      // nothing after it is searched.
      id = R.id.rb_assess_timer_15;
      AppCompatRadioButton rbAssessTimer15 = rootView.findViewById(id);
      if (rbAssessTimer15 == null) {
        break missingId;
      }

      id = R.id.rb_assess_timer_30;
      AppCompatRadioButton rbAssessTimer30 = rootView.findViewById(id);
      if (rbAssessTimer30 == null) {
        break missingId;
      }

      id = R.id.rb_assess_timer_45;
      AppCompatRadioButton rbAssessTimer45 = rootView.findViewById(id);
      if (rbAssessTimer45 == null) {
        break missingId;
      }

      id = R.id.rb_assess_timer_60;
      AppCompatRadioButton rbAssessTimer60 = rootView.findViewById(id);
      if (rbAssessTimer60 == null) {
        break missingId;
      }

      id = R.id.rb_assess_timer_75;
      AppCompatRadioButton rbAssessTimer75 = rootView.findViewById(id);
      if (rbAssessTimer75 == null) {
        break missingId;
      }

      id = R.id.rg_assess_timer;
      RadioGroup rgAssessTimer = rootView.findViewById(id);
      if (rgAssessTimer == null) {
        break missingId;
      }

      id = R.id.tv_assess_timer_start;
      AppCompatTextView tvAssessTimerStart = rootView.findViewById(id);
      if (tvAssessTimerStart == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout for this cast. Any other root throws
      // ClassCastException even when every child exists.
      return new AssessmentPresentationTimerFragBinding((LinearLayout) rootView, rbAssessTimer15,
          rbAssessTimer30, rbAssessTimer45, rbAssessTimer60, rbAssessTimer75, rgAssessTimer,
          tvAssessTimerStart);
    }
    // The exception message uses the package:id/entry name of the first id that was not found, so
    // one failure reports exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

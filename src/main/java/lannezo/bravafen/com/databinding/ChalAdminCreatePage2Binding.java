/*
 * Binds the views of the chal_admin_create_page2 layout, rooted at a NestedScrollView, to final
 * typed fields. Both inflate overloads lead into bind, which finds fourteen required ids under the
 * root in id-name order and throws with the name of the first one missing. Only a fully resolved
 * set reaches the private constructor, so every field of an instance is non-null.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminCreatePage2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding holds the edit text views only; it does not read, parse or validate any of their
   * text.
   */
  @NonNull
  public final AppCompatEditText etTeamSize;

  @NonNull
  public final AppCompatEditText etTotalParticipants;

  @NonNull
  public final AppCompatEditText etTotalQues;

  @NonNull
  public final LinearLayout llTeamSize;

  @NonNull
  public final AppCompatRadioButton rbParticipationGroup;

  @NonNull
  public final AppCompatRadioButton rbParticipationSingle;

  @NonNull
  public final AppCompatRadioButton rbQuesChooseAtQuiz;

  @NonNull
  public final AppCompatRadioButton rbQuesChooseRandom;

  /**
   * rbQuesTime30, rbQuesTime60 and rbQuesTime90 are distinct buttons; the binding attaches no
   * numeric value to them, so any number a caller uses has to come from which one is checked.
   */
  @NonNull
  public final AppCompatRadioButton rbQuesTime30;

  @NonNull
  public final AppCompatRadioButton rbQuesTime60;

  @NonNull
  public final AppCompatRadioButton rbQuesTime90;

  @NonNull
  public final RadioGroup rgChooseQues;

  @NonNull
  public final RadioGroup rgParticipationType;

  @NonNull
  public final RadioGroup rgQuesTime;

  /**
   * Private; the argument order follows bind's id-sorted lookups. Several arguments share a type,
   * so swapping two would bind the wrong view without a compile error.
   */
  private ChalAdminCreatePage2Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etTeamSize, @NonNull AppCompatEditText etTotalParticipants,
      @NonNull AppCompatEditText etTotalQues, @NonNull LinearLayout llTeamSize,
      @NonNull AppCompatRadioButton rbParticipationGroup,
      @NonNull AppCompatRadioButton rbParticipationSingle,
      @NonNull AppCompatRadioButton rbQuesChooseAtQuiz,
      @NonNull AppCompatRadioButton rbQuesChooseRandom, @NonNull AppCompatRadioButton rbQuesTime30,
      @NonNull AppCompatRadioButton rbQuesTime60, @NonNull AppCompatRadioButton rbQuesTime90,
      @NonNull RadioGroup rgChooseQues, @NonNull RadioGroup rgParticipationType,
      @NonNull RadioGroup rgQuesTime) {
    this.rootView = rootView;
    this.etTeamSize = etTeamSize;
    this.etTotalParticipants = etTotalParticipants;
    this.etTotalQues = etTotalQues;
    this.llTeamSize = llTeamSize;
    this.rbParticipationGroup = rbParticipationGroup;
    this.rbParticipationSingle = rbParticipationSingle;
    this.rbQuesChooseAtQuiz = rbQuesChooseAtQuiz;
    this.rbQuesChooseRandom = rbQuesChooseRandom;
    this.rbQuesTime30 = rbQuesTime30;
    this.rbQuesTime60 = rbQuesTime60;
    this.rbQuesTime90 = rbQuesTime90;
    this.rgChooseQues = rgChooseQues;
    this.rgParticipationType = rgParticipationType;
    this.rgQuesTime = rgQuesTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreatePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the XML root's layout params are dropped and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreatePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false, and attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chal_admin_create_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws while the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ChalAdminCreatePage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path; the block cannot complete
    // normally because its last statement returns.
    missingId: {
      // Lookups follow ascending id names. If et_team_size and rg_ques_time were both absent, id
      // would still hold R.id.et_team_size when the break fires, and only that name is reported.
      id = R.id.et_team_size;
      AppCompatEditText etTeamSize = rootView.findViewById(id);
      if (etTeamSize == null) {
        break missingId;
      }

      id = R.id.et_total_participants;
      AppCompatEditText etTotalParticipants = rootView.findViewById(id);
      if (etTotalParticipants == null) {
        break missingId;
      }

      id = R.id.et_total_ques;
      AppCompatEditText etTotalQues = rootView.findViewById(id);
      if (etTotalQues == null) {
        break missingId;
      }

      id = R.id.ll_team_size;
      LinearLayout llTeamSize = rootView.findViewById(id);
      if (llTeamSize == null) {
        break missingId;
      }

      id = R.id.rb_participation_group;
      AppCompatRadioButton rbParticipationGroup = rootView.findViewById(id);
      if (rbParticipationGroup == null) {
        break missingId;
      }

      id = R.id.rb_participation_single;
      AppCompatRadioButton rbParticipationSingle = rootView.findViewById(id);
      if (rbParticipationSingle == null) {
        break missingId;
      }

      id = R.id.rb_ques_choose_at_quiz;
      AppCompatRadioButton rbQuesChooseAtQuiz = rootView.findViewById(id);
      if (rbQuesChooseAtQuiz == null) {
        break missingId;
      }

      id = R.id.rb_ques_choose_random;
      AppCompatRadioButton rbQuesChooseRandom = rootView.findViewById(id);
      if (rbQuesChooseRandom == null) {
        break missingId;
      }

      id = R.id.rb_ques_time_30;
      AppCompatRadioButton rbQuesTime30 = rootView.findViewById(id);
      if (rbQuesTime30 == null) {
        break missingId;
      }

      id = R.id.rb_ques_time_60;
      AppCompatRadioButton rbQuesTime60 = rootView.findViewById(id);
      if (rbQuesTime60 == null) {
        break missingId;
      }

      id = R.id.rb_ques_time_90;
      AppCompatRadioButton rbQuesTime90 = rootView.findViewById(id);
      if (rbQuesTime90 == null) {
        break missingId;
      }

      id = R.id.rg_choose_ques;
      RadioGroup rgChooseQues = rootView.findViewById(id);
      if (rgChooseQues == null) {
        break missingId;
      }

      id = R.id.rg_participation_type;
      RadioGroup rgParticipationType = rootView.findViewById(id);
      if (rgParticipationType == null) {
        break missingId;
      }

      id = R.id.rg_ques_time;
      RadioGroup rgQuesTime = rootView.findViewById(id);
      if (rgQuesTime == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so passing any other kind of root to bind throws
      // ClassCastException here once all lookups have passed.
      return new ChalAdminCreatePage2Binding((NestedScrollView) rootView, etTeamSize,
          etTotalParticipants, etTotalQues, llTeamSize, rbParticipationGroup, rbParticipationSingle,
          rbQuesChooseAtQuiz, rbQuesChooseRandom, rbQuesTime30, rbQuesTime60, rbQuesTime90,
          rgChooseQues, rgParticipationType, rgQuesTime);
    }
    // The integer id becomes its package:type/entry resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

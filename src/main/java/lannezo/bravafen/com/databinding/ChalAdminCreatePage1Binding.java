/*
 * Binds the views of the chal_admin_create_page1 layout, whose root is a NestedScrollView, to
 * typed final fields so callers can reach each view without doing their own lookups. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind, and both paths end in bind. bind looks up every required id under the root and, if
 * any is absent, fails at once with the resource name of the first one missing. Only bind calls
 * the private constructor, so every field of a built instance holds a non-null view from the same
 * root and is never reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class ChalAdminCreatePage1Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, handed out only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public view field here, it is set once by the constructor from a lookup that bind
   * already checked for null, which is why the NonNull annotation holds.
   */
  @NonNull
  public final ChipGroup chipGroupCoordinators;

  @NonNull
  public final AppCompatEditText etDesc;

  @NonNull
  public final AppCompatEditText etStartDate;

  @NonNull
  public final AppCompatEditText etStartTime;

  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * bind checks only that a view with each id exists; if the layout gave one of these ids a view
   * of another class, the assignment from findViewById's generic result would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llBiweekly;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llRecursiveSubType;

  @NonNull
  public final LinearLayout llWeekly;

  /**
   * rb1stWeek through rb4thWeek are looked up one by one by id; the binding does not check that
   * they sit inside rgMonthlyWeek or any other group, only that each exists under the root.
   */
  @NonNull
  public final AppCompatRadioButton rb1stWeek;

  @NonNull
  public final AppCompatRadioButton rb2ndWeek;

  @NonNull
  public final AppCompatRadioButton rb3rdWeek;

  @NonNull
  public final AppCompatRadioButton rb4thWeek;

  @NonNull
  public final AppCompatRadioButton rbCustomize;

  @NonNull
  public final AppCompatRadioButton rbOneTime;

  @NonNull
  public final AppCompatRadioButton rbRecommended;

  @NonNull
  public final AppCompatRadioButton rbRecursive;

  @NonNull
  public final AppCompatRadioButton rbRecursiveBiweekly;

  @NonNull
  public final AppCompatRadioButton rbRecursiveMonthly;

  @NonNull
  public final AppCompatRadioButton rbRecursiveWeekly;

  @NonNull
  public final RadioGroup rgMonthlyWeek;

  @NonNull
  public final RadioGroup rgRecursiveSubType;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgUsingOptions;

  @NonNull
  public final AppCompatTextView tType;

  @NonNull
  public final AppCompatTextView tUsing;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextInputLayout tilStartTime;

  @NonNull
  public final AppCompatTextView tvCoordinatorsSelect;

  @NonNull
  public final AppCompatTextView tvEmptyCoordinator;

  /**
   * The seven weekday text views are stored in alphabetical order of their ids rather than in
   * calendar order, matching the order in which bind looks them up.
   */
  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvSaturday;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWednesday;

  /**
   * Private, so bind is the only way to build an instance. Parameters arrive in the same id-sorted
   * order in which bind collects them; many share a type, so swapping two would bind the wrong
   * view without a compile error.
   */
  private ChalAdminCreatePage1Binding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup chipGroupCoordinators, @NonNull AppCompatEditText etDesc,
      @NonNull AppCompatEditText etStartDate, @NonNull AppCompatEditText etStartTime,
      @NonNull AppCompatEditText etTitle, @NonNull LinearLayout llBiweekly,
      @NonNull LinearLayout llDays, @NonNull LinearLayout llMonthly,
      @NonNull LinearLayout llRecursiveSubType, @NonNull LinearLayout llWeekly,
      @NonNull AppCompatRadioButton rb1stWeek, @NonNull AppCompatRadioButton rb2ndWeek,
      @NonNull AppCompatRadioButton rb3rdWeek, @NonNull AppCompatRadioButton rb4thWeek,
      @NonNull AppCompatRadioButton rbCustomize, @NonNull AppCompatRadioButton rbOneTime,
      @NonNull AppCompatRadioButton rbRecommended, @NonNull AppCompatRadioButton rbRecursive,
      @NonNull AppCompatRadioButton rbRecursiveBiweekly,
      @NonNull AppCompatRadioButton rbRecursiveMonthly,
      @NonNull AppCompatRadioButton rbRecursiveWeekly, @NonNull RadioGroup rgMonthlyWeek,
      @NonNull RadioGroup rgRecursiveSubType, @NonNull RadioGroup rgType,
      @NonNull RadioGroup rgUsingOptions, @NonNull AppCompatTextView tType,
      @NonNull AppCompatTextView tUsing, @NonNull TextInputLayout tilStartDate,
      @NonNull TextInputLayout tilStartTime, @NonNull AppCompatTextView tvCoordinatorsSelect,
      @NonNull AppCompatTextView tvEmptyCoordinator, @NonNull AppCompatTextView tvFriday,
      @NonNull AppCompatTextView tvMonday, @NonNull AppCompatTextView tvSaturday,
      @NonNull AppCompatTextView tvSunday, @NonNull AppCompatTextView tvThursday,
      @NonNull AppCompatTextView tvTuesday, @NonNull AppCompatTextView tvWednesday) {
    // The assignments only copy references; no view is changed, so construction has no effect on
    // the hierarchy.
    this.rootView = rootView;
    this.chipGroupCoordinators = chipGroupCoordinators;
    this.etDesc = etDesc;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.etTitle = etTitle;
    this.llBiweekly = llBiweekly;
    this.llDays = llDays;
    this.llMonthly = llMonthly;
    this.llRecursiveSubType = llRecursiveSubType;
    this.llWeekly = llWeekly;
    this.rb1stWeek = rb1stWeek;
    this.rb2ndWeek = rb2ndWeek;
    this.rb3rdWeek = rb3rdWeek;
    this.rb4thWeek = rb4thWeek;
    this.rbCustomize = rbCustomize;
    this.rbOneTime = rbOneTime;
    this.rbRecommended = rbRecommended;
    this.rbRecursive = rbRecursive;
    this.rbRecursiveBiweekly = rbRecursiveBiweekly;
    this.rbRecursiveMonthly = rbRecursiveMonthly;
    this.rbRecursiveWeekly = rbRecursiveWeekly;
    this.rgMonthlyWeek = rgMonthlyWeek;
    this.rgRecursiveSubType = rgRecursiveSubType;
    this.rgType = rgType;
    this.rgUsingOptions = rgUsingOptions;
    this.tType = tType;
    this.tUsing = tUsing;
    this.tilStartDate = tilStartDate;
    this.tilStartTime = tilStartTime;
    this.tvCoordinatorsSelect = tvCoordinatorsSelect;
    this.tvEmptyCoordinator = tvEmptyCoordinator;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Returns the same NestedScrollView on every call: the view that bind was given, cast to that
   * type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreatePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this path never reaches addView.
    // The XML root's layout params are dropped, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreatePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // is always false here, and any attaching happens below through addView.
    View root = inflater.inflate(R.layout.chal_admin_create_page1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with a null parent this throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view surfaces as bind's exception even though
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on one made by inflate here;
   * it neither inflates nor attaches anything.
   */
  @NonNull
  public static ChalAdminCreatePage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The block
    // cannot complete normally, because its last statement returns.
    missingId: {
      // Lookups run in ascending order of id name, and only the first missing one is reported. For
      // example, if both et_desc and tv_friday are absent, the break at et_desc leaves id equal to
      // R.id.et_desc, and the later absence is never seen.
      id = R.id.chip_group_coordinators;
      ChipGroup chipGroupCoordinators = rootView.findViewById(id);
      if (chipGroupCoordinators == null) {
        break missingId;
      }

      id = R.id.et_desc;
      AppCompatEditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      AppCompatEditText etStartDate = rootView.findViewById(id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      AppCompatEditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_biweekly;
      LinearLayout llBiweekly = rootView.findViewById(id);
      if (llBiweekly == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = rootView.findViewById(id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      LinearLayout llMonthly = rootView.findViewById(id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_recursive_sub_type;
      LinearLayout llRecursiveSubType = rootView.findViewById(id);
      if (llRecursiveSubType == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = rootView.findViewById(id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.rb_1st_week;
      AppCompatRadioButton rb1stWeek = rootView.findViewById(id);
      if (rb1stWeek == null) {
        break missingId;
      }

      id = R.id.rb_2nd_week;
      AppCompatRadioButton rb2ndWeek = rootView.findViewById(id);
      if (rb2ndWeek == null) {
        break missingId;
      }

      id = R.id.rb_3rd_week;
      AppCompatRadioButton rb3rdWeek = rootView.findViewById(id);
      if (rb3rdWeek == null) {
        break missingId;
      }

      id = R.id.rb_4th_week;
      AppCompatRadioButton rb4thWeek = rootView.findViewById(id);
      if (rb4thWeek == null) {
        break missingId;
      }

      id = R.id.rb_customize;
      AppCompatRadioButton rbCustomize = rootView.findViewById(id);
      if (rbCustomize == null) {
        break missingId;
      }

      id = R.id.rb_one_time;
      AppCompatRadioButton rbOneTime = rootView.findViewById(id);
      if (rbOneTime == null) {
        break missingId;
      }

      id = R.id.rb_recommended;
      AppCompatRadioButton rbRecommended = rootView.findViewById(id);
      if (rbRecommended == null) {
        break missingId;
      }

      id = R.id.rb_recursive;
      AppCompatRadioButton rbRecursive = rootView.findViewById(id);
      if (rbRecursive == null) {
        break missingId;
      }

      id = R.id.rb_recursive_biweekly;
      AppCompatRadioButton rbRecursiveBiweekly = rootView.findViewById(id);
      if (rbRecursiveBiweekly == null) {
        break missingId;
      }

      id = R.id.rb_recursive_monthly;
      AppCompatRadioButton rbRecursiveMonthly = rootView.findViewById(id);
      if (rbRecursiveMonthly == null) {
        break missingId;
      }

      id = R.id.rb_recursive_weekly;
      AppCompatRadioButton rbRecursiveWeekly = rootView.findViewById(id);
      if (rbRecursiveWeekly == null) {
        break missingId;
      }

      id = R.id.rg_monthly_week;
      RadioGroup rgMonthlyWeek = rootView.findViewById(id);
      if (rgMonthlyWeek == null) {
        break missingId;
      }

      id = R.id.rg_recursive_sub_type;
      RadioGroup rgRecursiveSubType = rootView.findViewById(id);
      if (rgRecursiveSubType == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rg_using_options;
      RadioGroup rgUsingOptions = rootView.findViewById(id);
      if (rgUsingOptions == null) {
        break missingId;
      }

      id = R.id.t_type;
      AppCompatTextView tType = rootView.findViewById(id);
      if (tType == null) {
        break missingId;
      }

      id = R.id.t_using;
      AppCompatTextView tUsing = rootView.findViewById(id);
      if (tUsing == null) {
        break missingId;
      }

      id = R.id.til_start_date;
      TextInputLayout tilStartDate = rootView.findViewById(id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.til_start_time;
      TextInputLayout tilStartTime = rootView.findViewById(id);
      if (tilStartTime == null) {
        break missingId;
      }

      id = R.id.tv_coordinators_select;
      AppCompatTextView tvCoordinatorsSelect = rootView.findViewById(id);
      if (tvCoordinatorsSelect == null) {
        break missingId;
      }

      id = R.id.tv_empty_coordinator;
      AppCompatTextView tvEmptyCoordinator = rootView.findViewById(id);
      if (tvEmptyCoordinator == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = rootView.findViewById(id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      AppCompatTextView tvMonday = rootView.findViewById(id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      AppCompatTextView tvSaturday = rootView.findViewById(id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      AppCompatTextView tvSunday = rootView.findViewById(id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      AppCompatTextView tvThursday = rootView.findViewById(id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      AppCompatTextView tvTuesday = rootView.findViewById(id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      AppCompatTextView tvWednesday = rootView.findViewById(id);
      if (tvWednesday == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a NestedScrollView; any other view type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ChalAdminCreatePage1Binding((NestedScrollView) rootView, chipGroupCoordinators,
          etDesc, etStartDate, etStartTime, etTitle, llBiweekly, llDays, llMonthly,
          llRecursiveSubType, llWeekly, rb1stWeek, rb2ndWeek, rb3rdWeek, rb4thWeek, rbCustomize,
          rbOneTime, rbRecommended, rbRecursive, rbRecursiveBiweekly, rbRecursiveMonthly,
          rbRecursiveWeekly, rgMonthlyWeek, rgRecursiveSubType, rgType, rgUsingOptions, tType,
          tUsing, tilStartDate, tilStartTime, tvCoordinatorsSelect, tvEmptyCoordinator, tvFriday,
          tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. The
    // local variable reuses the label's name, which Java allows because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with this prefix followed by the resource name, so a
    // binding with a missing view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

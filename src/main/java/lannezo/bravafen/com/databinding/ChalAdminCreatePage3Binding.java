/*
 * Wraps the chal_admin_create_page3 layout, whose root is a NestedScrollView, and keeps typed
 * references to ten of its child views so callers need no lookups of their own. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every required id and builds the
 * instance through the private constructor, and it can also wrap a tree inflated elsewhere. The
 * fields are final, so one binding always points into the single tree it was built from.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.chip.ChipGroup;

public final class ChalAdminCreatePage3Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a NestedScrollView rather than a plain View, so
   * callers get the scroll container's own type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup chipGroupCategory;

  @NonNull
  public final ChipGroup chipGroupDepartmentOfCategory;

  @NonNull
  public final AppCompatRadioButton rbEnrollBoth;

  @NonNull
  public final AppCompatRadioButton rbEnrollFaculty;

  @NonNull
  public final AppCompatRadioButton rbEnrollStudent;

  @NonNull
  public final RadioGroup rgEnroll;

  @NonNull
  public final RecyclerView rvSelectedDepartments;

  @NonNull
  public final AppCompatTextView tDepartmentOfCategory;

  @NonNull
  public final AppCompatTextView tvDepartmentAdd;

  @NonNull
  public final AppCompatTextView tvEmptyDepartments;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ChalAdminCreatePage3Binding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup chipGroupCategory, @NonNull ChipGroup chipGroupDepartmentOfCategory,
      @NonNull AppCompatRadioButton rbEnrollBoth, @NonNull AppCompatRadioButton rbEnrollFaculty,
      @NonNull AppCompatRadioButton rbEnrollStudent, @NonNull RadioGroup rgEnroll,
      @NonNull RecyclerView rvSelectedDepartments, @NonNull AppCompatTextView tDepartmentOfCategory,
      @NonNull AppCompatTextView tvDepartmentAdd, @NonNull AppCompatTextView tvEmptyDepartments) {
    this.rootView = rootView;
    this.chipGroupCategory = chipGroupCategory;
    this.chipGroupDepartmentOfCategory = chipGroupDepartmentOfCategory;
    this.rbEnrollBoth = rbEnrollBoth;
    this.rbEnrollFaculty = rbEnrollFaculty;
    this.rbEnrollStudent = rbEnrollStudent;
    this.rgEnroll = rgEnroll;
    this.rvSelectedDepartments = rvSelectedDepartments;
    this.tDepartmentOfCategory = tDepartmentOfCategory;
    this.tvDepartmentAdd = tvDepartmentAdd;
    this.tvEmptyDepartments = tvEmptyDepartments;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreatePage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root's layout_
    // attributes, and the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreatePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. A non-null parent
    // still lets the inflater build the root's layout params from it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chal_admin_create_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCreatePage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks to the throw below it, and success returns from
    // inside the block, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.chip_group_category;
      // findViewById searches rootView and all its descendants, so a view at any depth of the tree
      // satisfies the lookup.
      ChipGroup chipGroupCategory = rootView.findViewById(id);
      if (chipGroupCategory == null) {
        break missingId;
      }

      id = R.id.chip_group_department_of_category;
      ChipGroup chipGroupDepartmentOfCategory = rootView.findViewById(id);
      if (chipGroupDepartmentOfCategory == null) {
        break missingId;
      }

      id = R.id.rb_enroll_both;
      AppCompatRadioButton rbEnrollBoth = rootView.findViewById(id);
      if (rbEnrollBoth == null) {
        break missingId;
      }

      id = R.id.rb_enroll_faculty;
      AppCompatRadioButton rbEnrollFaculty = rootView.findViewById(id);
      if (rbEnrollFaculty == null) {
        break missingId;
      }

      id = R.id.rb_enroll_student;
      AppCompatRadioButton rbEnrollStudent = rootView.findViewById(id);
      if (rbEnrollStudent == null) {
        break missingId;
      }

      id = R.id.rg_enroll;
      RadioGroup rgEnroll = rootView.findViewById(id);
      if (rgEnroll == null) {
        break missingId;
      }

      id = R.id.rv_selected_departments;
      RecyclerView rvSelectedDepartments = rootView.findViewById(id);
      if (rvSelectedDepartments == null) {
        break missingId;
      }

      id = R.id.t_department_of_category;
      AppCompatTextView tDepartmentOfCategory = rootView.findViewById(id);
      if (tDepartmentOfCategory == null) {
        break missingId;
      }

      id = R.id.tv_department_add;
      AppCompatTextView tvDepartmentAdd = rootView.findViewById(id);
      if (tvDepartmentAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_departments;
      AppCompatTextView tvEmptyDepartments = rootView.findViewById(id);
      if (tvEmptyDepartments == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. A tree with any other root type throws
      // ClassCastException here even when all ten children were found.
      return new ChalAdminCreatePage3Binding((NestedScrollView) rootView, chipGroupCategory,
          chipGroupDepartmentOfCategory, rbEnrollBoth, rbEnrollFaculty, rbEnrollStudent, rgEnroll,
          rvSelectedDepartments, tDepartmentOfCategory, tvDepartmentAdd, tvEmptyDepartments);
    }
    // Example: if rb_enroll_both is absent, both chip group lookups pass and id still holds
    // R.id.rb_enroll_both, so the message ends with that id's full resource name in the
    // package:id/rb_enroll_both form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

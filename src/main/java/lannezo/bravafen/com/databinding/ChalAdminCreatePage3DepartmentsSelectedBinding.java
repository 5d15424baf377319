/*
 * Wraps the chal_admin_create_page3_departments_selected layout, a LinearLayout root that holds a
 * ChipGroup and two text views, and exposes them as final fields. Both inflate overloads build the
 * tree and pass it to bind. bind checks the three ids in a fixed order and constructs the binding
 * only when all of them resolve. Calling bind directly wraps a tree that was inflated elsewhere.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.chip.ChipGroup;

public final class ChalAdminCreatePage3DepartmentsSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupDepartments;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  @NonNull
  public final AppCompatTextView tvDepartmentRemove;

  private ChalAdminCreatePage3DepartmentsSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroupDepartments, @NonNull AppCompatTextView tvDepartmentName,
      @NonNull AppCompatTextView tvDepartmentRemove) {
    this.rootView = rootView;
    this.chipGroupDepartments = chipGroupDepartments;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepartmentRemove = tvDepartmentRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreatePage3DepartmentsSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller receives a detached root and must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreatePage3DepartmentsSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params, and attaching happens below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chal_admin_create_page3_departments_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCreatePage3DepartmentsSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only a run in which all three lookups succeed reaches the return. The first null breaks out
    // with id still set to the id that failed.
    missingId: {
      id = R.id.chip_group_departments;
      ChipGroup chipGroupDepartments = rootView.findViewById(id);
      if (chipGroupDepartments == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      AppCompatTextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_department_remove;
      AppCompatTextView tvDepartmentRemove = rootView.findViewById(id);
      if (tvDepartmentRemove == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after the
      // child checks have already passed.
      return new ChalAdminCreatePage3DepartmentsSelectedBinding((LinearLayout) rootView,
          chipGroupDepartments, tvDepartmentName, tvDepartmentRemove);
    }
    // Example: if only tv_department_remove is missing, the first two lookups succeed, id holds
    // R.id.tv_department_remove, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

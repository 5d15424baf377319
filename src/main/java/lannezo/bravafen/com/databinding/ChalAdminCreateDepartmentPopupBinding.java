/*
 * Gives typed access to the nineteen views of the department popup: header and close icon, paired
 * department and semester cards, layouts, spinners, recyclers and labels, plus a scroll view, a
 * button row and an empty-data text. The inflate overloads build the layout and pass its root to
 * bind. bind looks up all nineteen ids one by one in a fixed order. It throws NullPointerException
 * naming the first id it cannot find, so a layout edit that drops or renames any of them fails on
 * inflation rather than later. Only when every lookup succeeds does the private constructor copy
 * the views into final public fields, where callers read them directly.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminCreateDepartmentPopupBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as RelativeLayout because bind casts the root to that
   * class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing to the same
   * view for the life of the binding.
   */
  @NonNull
  public final LinearLayout btmButtons;

  @NonNull
  public final CardView cvDepartments;

  @NonNull
  public final CardView cvSemesters;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llSelectedDepartments;

  @NonNull
  public final LinearLayout llSelectedSemesters;

  @NonNull
  public final LinearLayout llSemester;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final RecyclerView rvSemester;

  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final Spinner spinnerSemesters;

  @NonNull
  public final AppCompatTextView tSelectDepartment;

  @NonNull
  public final AppCompatTextView tSelectSemester;

  @NonNull
  public final AppCompatTextView tvDepSelectionAdd;

  @NonNull
  public final AppCompatTextView tvDepSelectionAddAll;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  /**
   * Private and called only from bind, so all nineteen arguments have already been checked for
   * null; the argument order must match the field order used in the bind call.
   */
  private ChalAdminCreateDepartmentPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmButtons, @NonNull CardView cvDepartments,
      @NonNull CardView cvSemesters, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llDepartment, @NonNull LinearLayout llSelectedDepartments,
      @NonNull LinearLayout llSelectedSemesters, @NonNull LinearLayout llSemester,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvDepartment, @NonNull RecyclerView rvSemester,
      @NonNull Spinner spinnerDepartment, @NonNull Spinner spinnerSemesters,
      @NonNull AppCompatTextView tSelectDepartment, @NonNull AppCompatTextView tSelectSemester,
      @NonNull AppCompatTextView tvDepSelectionAdd, @NonNull AppCompatTextView tvDepSelectionAddAll,
      @NonNull AppCompatTextView tvEmptyData) {
    // Plain field copies with no checks, which rely on bind having rejected any null view.
    this.rootView = rootView;
    this.btmButtons = btmButtons;
    this.cvDepartments = cvDepartments;
    this.cvSemesters = cvSemesters;
    this.ivClose = ivClose;
    this.llDepartment = llDepartment;
    this.llSelectedDepartments = llSelectedDepartments;
    this.llSelectedSemesters = llSelectedSemesters;
    this.llSemester = llSemester;
    this.nestedScrollView = nestedScrollView;
    this.rlHeader = rlHeader;
    this.rvDepartment = rvDepartment;
    this.rvSemester = rvSemester;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerSemesters = spinnerSemesters;
    this.tSelectDepartment = tSelectDepartment;
    this.tSelectSemester = tSelectSemester;
    this.tvDepSelectionAdd = tvDepSelectionAdd;
    this.tvDepSelectionAddAll = tvDepSelectionAddAll;
    this.tvEmptyData = tvEmptyData;
  }

  /**
   * Satisfies ViewBinding by returning the root this binding was built from, not a copy or a new
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreateDepartmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreateDepartmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent set to true requires a non-null
    // parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.chal_admin_create_department_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCreateDepartmentPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves it holding the failing id. For
      // example, if only iv_close is absent, the first three lookups succeed, the fourth breaks
      // out, and the message names iv_close.
      id = R.id.btm_buttons;
      LinearLayout btmButtons = rootView.findViewById(id);
      if (btmButtons == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the popup.
      id = R.id.cv_departments;
      CardView cvDepartments = rootView.findViewById(id);
      if (cvDepartments == null) {
        break missingId;
      }

      id = R.id.cv_semesters;
      CardView cvSemesters = rootView.findViewById(id);
      if (cvSemesters == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // A view found under this id but of a different class makes the assignment throw
      // ClassCastException rather than reach the null check.
      id = R.id.ll_department;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.ll_selected_departments;
      LinearLayout llSelectedDepartments = rootView.findViewById(id);
      if (llSelectedDepartments == null) {
        break missingId;
      }

      id = R.id.ll_selected_semesters;
      LinearLayout llSelectedSemesters = rootView.findViewById(id);
      if (llSelectedSemesters == null) {
        break missingId;
      }

      id = R.id.ll_semester;
      LinearLayout llSemester = rootView.findViewById(id);
      if (llSemester == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing; only the first is
      // named, and later ones go unchecked.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // Both recyclers are bound in the same pass as everything else; this class attaches no
      // adapter or layout manager to them.
      id = R.id.rv_department;
      RecyclerView rvDepartment = rootView.findViewById(id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.rv_semester;
      RecyclerView rvSemester = rootView.findViewById(id);
      if (rvSemester == null) {
        break missingId;
      }

      // The spinners are checked like every other view: either one missing stops the bind with its
      // id.
      id = R.id.spinner_department;
      Spinner spinnerDepartment = rootView.findViewById(id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_semesters;
      Spinner spinnerSemesters = rootView.findViewById(id);
      if (spinnerSemesters == null) {
        break missingId;
      }

      // If an id appears more than once in the tree, only the first match the search finds is
      // bound.
      id = R.id.t_select_department;
      AppCompatTextView tSelectDepartment = rootView.findViewById(id);
      if (tSelectDepartment == null) {
        break missingId;
      }

      id = R.id.t_select_semester;
      AppCompatTextView tSelectSemester = rootView.findViewById(id);
      if (tSelectSemester == null) {
        break missingId;
      }

      // Text views get no special handling; null is the only condition that stops the bind.
      id = R.id.tv_dep_selection_add;
      AppCompatTextView tvDepSelectionAdd = rootView.findViewById(id);
      if (tvDepSelectionAdd == null) {
        break missingId;
      }

      id = R.id.tv_dep_selection_add_all;
      AppCompatTextView tvDepSelectionAddAll = rootView.findViewById(id);
      if (tvDepSelectionAddAll == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_empty_data is reported only when all eighteen
      // earlier views were found.
      id = R.id.tv_empty_data;
      AppCompatTextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a RelativeLayout, even after all
      // nineteen lookups succeed.
      return new ChalAdminCreateDepartmentPopupBinding((RelativeLayout) rootView, btmButtons,
          cvDepartments, cvSemesters, ivClose, llDepartment, llSelectedDepartments,
          llSelectedSemesters, llSemester, nestedScrollView, rlHeader, rvDepartment, rvSemester,
          spinnerDepartment, spinnerSemesters, tSelectDepartment, tSelectSemester, tvDepSelectionAdd,
          tvDepSelectionAddAll, tvEmptyData);
    }
    // getResourceName gives the package:type/entry form of the last id tried, so the message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

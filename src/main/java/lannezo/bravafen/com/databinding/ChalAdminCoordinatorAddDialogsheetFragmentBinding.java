/*
 * Binds the chal_admin_coordinator_add_dialogsheet_fragment layout: a LinearLayout root holding a
 * LinearLayout row, a RecyclerView, a Spinner and five text views. Either inflate overload
 * inflates the layout and passes it to bind, which can also wrap a tree inflated elsewhere. bind
 * resolves the eight ids in order from ll_buttons to tv_empty. It creates the binding only when
 * every id is found.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminCoordinatorAddDialogsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvCoordinators;

  /**
   * A platform Spinner rather than an AppCompat one. The element with this id must be a Spinner or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final AppCompatTextView tCoordinators;

  @NonNull
  public final AppCompatTextView tDepartment;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvClose;

  /**
   * Required like every other field; bind does not treat it as optional.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  private ChalAdminCoordinatorAddDialogsheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtons, @NonNull RecyclerView rvCoordinators,
      @NonNull Spinner spinnerDepartment, @NonNull AppCompatTextView tCoordinators,
      @NonNull AppCompatTextView tDepartment, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.rvCoordinators = rvCoordinators;
    this.spinnerDepartment = spinnerDepartment;
    this.tCoordinators = tCoordinators;
    this.tDepartment = tDepartment;
    this.tvAdd = tvAdd;
    this.tvClose = tvClose;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCoordinatorAddDialogsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCoordinatorAddDialogsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent when one is given, but it is added only by the
    // addView below and only when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.chal_admin_coordinator_add_dialogsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCoordinatorAddDialogsheetFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // ll_buttons is checked first, so a layout missing several ids reports this one if it is
      // among them.
      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rv_coordinators;
      RecyclerView rvCoordinators = rootView.findViewById(id);
      if (rvCoordinators == null) {
        break missingId;
      }

      id = R.id.spinner_department;
      Spinner spinnerDepartment = rootView.findViewById(id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.t_coordinators;
      AppCompatTextView tCoordinators = rootView.findViewById(id);
      if (tCoordinators == null) {
        break missingId;
      }

      id = R.id.t_department;
      AppCompatTextView tDepartment = rootView.findViewById(id);
      if (tDepartment == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All eight views exist at this point. The cast needs the root element of the passed tree to
      // be a LinearLayout.
      return new ChalAdminCoordinatorAddDialogsheetFragmentBinding((LinearLayout) rootView,
          llButtons, rvCoordinators, spinnerDepartment, tCoordinators, tDepartment, tvAdd, tvClose,
          tvEmpty);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/tv_close
    // when only tv_close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

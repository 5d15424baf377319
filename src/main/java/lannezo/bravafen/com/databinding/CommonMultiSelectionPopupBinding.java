/*
 * Gives typed access to the views of the common_multi_selection_popup layout: a title, a checkbox,
 * a RecyclerView, two more text views and the LinearLayouts around them, all under a
 * RelativeLayout root. inflate builds the tree, and bind resolves all seven children by id. A
 * binding is returned only when every one is found.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class CommonMultiSelectionPopupBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a RelativeLayout rather than the
   * plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout llPopupButton;

  @NonNull
  public final RecyclerView rvPopup;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommonMultiSelectionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnSelect,
      @NonNull LinearLayout list, @NonNull LinearLayout llPopupButton,
      @NonNull RecyclerView rvPopup, @NonNull CheckBox selectAll,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.list = list;
    this.llPopupButton = llPopupButton;
    this.rvPopup = rvPopup;
    this.selectAll = selectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMultiSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without parent-derived layout params;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMultiSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, not the parent, so bind gets the right view;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_multi_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMultiSelectionPopupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup searches the root and its descendants. A view found with the id but of another
    // type throws ClassCastException at the assignment rather than breaking out.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_Select;
      AppCompatTextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_popup_button;
      LinearLayout llPopupButton = rootView.findViewById(id);
      if (llPopupButton == null) {
        break missingId;
      }

      id = R.id.rv_popup;
      RecyclerView rvPopup = rootView.findViewById(id);
      if (rvPopup == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CommonMultiSelectionPopupBinding((RelativeLayout) rootView, btnClose, btnSelect,
          list, llPopupButton, rvPopup, selectAll, tvTitle);
    }
    // id still holds the first id that was not found, so reordering the lookups changes which view
    // the message names when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

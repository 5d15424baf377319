/*
 * Binds the anl_std_filter_select_popup layout, whose root is a RelativeLayout, to seven typed
 * child references. inflate builds the views and passes the root to bind. bind searches the root
 * by id in a fixed order and fills the final fields only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * fields and the root through getRoot.
 */
package com.bravafen.analytics_stu.databinding;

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

import com.bravafen.analytics_stu.R;

public final class AnlStdFilterSelectPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final AppCompatTextView filterPopupTitle;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout llPopupButton;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPopup;

  @NonNull
  public final CheckBox selectAll;

  /**
   * Private, so every instance comes from bind with all seven arguments already checked non-null.
   */
  private AnlStdFilterSelectPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnSelect,
      @NonNull AppCompatTextView filterPopupTitle, @NonNull LinearLayout list,
      @NonNull LinearLayout llPopupButton, @NonNull RecyclerView rvPopup,
      @NonNull CheckBox selectAll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSelect = btnSelect;
    this.filterPopupTitle = filterPopupTitle;
    this.list = list;
    this.llPopupButton = llPopupButton;
    this.rvPopup = rvPopup;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdFilterSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdFilterSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so root is the layout's own root. Attaching is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.anl_std_filter_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdFilterSelectPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of the checks decides the error. With both rv_popup and select_all absent, the
    // break happens at rv_popup and that name is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The resource id is btn_Select with a capital S, so the layout must declare exactly that
      // name for this lookup to succeed.
      id = R.id.btn_Select;
      AppCompatTextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.filter_popup_title;
      AppCompatTextView filterPopupTitle = rootView.findViewById(id);
      if (filterPopupTitle == null) {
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

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // every child id is found.
      return new AnlStdFilterSelectPopupBinding((RelativeLayout) rootView, btnClose, btnSelect,
          filterPopupTitle, list, llPopupButton, rvPopup, selectAll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The failure surfaces as a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

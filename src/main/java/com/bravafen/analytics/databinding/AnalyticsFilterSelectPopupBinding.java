/*
 * Gives typed access to the analytics_filter_select_popup layout: a RelativeLayout root and seven
 * descendant views, including a RecyclerView, a CheckBox and three text views. Both inflate
 * overloads end in bind. bind looks up the seven IDs in a fixed order and either returns an
 * instance with every reference non-null or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.bravafen.analytics.databinding;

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

import com.bravafen.analytics.R;

public final class AnalyticsFilterSelectPopupBinding implements ViewBinding {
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

  /**
   * Private; bind is its only caller, and only after all seven lookups succeeded.
   */
  private AnalyticsFilterSelectPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnSelect,
      @NonNull LinearLayout list, @NonNull LinearLayout llPopupButton,
      @NonNull RecyclerView rvPopup, @NonNull CheckBox selectAll, @NonNull AppCompatTextView tvTitle) {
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
  public static AnalyticsFilterSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsFilterSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own RelativeLayout so bind can cast it;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.analytics_filter_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsFilterSelectPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Field btnSelect maps to the ID btn_Select with a capital S; the layout's ID must match
      // that case exactly, or this lookup returns null and bind throws.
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

      // Reached only after all seven lookups; a root that is not a RelativeLayout makes this cast
      // throw ClassCastException.
      return new AnalyticsFilterSelectPopupBinding((RelativeLayout) rootView, btnClose, btnSelect,
          list, llPopupButton, rvPopup, selectAll, tvTitle);
    }
    // id still holds the ID whose lookup broke out of the block; for instance, a layout without
    // rv_popup yields a message ending in id/rv_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

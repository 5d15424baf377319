/*
 * Binds the anl_std_filter_select_list_item layout to typed view references. inflate turns the
 * layout into views and hands the root to bind. bind looks up the check box, relative layout and
 * text view by id and stores them in final fields. A holder is only ever built once all three
 * lookups succeed, and the root must be a LinearLayout because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;

public final class AnlStdFilterSelectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilterPopupName;

  @NonNull
  public final RelativeLayout rlPopupItem;

  @NonNull
  public final AppCompatTextView tvFilterPopupName;

  private AnlStdFilterSelectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFilterPopupName, @NonNull RelativeLayout rlPopupItem,
      @NonNull AppCompatTextView tvFilterPopupName) {
    this.rootView = rootView;
    this.cbFilterPopupName = cbFilterPopupName;
    this.rlPopupItem = rlPopupItem;
    this.tvFilterPopupName = tvFilterPopupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdFilterSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdFilterSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. The parent still supplies layout parameters, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.anl_std_filter_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdFilterSelectListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so the thrown message names the first missing id in that order.
    // For example, a layout lacking both rl_popup_item and tv_filter_popup_name reports
    // rl_popup_item.
    missingId: {
      id = R.id.cb_filter_popup_name;
      CheckBox cbFilterPopupName = rootView.findViewById(id);
      if (cbFilterPopupName == null) {
        break missingId;
      }

      id = R.id.rl_popup_item;
      RelativeLayout rlPopupItem = rootView.findViewById(id);
      if (rlPopupItem == null) {
        break missingId;
      }

      id = R.id.tv_filter_popup_name;
      AppCompatTextView tvFilterPopupName = rootView.findViewById(id);
      if (tvFilterPopupName == null) {
        break missingId;
      }

      return new AnlStdFilterSelectListItemBinding((LinearLayout) rootView, cbFilterPopupName,
          rlPopupItem, tvFilterPopupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

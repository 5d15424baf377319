/*
 * Gives typed access to the analytics_filter_select_list_item layout: a LinearLayout root plus a
 * CheckBox, a RelativeLayout and a text view, each found by ID. The inflate overloads inflate the
 * layout and hand the root to bind. bind either returns an instance with all three references set
 * or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

public final class AnalyticsFilterSelectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilterPopupName;

  @NonNull
  public final RelativeLayout rlPopupItem;

  @NonNull
  public final AppCompatTextView tvFilterPopupName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AnalyticsFilterSelectListItemBinding(@NonNull LinearLayout rootView,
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
  public static AnalyticsFilterSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsFilterSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, not the parent; a true
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.analytics_filter_select_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsFilterSelectListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cb_filter_popup_name, rl_popup_item, tv_filter_popup_name; id keeps
    // the last one tried, so after a break it names the view that was not found.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnalyticsFilterSelectListItemBinding((LinearLayout) rootView, cbFilterPopupName,
          rlPopupItem, tvFilterPopupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

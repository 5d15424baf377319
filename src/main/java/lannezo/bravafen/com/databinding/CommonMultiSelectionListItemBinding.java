/*
 * Gives typed access to the three child views of the common_multi_selection_list_item layout: a
 * checkbox, a RelativeLayout container and a text view under a LinearLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id once and
 * returns a binding over those live views, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class CommonMultiSelectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilterPopupName;

  @NonNull
  public final RelativeLayout rlPopupItem;

  @NonNull
  public final AppCompatTextView tvFilterPopupName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CommonMultiSelectionListItemBinding(@NonNull LinearLayout rootView,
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
  public static CommonMultiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMultiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // which bind needs. The parent still supplies layout params, and attaching happens below only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_multi_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMultiSelectionListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CommonMultiSelectionListItemBinding((LinearLayout) rootView, cbFilterPopupName,
          rlPopupItem, tvFilterPopupName);
    }
    // Reached only after a break, with id holding the first missing view in lookup order;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

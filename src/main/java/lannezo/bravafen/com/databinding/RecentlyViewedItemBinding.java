/*
 * Gives typed access to the views of the recently_viewed_item layout. An instance is built either
 * by inflating that layout through inflate or by wrapping an existing root with bind. bind checks
 * the required children in order and throws with the resource name of the first one it cannot
 * find. Unlike the other children, itemLayout is not looked up by id: it is the root view itself.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class RecentlyViewedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final AppCompatImageView imgReport;

  /**
   * Refers to the same RelativeLayout object as rootView, since bind assigns it from the root
   * rather than by id. Changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalMinutes;

  @NonNull
  public final RelativeLayout vParentBookmark;

  @NonNull
  public final RelativeLayout vParentReport;

  @NonNull
  public final RelativeLayout vRVIAction;

  private RecentlyViewedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBookmark, @NonNull AppCompatImageView imgReport,
      @NonNull RelativeLayout itemLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalMinutes, @NonNull RelativeLayout vParentBookmark,
      @NonNull RelativeLayout vParentReport, @NonNull RelativeLayout vRVIAction) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgReport = imgReport;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
    this.tvTotalMinutes = tvTotalMinutes;
    this.vParentBookmark = vParentBookmark;
    this.vParentReport = vParentReport;
    this.vRVIAction = vRVIAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets matching layout params, but does not attach it.
    // Attachment, when asked for, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.recently_viewed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires seven children found by id plus a root that is a RelativeLayout. A missing child
   * raises NullPointerException naming it, and a root of another type raises ClassCastException.
   */
  @NonNull
  public static RecentlyViewedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBookmark;
      AppCompatImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgReport;
      AppCompatImageView imgReport = rootView.findViewById(id);
      if (imgReport == null) {
        break missingId;
      }

      // The cast runs after the two image lookups and before the rest. So with a wrong root type
      // and tv_title also missing, the ClassCastException is what surfaces, not the missing-view
      // message.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_TotalMinutes;
      AppCompatTextView tvTotalMinutes = rootView.findViewById(id);
      if (tvTotalMinutes == null) {
        break missingId;
      }

      id = R.id.vParentBookmark;
      RelativeLayout vParentBookmark = rootView.findViewById(id);
      if (vParentBookmark == null) {
        break missingId;
      }

      id = R.id.vParentReport;
      RelativeLayout vParentReport = rootView.findViewById(id);
      if (vParentReport == null) {
        break missingId;
      }

      id = R.id.vRVIAction;
      RelativeLayout vRVIAction = rootView.findViewById(id);
      if (vRVIAction == null) {
        break missingId;
      }

      return new RecentlyViewedItemBinding((RelativeLayout) rootView, imgBookmark, imgReport,
          itemLayout, tvTitle, tvTotalMinutes, vParentBookmark, vParentReport, vRVIAction);
    }
    // id still holds the last id tried, for example R.id.vRVIAction if only that view is absent,
    // so the message names the view that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

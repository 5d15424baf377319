/*
 * Binds a layout with a RelativeLayout root that holds a RecyclerView of options and a close text
 * view. inflate builds the layout and hands its root to bind. bind looks up the list first and the
 * close view second, so if both are absent the error names the list.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

public final class AnalyticsSortBySelectionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSortbyOptions;

  @NonNull
  public final AppCompatTextView tvClose;

  private AnalyticsSortBySelectionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSortbyOptions, @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.rvSortbyOptions = rvSortbyOptions;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSortBySelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSortBySelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view the RelativeLayout
    // root, while the parent still supplies layout params; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.analytics_sort_by_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSortBySelectionPopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the throw after the block names the view that was
    // not found.
    int id;
    // A break from this block skips the constructor and lands on the throw below.
    missingId: {
      id = R.id.rv_sortby_options;
      RecyclerView rvSortbyOptions = rootView.findViewById(id);
      if (rvSortbyOptions == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the top-level view to be a
      // RelativeLayout.
      return new AnalyticsSortBySelectionPopupBinding((RelativeLayout) rootView, rvSortbyOptions,
          tvClose);
    }
    // The message carries the full resource name, for example one ending in id/tv_close when only
    // the close view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

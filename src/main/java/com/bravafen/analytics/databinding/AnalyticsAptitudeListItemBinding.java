/*
 * Binds the views of the analytics_aptitude_list_item layout, whose root is a LinearLayout, to
 * typed fields. The inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and then hand the root to bind. bind looks up three views by ID and builds the
 * binding only if all three exist. Otherwise it throws, naming the first missing ID.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

public final class AnalyticsAptitudeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.root and kept apart from rootView. findViewById also matches the view it is
   * called on, so if the top LinearLayout itself carries that ID, this field and getRoot return
   * the same view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvCatName;

  @NonNull
  public final AppCompatTextView tvNoQues;

  @NonNull
  public final AppCompatTextView tvPerformance;

  private AnalyticsAptitudeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull AppCompatTextView tvCatName,
      @NonNull AppCompatTextView tvNoQues, @NonNull AppCompatTextView tvPerformance) {
    this.rootView = rootView;
    this.root = root;
    this.tvCatName = tvCatName;
    this.tvNoQues = tvNoQues;
    this.tvPerformance = tvPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsAptitudeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsAptitudeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own root and not the parent.
    // With attachToParent true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.analytics_aptitude_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsAptitudeListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, with id already set to that view's
      // ID for the message after the block.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      AppCompatTextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_no_ques;
      AppCompatTextView tvNoQues = rootView.findViewById(id);
      if (tvNoQues == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      AppCompatTextView tvPerformance = rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout, even
      // after all lookups have passed.
      return new AnalyticsAptitudeListItemBinding((LinearLayout) rootView, root, tvCatName,
          tvNoQues, tvPerformance);
    }
    // Converts the failing ID to its full resource name; a missing tv_no_ques, for instance, gives
    // a message ending in id/tv_no_ques.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

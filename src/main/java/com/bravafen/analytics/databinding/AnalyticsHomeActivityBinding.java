/*
 * Binds the analytics_home_activity layout, a LinearLayout root with a FrameLayout and an
 * AppCompatImageView looked up by ID. bind is the only path to an instance, and it throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

public final class AnalyticsHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout analyticsFrameLayout;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  private AnalyticsHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout analyticsFrameLayout, @NonNull AppCompatImageView ivHeaderBack) {
    this.rootView = rootView;
    this.analyticsFrameLayout = analyticsFrameLayout;
    this.ivHeaderBack = ivHeaderBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.analytics_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsHomeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first, so if both views are absent only analytics_frame_layout is reported.
      id = R.id.analytics_frame_layout;
      FrameLayout analyticsFrameLayout = rootView.findViewById(id);
      if (analyticsFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout, or the cast throws ClassCastException.
      return new AnalyticsHomeActivityBinding((LinearLayout) rootView, analyticsFrameLayout,
          ivHeaderBack);
    }
    // Converts the failing int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

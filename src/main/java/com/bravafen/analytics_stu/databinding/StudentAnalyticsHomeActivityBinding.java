/*
 * Wraps the student_analytics_home_activity layout so callers reach its root LinearLayout, a
 * FrameLayout, an image view and a text view through typed final fields. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id and calls the private
 * constructor only once all three are found; otherwise it throws, naming the first missing id.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;

public final class StudentAnalyticsHomeActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the view passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout analyticsFrameLayout;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private StudentAnalyticsHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout analyticsFrameLayout, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.analyticsFrameLayout = analyticsFrameLayout;
    this.ivHeaderBack = ivHeaderBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAnalyticsHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAnalyticsHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, which is what bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.student_analytics_home_activity, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAnalyticsHomeActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StudentAnalyticsHomeActivityBinding((LinearLayout) rootView, analyticsFrameLayout,
          ivHeaderBack, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

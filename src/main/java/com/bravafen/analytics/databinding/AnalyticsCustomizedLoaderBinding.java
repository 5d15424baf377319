/*
 * Binds the analytics_customized_loader layout, a LinearLayout root with two LottieAnimationViews
 * and a text view, to typed fields. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind checks the three IDs in order and
 * constructs the binding only when all three are found. Otherwise it throws, naming the first ID
 * not found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bravafen.analytics.R;

public final class AnalyticsCustomizedLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewLoader;

  @NonNull
  public final LottieAnimationView lottieAnimationViewTick;

  @NonNull
  public final AppCompatTextView tvLoaderText;

  private AnalyticsCustomizedLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationViewLoader,
      @NonNull LottieAnimationView lottieAnimationViewTick,
      @NonNull AppCompatTextView tvLoaderText) {
    this.rootView = rootView;
    this.lottieAnimationViewLoader = lottieAnimationViewLoader;
    this.lottieAnimationViewTick = lottieAnimationViewTick;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsCustomizedLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsCustomizedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not the parent.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.analytics_customized_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsCustomizedLoaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // The two Lottie views share a type, so only their IDs tell them apart. A mixed-up ID in the
      // layout would still bind without error, with the wrong animation in each field.
      id = R.id.lottie_animation_view_loader;
      LottieAnimationView lottieAnimationViewLoader = rootView.findViewById(id);
      if (lottieAnimationViewLoader == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view_tick;
      LottieAnimationView lottieAnimationViewTick = rootView.findViewById(id);
      if (lottieAnimationViewTick == null) {
        break missingId;
      }

      id = R.id.tv_loader_text;
      AppCompatTextView tvLoaderText = rootView.findViewById(id);
      if (tvLoaderText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order of loader then tick, because both have
      // the same type. The cast requires a LinearLayout root.
      return new AnalyticsCustomizedLoaderBinding((LinearLayout) rootView,
          lottieAnimationViewLoader, lottieAnimationViewTick, tvLoaderText);
    }
    // Resolves the failing ID to its resource name. If only tv_loader_text is missing, the message
    // ends in id/tv_loader_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the analytics_custom_progress_dialog layout, a LinearLayout root with a Lottie animation,
 * a ProgressBar and a message text view, to typed fields. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then call bind. bind checks the three IDs in
 * order and constructs the binding only when all are present. Otherwise it throws, naming the
 * first missing one.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravafen.analytics.R;

public final class AnalyticsCustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieGraphLoader;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final AppCompatTextView txtMessage;

  private AnalyticsCustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieGraphLoader, @NonNull ProgressBar progressBar1,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.lottieGraphLoader = lottieGraphLoader;
    this.progressBar1 = progressBar1;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.analytics_custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsCustomProgressDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing ID for the message after the
      // block, and later views are not checked.
      id = R.id.lottie_graph_loader;
      LottieAnimationView lottieGraphLoader = rootView.findViewById(id);
      if (lottieGraphLoader == null) {
        break missingId;
      }

      // These IDs are written in mixed case, unlike the other IDs here, so they must match the
      // names declared in the layout exactly.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all three
      // lookups have succeeded.
      return new AnalyticsCustomProgressDialogBinding((LinearLayout) rootView, lottieGraphLoader,
          progressBar1, txtMessage);
    }
    // Resolves the failing ID to its resource name; a missing txtMessage, for example, gives a
    // message ending in id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

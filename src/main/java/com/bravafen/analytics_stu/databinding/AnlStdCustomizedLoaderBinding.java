/*
 * Binds the anl_std_customized_loader layout, with a LinearLayout root, to two LottieAnimationView
 * fields and a text view. inflate creates the view tree and passes it to bind. bind searches for
 * each required ID and either builds the binding with all three references or throws, naming the
 * first ID that is absent. The binding keeps no state beyond those references and the root.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravafen.analytics_stu.R;

public final class AnlStdCustomizedLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewLoader;

  @NonNull
  public final LottieAnimationView lottieAnimationViewTick;

  @NonNull
  public final AppCompatTextView tvLoaderText;

  private AnlStdCustomizedLoaderBinding(@NonNull LinearLayout rootView,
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
  public static AnlStdCustomizedLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdCustomizedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.anl_std_customized_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdCustomizedLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both animation fields have the same type and are told apart only by ID. If the two IDs were
    // swapped in the layout, the fields would swap without any error. As in the other steps, id
    // holds the failing ID when the block is left early.
    missingId: {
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

      return new AnlStdCustomizedLoaderBinding((LinearLayout) rootView, lottieAnimationViewLoader,
          lottieAnimationViewTick, tvLoaderText);
    }
    // The integer ID becomes its resource name in the message, such as one ending in
    // id/tv_loader_text. This is reported through an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

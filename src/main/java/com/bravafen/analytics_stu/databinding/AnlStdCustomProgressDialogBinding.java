/*
 * Binds the anl_std_custom_progress_dialog layout, with a LinearLayout root, to three non-null
 * fields: a LottieAnimationView, a ProgressBar and a text view. inflate creates the layout and
 * passes its root to bind. bind searches for each ID in turn and only constructs the binding when
 * all three exist. Otherwise it throws, naming the first one it could not find.
 */
package com.bravafen.analytics_stu.databinding;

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
import com.bravafen.analytics_stu.R;

public final class AnlStdCustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieGraphLoader;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final AppCompatTextView txtMessage;

  private AnlStdCustomProgressDialogBinding(@NonNull LinearLayout rootView,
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
  public static AnlStdCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens below, and
    // there a null parent with attachToParent true causes a NullPointerException.
    View root = inflater.inflate(R.layout.anl_std_custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdCustomProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run in the order lottie_graph_loader, progressBar1, txtMessage. The first one
    // that is absent ends the block with id still holding its value, so a layout missing both of
    // the last two reports only progressBar1.
    missingId: {
      id = R.id.lottie_graph_loader;
      LottieAnimationView lottieGraphLoader = rootView.findViewById(id);
      if (lottieGraphLoader == null) {
        break missingId;
      }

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

      return new AnlStdCustomProgressDialogBinding((LinearLayout) rootView, lottieGraphLoader,
          progressBar1, txtMessage);
    }
    // The integer ID is converted to its resource name for the message. Because the exception is
    // unchecked, callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

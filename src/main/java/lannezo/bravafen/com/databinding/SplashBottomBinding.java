/*
 * Wraps the splash_bottom layout, whose root must be a LinearLayout, and exposes no child views.
 * Both inflate overloads end in bind, which only checks for null and casts the root.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class SplashBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SplashBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so that layout params are made for it; attaching is done by
    // hand below. Calling with attachToParent true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.splash_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplashBottomBinding((LinearLayout) rootView);
  }
}

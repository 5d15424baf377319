/*
 * Binds the welcome_slide44 layout, which exposes no child views, so the binding keeps just its
 * RelativeLayout root. Each inflate overload inflates the layout and hands the root to bind, which
 * rejects null and casts it.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

@SuppressWarnings("all")
public final class WelcomeSlide44Binding implements ViewBinding {
  private final RelativeLayout rootView;

  private WelcomeSlide44Binding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WelcomeSlide44Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WelcomeSlide44Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches afterwards and
    // throws if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.welcome_slide44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeSlide44Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding needs nothing but this cast, which throws ClassCastException when the root is
    // not a RelativeLayout.
    return new WelcomeSlide44Binding((RelativeLayout) rootView);
  }
}

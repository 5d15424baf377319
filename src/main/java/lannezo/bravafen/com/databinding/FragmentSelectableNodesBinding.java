/*
 * Inflates or binds the selectable-nodes layout, whose root view is itself a DrawerLayout. bind
 * looks up no children by id; it casts the root and stores that one object both as the root and as
 * drawerLayout.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FragmentSelectableNodesBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, exposed under the drawer's own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private FragmentSelectableNodesBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectableNodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectableNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selectable_nodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectableNodesBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding null views would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a DrawerLayout; no id lookup is done because
    // the root is the drawer.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new FragmentSelectableNodesBinding((DrawerLayout) rootView, drawerLayout);
  }
}

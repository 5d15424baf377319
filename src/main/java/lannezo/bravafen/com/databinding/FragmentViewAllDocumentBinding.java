/*
 * Inflates or binds the view-all-document layout, whose root is a DrawerLayout. No child views are
 * looked up. bind casts the root and passes the same object as both rootView and drawerLayout, so
 * the two fields always refer to one view.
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

public final class FragmentViewAllDocumentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same reference as rootView, not a child found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private FragmentViewAllDocumentBinding(@NonNull DrawerLayout rootView,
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
  public static FragmentViewAllDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.fragment_view_all_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllDocumentBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would pass and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new FragmentViewAllDocumentBinding((DrawerLayout) rootView, drawerLayout);
  }
}

/*
 * Inflates or binds the home-activity layout, a RelativeLayout root containing a BottomNavBar, a
 * DrawerLayout and the frameLayoutHome FrameLayout. bind finds the three children by id in the
 * order bottom nav, drawer, frame. It stops at the first one absent and throws with its resource
 * name; otherwise it builds the binding with all three. The drawer here is a child of the root, so
 * it is found by id rather than cast from the root.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.lorvelia.bottomnavbar.BottomNavBar;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavBar bottomNavView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayoutHome;

  private HomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavBar bottomNavView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayoutHome) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.drawerLayout = drawerLayout;
    this.frameLayoutHome = frameLayoutHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always receives this layout's own
    // root.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the nav bar is present but drawer_layout is not, the second step breaks and the error
    // names drawer_layout; frame_layout_home is never searched.
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavBar bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_home;
      FrameLayout frameLayoutHome = rootView.findViewById(id);
      if (frameLayoutHome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HomeActivityBinding((RelativeLayout) rootView, bottomNavView, drawerLayout,
          frameLayoutHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

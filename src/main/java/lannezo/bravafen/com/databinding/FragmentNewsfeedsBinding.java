/*
 * Inflates or binds the news-feeds layout rooted at a CoordinatorLayout, exposing the tvEmpty text
 * view and the viewpager ViewPager. inflate builds the view tree from the layout resource and
 * delegates to bind. bind resolves both children by id in a fixed order and constructs the binding
 * only when both are found. A caller can also inflate the layout itself and pass the root to bind.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class FragmentNewsfeedsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextViewRegular tvEmpty;

  @NonNull
  public final ViewPager viewpager;

  private FragmentNewsfeedsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextViewRegular tvEmpty, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsfeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsfeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newsfeeds, parent, false);
    // Adding the view after inflation, instead of letting the inflater attach it, means the
    // binding wraps the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsfeedsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for error reporting: tvEmpty is checked first, so a layout lacking both
    // views reports tvEmpty.
    missingId: {
      id = R.id.tvEmpty;
      TextViewRegular tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findViewById searches the root and all its descendants, so the pager need not be a direct
      // child of the root.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentNewsfeedsBinding((CoordinatorLayout) rootView, tvEmpty, viewpager);
    }
    // id was last assigned just before the failing lookup, so it names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the feeds view-pager layout and holds typed references to its root
 * LinearLayout, the noData text view and the viewPagerRecyclerView list. Callers reach bind in one
 * of two ways: through an inflate overload, which inflates the layout resource first, or directly
 * with a view inflated elsewhere. bind looks up each required child by id and throws if any is
 * absent. The fields are final and set once in the private constructor, so every instance carries
 * all the views it declares.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class FragmentFeedsViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular noData;

  @NonNull
  public final RecyclerView viewPagerRecyclerView;

  private FragmentFeedsViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular noData, @NonNull RecyclerView viewPagerRecyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.viewPagerRecyclerView = viewPagerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentFeedsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps the layout root as the value
    // handed to bind, while the parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_feeds_viewpager, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, so if both views are missing the error names no_data, the
    // first one tried.
    missingId: {
      id = R.id.no_data;
      TextViewRegular noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.view_pager_recyclerView;
      RecyclerView viewPagerRecyclerView = rootView.findViewById(id);
      if (viewPagerRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentFeedsViewpagerBinding((LinearLayout) rootView, noData,
          viewPagerRecyclerView);
    }
    // Only reached through a break, so id holds the resource id that failed, and the message uses
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

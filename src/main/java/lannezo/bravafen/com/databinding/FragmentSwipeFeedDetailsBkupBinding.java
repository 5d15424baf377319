/*
 * Inflates or binds the fragment_swipe_feed_details_bkup layout, a LinearLayout root with imgLeft,
 * imgRight and a VerticalViewPager. These are the same children as the swipe-feed-details binding,
 * without the foldable list. The inflate overloads create the tree and pass it to bind, which
 * resolves the three children by id in order and throws naming the first missing one.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.from_telnodor.VerticalViewPager;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentSwipeFeedDetailsBkupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final VerticalViewPager verticalViewpager;

  private FragmentSwipeFeedDetailsBkupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull VerticalViewPager verticalViewpager) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.verticalViewpager = verticalViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeFeedDetailsBkupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeFeedDetailsBkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_swipe_feed_details_bkup, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeFeedDetailsBkupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because img_left is checked first, a layout missing every child reports img_left.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.vertical_viewpager;
      VerticalViewPager verticalViewpager = rootView.findViewById(id);
      if (verticalViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentSwipeFeedDetailsBkupBinding((LinearLayout) rootView, imgLeft, imgRight,
          verticalViewpager);
    }
    // Reached only through a break, so id is the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

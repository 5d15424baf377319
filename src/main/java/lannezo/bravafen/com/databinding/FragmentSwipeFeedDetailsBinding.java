/*
 * Inflates or binds the swipe-feed-details layout, a LinearLayout root holding a
 * FoldableListLayout, two image views named imgLeft and imgRight, and a VerticalViewPager. bind
 * looks these up by id in that order. The first lookup that returns null ends the block, and the
 * method throws with that view's resource name. Only when all four are found does it build the
 * binding, whose public final fields then give callers typed access without further lookups.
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

import com.alexvasilkov.foldablelayout.FoldableListLayout;

import in.telnodor.faculty_app.utils.from_telnodor.VerticalViewPager;

public final class FragmentSwipeFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the FoldableListLayout library class; bind assigns it without an explicit cast
   * because findViewById is generic.
   */
  @NonNull
  public final FoldableListLayout foldableList;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final VerticalViewPager verticalViewpager;

  private FragmentSwipeFeedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FoldableListLayout foldableList, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull VerticalViewPager verticalViewpager) {
    this.rootView = rootView;
    this.foldableList = foldableList;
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
  public static FragmentSwipeFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the inflater has no container to derive layout params from.
    View root = inflater.inflate(R.layout.fragment_swipe_feed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeFeedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if img_left exists but img_right does not, the third step breaks with id set to
    // R.id.img_right and the first two results are discarded.
    missingId: {
      id = R.id.foldable_list;
      FoldableListLayout foldableList = rootView.findViewById(id);
      if (foldableList == null) {
        break missingId;
      }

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
      // Checked last, so the pager is looked up only after the foldable list and both images are
      // found.
      VerticalViewPager verticalViewpager = rootView.findViewById(id);
      if (verticalViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentSwipeFeedDetailsBinding((LinearLayout) rootView, foldableList, imgLeft,
          imgRight, verticalViewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

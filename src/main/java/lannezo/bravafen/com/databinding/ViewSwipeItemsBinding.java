/*
 * Maps view_swipe_items onto a typed holder whose root is a LinearLayout. Its ten fields cover
 * frame and linear containers, two images, a RegularButton and three text views from the app's ui
 * package. Either inflate overload creates the tree and calls bind, which requires every child by
 * ID in field order and throws a NullPointerException naming the first one absent. Success yields
 * an instance whose references stay fixed; populating them is left to callers.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewSwipeItemsBinding implements ViewBinding {
  /**
   * Root of this binding, typed LinearLayout. bind casts the view it receives, so a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final RegularButton btnReadMore;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final FrameLayout firstLyt;

  @NonNull
  public final LinearLayout lastLyt;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextViewMedium subtitle;

  @NonNull
  public final TextViewRegular swipeDes;

  @NonNull
  public final TextViewRegular time;

  private ViewSwipeItemsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout background,
      @NonNull RegularButton btnReadMore, @NonNull ImageView cardImage, @NonNull ImageView clock,
      @NonNull FrameLayout firstLyt, @NonNull LinearLayout lastLyt,
      @NonNull LinearLayout linearTitle, @NonNull TextViewMedium subtitle,
      @NonNull TextViewRegular swipeDes, @NonNull TextViewRegular time) {
    this.rootView = rootView;
    this.background = background;
    this.btnReadMore = btnReadMore;
    this.cardImage = cardImage;
    this.clock = clock;
    this.firstLyt = firstLyt;
    this.lastLyt = lastLyt;
    this.linearTitle = linearTitle;
    this.subtitle = subtitle;
    this.swipeDes = swipeDes;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false here lets the inflater build matching layout params, yet return the
    // layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_swipe_items, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must pass a non-null parent, since addView is invoked
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeItemsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and id then holds the
    // failing child's ID. For example, it is R.id.first_lyt if background, btnReadMore, cardImage
    // and clock were all found.
    missingId: {
      id = R.id.background;
      FrameLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnReadMore;
      RegularButton btnReadMore = rootView.findViewById(id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.first_lyt;
      FrameLayout firstLyt = rootView.findViewById(id);
      if (firstLyt == null) {
        break missingId;
      }

      id = R.id.last_lyt;
      LinearLayout lastLyt = rootView.findViewById(id);
      if (lastLyt == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextViewMedium subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipe_des;
      TextViewRegular swipeDes = rootView.findViewById(id);
      if (swipeDes == null) {
        break missingId;
      }

      id = R.id.time;
      // findViewById yields the first match in the subtree, so duplicate IDs in the layout bind
      // whichever view comes first.
      TextViewRegular time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ViewSwipeItemsBinding((LinearLayout) rootView, background, btnReadMore, cardImage,
          clock, firstLyt, lastLyt, linearTitle, subtitle, swipeDes, time);
    }
    // getResourceName gives a readable package:type/entry name, such as one ending in
    // id/swipe_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

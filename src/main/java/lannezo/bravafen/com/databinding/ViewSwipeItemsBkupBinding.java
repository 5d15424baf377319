/*
 * Holds typed references for view_swipe_items_bkup, whose root is a FrameLayout, covering nine
 * children: two frame layouts, two linear layouts, two images and three text views from the app's
 * ui package. inflate builds the tree and hands its root to bind, which requires each child by ID
 * in field order and throws on the first absent one. Otherwise the returned instance keeps these
 * fixed references for callers to fill.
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

import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewSwipeItemsBkupBinding implements ViewBinding {
  /**
   * Typed FrameLayout. bind casts its argument to it, so the layout root must be a FrameLayout or
   * a ClassCastException results.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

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

  private ViewSwipeItemsBkupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull ImageView cardImage, @NonNull ImageView clock, @NonNull FrameLayout firstLyt,
      @NonNull LinearLayout lastLyt, @NonNull LinearLayout linearTitle,
      @NonNull TextViewMedium subtitle, @NonNull TextViewRegular swipeDes,
      @NonNull TextViewRegular time) {
    this.rootView = rootView;
    this.background = background;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeItemsBkupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeItemsBkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the returned view is the layout root and never
    // parent.
    View root = inflater.inflate(R.layout.view_swipe_items_bkup, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null; otherwise addView throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeItemsBkupBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break skips construction and leaves id on
    // the first missing child, e.g. R.id.time if the other eight were found.
    missingId: {
      id = R.id.background;
      FrameLayout background = rootView.findViewById(id);
      if (background == null) {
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
      TextViewRegular time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ViewSwipeItemsBkupBinding((FrameLayout) rootView, background, cardImage, clock,
          firstLyt, lastLyt, linearTitle, subtitle, swipeDes, time);
    }
    // Converts that ID to its resource name, so the message ends in something like id/time instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

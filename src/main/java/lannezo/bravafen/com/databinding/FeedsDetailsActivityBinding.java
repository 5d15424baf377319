/*
 * Wraps a details screen layout, whose root is a LinearLayout, and exposes a RelativeLayout, three
 * ImageViews, a TextViewMedium, a TabLayout and a ViewPager as final fields. inflate creates the
 * layout and passes it to bind. bind finds all seven children by id and builds the object only
 * when every one of them is present. Otherwise it throws, naming the first id it could not find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import com.google.android.material.tabs.TabLayout;

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class FeedsDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderLeftBack;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the app's own TextViewMedium, so the layout must use that class for txtHeader, not a
   * plain TextView.
   */
  @NonNull
  public final TextViewMedium txtHeader;

  @NonNull
  public final ViewPager viewpager;

  private FeedsDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderLeftBack, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TabLayout tabs,
      @NonNull TextViewMedium txtHeader, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.tabs = tabs;
    this.txtHeader = txtHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feeds_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ids mix styles, such as imgHeaderLeftBack, img_left and relativeLayout_Header, and each
    // must match the layout's id exactly. For example, if the layout has no img_right, the first
    // two lookups succeed and the exception names R.id.img_right.
    missingId: {
      id = R.id.imgHeaderLeftBack;
      ImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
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

      id = R.id.relativeLayout_Header;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      // The assignment casts the found view to TextViewMedium. A view of another type under
      // txtHeader throws ClassCastException rather than being reported as missing.
      TextViewMedium txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FeedsDetailsActivityBinding((LinearLayout) rootView, imgHeaderLeftBack, imgLeft,
          imgRight, relativeLayoutHeader, tabs, txtHeader, viewpager);
    }
    // id still holds the lookup that returned null, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

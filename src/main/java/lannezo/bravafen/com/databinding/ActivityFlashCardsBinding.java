/*
 * Gives typed access to the four views of the activity_flash_cards layout, whose root must be a
 * RelativeLayout. inflate inflates the layout without attaching it, optionally adds it to the
 * given parent, and hands the root to bind. bind looks up pager, pager_indicator, tv_close and
 * tv_number in that order. It returns a binding only when all four exist and otherwise throws with
 * the name of the first one not found.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.viewpagerindicator.LinePageIndicator;

import in.telnodor.faculty_app.utils.ui.CustomViewPager;
import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewBoldRaleway;

public final class ActivityFlashCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final LinePageIndicator pagerIndicator;

  @NonNull
  public final TextViewBold tvClose;

  @NonNull
  public final TextViewBoldRaleway tvNumber;

  private ActivityFlashCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager pager, @NonNull LinePageIndicator pagerIndicator,
      @NonNull TextViewBold tvClose, @NonNull TextViewBoldRaleway tvNumber) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.tvClose = tvClose;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root comes back rather than the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_flash_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both tv_close and pager are absent, the
      // message names pager.
      id = R.id.pager;
      CustomViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      LinePageIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextViewBold tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewBoldRaleway tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all four lookups succeed. A root of another type
      // fails here with a ClassCastException.
      return new ActivityFlashCardsBinding((RelativeLayout) rootView, pager, pagerIndicator,
          tvClose, tvNumber);
    }
    // getResourceName turns the stored id into a name such as package:id/tv_number for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

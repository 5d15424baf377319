/*
 * Binds the toolbar layout, which is inflated straight into a caller-supplied parent rather than
 * into a root of its own. inflate requires a non-null parent, adds the layout's views to it, then
 * binds against the parent. As a result getRoot() returns that parent and the four lookups search
 * its whole subtree. bind resolves the back container, arrow, title and remind text, failing on
 * the first one that is absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind receives; no cast is made, so a root of any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout backRel;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvRemind;

  private ToolbarBinding(@NonNull View rootView, @NonNull RelativeLayout backRel,
      @NonNull AppCompatImageView imgBackArrow, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView tvRemind) {
    this.rootView = rootView;
    this.backRel = backRel;
    this.imgBackArrow = imgBackArrow;
    this.toolbarTitle = toolbarTitle;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent itself,
    // which is why bind is given parent.
    inflater.inflate(R.layout.toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_rel;
      RelativeLayout backRel = rootView.findViewById(id);
      if (backRel == null) {
        break missingId;
      }

      id = R.id.img_back_arrow;
      AppCompatImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      AppCompatTextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // No cast is made here, so unlike the detached layouts, a wrong root type cannot throw at
      // this point.
      return new ToolbarBinding(rootView, backRel, imgBackArrow, toolbarTitle, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

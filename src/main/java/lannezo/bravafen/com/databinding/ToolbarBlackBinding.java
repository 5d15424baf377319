/*
 * Binds the toolbar_black layout, which is merged into a non-null parent. inflate adds the views
 * to the parent and binds against the parent itself, so getRoot() is that parent. bind looks up
 * the share icon, the Toolbar and the bold title by id in that order, and builds the object only
 * if all three are found.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ToolbarBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewBold toolbarTitle;

  private ToolbarBlackBinding(@NonNull View rootView, @NonNull ImageView share,
      @NonNull Toolbar toolbar, @NonNull TextViewBold toolbarTitle) {
    this.rootView = rootView;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because bind searches all of parent, these ids are resolved against everything already under
    // it, not just the views added by this call.
    inflater.inflate(R.layout.toolbar_black, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarBlackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // R.id.toolbar_title is the same id the other toolbar binding uses. Here the view found must
      // be a TextViewBold, or the assignment throws ClassCastException.
      id = R.id.toolbar_title;
      TextViewBold toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBlackBinding(rootView, share, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

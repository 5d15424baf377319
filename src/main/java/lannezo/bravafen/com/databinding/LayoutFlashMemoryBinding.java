/*
 * Gives typed access to R.layout.layout_flash_memory: a LinearLayout root holding an ImageView
 * with id iv_image and a TextViewMediumRaleway with id tv_title. inflate builds the tree and
 * passes its root to bind. bind checks the children in order and throws on the first one absent,
 * so a returned binding holds all of them.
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

import in.telnodor.faculty_app.utils.ui.TextViewMediumRaleway;

public final class LayoutFlashMemoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView. bind takes it by casting the root, not by an id lookup, so it is
   * never null-checked and cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextViewMediumRaleway tvTitle;

  private LayoutFlashMemoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llLayout, @NonNull TextViewMediumRaleway tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The tree is attached below,
    // and only when asked; that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_flash_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashMemoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      LinearLayout llLayout = (LinearLayout) rootView;
      TextViewMediumRaleway tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new LayoutFlashMemoryBinding((LinearLayout) rootView, ivImage, llLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

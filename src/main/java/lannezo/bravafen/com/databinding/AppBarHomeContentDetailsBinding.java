/*
 * Binds the app_bar_home_content_details layout. inflate builds the tree from the resource, and
 * bind looks up four required views by id beneath its root, then wraps them with the root cast to
 * CoordinatorLayout. A missing view stops the lookup and produces a NullPointerException carrying
 * that view's resource name.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class AppBarHomeContentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The layout must use the app's TextViewBold class for this id, or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final TextViewBold tvContentTitle;

  private AppBarHomeContentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSend, @NonNull Toolbar toolbar,
      @NonNull TextViewBold tvContentTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. false keeps the returned view as the layout
    // root, so bind searches and casts the right tree.
    View root = inflater.inflate(R.layout.app_bar_home_content_details, parent, false);
    // parent is used only inside this branch, so a null parent works as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeContentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With ivSend and toolbar both absent, the
      // message names ivSend.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The root is cast only after all four ids resolve, so a wrong root type shows up as a
      // ClassCastException rather than the missing-view error.
      return new AppBarHomeContentDetailsBinding((CoordinatorLayout) rootView, ivBack, ivSend,
          toolbar, tvContentTitle);
    }
    // getResourceName yields the package:type/entry form, so the text reads like ...:id/ivBack
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

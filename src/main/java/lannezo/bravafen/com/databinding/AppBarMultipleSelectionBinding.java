/*
 * Binds the app_bar_multiple_selection layout. inflate creates the view tree, and bind finds a
 * CardView, an image view, the toolbar and a title text view by id under the root. It wraps them,
 * with the root cast to CoordinatorLayout, in an immutable holder. All four are required, and the
 * first one not found triggers a NullPointerException with its resource name.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AppBarMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as CardView, so the layout element under cv_header_done must be a CardView or a subclass
   * of it.
   */
  @NonNull
  public final CardView cvHeaderDone;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppBarMultipleSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvHeaderDone, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvHeaderDone = cvHeaderDone;
    this.ivHeaderBack = ivHeaderBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. The parent is used
    // only to derive the root's layout params.
    View root = inflater.inflate(R.layout.app_bar_multiple_selection, parent, false);
    // parent is dereferenced only here, so callers may pass null unless they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMultipleSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids in this layout are snake_case while fields are camelCase. A failure therefore reports
      // the resource entry, such as ...:id/cv_header_done, not the field name cvHeaderDone.
      id = R.id.cv_header_done;
      CardView cvHeaderDone = rootView.findViewById(id);
      if (cvHeaderDone == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. A layout whose root is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new AppBarMultipleSelectionBinding((CoordinatorLayout) rootView, cvHeaderDone,
          ivHeaderBack, toolbar, tvTitle);
    }
    // This converts the failing id saved in id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

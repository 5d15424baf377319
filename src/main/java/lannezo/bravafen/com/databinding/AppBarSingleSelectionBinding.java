/*
 * Holds typed references to the three views of the app_bar_single_selection layout, under a
 * CoordinatorLayout root: a back image, a Toolbar and a title text. Callers get an instance from
 * an inflate overload, or by passing an already inflated view to bind. bind resolves all three
 * children before the private constructor stores them, so a binding never carries a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AppBarSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AppBarSingleSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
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
  public static AppBarSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which is what
    // bind expects. Attaching, when requested, happens separately through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_bar_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSingleSelectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // If iv_header_back and tv_title are both missing, the break happens at iv_header_back, so the
    // message names only that view.
    missingId: {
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

      // The cast requires the root to be a CoordinatorLayout, or a ClassCastException is thrown
      // after all lookups succeeded.
      return new AppBarSingleSelectionBinding((CoordinatorLayout) rootView, ivHeaderBack, toolbar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

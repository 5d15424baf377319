/*
 * Gives typed access to the views of the app_bar_results layout. That layout has a
 * CoordinatorLayout root holding an AppBarLayout, three ImageViews, a Toolbar and a TextViewBold.
 * Both inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind
 * resolves every child once, and only then does the private constructor store them. An instance
 * therefore exists only when all six children were found, and its final fields never change
 * afterward.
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

import com.google.android.material.appbar.AppBarLayout;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class AppBarResultsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns the concrete CoordinatorLayout type
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewBold tvCollegeName;

  private AppBarResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivForward,
      @NonNull ImageView ivSave, @NonNull Toolbar toolbar, @NonNull TextViewBold tvCollegeName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivSave = ivSave;
    this.toolbar = toolbar;
    this.tvCollegeName = tvCollegeName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the XML are not applied until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's own root, which bind
    // needs. The parent is still passed so that layout parameters are built for it. Calling this
    // with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_bar_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarResultsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If ivBack and ivSave are both
    // absent, id still holds R.id.ivBack and only ivBack is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollegeName;
      TextViewBold tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      // Assumes the inflated root is a CoordinatorLayout. Any other root type fails here with
      // ClassCastException, even when every child was found.
      return new AppBarResultsBinding((CoordinatorLayout) rootView, appBarLayout, ivBack, ivForward,
          ivSave, toolbar, tvCollegeName);
    }
    // Turns the numeric id into its package:type/entry name so that the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the app_bar_update_profile layout: a CoordinatorLayout root with ivBack, ivSend, a Toolbar
 * and a TextViewMedium. The inflate overloads create the view tree and delegate to bind, which
 * also works on a view inflated elsewhere. bind resolves all four children before constructing the
 * instance, so every public field refers to a found view. The first child that cannot be found
 * stops the process with a NullPointerException carrying its resource name.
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

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class AppBarUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMedium tvCollegeName;

  private AppBarUpdateProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSend, @NonNull Toolbar toolbar,
      @NonNull TextViewMedium tvCollegeName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.toolbar = toolbar;
    this.tvCollegeName = tvCollegeName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. Attaching is a
    // separate addView step, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.app_bar_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarUpdateProfileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for the report. If toolbar and tvCollegeName are both missing, only toolbar is
    // named, because the break happens there first.
    missingId: {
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

      id = R.id.tvCollegeName;
      TextViewMedium tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a CoordinatorLayout.
      return new AppBarUpdateProfileBinding((CoordinatorLayout) rootView, ivBack, ivSend, toolbar,
          tvCollegeName);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

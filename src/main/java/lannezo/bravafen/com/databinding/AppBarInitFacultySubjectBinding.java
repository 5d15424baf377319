/*
 * Binds the app_bar_init_faculty_subject layout to five required views: two AppCompat image views,
 * the toolbar and two AppCompat text views. inflate creates the tree and hands its root to bind.
 * bind searches the root's subtree for each id in turn and builds the binding only if all five are
 * present. Otherwise it throws a NullPointerException naming the first missing resource.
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

public final class AppBarInitFacultySubjectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCollegeName;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Private, so the only instances are those bind builds after every lookup returned a view; the
   * fields never change afterwards.
   */
  private AppBarInitFacultySubjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSend,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCollegeName,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.toolbar = toolbar;
    this.tvCollegeName = tvCollegeName;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarInitFacultySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarInitFacultySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. The parent, if any,
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.app_bar_init_faculty_subject, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarInitFacultySubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break, id holds exactly the id that
      // failed. If only tvSkip is absent, the report names tvSkip.
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollegeName;
      AppCompatTextView tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. It runs after the five id
      // checks, so a wrong root type fails with ClassCastException instead.
      return new AppBarInitFacultySubjectBinding((CoordinatorLayout) rootView, ivBack, ivSend,
          toolbar, tvCollegeName, tvSkip);
    }
    // The resource name, not the number, goes into the message, for example ...:id/tvCollegeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

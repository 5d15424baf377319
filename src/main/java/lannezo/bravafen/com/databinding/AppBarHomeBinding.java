/*
 * Binds the app_bar_home layout to typed view references. The two-argument inflate builds the view
 * tree from the resource. bind then finds fourteen required child views by id under that root and
 * passes them, with the root cast to CoordinatorLayout, to a private constructor. Callers read the
 * views from the public final fields and the tree from getRoot. The first view that cannot be
 * found stops the lookup and ends in a NullPointerException naming its resource.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.ui.RegularEditText;

public final class AppBarHomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the same View object that bind received,
   * now typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * RegularEditText is the app's own class, so the layout must declare that class under this id,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RegularEditText etSearch;

  @NonNull
  public final RelativeLayout gotoProfile;

  @NonNull
  public final AppCompatImageView ivAcademicProfile;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final AppCompatTextView tvRoleName;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every argument has
   * already been checked for null; each field is assigned once here.
   */
  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull RegularEditText etSearch,
      @NonNull RelativeLayout gotoProfile, @NonNull AppCompatImageView ivAcademicProfile,
      @NonNull ImageView ivAlert, @NonNull ImageView ivClearSearch, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch, @NonNull CircleImageView ivUser,
      @NonNull RelativeLayout laySearch, @NonNull Toolbar toolbar, @NonNull TextView tvCollegeName,
      @NonNull AppCompatTextView tvRoleName, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.gotoProfile = gotoProfile;
    this.ivAcademicProfile = ivAcademicProfile;
    this.ivAlert = ivAlert;
    this.ivClearSearch = ivClearSearch;
    this.ivEdit = ivEdit;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivUser = ivUser;
    this.laySearch = laySearch;
    this.toolbar = toolbar;
    this.tvCollegeName = tvCollegeName;
    this.tvRoleName = tvRoleName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to create layout params for the root.
   * Attaching is a separate step, and parent is dereferenced only when attachToParent is true.
   */
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than the parent, which
    // is the view bind must search and cast.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run in field order, so the error names only the first absent view. For example,
      // if both ivAlert and toolbar were missing, id would still hold R.id.ivAlert when the block
      // is left.
      id = R.id.etSearch;
      RegularEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gotoProfile;
      RelativeLayout gotoProfile = rootView.findViewById(id);
      if (gotoProfile == null) {
        break missingId;
      }

      id = R.id.ivAcademicProfile;
      AppCompatImageView ivAcademicProfile = rootView.findViewById(id);
      if (ivAcademicProfile == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.laySearch;
      RelativeLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCollegeName;
      TextView tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      AppCompatTextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout, and that happens only after the id checks.
      return new AppBarHomeBinding((CoordinatorLayout) rootView, etSearch, gotoProfile,
          ivAcademicProfile, ivAlert, ivClearSearch, ivEdit, ivFilter, ivSearch, ivUser, laySearch,
          toolbar, tvCollegeName, tvRoleName, tvUserName);
    }
    // The numeric id is turned back into its package:type/entry resource name so the message is
    // readable, for example ending in ...:id/gotoProfile when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

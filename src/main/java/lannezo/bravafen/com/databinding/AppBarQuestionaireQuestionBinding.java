/*
 * Binds the app_bar_questionaire_question layout. inflate builds the tree and passes its root to
 * bind. bind resolves two image views, the toolbar and a TextViewMedium title by id, then stores
 * them with the root cast to CoordinatorLayout. Any absent view ends the lookup with a
 * NullPointerException that names it.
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

public final class AppBarQuestionaireQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This id must hold the app's TextViewMedium in this layout; any other class makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TextViewMedium tvCollegeName;

  private AppBarQuestionaireQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSave, @NonNull Toolbar toolbar,
      @NonNull TextViewMedium tvCollegeName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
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
  public static AppBarQuestionaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarQuestionaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. The parent
    // contributes only layout params for that root.
    View root = inflater.inflate(R.layout.app_bar_questionaire_question, parent, false);
    // This is the only use of parent, so a null parent is valid while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarQuestionaireQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups stop at the first failure. If ivSave and tvCollegeName are both missing, id is
      // left at R.id.ivSave and only that name is reported.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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
      TextViewMedium tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes last, after every view is found. A different root type
      // raises ClassCastException here.
      return new AppBarQuestionaireQuestionBinding((CoordinatorLayout) rootView, ivBack, ivSave,
          toolbar, tvCollegeName);
    }
    // The message carries the full resource name of the failing id, for example ...:id/ivSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

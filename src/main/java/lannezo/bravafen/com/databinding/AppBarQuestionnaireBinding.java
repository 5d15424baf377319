/*
 * Binds the app_bar_questionnaire layout. inflate creates the tree from the resource, and bind
 * resolves back and send image views, the toolbar and a TextViewBold title by id under the root.
 * It stores them with the root cast to CoordinatorLayout. The first missing view aborts binding
 * with a NullPointerException naming its resource.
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

public final class AppBarQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The layout must use TextViewBold for tvCollegeName; a plain TextView there fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final TextViewBold tvCollegeName;

  private AppBarQuestionnaireBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSend, @NonNull Toolbar toolbar, @NonNull TextViewBold tvCollegeName) {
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
  public static AppBarQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind needs. The parent only provides the root's
    // layout params.
    View root = inflater.inflate(R.layout.app_bar_questionnaire, parent, false);
    // parent is touched only when attachment is requested, so null is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarQuestionnaireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id keeps the last one tried. If toolbar is the first
      // absent view, the message names toolbar even when later ones are missing too.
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
      TextViewBold tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      // All four views were found before this point. The cast still throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new AppBarQuestionnaireBinding((CoordinatorLayout) rootView, ivBack, ivSend, toolbar,
          tvCollegeName);
    }
    // The failing id is resolved to its package:type/entry name, for example ...:id/ivSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

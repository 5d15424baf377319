/*
 * Binds the app_bar_questionnaire_questions layout. inflate builds the tree from the resource and
 * hands its root to bind. bind looks up back and send image views, the toolbar and a TextViewBold
 * title by the same four ids AppBarQuestionnaireBinding uses, then wraps them with the root cast
 * to CoordinatorLayout. Any missing view stops the lookup with a NullPointerException naming it.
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

public final class AppBarQuestionnaireQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The layout must declare TextViewBold under this id, otherwise the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TextViewBold tvCollegeName;

  private AppBarQuestionnaireQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSend, @NonNull Toolbar toolbar,
      @NonNull TextViewBold tvCollegeName) {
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
  public static AppBarQuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarQuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than the parent. The parent
    // serves only to build the root's layout params.
    View root = inflater.inflate(R.layout.app_bar_questionnaire_questions, parent, false);
    // This branch is the only place parent is used, so it may be null when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarQuestionnaireQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id at the first failure. With
      // ivBack absent, the report names ivBack regardless of the others.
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

      // Reached only when every lookup returned a view. A root that is not a CoordinatorLayout
      // fails the cast with ClassCastException.
      return new AppBarQuestionnaireQuestionsBinding((CoordinatorLayout) rootView, ivBack, ivSend,
          toolbar, tvCollegeName);
    }
    // The failing id becomes a readable package:type/entry name for the message, for example
    // ...:id/tvCollegeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

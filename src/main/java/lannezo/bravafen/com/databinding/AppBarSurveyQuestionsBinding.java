/*
 * Binds the app_bar_survey_questions layout: a CoordinatorLayout root with ivBack, ivSend, a
 * Toolbar and a TextViewBold. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id and stores them through the private constructor. If
 * any child is absent, no instance is created and a NullPointerException names the first id that
 * failed.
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

public final class AppBarSurveyQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewBold tvCollegeName;

  private AppBarSurveyQuestionsBinding(@NonNull CoordinatorLayout rootView,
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
  public static AppBarSurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching is done afterwards by addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_survey_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSurveyQuestionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. If ivBack and ivSend are both absent, id holds R.id.ivBack,
    // and only ivBack is reported.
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
      TextViewBold tvCollegeName = rootView.findViewById(id);
      if (tvCollegeName == null) {
        break missingId;
      }

      // Casting requires the layout root to be a CoordinatorLayout. Any other root type raises
      // ClassCastException.
      return new AppBarSurveyQuestionsBinding((CoordinatorLayout) rootView, ivBack, ivSend, toolbar,
          tvCollegeName);
    }
    // The numeric id becomes its package:type/entry resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

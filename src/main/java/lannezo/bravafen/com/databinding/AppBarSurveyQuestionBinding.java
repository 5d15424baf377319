/*
 * Binds the app_bar_survey_question layout: a CoordinatorLayout root with ivBack, ivSave, a
 * Toolbar and a TextViewMedium. inflate turns the layout resource into views and hands the root to
 * bind, which looks up each child by id and builds the instance. bind also accepts a view inflated
 * some other way, as long as it contains all four ids. Missing any of them aborts with a
 * NullPointerException instead of producing a partial binding.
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

public final class AppBarSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMedium tvCollegeName;

  private AppBarSurveyQuestionBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSave, @NonNull Toolbar toolbar,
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
  public static AppBarSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's XML layout parameters take effect only once
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. The later
    // addView attaches it only when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.app_bar_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSurveyQuestionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks run ivBack, ivSave, toolbar, tvCollegeName in that order. With ivSave and toolbar
    // both absent, the report names ivSave alone.
    missingId: {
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

      // The root must be a CoordinatorLayout. Otherwise this cast throws ClassCastException.
      return new AppBarSurveyQuestionBinding((CoordinatorLayout) rootView, ivBack, ivSave, toolbar,
          tvCollegeName);
    }
    // getResourceName maps the last id tried to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the six views of the activity_surveys layout, plus its LinearLayout root, as typed final
 * fields. Inflation through either inflate method finishes in bind, which must find each view
 * before the private constructor runs. The first absent ID aborts the whole binding with a
 * NullPointerException, so no caller ever holds a partly filled instance.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ActivitySurveysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold btnAddSurvey;

  /**
   * Looked up under R.id.cv_header_add_feedback; the field name is the camelCase form of that ID,
   * so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final CardView cvHeaderAddFeedback;

  @NonNull
  public final FloatingActionButton fabAddSurvey;

  /**
   * Looked up under R.id.iv_header_back, mapped the same way.
   */
  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final TextViewBold tvEmpty;

  private ActivitySurveysBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBold btnAddSurvey, @NonNull CardView cvHeaderAddFeedback,
      @NonNull FloatingActionButton fabAddSurvey, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RecyclerView rvSurveys, @NonNull TextViewBold tvEmpty) {
    this.rootView = rootView;
    this.btnAddSurvey = btnAddSurvey;
    this.cvHeaderAddFeedback = cvHeaderAddFeedback;
    this.fabAddSurvey = fabAddSurvey;
    this.ivHeaderBack = ivHeaderBack;
    this.rvSurveys = rvSurveys;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveysBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params matched to that
    // parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_surveys, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when parent is non-null, because addView is called on it
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveysBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnAddSurvey;
      // Lookups run in alphabetical order of the field names. So when several views are missing,
      // btnAddSurvey is reported ahead of cv_header_add_feedback, and so on down to tvEmpty.
      TextViewBold btnAddSurvey = rootView.findViewById(id);
      if (btnAddSurvey == null) {
        break missingId;
      }

      id = R.id.cv_header_add_feedback;
      CardView cvHeaderAddFeedback = rootView.findViewById(id);
      if (cvHeaderAddFeedback == null) {
        break missingId;
      }

      id = R.id.fabAddSurvey;
      FloatingActionButton fabAddSurvey = rootView.findViewById(id);
      if (fabAddSurvey == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rvSurveys;
      RecyclerView rvSurveys = rootView.findViewById(id);
      if (rvSurveys == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextViewBold tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivitySurveysBinding((LinearLayout) rootView, btnAddSurvey, cvHeaderAddFeedback,
          fabAddSurvey, ivHeaderBack, rvSurveys, tvEmpty);
    }
    // getResourceName turns the integer ID into a readable name like package:id/rvSurveys, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

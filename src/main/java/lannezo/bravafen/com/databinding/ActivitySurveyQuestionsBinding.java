/*
 * Binds the activity_survey_questions layout to four typed fields under a LinearLayout root.
 * inflate creates the view tree and hands its root to bind. bind looks the four views up in the
 * order the fields are declared, then either returns a fully populated instance through the
 * private constructor or throws naming the first ID it could not find. Callers then reach the
 * views through the public fields and the root through getRoot.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ActivitySurveyQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold btnAddSurveyQuestion;

  @NonNull
  public final FloatingActionButton fabAddQuestion;

  @NonNull
  public final RecyclerView rvSurveyQuestions;

  @NonNull
  public final TextViewBold tvEmpty;

  private ActivitySurveyQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBold btnAddSurveyQuestion, @NonNull FloatingActionButton fabAddQuestion,
      @NonNull RecyclerView rvSurveyQuestions, @NonNull TextViewBold tvEmpty) {
    this.rootView = rootView;
    this.btnAddSurveyQuestion = btnAddSurveyQuestion;
    this.fabAddQuestion = fabAddQuestion;
    this.rvSurveyQuestions = rvSurveyQuestions;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no layout params from a container and nothing
    // is attached; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent, and
    // the root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_survey_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnAddSurveyQuestion;
      TextViewBold btnAddSurveyQuestion = rootView.findViewById(id);
      if (btnAddSurveyQuestion == null) {
        break missingId;
      }

      id = R.id.fabAddQuestion;
      FloatingActionButton fabAddQuestion = rootView.findViewById(id);
      if (fabAddQuestion == null) {
        break missingId;
      }

      id = R.id.rvSurveyQuestions;
      RecyclerView rvSurveyQuestions = rootView.findViewById(id);
      if (rvSurveyQuestions == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      // Only this layout's tree is searched, so the view under the same tvEmpty ID in
      // activity_surveys is never picked up here.
      TextViewBold tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a LinearLayout; any other root
      // type fails here with ClassCastException.
      return new ActivitySurveyQuestionsBinding((LinearLayout) rootView, btnAddSurveyQuestion,
          fabAddQuestion, rvSurveyQuestions, tvEmpty);
    }
    // If rvSurveyQuestions is absent, for example, id equals R.id.rvSurveyQuestions and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

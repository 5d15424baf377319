/*
 * Binds R.layout.activity_questionaire_questions, whose LinearLayout root holds four required
 * views: a TextViewBold, a FloatingActionButton, a RecyclerView and a TextViewMedium. inflate
 * creates the tree and hands it to bind. bind checks each id in turn and either builds the binding
 * or throws, naming the first id it could not find.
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
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ActivityQuestionaireQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold btnAddSurveyQuestion;

  @NonNull
  public final FloatingActionButton fabAddQuestion;

  @NonNull
  public final RecyclerView rvSurveyQuestions;

  @NonNull
  public final TextViewMedium tvEmpty;

  private ActivityQuestionaireQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBold btnAddSurveyQuestion, @NonNull FloatingActionButton fabAddQuestion,
      @NonNull RecyclerView rvSurveyQuestions, @NonNull TextViewMedium tvEmpty) {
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
  public static ActivityQuestionaireQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionaireQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added with parent.addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_questionaire_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionaireQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw after this block can name the view that broke
    // out. For example, if only tvEmpty is absent, the first three lookups pass and the message
    // names tvEmpty.
    missingId: {
      id = R.id.btnAddSurveyQuestion;
      // The result is cast to TextViewBold on assignment, so a view with this id but a different
      // class throws ClassCastException instead of the missing-view error.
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
      TextViewMedium tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivityQuestionaireQuestionsBinding((LinearLayout) rootView, btnAddSurveyQuestion,
          fabAddQuestion, rvSurveyQuestions, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

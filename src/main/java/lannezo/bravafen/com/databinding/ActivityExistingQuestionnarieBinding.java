/*
 * Gives typed access to the views of the activity_existing_questionnarie layout, so callers read
 * public final fields instead of looking views up by id. Both inflate methods inflate the layout
 * and hand the root to bind, and callers with an already inflated root can call bind directly.
 * bind finds eighteen child views in a fixed order and builds the binding only if all of them are
 * found. Otherwise it throws and names the first view it could not find. The fields are set once
 * in the private constructor, so bind is the only way to get an instance, and no other state is
 * kept.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ActivityExistingQuestionnarieBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layPreview;

  @NonNull
  public final LinearLayout laySelectedSubject;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup, but callers
   * only get View methods without a cast.
   */
  @NonNull
  public final View laySelectedSubjectSpl;

  @NonNull
  public final LinearLayout laySelectedTopic;

  @NonNull
  public final ScrollView laySetup;

  @NonNull
  public final LinearLayout laySubjectSelection;

  @NonNull
  public final FlowLayout laySubjects;

  @NonNull
  public final LinearLayout layTopicSelection;

  @NonNull
  public final FlowLayout layTopics;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final RecyclerView rvSurveyQuestions;

  @NonNull
  public final Spinner spnrSubjects;

  @NonNull
  public final Spinner spnrTopics;

  @NonNull
  public final TextViewRegular tvNoOfSelectedQues;

  @NonNull
  public final TextViewRegular tvSelSubject;

  @NonNull
  public final TextViewRegular tvSelTopic;

  @NonNull
  public final TextViewRegular tvSelectedSubject;

  @NonNull
  public final TextViewRegular tvSelectedUnit;

  /**
   * Only stores the references and checks nothing. It relies on bind having confirmed that every
   * view is non-null before calling it.
   */
  private ActivityExistingQuestionnarieBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layPreview, @NonNull LinearLayout laySelectedSubject,
      @NonNull View laySelectedSubjectSpl, @NonNull LinearLayout laySelectedTopic,
      @NonNull ScrollView laySetup, @NonNull LinearLayout laySubjectSelection,
      @NonNull FlowLayout laySubjects, @NonNull LinearLayout layTopicSelection,
      @NonNull FlowLayout layTopics, @NonNull RecyclerView rvPreview,
      @NonNull RecyclerView rvSurveyQuestions, @NonNull Spinner spnrSubjects,
      @NonNull Spinner spnrTopics, @NonNull TextViewRegular tvNoOfSelectedQues,
      @NonNull TextViewRegular tvSelSubject, @NonNull TextViewRegular tvSelTopic,
      @NonNull TextViewRegular tvSelectedSubject, @NonNull TextViewRegular tvSelectedUnit) {
    this.rootView = rootView;
    this.layPreview = layPreview;
    this.laySelectedSubject = laySelectedSubject;
    this.laySelectedSubjectSpl = laySelectedSubjectSpl;
    this.laySelectedTopic = laySelectedTopic;
    this.laySetup = laySetup;
    this.laySubjectSelection = laySubjectSelection;
    this.laySubjects = laySubjects;
    this.layTopicSelection = layTopicSelection;
    this.layTopics = layTopics;
    this.rvPreview = rvPreview;
    this.rvSurveyQuestions = rvSurveyQuestions;
    this.spnrSubjects = spnrSubjects;
    this.spnrTopics = spnrTopics;
    this.tvNoOfSelectedQues = tvNoOfSelectedQues;
    this.tvSelSubject = tvSelSubject;
    this.tvSelTopic = tvSelTopic;
    this.tvSelectedSubject = tvSelectedSubject;
    this.tvSelectedUnit = tvSelectedUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExistingQuestionnarieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExistingQuestionnarieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is always false here.
    // With true, LayoutInflater would return the parent instead of the layout root, and bind would
    // then look for the views under the wrong root.
    View root = inflater.inflate(R.layout.activity_existing_questionnarie, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExistingQuestionnarieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. A
    // full success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order, and only the first absent view is reported. For example, if
      // both laySetup and rvPreview are absent, the error names laySetup, because it is checked
      // first.
      id = R.id.layPreview;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id.
      RelativeLayout layPreview = rootView.findViewById(id);
      if (layPreview == null) {
        break missingId;
      }

      id = R.id.laySelectedSubject;
      LinearLayout laySelectedSubject = rootView.findViewById(id);
      if (laySelectedSubject == null) {
        break missingId;
      }

      id = R.id.laySelectedSubjectSpl;
      View laySelectedSubjectSpl = rootView.findViewById(id);
      if (laySelectedSubjectSpl == null) {
        break missingId;
      }

      id = R.id.laySelectedTopic;
      LinearLayout laySelectedTopic = rootView.findViewById(id);
      if (laySelectedTopic == null) {
        break missingId;
      }

      id = R.id.laySetup;
      ScrollView laySetup = rootView.findViewById(id);
      if (laySetup == null) {
        break missingId;
      }

      id = R.id.laySubjectSelection;
      LinearLayout laySubjectSelection = rootView.findViewById(id);
      if (laySubjectSelection == null) {
        break missingId;
      }

      id = R.id.laySubjects;
      FlowLayout laySubjects = rootView.findViewById(id);
      if (laySubjects == null) {
        break missingId;
      }

      id = R.id.layTopicSelection;
      LinearLayout layTopicSelection = rootView.findViewById(id);
      if (layTopicSelection == null) {
        break missingId;
      }

      id = R.id.layTopics;
      FlowLayout layTopics = rootView.findViewById(id);
      if (layTopics == null) {
        break missingId;
      }

      id = R.id.rvPreview;
      RecyclerView rvPreview = rootView.findViewById(id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.rvSurveyQuestions;
      RecyclerView rvSurveyQuestions = rootView.findViewById(id);
      if (rvSurveyQuestions == null) {
        break missingId;
      }

      id = R.id.spnrSubjects;
      Spinner spnrSubjects = rootView.findViewById(id);
      if (spnrSubjects == null) {
        break missingId;
      }

      id = R.id.spnrTopics;
      Spinner spnrTopics = rootView.findViewById(id);
      if (spnrTopics == null) {
        break missingId;
      }

      id = R.id.tvNoOfSelectedQues;
      TextViewRegular tvNoOfSelectedQues = rootView.findViewById(id);
      if (tvNoOfSelectedQues == null) {
        break missingId;
      }

      id = R.id.tvSelSubject;
      TextViewRegular tvSelSubject = rootView.findViewById(id);
      if (tvSelSubject == null) {
        break missingId;
      }

      id = R.id.tvSelTopic;
      TextViewRegular tvSelTopic = rootView.findViewById(id);
      if (tvSelTopic == null) {
        break missingId;
      }

      id = R.id.tvSelectedSubject;
      TextViewRegular tvSelectedSubject = rootView.findViewById(id);
      if (tvSelectedSubject == null) {
        break missingId;
      }

      id = R.id.tvSelectedUnit;
      TextViewRegular tvSelectedUnit = rootView.findViewById(id);
      if (tvSelectedUnit == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed. A root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityExistingQuestionnarieBinding((LinearLayout) rootView, layPreview,
          laySelectedSubject, laySelectedSubjectSpl, laySelectedTopic, laySetup, laySubjectSelection,
          laySubjects, layTopicSelection, layTopics, rvPreview, rvSurveyQuestions, spnrSubjects,
          spnrTopics, tvNoOfSelectedQues, tvSelSubject, tvSelTopic, tvSelectedSubject,
          tvSelectedUnit);
    }
    // Converts the numeric id into its resource name, of the form package:id/laySetup, so the
    // message is readable. Resources.getResourceName throws NotFoundException for an id it does
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the only failure signal, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

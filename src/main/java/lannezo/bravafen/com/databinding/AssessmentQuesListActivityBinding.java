/*
 * Gives typed access to the eight views of the assessment_ques_list_activity layout, including a
 * RecyclerView and several text views, under a LinearLayout root. A caller gets an instance from
 * inflate, which inflates the layout and delegates to bind, or by calling bind on a view already
 * inflated from that layout. bind checks each ID in turn. It either builds the binding with all
 * eight references or throws a NullPointerException naming the first ID it could not find. The
 * root's type is checked only by the cast at construction, after every lookup.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentQuesListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderPresent;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivPresent;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvAssessmentQues;

  @NonNull
  public final AppCompatTextView tvAddQues;

  @NonNull
  public final AppCompatTextView tvAssessmentTitle;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvNoOfQues;

  private AssessmentQuesListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderPresent, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatImageView ivPresent, @NonNull RecyclerView rvAssessmentQues,
      @NonNull AppCompatTextView tvAddQues, @NonNull AppCompatTextView tvAssessmentTitle,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvNoOfQues) {
    this.rootView = rootView;
    this.cvHeaderPresent = cvHeaderPresent;
    this.ivHeaderBack = ivHeaderBack;
    this.ivPresent = ivPresent;
    this.rvAssessmentQues = rvAssessmentQues;
    this.tvAddQues = tvAddQues;
    this.tvAssessmentTitle = tvAssessmentTitle;
    this.tvEmpty = tvEmpty;
    this.tvNoOfQues = tvNoOfQues;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentQuesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentQuesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here regardless of the argument; a non-null parent still
    // gives the root its layout params, and the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.assessment_ques_list_activity, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentQuesListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still set
    // to the ID that was just tried.
    missingId: {
      id = R.id.cv_header_present;
      CardView cvHeaderPresent = rootView.findViewById(id);
      if (cvHeaderPresent == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_present;
      AppCompatImageView ivPresent = rootView.findViewById(id);
      if (ivPresent == null) {
        break missingId;
      }

      id = R.id.rv_assessment_ques;
      RecyclerView rvAssessmentQues = rootView.findViewById(id);
      if (rvAssessmentQues == null) {
        break missingId;
      }

      id = R.id.tv_add_ques;
      AppCompatTextView tvAddQues = rootView.findViewById(id);
      if (tvAddQues == null) {
        break missingId;
      }

      id = R.id.tv_assessment_title;
      AppCompatTextView tvAssessmentTitle = rootView.findViewById(id);
      if (tvAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_no_of_ques;
      AppCompatTextView tvNoOfQues = rootView.findViewById(id);
      if (tvNoOfQues == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, which is reached
      // only after all eight views have been found.
      return new AssessmentQuesListActivityBinding((LinearLayout) rootView, cvHeaderPresent,
          ivHeaderBack, ivPresent, rvAssessmentQues, tvAddQues, tvAssessmentTitle, tvEmpty,
          tvNoOfQues);
    }
    // For instance, a layout without tv_empty leaves id equal to R.id.tv_empty, and the message
    // ends in ":id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

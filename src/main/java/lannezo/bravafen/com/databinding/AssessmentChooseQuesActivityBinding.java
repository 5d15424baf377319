/*
 * Gives typed access to the eight views of the assessment_choose_ques_activity layout under a
 * LinearLayout root: a header card, two images, a RecyclerView, two spinners and two text views.
 * inflate builds the view tree and calls bind, which can also be used on any view containing these
 * ids. bind looks up all eight children in a fixed order, and the private constructor only stores
 * them. An instance therefore exists only when every child was found, and its final fields never
 * change afterward.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentChooseQuesActivityBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderSave;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final RecyclerView rvChooseQues;

  @NonNull
  public final AppCompatSpinner spinnerBlooms;

  @NonNull
  public final AppCompatSpinner spinnerUnits;

  /**
   * tvEmpty and rvChooseQues are both required ids. findViewById finds views whatever their
   * visibility, so a hidden view still satisfies the lookup.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AssessmentChooseQuesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderSave, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatImageView ivSave, @NonNull RecyclerView rvChooseQues,
      @NonNull AppCompatSpinner spinnerBlooms, @NonNull AppCompatSpinner spinnerUnits,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvHeaderSave = cvHeaderSave;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSave = ivSave;
    this.rvChooseQues = rvChooseQues;
    this.spinnerBlooms = spinnerBlooms;
    this.spinnerUnits = spinnerUnits;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentChooseQuesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML apply only after the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentChooseQuesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so inflate returns the LinearLayout root that bind expects.
    // When attachToParent is true, addView attaches it, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.assessment_choose_ques_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentChooseQuesActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth
    // in the layout. The checks stop at the first miss. If spinner_blooms and tv_empty are both
    // absent, id holds R.id.spinner_blooms, and only that name is reported.
    missingId: {
      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rv_choose_ques;
      RecyclerView rvChooseQues = rootView.findViewById(id);
      if (rvChooseQues == null) {
        break missingId;
      }

      id = R.id.spinner_blooms;
      AppCompatSpinner spinnerBlooms = rootView.findViewById(id);
      if (spinnerBlooms == null) {
        break missingId;
      }

      id = R.id.spinner_units;
      AppCompatSpinner spinnerUnits = rootView.findViewById(id);
      if (spinnerUnits == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even after all eight lookups succeeded.
      return new AssessmentChooseQuesActivityBinding((LinearLayout) rootView, cvHeaderSave,
          ivHeaderBack, ivSave, rvChooseQues, spinnerBlooms, spinnerUnits, tvEmpty, tvTitle);
    }
    // getResourceName converts the last id tried into its package:type/entry form so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

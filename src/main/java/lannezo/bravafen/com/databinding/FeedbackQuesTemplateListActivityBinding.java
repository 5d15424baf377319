/*
 * Binds the feedback_ques_template_list_activity layout into typed final fields. Its LinearLayout
 * root holds a header save card, a back image, a RecyclerView, a Spinner, a SwitchCompat and four
 * text views. inflate builds the tree and hands it to bind, which finds the nine children in a
 * fixed order and builds the binding only when every one is present. A missing child stops the
 * lookup and raises a NullPointerException naming that ID; the children after it are not checked.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbackQuesTemplateListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderSave;

  /**
   * Found through R.id.iv_header_back, the same ID the add-question binding uses. Each binding
   * searches only inside its own root, so the two do not clash.
   */
  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvQuesTemplates;

  /**
   * A plain android.widget.Spinner rather than an AppCompat type, so the view under
   * spinner_template_title must be a Spinner or a subclass.
   */
  @NonNull
  public final Spinner spinnerTemplateTitle;

  @NonNull
  public final SwitchCompat switchQuesTemplatesCategory;

  /**
   * Required by bind like every other field; showing or hiding it is left entirely to the caller.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvQuesTemplatesAcademic;

  @NonNull
  public final AppCompatTextView tvQuesTemplatesNonAcademic;

  @NonNull
  public final AppCompatTextView tvTemplateTitle;

  /**
   * Private: bind is the only path that creates an instance, and it passes in views it has already
   * checked.
   */
  private FeedbackQuesTemplateListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderSave, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RecyclerView rvQuesTemplates, @NonNull Spinner spinnerTemplateTitle,
      @NonNull SwitchCompat switchQuesTemplatesCategory, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvQuesTemplatesAcademic,
      @NonNull AppCompatTextView tvQuesTemplatesNonAcademic,
      @NonNull AppCompatTextView tvTemplateTitle) {
    this.rootView = rootView;
    this.cvHeaderSave = cvHeaderSave;
    this.ivHeaderBack = ivHeaderBack;
    this.rvQuesTemplates = rvQuesTemplates;
    this.spinnerTemplateTitle = spinnerTemplateTitle;
    this.switchQuesTemplatesCategory = switchQuesTemplatesCategory;
    this.tvEmpty = tvEmpty;
    this.tvQuesTemplatesAcademic = tvQuesTemplatesAcademic;
    this.tvQuesTemplatesNonAcademic = tvQuesTemplatesNonAcademic;
    this.tvTemplateTitle = tvTemplateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackQuesTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from its own attributes, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuesTemplateListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching, if requested, happens through
    // addView. Because of this, bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.feedback_ques_template_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuesTemplateListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The nine lookups run in field order. If tv_empty and tv_template_title were both absent, the
    // sixth lookup breaks first, and only tv_empty is reported.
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

      id = R.id.rv_ques_templates;
      RecyclerView rvQuesTemplates = rootView.findViewById(id);
      if (rvQuesTemplates == null) {
        break missingId;
      }

      id = R.id.spinner_template_title;
      Spinner spinnerTemplateTitle = rootView.findViewById(id);
      if (spinnerTemplateTitle == null) {
        break missingId;
      }

      id = R.id.switch_ques_templates_category;
      SwitchCompat switchQuesTemplatesCategory = rootView.findViewById(id);
      if (switchQuesTemplatesCategory == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ques_templates_academic;
      AppCompatTextView tvQuesTemplatesAcademic = rootView.findViewById(id);
      if (tvQuesTemplatesAcademic == null) {
        break missingId;
      }

      id = R.id.tv_ques_templates_non_academic;
      AppCompatTextView tvQuesTemplatesNonAcademic = rootView.findViewById(id);
      if (tvQuesTemplatesNonAcademic == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      AppCompatTextView tvTemplateTitle = rootView.findViewById(id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      return new FeedbackQuesTemplateListActivityBinding((LinearLayout) rootView, cvHeaderSave,
          ivHeaderBack, rvQuesTemplates, spinnerTemplateTitle, switchQuesTemplatesCategory,
          tvEmpty, tvQuesTemplatesAcademic, tvQuesTemplatesNonAcademic, tvTemplateTitle);
    }
    // getResourceName gives the full package:type/entry name for the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

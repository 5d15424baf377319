/*
 * Binds the feedback_ques_template_item layout: a LinearLayout root with a checkbox, a card, two
 * text views and two plain View lines. Callers get an instance through inflate, or by passing an
 * already inflated item view to bind. Either way, all six children must be present, or bind throws
 * a NullPointerException naming the first missing ID in its fixed lookup order. The references
 * never change after construction.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbackQuesTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbQuesTemplateSelect;

  @NonNull
  public final CardView cvQuesTemplateCardRoot;

  @NonNull
  public final AppCompatTextView tvQuesTemplateDescription;

  @NonNull
  public final AppCompatTextView tvQuesTemplateTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods through it; the same holds for
   * vDummyLine2.
   */
  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private FeedbackQuesTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbQuesTemplateSelect, @NonNull CardView cvQuesTemplateCardRoot,
      @NonNull AppCompatTextView tvQuesTemplateDescription,
      @NonNull AppCompatTextView tvQuesTemplateTitle, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.cbQuesTemplateSelect = cbQuesTemplateSelect;
    this.cvQuesTemplateCardRoot = cvQuesTemplateCardRoot;
    this.tvQuesTemplateDescription = tvQuesTemplateDescription;
    this.tvQuesTemplateTitle = tvQuesTemplateTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackQuesTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuesTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params suited to that
    // parent. Any attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.feedback_ques_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuesTemplateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run checkbox, card, description, title, line1, line2. If both the card and line2
    // were absent, the error names cv_ques_template_card_root, because the card is checked first.
    missingId: {
      id = R.id.cb_ques_template_select;
      AppCompatCheckBox cbQuesTemplateSelect = rootView.findViewById(id);
      if (cbQuesTemplateSelect == null) {
        break missingId;
      }

      id = R.id.cv_ques_template_card_root;
      CardView cvQuesTemplateCardRoot = rootView.findViewById(id);
      if (cvQuesTemplateCardRoot == null) {
        break missingId;
      }

      id = R.id.tv_ques_template_description;
      AppCompatTextView tvQuesTemplateDescription = rootView.findViewById(id);
      if (tvQuesTemplateDescription == null) {
        break missingId;
      }

      id = R.id.tv_ques_template_title;
      AppCompatTextView tvQuesTemplateTitle = rootView.findViewById(id);
      if (tvQuesTemplateTitle == null) {
        break missingId;
      }

      // These plain View lookups still pass through the null check, so a layout without both lines
      // cannot be bound.
      id = R.id.v_dummy_line1;
      View vDummyLine1 = rootView.findViewById(id);
      if (vDummyLine1 == null) {
        break missingId;
      }

      id = R.id.v_dummy_line2;
      View vDummyLine2 = rootView.findViewById(id);
      if (vDummyLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FeedbackQuesTemplateItemBinding((LinearLayout) rootView, cbQuesTemplateSelect,
          cvQuesTemplateCardRoot, tvQuesTemplateDescription, tvQuesTemplateTitle, vDummyLine1,
          vDummyLine2);
    }
    // The id left at the break is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the feedback list item layout, whose root is a LinearLayout, and exposes fifteen views as
 * final fields: three CardViews, two LinearLayouts, seven AppCompatTextViews and two plain Views.
 * Each inflate call creates a fresh view tree and a fresh binding, so one instance refers to
 * exactly one item's views. bind can also wrap an item view that already exists. bind checks every
 * child in a fixed order and throws on the first one it cannot find, so a constructed instance
 * never holds a null field.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbacksListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view whose descendants were searched in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFeedbackAdd;

  @NonNull
  public final CardView cvFeedbackCardRoot;

  @NonNull
  public final CardView cvFeedbackEdit;

  @NonNull
  public final LinearLayout layoutButtons1;

  @NonNull
  public final LinearLayout layoutButtons2;

  @NonNull
  public final AppCompatTextView tvFeedbackAdd;

  @NonNull
  public final AppCompatTextView tvFeedbackDescription;

  @NonNull
  public final AppCompatTextView tvFeedbackEdit;

  @NonNull
  public final AppCompatTextView tvFeedbackNoOfQues;

  @NonNull
  public final AppCompatTextView tvFeedbackSend;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  @NonNull
  public final AppCompatTextView tvFeedbackViewStats;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  /**
   * The parameters come in the same order bind finds the views. Adding a view to the layout means
   * changing the field, this parameter list and the bind call together.
   */
  private FeedbacksListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFeedbackAdd, @NonNull CardView cvFeedbackCardRoot,
      @NonNull CardView cvFeedbackEdit, @NonNull LinearLayout layoutButtons1,
      @NonNull LinearLayout layoutButtons2, @NonNull AppCompatTextView tvFeedbackAdd,
      @NonNull AppCompatTextView tvFeedbackDescription, @NonNull AppCompatTextView tvFeedbackEdit,
      @NonNull AppCompatTextView tvFeedbackNoOfQues, @NonNull AppCompatTextView tvFeedbackSend,
      @NonNull AppCompatTextView tvFeedbackTitle, @NonNull AppCompatTextView tvFeedbackViewStats,
      @NonNull View vDummyLine1, @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.cvFeedbackAdd = cvFeedbackAdd;
    this.cvFeedbackCardRoot = cvFeedbackCardRoot;
    this.cvFeedbackEdit = cvFeedbackEdit;
    this.layoutButtons1 = layoutButtons1;
    this.layoutButtons2 = layoutButtons2;
    this.tvFeedbackAdd = tvFeedbackAdd;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvFeedbackEdit = tvFeedbackEdit;
    this.tvFeedbackNoOfQues = tvFeedbackNoOfQues;
    this.tvFeedbackSend = tvFeedbackSend;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFeedbackViewStats = tvFeedbackViewStats;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbacksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout_ attributes go unresolved
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbacksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens below only when asked, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feedbacks_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbacksListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // There are fourteen lookups, and the first null breaks out with id left at that lookup. For
    // example, if tv_feedback_send is absent, the nine lookups before it succeed, the tenth
    // returns null, and the exception names R.id.tv_feedback_send. Lookups after the failing one
    // never run.
    missingId: {
      id = R.id.cv_feedback_add;
      CardView cvFeedbackAdd = rootView.findViewById(id);
      if (cvFeedbackAdd == null) {
        break missingId;
      }

      id = R.id.cv_feedback_card_root;
      CardView cvFeedbackCardRoot = rootView.findViewById(id);
      if (cvFeedbackCardRoot == null) {
        break missingId;
      }

      id = R.id.cv_feedback_edit;
      CardView cvFeedbackEdit = rootView.findViewById(id);
      if (cvFeedbackEdit == null) {
        break missingId;
      }

      // The assignment casts whatever view carries this id to LinearLayout. A different view type
      // under layout_buttons1 throws ClassCastException instead of being reported as missing.
      id = R.id.layout_buttons1;
      LinearLayout layoutButtons1 = rootView.findViewById(id);
      if (layoutButtons1 == null) {
        break missingId;
      }

      id = R.id.layout_buttons2;
      LinearLayout layoutButtons2 = rootView.findViewById(id);
      if (layoutButtons2 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_add;
      AppCompatTextView tvFeedbackAdd = rootView.findViewById(id);
      if (tvFeedbackAdd == null) {
        break missingId;
      }

      id = R.id.tv_feedback_description;
      AppCompatTextView tvFeedbackDescription = rootView.findViewById(id);
      if (tvFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tv_feedback_edit;
      AppCompatTextView tvFeedbackEdit = rootView.findViewById(id);
      if (tvFeedbackEdit == null) {
        break missingId;
      }

      id = R.id.tv_feedback_no_of_ques;
      AppCompatTextView tvFeedbackNoOfQues = rootView.findViewById(id);
      if (tvFeedbackNoOfQues == null) {
        break missingId;
      }

      id = R.id.tv_feedback_send;
      AppCompatTextView tvFeedbackSend = rootView.findViewById(id);
      if (tvFeedbackSend == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      AppCompatTextView tvFeedbackTitle = rootView.findViewById(id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_view_stats;
      AppCompatTextView tvFeedbackViewStats = rootView.findViewById(id);
      if (tvFeedbackViewStats == null) {
        break missingId;
      }

      // vDummyLine1 is typed as a plain View, so any view type under this id is accepted; only its
      // absence fails.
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

      // The cast requires the root to be a LinearLayout. This is checked only after all fourteen
      // child lookups have passed.
      return new FeedbacksListItemBinding((LinearLayout) rootView, cvFeedbackAdd,
          cvFeedbackCardRoot, cvFeedbackEdit, layoutButtons1, layoutButtons2, tvFeedbackAdd,
          tvFeedbackDescription, tvFeedbackEdit, tvFeedbackNoOfQues, tvFeedbackSend,
          tvFeedbackTitle, tvFeedbackViewStats, vDummyLine1, vDummyLine2);
    }
    // This is reached only through a break, so id is always the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

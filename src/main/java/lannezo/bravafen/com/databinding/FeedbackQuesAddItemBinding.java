/*
 * Binds the feedback_ques_add_item layout, a LinearLayout root holding a RelativeLayout and two
 * text views, to typed fields. inflate creates the tree and calls bind, which finds the three
 * children in order and either builds the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbackQuesAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This inner RelativeLayout is a separate view from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRootAddQuesItem;

  @NonNull
  public final AppCompatTextView tvAddQuesItemName;

  @NonNull
  public final AppCompatTextView tvAddQuesItemNumber;

  private FeedbackQuesAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRootAddQuesItem, @NonNull AppCompatTextView tvAddQuesItemName,
      @NonNull AppCompatTextView tvAddQuesItemNumber) {
    this.rootView = rootView;
    this.rlRootAddQuesItem = rlRootAddQuesItem;
    this.tvAddQuesItemName = tvAddQuesItemName;
    this.tvAddQuesItemNumber = tvAddQuesItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackQuesAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuesAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item root that parent's layout
    // params. Calling this with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.feedback_ques_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuesAddItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run container, name, then number. The first null leaves id on that view and
    // jumps to the error path below the block.
    missingId: {
      id = R.id.rl_root_add_ques_item;
      RelativeLayout rlRootAddQuesItem = rootView.findViewById(id);
      if (rlRootAddQuesItem == null) {
        break missingId;
      }

      id = R.id.tv_add_ques_item_name;
      AppCompatTextView tvAddQuesItemName = rootView.findViewById(id);
      if (tvAddQuesItemName == null) {
        break missingId;
      }

      id = R.id.tv_add_ques_item_number;
      AppCompatTextView tvAddQuesItemNumber = rootView.findViewById(id);
      if (tvAddQuesItemNumber == null) {
        break missingId;
      }

      return new FeedbackQuesAddItemBinding((LinearLayout) rootView, rlRootAddQuesItem,
          tvAddQuesItemName, tvAddQuesItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one objective_test_list_item layout in an object whose public fields hold twelve of its
 * views: three CardViews, two inner LinearLayouts, five AppCompatTextViews and two plain Views,
 * with the LinearLayout root behind getRoot. inflate produces the tree and hands it to bind, and
 * bind can also take a tree inflated elsewhere. bind resolves every id in a fixed order and either
 * returns a complete instance or throws NullPointerException naming the first absent id, so no
 * field of a returned instance is null.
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

public final class ObjectiveTestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvObjTestAdd;

  @NonNull
  public final CardView cvObjTestCardRoot;

  @NonNull
  public final CardView cvObjTestEdit;

  @NonNull
  public final LinearLayout layoutButtons1;

  @NonNull
  public final LinearLayout layoutButtons2;

  @NonNull
  public final AppCompatTextView tvObjTestDescription;

  @NonNull
  public final AppCompatTextView tvObjTestNoOfQues;

  @NonNull
  public final AppCompatTextView tvObjTestResend;

  @NonNull
  public final AppCompatTextView tvObjTestTitle;

  @NonNull
  public final AppCompatTextView tvObjTestViewResult;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast failure.
   */
  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  /**
   * Private, so the only way to obtain an instance is through bind.
   */
  private ObjectiveTestListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvObjTestAdd, @NonNull CardView cvObjTestCardRoot,
      @NonNull CardView cvObjTestEdit, @NonNull LinearLayout layoutButtons1,
      @NonNull LinearLayout layoutButtons2, @NonNull AppCompatTextView tvObjTestDescription,
      @NonNull AppCompatTextView tvObjTestNoOfQues, @NonNull AppCompatTextView tvObjTestResend,
      @NonNull AppCompatTextView tvObjTestTitle, @NonNull AppCompatTextView tvObjTestViewResult,
      @NonNull View vDummyLine1, @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.cvObjTestAdd = cvObjTestAdd;
    this.cvObjTestCardRoot = cvObjTestCardRoot;
    this.cvObjTestEdit = cvObjTestEdit;
    this.layoutButtons1 = layoutButtons1;
    this.layoutButtons2 = layoutButtons2;
    this.tvObjTestDescription = tvObjTestDescription;
    this.tvObjTestNoOfQues = tvObjTestNoOfQues;
    this.tvObjTestResend = tvObjTestResend;
    this.tvObjTestTitle = tvObjTestTitle;
    this.tvObjTestViewResult = tvObjTestViewResult;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectiveTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectiveTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.objective_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectiveTestListItemBinding bind(@NonNull View rootView) {
    // Records the id being searched so the code after the labeled block can report it.
    int id;
    // Lookups run in the listed order and the first miss breaks out: if both layout_buttons2 and
    // v_dummy_line1 were absent, the message would name only layout_buttons2.
    missingId: {
      id = R.id.cv_obj_test_add;
      CardView cvObjTestAdd = rootView.findViewById(id);
      if (cvObjTestAdd == null) {
        break missingId;
      }

      id = R.id.cv_obj_test_card_root;
      CardView cvObjTestCardRoot = rootView.findViewById(id);
      if (cvObjTestCardRoot == null) {
        break missingId;
      }

      id = R.id.cv_obj_test_edit;
      CardView cvObjTestEdit = rootView.findViewById(id);
      if (cvObjTestEdit == null) {
        break missingId;
      }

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

      id = R.id.tv_obj_test_description;
      AppCompatTextView tvObjTestDescription = rootView.findViewById(id);
      if (tvObjTestDescription == null) {
        break missingId;
      }

      id = R.id.tv_obj_test_no_of_ques;
      AppCompatTextView tvObjTestNoOfQues = rootView.findViewById(id);
      if (tvObjTestNoOfQues == null) {
        break missingId;
      }

      id = R.id.tv_obj_test_resend;
      AppCompatTextView tvObjTestResend = rootView.findViewById(id);
      if (tvObjTestResend == null) {
        break missingId;
      }

      id = R.id.tv_obj_test_title;
      AppCompatTextView tvObjTestTitle = rootView.findViewById(id);
      if (tvObjTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_obj_test_view_result;
      AppCompatTextView tvObjTestViewResult = rootView.findViewById(id);
      if (tvObjTestViewResult == null) {
        break missingId;
      }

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

      // Casting the root to LinearLayout means a tree with another root class fails here with
      // ClassCastException rather than with the missing-view message.
      return new ObjectiveTestListItemBinding((LinearLayout) rootView, cvObjTestAdd,
          cvObjTestCardRoot, cvObjTestEdit, layoutButtons1, layoutButtons2, tvObjTestDescription,
          tvObjTestNoOfQues, tvObjTestResend, tvObjTestTitle, tvObjTestViewResult, vDummyLine1,
          vDummyLine2);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

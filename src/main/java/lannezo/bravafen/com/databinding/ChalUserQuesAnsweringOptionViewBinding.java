/*
 * Binds a layout whose root is a LinearLayout (a circular image, a MathJax view, an inner
 * LinearLayout and two text views) to typed final fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and then either builds the binding or throws,
 * naming the first id it could not find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class ChalUserQuesAnsweringOptionViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChalOption;

  @NonNull
  public final MathJaxView jvChalOption;

  @NonNull
  public final LinearLayout llChalOptionRoot;

  @NonNull
  public final AppCompatTextView tvChalOption;

  @NonNull
  public final AppCompatTextView tvChalOptionAlphabet;

  private ChalUserQuesAnsweringOptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChalOption, @NonNull MathJaxView jvChalOption,
      @NonNull LinearLayout llChalOptionRoot, @NonNull AppCompatTextView tvChalOption,
      @NonNull AppCompatTextView tvChalOptionAlphabet) {
    this.rootView = rootView;
    this.ivChalOption = ivChalOption;
    this.jvChalOption = jvChalOption;
    this.llChalOptionRoot = llChalOptionRoot;
    this.tvChalOption = tvChalOption;
    this.tvChalOptionAlphabet = tvChalOptionAlphabet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserQuesAnsweringOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserQuesAnsweringOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root from its
    // attributes. Attaching is left to the explicit addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.chal_user_ques_answering_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserQuesAnsweringOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return and reaches the throw.
    missingId: {
      id = R.id.iv_chal_option;
      CircleImageView ivChalOption = rootView.findViewById(id);
      if (ivChalOption == null) {
        break missingId;
      }

      id = R.id.jv_chal_option;
      MathJaxView jvChalOption = rootView.findViewById(id);
      if (jvChalOption == null) {
        break missingId;
      }

      id = R.id.ll_chal_option_root;
      LinearLayout llChalOptionRoot = rootView.findViewById(id);
      if (llChalOptionRoot == null) {
        break missingId;
      }

      id = R.id.tv_chal_option;
      AppCompatTextView tvChalOption = rootView.findViewById(id);
      if (tvChalOption == null) {
        break missingId;
      }

      id = R.id.tv_chal_option_alphabet;
      AppCompatTextView tvChalOptionAlphabet = rootView.findViewById(id);
      if (tvChalOptionAlphabet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ChalUserQuesAnsweringOptionViewBinding((LinearLayout) rootView, ivChalOption,
          jvChalOption, llChalOptionRoot, tvChalOption, tvChalOptionAlphabet);
    }
    // For example, if only tv_chal_option is absent, the first three lookups pass and the message
    // ends with that id's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

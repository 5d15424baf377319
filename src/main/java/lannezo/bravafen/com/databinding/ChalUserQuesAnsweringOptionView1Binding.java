/*
 * Binds one option row, the chal_user_ques_answering_option_view1 layout, whose LinearLayout root
 * contains an image, a MathJaxView, a LinearLayout and two text views. inflate creates the row,
 * and bind resolves each child by id before constructing the object. A missing child makes bind
 * throw a NullPointerException naming it.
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

public final class ChalUserQuesAnsweringOptionView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChalOption;

  @NonNull
  public final MathJaxView jvChalOption;

  /**
   * findViewById also returns the view it is called on when the id matches. So if the top
   * LinearLayout carries ll_chal_option_root, this field and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout llChalOptionRoot;

  @NonNull
  public final AppCompatTextView tvChalOption;

  @NonNull
  public final AppCompatTextView tvChalOptionAlphabet;

  private ChalUserQuesAnsweringOptionView1Binding(@NonNull LinearLayout rootView,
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
  public static ChalUserQuesAnsweringOptionView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so LayoutParams come from whoever
    // adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserQuesAnsweringOptionView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row's root, which is the view bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.chal_user_ques_answering_option_view1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Adding before bind means a failed
      // bind leaves the row attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserQuesAnsweringOptionView1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is iv_chal_option, jv_chal_option, ll_chal_option_root, tv_chal_option,
    // tv_chal_option_alphabet. With the MathJaxView missing, id is R.id.jv_chal_option at the
    // break, and the last three lookups are skipped.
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

      return new ChalUserQuesAnsweringOptionView1Binding((LinearLayout) rootView, ivChalOption, jvChalOption, llChalOptionRoot, tvChalOption, tvChalOptionAlphabet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

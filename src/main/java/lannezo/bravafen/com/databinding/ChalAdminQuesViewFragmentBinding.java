/*
 * Binds the chal_admin_ques_view_fragment layout to typed fields: a circular picture, a
 * MathJaxView, a LinearLayout, two RelativeLayout containers and three text views, under a
 * RelativeLayout root. The two inflate overloads inflate the layout and pass the result to bind,
 * which resolves all eight ids in a fixed order. A binding is built only when every view is
 * present, so its public fields are never null; otherwise bind throws a NullPointerException
 * naming the first id that was not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class ChalAdminQuesViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivChalQuesPic;

  @NonNull
  public final MathJaxView jvChalQues;

  @NonNull
  public final LinearLayout llChalOptions;

  @NonNull
  public final RelativeLayout rlBtm;

  @NonNull
  public final RelativeLayout rlQuesOptionView;

  @NonNull
  public final AppCompatTextView tvChalQues;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvQuesNo;

  private ChalAdminQuesViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivChalQuesPic, @NonNull MathJaxView jvChalQues,
      @NonNull LinearLayout llChalOptions, @NonNull RelativeLayout rlBtm,
      @NonNull RelativeLayout rlQuesOptionView, @NonNull AppCompatTextView tvChalQues,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvQuesNo) {
    this.rootView = rootView;
    this.ivChalQuesPic = ivChalQuesPic;
    this.jvChalQues = jvChalQues;
    this.llChalOptions = llChalOptions;
    this.rlBtm = rlBtm;
    this.rlQuesOptionView = rlQuesOptionView;
    this.tvChalQues = tvChalQues;
    this.tvNext = tvNext;
    this.tvQuesNo = tvQuesNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminQuesViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminQuesViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is consulted only for layout params, and a true
    // attachToParent makes addView run on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chal_admin_ques_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminQuesViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id before searching, so when the block is left early id names the view
    // that failed; with jv_chal_ques and tv_next both missing, jv_chal_ques is the one reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_chal_ques_pic;
      CircleImageView ivChalQuesPic = rootView.findViewById(id);
      if (ivChalQuesPic == null) {
        break missingId;
      }

      id = R.id.jv_chal_ques;
      // The result of findViewById is assigned to MathJaxView, so a view of an unrelated type
      // under this id fails with a ClassCastException, not the missing-view error.
      MathJaxView jvChalQues = rootView.findViewById(id);
      if (jvChalQues == null) {
        break missingId;
      }

      id = R.id.ll_chal_options;
      LinearLayout llChalOptions = rootView.findViewById(id);
      if (llChalOptions == null) {
        break missingId;
      }

      id = R.id.rl_btm;
      RelativeLayout rlBtm = rootView.findViewById(id);
      if (rlBtm == null) {
        break missingId;
      }

      id = R.id.rl_ques_option_view;
      RelativeLayout rlQuesOptionView = rootView.findViewById(id);
      if (rlQuesOptionView == null) {
        break missingId;
      }

      id = R.id.tv_chal_ques;
      AppCompatTextView tvChalQues = rootView.findViewById(id);
      if (tvChalQues == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ques_no;
      AppCompatTextView tvQuesNo = rootView.findViewById(id);
      if (tvQuesNo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all eight lookups have already
      // passed at this point.
      return new ChalAdminQuesViewFragmentBinding((RelativeLayout) rootView, ivChalQuesPic,
          jvChalQues, llChalOptions, rlBtm, rlQuesOptionView, tvChalQues, tvNext, tvQuesNo);
    }
    // getResourceName maps the id to its package:type/entry string, which is appended to the
    // message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

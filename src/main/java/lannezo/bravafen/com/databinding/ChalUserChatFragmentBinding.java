/*
 * Gives typed access to the chal_user_chat_fragment layout: a LinearLayout root with an edit text,
 * an image view, a nested LinearLayout, a RecyclerView, a text view and a plain View. Both inflate
 * overloads end in bind, which null-checks the six ids in order and builds the binding through the
 * private constructor. Every public field is therefore non-null and final.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalUserChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivSendMsg;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Only the reference is stored; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final AppCompatTextView tvCharsLeft;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup; only its absence
   * fails bind.
   */
  @NonNull
  public final View viewLine;

  private ChalUserChatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMessage, @NonNull AppCompatImageView ivSendMsg,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rvChatMsg,
      @NonNull AppCompatTextView tvCharsLeft, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivSendMsg = ivSendMsg;
    this.llBtn = llBtn;
    this.rvChatMsg = rvChatMsg;
    this.tvCharsLeft = tvCharsLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chal_user_chat_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserChatFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.et_message;
      AppCompatEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      AppCompatImageView ivSendMsg = rootView.findViewById(id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_chat_msg;
      RecyclerView rvChatMsg = rootView.findViewById(id);
      if (rvChatMsg == null) {
        break missingId;
      }

      id = R.id.tv_chars_left;
      AppCompatTextView tvCharsLeft = rootView.findViewById(id);
      if (tvCharsLeft == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ChalUserChatFragmentBinding((LinearLayout) rootView, etMessage, ivSendMsg, llBtn,
          rvChatMsg, tvCharsLeft, viewLine);
    }
    // Resolves the last id tried into its full resource name for the message; for example, a
    // layout lacking rv_chat_msg fails after et_message, iv_send_msg and ll_btn resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

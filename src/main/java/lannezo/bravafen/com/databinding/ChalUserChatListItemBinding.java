/*
 * Gives typed access to the chal_user_chat_list_item layout, whose LinearLayout root holds both a
 * sender group and a receiver group with their text views and a circular image view. Both groups
 * are required ids, so every binding carries both sets of views at once; this class shows or hides
 * neither. The inflate overloads inflate the layout and delegate to bind, which null-checks eight
 * ids in order and builds the binding through the private constructor.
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

public final class ChalUserChatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the circleimageview library; this binding loads no image into it.
   */
  @NonNull
  public final CircleImageView ivReceiver;

  @NonNull
  public final LinearLayout llReceiver;

  /**
   * Required like llReceiver: a layout with only one of the two groups fails bind.
   */
  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final AppCompatTextView tvReceiverMsg;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvReceiverTime;

  @NonNull
  public final AppCompatTextView tvSenderMessage;

  @NonNull
  public final AppCompatTextView tvSenderTime;

  private ChalUserChatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivReceiver, @NonNull LinearLayout llReceiver,
      @NonNull LinearLayout llSender, @NonNull AppCompatTextView tvReceiverMsg,
      @NonNull AppCompatTextView tvReceiverName, @NonNull AppCompatTextView tvReceiverTime,
      @NonNull AppCompatTextView tvSenderMessage, @NonNull AppCompatTextView tvSenderTime) {
    this.rootView = rootView;
    this.ivReceiver = ivReceiver;
    this.llReceiver = llReceiver;
    this.llSender = llSender;
    this.tvReceiverMsg = tvReceiverMsg;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverTime = tvReceiverTime;
    this.tvSenderMessage = tvSenderMessage;
    this.tvSenderTime = tvSenderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from its layout_ attributes; pass the parent
    // when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the addView below attaches when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.chal_user_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserChatListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_receiver;
      CircleImageView ivReceiver = rootView.findViewById(id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = rootView.findViewById(id);
      if (llReceiver == null) {
        break missingId;
      }

      // If both ll_receiver and ll_sender are absent, only ll_receiver is reported, because lookup
      // stops at the first miss.
      id = R.id.ll_sender;
      LinearLayout llSender = rootView.findViewById(id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.tv_receiver_msg;
      AppCompatTextView tvReceiverMsg = rootView.findViewById(id);
      if (tvReceiverMsg == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      AppCompatTextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_time;
      AppCompatTextView tvReceiverTime = rootView.findViewById(id);
      if (tvReceiverTime == null) {
        break missingId;
      }

      id = R.id.tv_sender_message;
      AppCompatTextView tvSenderMessage = rootView.findViewById(id);
      if (tvSenderMessage == null) {
        break missingId;
      }

      id = R.id.tv_sender_time;
      AppCompatTextView tvSenderTime = rootView.findViewById(id);
      if (tvSenderTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast needs a LinearLayout
      // root.
      return new ChalUserChatListItemBinding((LinearLayout) rootView, ivReceiver, llReceiver,
          llSender, tvReceiverMsg, tvReceiverName, tvReceiverTime, tvSenderMessage, tvSenderTime);
    }
    // id holds the last id tried, for example tv_sender_time when only that view is missing, and
    // is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

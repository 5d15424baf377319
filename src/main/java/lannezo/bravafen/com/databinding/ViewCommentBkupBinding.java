/*
 * Binds the view_comment_bkup layout, a RelativeLayout root holding a circle image, a
 * BubbleLayout, a sender-info RelativeLayout and three TextViewRegular children. inflate creates
 * the views and defers to bind, which looks up six children by id and also exposes the root itself
 * as viewSent. Because bind is the only way to the private constructor, every field of a returned
 * binding is non-null.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.daasuu.bl.BubbleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewCommentBkupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final BubbleLayout layComment;

  @NonNull
  public final RelativeLayout laySenderInfo;

  @NonNull
  public final TextViewRegular tvMessage;

  @NonNull
  public final TextViewRegular tvName;

  @NonNull
  public final TextViewRegular tvTime;

  @NonNull
  public final RelativeLayout viewSent;

  /**
   * Takes the root twice, once as rootView and once as viewSent; both refer to the same
   * RelativeLayout.
   */
  private ViewCommentBkupBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivUser,
      @NonNull BubbleLayout layComment, @NonNull RelativeLayout laySenderInfo,
      @NonNull TextViewRegular tvMessage, @NonNull TextViewRegular tvName,
      @NonNull TextViewRegular tvTime, @NonNull RelativeLayout viewSent) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.layComment = layComment;
    this.laySenderInfo = laySenderInfo;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewSent = viewSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBkupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's root. addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_comment_bkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBkupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, after a break, id identifies the view that
    // was not found. The order here decides which one is reported when several are absent.
    missingId: {
      id = R.id.ivUser;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layComment;
      BubbleLayout layComment = rootView.findViewById(id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.laySenderInfo;
      RelativeLayout laySenderInfo = rootView.findViewById(id);
      if (laySenderInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewRegular tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewRegular tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // viewSent has no lookup because it is the root itself, so it cannot be missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout viewSent = (RelativeLayout) rootView;

      return new ViewCommentBkupBinding((RelativeLayout) rootView, ivUser, layComment,
          laySenderInfo, tvMessage, tvName, tvTime, viewSent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

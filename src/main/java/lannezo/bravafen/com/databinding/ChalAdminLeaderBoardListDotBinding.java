/*
 * Binds the chal_admin_leader_board_list_dot layout, whose root must be a LinearLayout containing
 * a view with id iv_dot. Both inflate overloads end in bind, and bind either returns a binding
 * with ivDot set or throws a NullPointerException naming the id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

/**
 * Holds the views of chal_admin_leader_board_list_dot: one dot per question.
 */
public final class ChalAdminLeaderBoardListDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDot;

  private ChalAdminLeaderBoardListDotBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDot) {
    this.rootView = rootView;
    this.ivDot = ivDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminLeaderBoardListDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminLeaderBoardListDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gains the view only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chal_admin_leader_board_list_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminLeaderBoardListDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dot;
      AppCompatImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      // The cast is made only after iv_dot has been found, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new ChalAdminLeaderBoardListDotBinding((LinearLayout) rootView, ivDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

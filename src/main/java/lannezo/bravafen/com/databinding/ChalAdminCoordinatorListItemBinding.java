/*
 * Gives typed access to the four views of one coordinator list row: a CircleImageView and three
 * text views. The inflate overloads build the row layout and pass its root to bind. bind checks
 * each id in order and throws with the first missing name. Only after all four are found does the
 * private constructor fill the final fields.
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

public final class ChalAdminCoordinatorListItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the LinearLayout type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ChalAdminCoordinatorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRemove) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCoordinatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCoordinatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below, and a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.chal_admin_coordinator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCoordinatorListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id first means a break leaves the failing id behind. If tv_dept is absent, for
      // example, the message names tv_dept, and tv_name and tv_remove are never looked up.
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = rootView.findViewById(id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      return new ChalAdminCoordinatorListItemBinding((LinearLayout) rootView, ivUserPic, tvDept,
          tvName, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_ans_unans layout, whose top view is a CardView, to four looked-up children plus
 * the root itself. bind searches by ID in order and builds the binding only if every search
 * succeeds; otherwise it throws with the name of the first missing ID. inflate just produces the
 * tree and delegates to bind.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class LayoutAnsUnansBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCall;

  /**
   * Refers to the same CardView as rootView, not to a separate child.
   */
  @NonNull
  public final CardView llLayout;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRollNo;

  private LayoutAnsUnansBinding(@NonNull CardView rootView, @NonNull ImageView imgCall,
      @NonNull CardView llLayout, @NonNull RelativeLayout relativeParent,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRollNo) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.llLayout = llLayout;
    this.relativeParent = relativeParent;
    this.tvName = tvName;
    this.tvRollNo = tvRollNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnsUnansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnsUnansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_ans_unans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnsUnansBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      // No lookup is done for this field: it reuses the root, so id is not updated. A root that is
      // not a CardView throws ClassCastException here rather than a missing-view error.
      CardView llLayout = (CardView) rootView;

      id = R.id.relativeParent;
      RelativeLayout relativeParent = rootView.findViewById(id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roll_no;
      AppCompatTextView tvRollNo = rootView.findViewById(id);
      if (tvRollNo == null) {
        break missingId;
      }

      return new LayoutAnsUnansBinding((CardView) rootView, imgCall, llLayout, relativeParent,
          tvName, tvRollNo);
    }
    // id holds the last ID assigned before the break, which is always the one whose findViewById
    // returned null, since the root reuse above never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the attachment_list_item layout: a CardView, a title text
 * view and two plain View fields, all below a LinearLayout root. inflate builds the tree and hands
 * it to bind. bind checks the four ids in order and does not build the binding if any is missing.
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

public final class AttachmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  /**
   * Typed as plain View, so bind only needs an element with this id, of any class.
   */
  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private AttachmentListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRoot,
      @NonNull AppCompatTextView tvItemTitle, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.tvItemTitle = tvItemTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, the root gets layout params from it but inflate does not attach it.
    // The explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.attachment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root must be a LinearLayout, so the CardView found for cv_root has to be a separate
      // element inside it.
      id = R.id.cv_root;
      CardView cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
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

      // Built only after all four lookups succeed. The root itself must be a LinearLayout for the
      // cast.
      return new AttachmentListItemBinding((LinearLayout) rootView, cvRoot, tvItemTitle,
          vDummyLine1, vDummyLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

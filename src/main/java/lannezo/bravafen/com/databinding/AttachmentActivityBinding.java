/*
 * Holds the back image, RecyclerView and Toolbar of the attachment_activity layout, whose root is
 * a LinearLayout. Each inflate overload ends in bind. bind resolves the three ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AttachmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final Toolbar toolbar;

  private AttachmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull RecyclerView rvAttachments,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.rvAttachments = rvAttachments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree not added to any parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root is laid out using that parent's params whether or not it is
    // added. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.attachment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = rootView.findViewById(id);
      if (rvAttachments == null) {
        break missingId;
      }

      // The toolbar is looked up last, so it is reported only when the back image and the list are
      // both present.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root class throws ClassCastException here.
      return new AttachmentActivityBinding((LinearLayout) rootView, ivHeaderBack, rvAttachments,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

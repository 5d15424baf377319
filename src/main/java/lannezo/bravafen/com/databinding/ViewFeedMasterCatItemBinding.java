/*
 * Binds the view_feed_master_cat_item layout, whose LinearLayout root holds a single
 * TextViewMedium. inflate inflates the root and optionally attaches it, then bind looks up the
 * text view and wraps both in an immutable holder.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ViewFeedMasterCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind after a successful lookup, so it is never null in a constructed binding.
   */
  @NonNull
  public final TextViewMedium tvContent;

  private ViewFeedMasterCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedMasterCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedMasterCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feed_master_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedMasterCatItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextViewMedium tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewFeedMasterCatItemBinding((LinearLayout) rootView, tvContent);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names tvContent rather than a bare integer. If the id is unknown to the resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

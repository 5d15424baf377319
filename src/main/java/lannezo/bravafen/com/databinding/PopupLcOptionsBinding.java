/*
 * Inflates the popup_lc_options layout and keeps typed references to its cancel button and three
 * option text views. Either inflate overload finishes in bind, which checks the four IDs in order
 * and constructs the holder only when all are present. Otherwise it throws a NullPointerException
 * that names the first missing ID.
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

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class PopupLcOptionsBinding implements ViewBinding {
  /**
   * Reached via getRoot; set from the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton tvCancel;

  @NonNull
  public final TextViewRegular tvEdit;

  @NonNull
  public final TextViewRegular tvEditDisplay;

  @NonNull
  public final TextViewRegular tvView;

  private PopupLcOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton tvCancel, @NonNull TextViewRegular tvEdit,
      @NonNull TextViewRegular tvEditDisplay, @NonNull TextViewRegular tvView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvEditDisplay = tvEditDisplay;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLcOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLcOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to a non-null
    // parent is done below when asked.
    View root = inflater.inflate(R.layout.popup_lc_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLcOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id left at that view's ID, e.g. R.id.tvEditDisplay when
    // tvCancel and tvEdit exist but tvEditDisplay does not.
    missingId: {
      id = R.id.tvCancel;
      RegularButton tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextViewRegular tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditDisplay;
      TextViewRegular tvEditDisplay = rootView.findViewById(id);
      if (tvEditDisplay == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextViewRegular tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // All four views exist here; the root must be a RelativeLayout or the cast throws.
      return new PopupLcOptionsBinding((RelativeLayout) rootView, tvCancel, tvEdit, tvEditDisplay,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

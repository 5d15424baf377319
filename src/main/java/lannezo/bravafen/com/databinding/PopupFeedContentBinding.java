/*
 * Inflates the popup_feed_content layout and holds typed references to its three buttons and two
 * text views. Either inflate overload ends in bind, which checks each of the five IDs in turn. It
 * then either builds the holder via the private constructor or throws on the first missing ID.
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

public final class PopupFeedContentBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularButton btnCancel;

  @NonNull
  public final RegularButton btnCancel2;

  @NonNull
  public final RegularButton btnSave;

  @NonNull
  public final TextViewRegular tvDescription;

  @NonNull
  public final TextViewRegular tvTitle;

  private PopupFeedContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularButton btnCancel, @NonNull RegularButton btnCancel2,
      @NonNull RegularButton btnSave, @NonNull TextViewRegular tvDescription,
      @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnSave = btnSave;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout params come from the parent, while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_feed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFeedContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it at the failing view;
    // with btnCancel present and btnCancel2 absent, the message names btnCancel2.
    missingId: {
      id = R.id.btnCancel;
      RegularButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancel2;
      RegularButton btnCancel2 = rootView.findViewById(id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      RegularButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewRegular tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found.
      return new PopupFeedContentBinding((RelativeLayout) rootView, btnCancel, btnCancel2, btnSave,
          tvDescription, tvTitle);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

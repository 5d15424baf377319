/*
 * Wraps the popup_choose_answer layout: a RelativeLayout root holding a RadioGroup and two
 * controls found under tvCancel and tvOK. inflate builds the tree and hands it to bind, which
 * resolves the three ids in order and returns an instance only when all three exist, otherwise
 * throwing NullPointerException with the first missing id's resource name.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.RegularButton;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class PopupChooseAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup rgOptions;

  /**
   * Held as RegularButton while the neighbouring field is a TextViewSemiBoldRaleway; bind casts to
   * these exact types.
   */
  @NonNull
  public final RegularButton tvCancel;

  @NonNull
  public final TextViewSemiBoldRaleway tvOK;

  private PopupChooseAnswerBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup rgOptions,
      @NonNull RegularButton tvCancel, @NonNull TextViewSemiBoldRaleway tvOK) {
    this.rootView = rootView;
    this.rgOptions = rgOptions;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rgOptions;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The assignment casts the found view to RegularButton, so a view of an unrelated class
      // under this id throws ClassCastException instead of reaching the null check.
      RegularButton tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextViewSemiBoldRaleway tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type.
      return new PopupChooseAnswerBinding((RelativeLayout) rootView, rgOptions, tvCancel, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the popup_ques_type layout, exposing its root RelativeLayout and three TextViewBoldRaleway
 * children as final fields. inflate creates the view tree and delegates to bind; bind also works
 * on a tree inflated elsewhere, as long as its root is a RelativeLayout containing all three ids.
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

import in.telnodor.faculty_app.utils.ui.TextViewBoldRaleway;

public final class PopupQuesTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBoldRaleway btnCancel;

  @NonNull
  public final TextViewBoldRaleway tvExistingQues;

  @NonNull
  public final TextViewBoldRaleway tvNewQues;

  private PopupQuesTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBoldRaleway btnCancel, @NonNull TextViewBoldRaleway tvExistingQues,
      @NonNull TextViewBoldRaleway tvNewQues) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvExistingQues = tvExistingQues;
    this.tvNewQues = tvNewQues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a container are not
    // applied and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ques_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuesTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextViewBoldRaleway btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvExistingQues;
      TextViewBoldRaleway tvExistingQues = rootView.findViewById(id);
      if (tvExistingQues == null) {
        break missingId;
      }

      id = R.id.tvNewQues;
      TextViewBoldRaleway tvNewQues = rootView.findViewById(id);
      if (tvNewQues == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even when
      // all three children were found.
      return new PopupQuesTypeBinding((RelativeLayout) rootView, btnCancel, tvExistingQues,
          tvNewQues);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the
    // missing id for the message, and the failure surfaces as a NullPointerException rather than a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the congratulations popup's two text views. inflate builds the layout and
 * passes its root to bind. bind requires both ids to be present and throws NullPointerException
 * naming the first one it cannot find.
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

public final class ChalAdminCreateCongratsPopupBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its LinearLayout type depends on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCongratsHint;

  /**
   * Private, so both fields are guaranteed non-null by bind before construction.
   */
  private ChalAdminCreateCongratsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvCongratsHint) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvCongratsHint = tvCongratsHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCreateCongratsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCreateCongratsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chal_admin_create_congrats_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCreateCongratsPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If tv_back is missing, tv_congrats_hint is never looked up, and the message names tv_back.
      id = R.id.tv_back;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_congrats_hint;
      AppCompatTextView tvCongratsHint = rootView.findViewById(id);
      if (tvCongratsHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChalAdminCreateCongratsPopupBinding((LinearLayout) rootView, tvBack,
          tvCongratsHint);
    }
    // The id's resource name goes into the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

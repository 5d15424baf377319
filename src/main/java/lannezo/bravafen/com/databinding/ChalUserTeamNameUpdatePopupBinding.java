/*
 * Gives typed access to the views of a LinearLayout-rooted layout holding an edit text, a
 * TextInputLayout and three text views. inflate produces the view tree, and bind resolves the five
 * children by id, in field order, before the private constructor stores them. If any id is absent,
 * bind throws instead of returning a partial binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ChalUserTeamNameUpdatePopupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, the same type that bind casts
   * the incoming root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRemainingChar;

  @NonNull
  public final AppCompatTextView tvUpdate;

  private ChalUserTeamNameUpdatePopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull TextInputLayout tilEmail,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvRemainingChar,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.etName = etName;
    this.tilEmail = tilEmail;
    this.tvCancel = tvCancel;
    this.tvRemainingChar = tvRemainingChar;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserTeamNameUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserTeamNameUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chal_user_team_name_update_popup, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserTeamNameUpdatePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break fires, id identifies the view that was
    // not found.
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remaining_char;
      AppCompatTextView tvRemainingChar = rootView.findViewById(id);
      if (tvRemainingChar == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // All five children exist at this point. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ChalUserTeamNameUpdatePopupBinding((LinearLayout) rootView, etName, tilEmail,
          tvCancel, tvRemainingChar, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

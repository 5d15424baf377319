/*
 * Wraps the popup_settings_profile layout and exposes its three AppCompatTextView children,
 * tvContactUs, tvPrivacyPolicy and tvTNC, beside the root RelativeLayout. inflate creates the tree
 * and bind verifies that each id is present before building the holder.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class PopupSettingsProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTNC;

  private PopupSettingsProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvTNC) {
    this.rootView = rootView;
    this.tvContactUs = tvContactUs;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTNC = tvTNC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingsProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup ids are snake_case resource names while the fields are camelCase, so tv_t_n_c lands
      // in tvTNC; each R.id constant used here must exist under this root or the lookup breaks to
      // the error below.
      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_t_n_c;
      AppCompatTextView tvTNC = rootView.findViewById(id);
      if (tvTNC == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new PopupSettingsProfileBinding((RelativeLayout) rootView, tvContactUs,
          tvPrivacyPolicy, tvTNC);
    }
    // The message carries the full resource name, so a missing tv_t_n_c is reported by its
    // package-qualified id name rather than a bare integer, pointing straight at the layout entry
    // to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

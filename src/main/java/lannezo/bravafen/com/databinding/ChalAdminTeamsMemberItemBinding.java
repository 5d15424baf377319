/*
 * Wraps the chal_admin_teams_member_item layout, a LinearLayout root with three required text
 * views, in an object holding final typed references. Both inflate overloads end in bind, which
 * resolves the three ids under the root in a fixed order and either builds the binding or throws
 * naming the first id not found.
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

public final class ChalAdminTeamsMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMakeAsCaptain;

  @NonNull
  public final AppCompatTextView tvMemberName;

  @NonNull
  public final AppCompatTextView tvMemberRoll;

  /**
   * Only bind calls this, after every view was found.
   */
  private ChalAdminTeamsMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMakeAsCaptain, @NonNull AppCompatTextView tvMemberName,
      @NonNull AppCompatTextView tvMemberRoll) {
    this.rootView = rootView;
    this.tvMakeAsCaptain = tvMakeAsCaptain;
    this.tvMemberName = tvMemberName;
    this.tvMemberRoll = tvMemberRoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminTeamsMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminTeamsMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so with attachToParent true the explicit
    // addView runs once, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chal_admin_teams_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminTeamsMemberItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: if tv_make_as_captain and tv_member_roll are both
      // absent, only tv_make_as_captain is named.
      id = R.id.tv_make_as_captain;
      AppCompatTextView tvMakeAsCaptain = rootView.findViewById(id);
      if (tvMakeAsCaptain == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      AppCompatTextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_roll;
      AppCompatTextView tvMemberRoll = rootView.findViewById(id);
      if (tvMemberRoll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChalAdminTeamsMemberItemBinding((LinearLayout) rootView, tvMakeAsCaptain,
          tvMemberName, tvMemberRoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

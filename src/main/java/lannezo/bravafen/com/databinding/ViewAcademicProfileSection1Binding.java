/*
 * Binds view_academic_profile_section1, a RelativeLayout holding two TextViewRegular chip texts.
 * inflate creates the layout detached, adds it to parent only when asked, and passes the root to
 * bind. bind finds txtChipName, then txtChipName1; if both exist it casts the root and builds the
 * binding, otherwise it throws naming the first missing id.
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

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewAcademicProfileSection1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular txtChipName;

  @NonNull
  public final TextViewRegular txtChipName1;

  private ViewAcademicProfileSection1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular txtChipName, @NonNull TextViewRegular txtChipName1) {
    this.rootView = rootView;
    this.txtChipName = txtChipName;
    this.txtChipName1 = txtChipName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcademicProfileSection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicProfileSection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps the returned root equal to the layout's own root.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_academic_profile_section1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicProfileSection1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, when txtChipName exists but txtChipName1 does not, id ends as R.id.txtChipName1
    // and the message carries its package:type/entry resource name.
    missingId: {
      id = R.id.txtChipName;
      TextViewRegular txtChipName = rootView.findViewById(id);
      if (txtChipName == null) {
        break missingId;
      }

      id = R.id.txtChipName1;
      TextViewRegular txtChipName1 = rootView.findViewById(id);
      if (txtChipName1 == null) {
        break missingId;
      }

      return new ViewAcademicProfileSection1Binding((RelativeLayout) rootView, txtChipName,
          txtChipName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to R.layout.layout_subjects_item: a RelativeLayout root, also exposed as
 * relative, holding a TextViewBold with id tvName and a TextViewRegular with id tvSelected.
 * inflate builds the tree and passes its root to bind. bind finds the two text views in that order
 * and throws, naming the first one absent.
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

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class LayoutSubjectsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextViewBold tvName;

  @NonNull
  public final TextViewRegular tvSelected;

  private LayoutSubjectsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextViewBold tvName,
      @NonNull TextViewRegular tvSelected) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  /**
   * Returns the root typed as a RelativeLayout, narrower than the View that the ViewBinding
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subjects_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast, not looked up, so relative always exists once bind gets past this line.
      // A root of any other type throws ClassCastException here, before any id is checked.
      RelativeLayout relative = (RelativeLayout) rootView;
      TextViewBold tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextViewRegular tvSelected = rootView.findViewById(R.id.tvSelected);
      if (tvSelected == null) {
        id = R.id.tvSelected;
        break missingId;
      }
      return new LayoutSubjectsItemBinding((RelativeLayout) rootView, relative, tvName, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

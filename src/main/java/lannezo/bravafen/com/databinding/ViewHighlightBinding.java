/*
 * Binds the view_highlight layout, a RelativeLayout root with one TextViewRegular child. inflate
 * produces the view tree, and bind pairs the root with that child in an immutable holder.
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

public final class ViewHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular txtChipName;

  private ViewHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular txtChipName) {
    this.rootView = rootView;
    this.txtChipName = txtChipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call. This is the view to attach to a container when
    // inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ViewHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtChipName;
      TextViewRegular txtChipName = rootView.findViewById(id);
      if (txtChipName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose own type is not
      // RelativeLayout, even when txtChipName is found under it.
      return new ViewHighlightBinding((RelativeLayout) rootView, txtChipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

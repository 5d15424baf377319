/*
 * Binds the custom_tab layout: a RelativeLayout root with an alert-count text and a title text,
 * both of type TextViewRegular. The inflate methods create the views and pass them to bind. bind
 * finds both children by id, throws for the first one missing, and otherwise returns a binding
 * whose getRoot gives back the RelativeLayout itself.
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

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular tvAlertCount;

  @NonNull
  public final TextViewRegular tvTitle;

  private CustomTabBinding(@NonNull RelativeLayout rootView, @NonNull TextViewRegular tvAlertCount,
      @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.tvAlertCount = tvAlertCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tvAlertCount;
      TextViewRegular tvAlertCount = rootView.findViewById(id);
      if (tvAlertCount == null) {
        break missingId;
      }

      // The field is tvTitle but the resource id is tv_title, so the id and the field name must be
      // changed separately.
      id = R.id.tv_title;
      TextViewRegular tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after both
      // lookups have succeeded.
      return new CustomTabBinding((RelativeLayout) rootView, tvAlertCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

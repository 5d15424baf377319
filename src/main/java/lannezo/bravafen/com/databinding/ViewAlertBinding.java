/*
 * Wraps the view_alert layout, a RelativeLayout root with an inner RelativeLayout and two
 * TextViewRegular children, in a binding whose public fields are filled once by bind. inflate
 * builds the views and hands them to bind, and bind alone calls the private constructor.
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

public final class ViewAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layAlert;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewRegular tvDate;

  private ViewAlertBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layAlert,
      @NonNull TextViewRegular tvContent, @NonNull TextViewRegular tvDate) {
    this.rootView = rootView;
    this.layAlert = layAlert;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so root is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.view_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layAlert, tvContent, tvDate. The first null jumps past the return
    // with id still set to that view's id.
    missingId: {
      id = R.id.layAlert;
      RelativeLayout layAlert = rootView.findViewById(id);
      if (layAlert == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewRegular tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRegular tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ViewAlertBinding((RelativeLayout) rootView, layAlert, tvContent, tvDate);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

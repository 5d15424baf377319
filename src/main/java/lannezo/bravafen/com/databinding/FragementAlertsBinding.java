/*
 * Wraps the alerts layout, whose root is a RelativeLayout, and exposes an ImageView, a
 * RecyclerView and a TextViewBold as final fields. inflate creates the layout and hands it to
 * bind. bind finds the three children by id and throws, naming the first missing one, if any is
 * absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class FragementAlertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAlerts;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final TextViewBold tvEmpty;

  private FragementAlertsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAlerts,
      @NonNull RecyclerView rvAlerts, @NonNull TextViewBold tvEmpty) {
    this.rootView = rootView;
    this.imgAlerts = imgAlerts;
    this.rvAlerts = rvAlerts;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragement_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order img_alerts, rvAlerts, tvEmpty. If both rvAlerts and tvEmpty are
    // missing, only rvAlerts is reported.
    missingId: {
      id = R.id.img_alerts;
      ImageView imgAlerts = rootView.findViewById(id);
      if (imgAlerts == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = rootView.findViewById(id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      // The found view is cast to the app's TextViewBold, so a plain text view under tvEmpty
      // throws ClassCastException.
      TextViewBold tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new FragementAlertsBinding((RelativeLayout) rootView, imgAlerts, rvAlerts, tvEmpty);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

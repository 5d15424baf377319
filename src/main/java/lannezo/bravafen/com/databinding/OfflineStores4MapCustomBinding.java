/*
 * Wraps the offline_stores4_map_custom layout, exposing its LinearLayout root and the single
 * TextViewMedium found under txt_MapInfo_Name. inflate builds the tree and passes it to bind,
 * which checks the one id and builds the instance or throws naming that id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class OfflineStores4MapCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium txtMapInfoName;

  private OfflineStores4MapCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium txtMapInfoName) {
    this.rootView = rootView;
    this.txtMapInfoName = txtMapInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineStores4MapCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStores4MapCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens by hand below.
    View root = inflater.inflate(R.layout.offline_stores4_map_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStores4MapCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failed bind here can only ever report txt_MapInfo_Name.
      id = R.id.txt_MapInfo_Name;
      TextViewMedium txtMapInfoName = rootView.findViewById(id);
      if (txtMapInfoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new OfflineStores4MapCustomBinding((LinearLayout) rootView, txtMapInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

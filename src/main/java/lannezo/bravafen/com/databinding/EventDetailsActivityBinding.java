/*
 * Binds the event_details_activity layout: a LinearLayout root with two header image views and a
 * TextViewMedium title. The inflate methods build the hierarchy and pass it to bind, which is also
 * used directly for a view that already exists. bind checks the three children in a fixed order
 * and returns a binding only when every one was found. Otherwise it throws, naming the missing
 * child.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class EventDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderRightSetting;

  @NonNull
  public final ImageView imgStoreDetailsBack;

  @NonNull
  public final TextViewMedium txtStoreDetailsTitle;

  private EventDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderRightSetting, @NonNull ImageView imgStoreDetailsBack,
      @NonNull TextViewMedium txtStoreDetailsTitle) {
    this.rootView = rootView;
    this.imgHeaderRightSetting = imgHeaderRightSetting;
    this.imgStoreDetailsBack = imgStoreDetailsBack;
    this.txtStoreDetailsTitle = txtStoreDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the optional addView below does the attaching, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.event_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsActivityBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so the error can name the missing view.
    int id;
    // Each lookup updates id first, so after a break id names the view that was missing. For
    // example, if imgHeaderRight_Setting is present but img_StoreDetails_Back is not, the
    // exception names img_StoreDetails_Back and txt_StoreDetails_Title is never searched.
    missingId: {
      id = R.id.imgHeaderRight_Setting;
      ImageView imgHeaderRightSetting = rootView.findViewById(id);
      if (imgHeaderRightSetting == null) {
        break missingId;
      }

      id = R.id.img_StoreDetails_Back;
      ImageView imgStoreDetailsBack = rootView.findViewById(id);
      if (imgStoreDetailsBack == null) {
        break missingId;
      }

      id = R.id.txt_StoreDetails_Title;
      TextViewMedium txtStoreDetailsTitle = rootView.findViewById(id);
      if (txtStoreDetailsTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root makes bind throw
      // ClassCastException.
      return new EventDetailsActivityBinding((LinearLayout) rootView, imgHeaderRightSetting,
          imgStoreDetailsBack, txtStoreDetailsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_edit_email layout under a RelativeLayout root: a RegularEditText, an
 * ImageView, a header RelativeLayout and two TextViewBold views, all held in public final fields.
 * Both inflate overloads lead into bind, which resolves each view by ID in a fixed order and
 * throws on the first one that is absent, naming it by its resource name. An instance therefore
 * always carries five found child views besides the root.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ActivityEditEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RegularEditText edtNumber;

  @NonNull
  public final ImageView imgHeaderLeftBack;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextViewBold tvDone;

  @NonNull
  public final TextViewBold txtHeader;

  private ActivityEditEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RegularEditText edtNumber, @NonNull ImageView imgHeaderLeftBack,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewBold tvDone,
      @NonNull TextViewBold txtHeader) {
    this.rootView = rootView;
    this.edtNumber = edtNumber;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.tvDone = tvDone;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params yet
    // returns the root itself; parent must be non-null when attachToParent is true, as addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that failed; if tvDone is absent, edt_Number, imgHeaderLeftBack and relativeLayout_Header
    // were found, and txtHeader is never searched.
    missingId: {
      id = R.id.edt_Number;
      RegularEditText edtNumber = rootView.findViewById(id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.imgHeaderLeftBack;
      ImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout_Header;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextViewBold tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextViewBold txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityEditEmailBinding((RelativeLayout) rootView, edtNumber, imgHeaderLeftBack,
          relativeLayoutHeader, tvDone, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

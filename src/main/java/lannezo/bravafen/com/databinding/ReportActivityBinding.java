/*
 * Wraps the report_activity layout, resolving by id its header back image, its header container,
 * its bold header text and its RecyclerView. inflate creates the view tree and hands its root to
 * bind; bind can also be called on a tree inflated elsewhere. Construction succeeds only when all
 * four children are present and the root is a LinearLayout.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderLeftBack;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextViewBold txtHeader;

  private ReportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderLeftBack, @NonNull RecyclerView rcView,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewBold txtHeader) {
    this.rootView = rootView;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.rcView = rcView;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is kept separate and
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the constructor arguments. The first absent id stops the search,
   * so if both rcView and txtHeader are missing, only rcView is reported.
   */
  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHeaderLeftBack;
      ImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = rootView.findViewById(id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_Header;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextViewBold txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // Because the cast comes here, a root whose type is not LinearLayout fails only after all
      // four children have been found.
      return new ReportActivityBinding((LinearLayout) rootView, imgHeaderLeftBack, rcView,
          relativeLayoutHeader, txtHeader);
    }
    // Converts the failing id into its resource name, so the exception identifies the view by name
    // rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the faq_details_activity layout, which has a LinearLayout at its root, to typed fields for
 * a header container, its back image and title, and a LinearLayout named layRootDoc. inflate
 * builds the tree and calls bind, which finds each view by ID and returns the binding only when
 * all of them are present.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class FaqDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderLeftBack;

  /**
   * Typed as LinearLayout, so the view with ID layRootDoc must be a LinearLayout or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layRootDoc;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextViewBold txtHeader;

  private FaqDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderLeftBack, @NonNull LinearLayout layRootDoc,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewBold txtHeader) {
    this.rootView = rootView;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.layRootDoc = layRootDoc;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.txtHeader = txtHeader;
  }

  /**
   * Returns the LinearLayout root itself, already typed, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the LinearLayout root is returned rather than parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.faq_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to that type after all lookups succeed.
   */
  @NonNull
  public static FaqDetailsActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // On the first null lookup, control leaves this block with id still set to that lookup's ID; a
    // missing layRootDoc, for example, leaves id equal to R.id.layRootDoc.
    missingId: {
      id = R.id.imgHeaderLeftBack;
      ImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
        break missingId;
      }

      id = R.id.layRootDoc;
      LinearLayout layRootDoc = rootView.findViewById(id);
      if (layRootDoc == null) {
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

      return new FaqDetailsActivityBinding((LinearLayout) rootView, imgHeaderLeftBack, layRootDoc,
          relativeLayoutHeader, txtHeader);
    }
    // Converts the failed ID to its package:id/entry name so the NullPointerException message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

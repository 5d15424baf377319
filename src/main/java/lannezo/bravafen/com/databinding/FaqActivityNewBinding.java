/*
 * Binds the faq_activity_new layout, rooted at a RelativeLayout, to typed fields for its header,
 * back image, two action views, and a RecyclerView with its container. The inflate overloads build
 * the tree and pass its root to bind. bind checks each ID in turn and either returns a binding
 * with every field set or throws, naming the first missing view.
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
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

/**
 * Fields are final and set once, so a binding stays tied to the tree it was built from; inflating
 * again yields a new tree and a new binding.
 */
public final class FaqActivityNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMedium btnAddMore;

  @NonNull
  public final TextViewMedium btnEdit;

  @NonNull
  public final ImageView imgHeaderLeftBack;

  @NonNull
  public final LinearLayout layAction;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RelativeLayout relRcv;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextViewBold txtHeader;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private FaqActivityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMedium btnAddMore, @NonNull TextViewMedium btnEdit,
      @NonNull ImageView imgHeaderLeftBack, @NonNull LinearLayout layAction,
      @NonNull RecyclerView rcView, @NonNull RelativeLayout relRcv,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewBold txtHeader) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnEdit = btnEdit;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.layAction = layAction;
    this.rcView = rcView;
    this.relRcv = relRcv;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so no LayoutParams
   * are built for the root.
   */
  @NonNull
  public static FaqActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from the
    // parent's type while still returning the RelativeLayout root.
    View root = inflater.inflate(R.layout.faq_activity_new, parent, false);
    // attachToParent true requires a non-null parent, which is dereferenced in the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqActivityNewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block gives one exit for all failed lookups; id keeps the last ID tried so the
    // error below can name it.
    missingId: {
      id = R.id.btnAddMore;
      TextViewMedium btnAddMore = rootView.findViewById(id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextViewMedium btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imgHeaderLeftBack;
      ImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
        break missingId;
      }

      id = R.id.layAction;
      LinearLayout layAction = rootView.findViewById(id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = rootView.findViewById(id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.rel_rcv;
      RelativeLayout relRcv = rootView.findViewById(id);
      if (relRcv == null) {
        break missingId;
      }

      id = R.id.relativeLayout_Header;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      // Last lookup: if it fails, every earlier view was found, so the message names txtHeader.
      TextViewBold txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if every ID
      // was found.
      return new FaqActivityNewBinding((RelativeLayout) rootView, btnAddMore, btnEdit,
          imgHeaderLeftBack, layAction, rcView, relRcv, relativeLayoutHeader, txtHeader);
    }
    // Resolves the failed ID to its package:id/entry name for the NullPointerException thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

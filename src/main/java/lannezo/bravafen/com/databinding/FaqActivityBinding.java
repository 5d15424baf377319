/*
 * Binds the faq_activity layout, whose root is a RelativeLayout, to typed fields for a header, two
 * action views, a RecyclerView inside its own container, and two text views named for the empty
 * and non-empty states. inflate creates the tree and delegates to bind. bind resolves each ID
 * under the root and either returns a complete binding or throws, naming the first ID it did not
 * find.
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
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;

public final class FaqActivityBinding implements ViewBinding {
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

  /**
   * Both tvEmptyView and tvNonEmptyView are required by bind, so the layout must define both of
   * these views.
   */
  @NonNull
  public final TextViewRegularRaleway tvEmptyView;

  @NonNull
  public final TextViewRegularRaleway tvNonEmptyView;

  @NonNull
  public final TextViewBold txtHeader;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private FaqActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextViewMedium btnAddMore,
      @NonNull TextViewMedium btnEdit, @NonNull ImageView imgHeaderLeftBack,
      @NonNull LinearLayout layAction, @NonNull RecyclerView rcView, @NonNull RelativeLayout relRcv,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewRegularRaleway tvEmptyView,
      @NonNull TextViewRegularRaleway tvNonEmptyView, @NonNull TextViewBold txtHeader) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnEdit = btnEdit;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.layAction = layAction;
    this.rcView = rcView;
    this.relRcv = relRcv;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.tvEmptyView = tvEmptyView;
    this.tvNonEmptyView = tvNonEmptyView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a parent, so the root RelativeLayout gets no LayoutParams from its
   * layout_ attributes.
   */
  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the RelativeLayout root; if
    // attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with these IDs among its descendants; a root of another
   * class throws ClassCastException at the final cast.
   */
  @NonNull
  public static FaqActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out here with id set to the ID just tried, which the code after
    // the block turns into the reported name.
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
      // A view found under rcView's ID that is not a RecyclerView throws ClassCastException at
      // this typed assignment instead of being reported as missing.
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

      id = R.id.tvEmptyView;
      TextViewRegularRaleway tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvNonEmptyView;
      TextViewRegularRaleway tvNonEmptyView = rootView.findViewById(id);
      if (tvNonEmptyView == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextViewBold txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      return new FaqActivityBinding((RelativeLayout) rootView, btnAddMore, btnEdit, imgHeaderLeftBack,
          layAction, rcView, relRcv, relativeLayoutHeader, tvEmptyView, tvNonEmptyView, txtHeader);
    }
    // Resolves the ID to its package:id/entry name; a missing tvEmptyView, for example, appears as
    // package:id/tvEmptyView in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

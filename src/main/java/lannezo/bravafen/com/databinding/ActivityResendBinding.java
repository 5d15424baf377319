/*
 * Binds R.layout.activity_resend: a RelativeLayout root holding four required views, namely a
 * header RelativeLayout, an ImageView, a TextView and a WebView. inflate produces the tree and
 * bind resolves each id in order. bind returns a binding with final public references or throws on
 * the first id it cannot find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivityResendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeaderLeftBack;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final WebView webView;

  private ActivityResendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeaderLeftBack, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull TextView txtHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgHeaderLeftBack = imgHeaderLeftBack;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.txtHeader = txtHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which the
    // throw below turns into a resource name.
    missingId: {
      id = R.id.imgHeaderLeftBack;
      ImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
        break missingId;
      }

      // The id resource keeps its underscore while the field drops it, so searching the layout for
      // the field name will not find this view.
      id = R.id.relativeLayout_Header;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up last, so its absence is reported only when the three header views
      // all exist.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another top element type throws
      // ClassCastException after all lookups succeed.
      return new ActivityResendBinding((RelativeLayout) rootView, imgHeaderLeftBack,
          relativeLayoutHeader, txtHeader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

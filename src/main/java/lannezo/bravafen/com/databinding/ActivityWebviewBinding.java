/*
 * Gives typed access to the four views of the activity_webview layout and its RelativeLayout root.
 * Either inflate method builds the tree and passes its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind finds each view by ID and throws a NullPointerException naming the
 * first one absent. Otherwise it returns an instance whose final fields stay fixed.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgHeaderLeftBack;

  /**
   * Found under R.id.relativeLayout_Header; the field name drops the underscore.
   */
  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final AppCompatTextView txtHeader;

  /**
   * The binding only locates the WebView; it applies no settings and loads no content.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgHeaderLeftBack, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull AppCompatTextView txtHeader, @NonNull WebView webView) {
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attaching out of inflate so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgHeaderLeftBack;
      AppCompatImageView imgHeaderLeftBack = rootView.findViewById(id);
      if (imgHeaderLeftBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout_Header;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      // This is the last lookup. Reaching it means every earlier view was found, since any miss
      // breaks out of the block first.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, imgHeaderLeftBack,
          relativeLayoutHeader, txtHeader, webView);
    }
    // id is the one that failed, such as R.id.txtHeader if that view is absent; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

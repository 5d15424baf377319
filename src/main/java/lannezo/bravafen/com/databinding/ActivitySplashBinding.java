/*
 * Gives typed field access to the views of the activity_splash layout. Both inflate methods end in
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up all eight views,
 * casts the root to RelativeLayout and passes everything to the private constructor, so an
 * instance exists only when every view was found. The fields are final and do not change after
 * that.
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

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final RelativeLayout layHead;

  @NonNull
  public final TextViewRegular tvHead;

  @NonNull
  public final TextViewRegular tvHead2;

  @NonNull
  public final TextViewRegular tvVersion;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplash,
      @NonNull RelativeLayout layHead, @NonNull TextViewRegular tvHead,
      @NonNull TextViewRegular tvHead2, @NonNull TextViewRegular tvVersion, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.layHead = layHead;
    this.tvHead = tvHead;
    this.tvHead2 = tvHead2;
    this.tvVersion = tvVersion;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the new root. Attaching is done separately
    // below because inflating with attach set to true would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivSplash;
      // findViewById searches the root and its descendants. The assignment casts the result, so a
      // view of another class under this ID fails with ClassCastException, not null.
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.layHead;
      RelativeLayout layHead = rootView.findViewById(id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextViewRegular tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHead2;
      TextViewRegular tvHead2 = rootView.findViewById(id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextViewRegular tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, ivSplash, layHead, tvHead,
          tvHead2, tvVersion, vLine1, vLine2, vLine3);
    }
    // id still holds the ID that came back null. For example, if only tvVersion is missing, the
    // message ends with that ID's resource name, of the form package:id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

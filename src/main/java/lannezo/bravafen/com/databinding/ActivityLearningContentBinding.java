/*
 * Holds typed references into the learning content layout: a toolbar with back and send images, a
 * bold title text view and a FrameLayout container. inflate turns the layout into a view tree, and
 * bind resolves the five child ids in a fixed order. bind builds the holder only when all five are
 * found; otherwise it throws with the name of the first missing id. The LinearLayout root is kept
 * private and exposed through getRoot.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ActivityLearningContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewBold tvContentTitle;

  private ActivityLearningContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSend, @NonNull FrameLayout mainFragment,
      @NonNull Toolbar toolbar, @NonNull TextViewBold tvContentTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.mainFragment = mainFragment;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind casts
    // to LinearLayout; a given parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_learning_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks run in the order ivBack, ivSend, main_fragment, toolbar, tvContentTitle. If, for
    // example, both ivSend and toolbar are missing, only ivSend is reported, because its failed
    // check breaks out of the block first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, so a missing child is reported before a root of the
      // wrong type could raise a ClassCastException.
      return new ActivityLearningContentBinding((LinearLayout) rootView, ivBack, ivSend,
          mainFragment, toolbar, tvContentTitle);
    }
    // getResourceName yields the full package:type/entry name of the id left by the last check
    // that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

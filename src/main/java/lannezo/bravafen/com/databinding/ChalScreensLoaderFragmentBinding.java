/*
 * Gives typed access to the chal_screens_loader_fragment layout: a RelativeLayout root with an
 * image view, a nested RelativeLayout, a Lottie animation view and three text views. Both inflate
 * overloads feed the root into bind, which null-checks six ids in order before building the
 * binding. rlRoot is the one field not found by id; bind takes it from the root itself, so the
 * same view is reachable both through getRoot and as a public field.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ChalScreensLoaderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout llLoadingText;

  /**
   * LottieAnimationView comes from the Lottie library; nothing here sets or starts an animation on
   * it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationLoading;

  /**
   * Same object as rootView, set from it in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvLoaderDot;

  @NonNull
  public final AppCompatTextView tvLoaderHintBtm;

  @NonNull
  public final AppCompatTextView tvLoaderText;

  private ChalScreensLoaderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout llLoadingText,
      @NonNull LottieAnimationView lottieAnimationLoading, @NonNull RelativeLayout rlRoot,
      @NonNull AppCompatTextView tvLoaderDot, @NonNull AppCompatTextView tvLoaderHintBtm,
      @NonNull AppCompatTextView tvLoaderText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLoadingText = llLoadingText;
    this.lottieAnimationLoading = lottieAnimationLoading;
    this.rlRoot = rlRoot;
    this.tvLoaderDot = tvLoaderDot;
    this.tvLoaderHintBtm = tvLoaderHintBtm;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalScreensLoaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalScreensLoaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, with attaching left to the addView below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chal_screens_loader_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalScreensLoaderFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_loading_text;
      RelativeLayout llLoadingText = rootView.findViewById(id);
      if (llLoadingText == null) {
        break missingId;
      }

      id = R.id.lottie_animation_loading;
      LottieAnimationView lottieAnimationLoading = rootView.findViewById(id);
      if (lottieAnimationLoading == null) {
        break missingId;
      }

      // No null check is needed since the root is at hand, but the cast runs midway. A root that
      // is not a RelativeLayout throws ClassCastException here even if tv_loader_dot is also
      // missing, before that lookup can report it.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_loader_dot;
      AppCompatTextView tvLoaderDot = rootView.findViewById(id);
      if (tvLoaderDot == null) {
        break missingId;
      }

      id = R.id.tv_loader_hint_btm;
      AppCompatTextView tvLoaderHintBtm = rootView.findViewById(id);
      if (tvLoaderHintBtm == null) {
        break missingId;
      }

      id = R.id.tv_loader_text;
      AppCompatTextView tvLoaderText = rootView.findViewById(id);
      if (tvLoaderText == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as rlRoot, both the same reference.
      return new ChalScreensLoaderFragmentBinding((RelativeLayout) rootView, ivClose, llLoadingText,
          lottieAnimationLoading, rlRoot, tvLoaderDot, tvLoaderHintBtm, tvLoaderText);
    }
    // id is never reassigned for rlRoot, so a failure is always reported under one of the six
    // looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

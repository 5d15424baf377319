/*
 * Binds the chal_admin_intro_fragment layout, a RelativeLayout root, to six typed child views,
 * among them a nested ViewPager and two hint text views. Either inflate overload builds the tree
 * and passes it to bind. bind checks each id in a fixed order and constructs the binding only when
 * all six are found. Otherwise it throws, naming the first missing id, so with several views
 * missing only one of them is reported.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

public final class ChalAdminIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIntro;

  @NonNull
  public final LinearLayout llHints;

  @NonNull
  public final RelativeLayout rlLottieIntro;

  @NonNull
  public final AppCompatTextView tvIntroHint1;

  @NonNull
  public final AppCompatTextView tvIntroHint2;

  @NonNull
  public final ViewPager vpIntroCats;

  private ChalAdminIntroFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIntro, @NonNull LinearLayout llHints,
      @NonNull RelativeLayout rlLottieIntro, @NonNull AppCompatTextView tvIntroHint1,
      @NonNull AppCompatTextView tvIntroHint2, @NonNull ViewPager vpIntroCats) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.llHints = llHints;
    this.rlLottieIntro = rlLottieIntro;
    this.tvIntroHint1 = tvIntroHint1;
    this.tvIntroHint2 = tvIntroHint2;
    this.vpIntroCats = vpIntroCats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The root is added to parent below only when requested, and
    // that step fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.chal_admin_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminIntroFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The six lookups run in the order below. The block ends by returning, so control leaves it
    // without a return only on a miss.
    missingId: {
      id = R.id.iv_intro;
      AppCompatImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ll_hints;
      LinearLayout llHints = rootView.findViewById(id);
      if (llHints == null) {
        break missingId;
      }

      id = R.id.rl_lottie_intro;
      RelativeLayout rlLottieIntro = rootView.findViewById(id);
      if (rlLottieIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_hint1;
      AppCompatTextView tvIntroHint1 = rootView.findViewById(id);
      if (tvIntroHint1 == null) {
        break missingId;
      }

      id = R.id.tv_intro_hint2;
      AppCompatTextView tvIntroHint2 = rootView.findViewById(id);
      if (tvIntroHint2 == null) {
        break missingId;
      }

      id = R.id.vp_intro_cats;
      // This is the last lookup. If it fails, the other five have already succeeded, and the error
      // names vp_intro_cats.
      ViewPager vpIntroCats = rootView.findViewById(id);
      if (vpIntroCats == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout whose root is of another type throws
      // ClassCastException here.
      return new ChalAdminIntroFragmentBinding((RelativeLayout) rootView, ivIntro, llHints,
          rlLottieIntro, tvIntroHint1, tvIntroHint2, vpIntroCats);
    }
    // Example: if both tv_intro_hint1 and vp_intro_cats are missing, the break at tv_intro_hint1
    // stops the search, so the message names tv_intro_hint1 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

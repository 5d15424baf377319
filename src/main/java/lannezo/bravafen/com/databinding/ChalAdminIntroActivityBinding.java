/*
 * Binds the chal_admin_intro_activity layout, a RelativeLayout root holding a PageIndicatorView, a
 * text view and a ViewPager, to typed final fields. The inflate overloads create the tree and hand
 * it to bind. bind resolves the three ids in order and builds the instance, throwing on the first
 * id it cannot find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import com.rd.PageIndicatorView;

public final class ChalAdminIntroActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager vpIntro;

  private ChalAdminIntroActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager vpIntro) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.tvSkip = tvSkip;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only on request. attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.chal_admin_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminIntroActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Success returns from inside this block, so falling out of it means a lookup failed and id
    // names the view that is missing.
    missingId: {
      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager vpIntro = rootView.findViewById(id);
      if (vpIntro == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ChalAdminIntroActivityBinding((RelativeLayout) rootView, pageIndicatorView, tvSkip,
          vpIntro);
    }
    // Example: if vp_intro is absent, the indicator and text view lookups pass and the message
    // names vp_intro's resource, such as package:id/vp_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chal_admin_intro_frag_cat_item layout, a RelativeLayout root that holds an image view,
 * a second RelativeLayout and a text view. Both inflate overloads inflate the tree and pass it to
 * bind. bind looks up the three ids in order and either constructs the binding or throws, naming
 * the first id it missed.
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

public final class ChalAdminIntroFragCatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCat;

  @NonNull
  public final RelativeLayout rlCat;

  @NonNull
  public final AppCompatTextView tvCatName;

  private ChalAdminIntroFragCatItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCat, @NonNull RelativeLayout rlCat,
      @NonNull AppCompatTextView tvCatName) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.rlCat = rlCat;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminIntroFragCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminIntroFragCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attaching is done here by hand, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chal_admin_intro_frag_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminIntroFragCatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Reaching the code after this block means one lookup returned null. id then holds the first
    // failed id, because later ids are never assigned.
    missingId: {
      id = R.id.iv_cat;
      AppCompatImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.rl_cat;
      // findViewById also checks the view it is called on, so if rl_cat were the root's own id,
      // rlCat would be the same object as rootView.
      RelativeLayout rlCat = rootView.findViewById(id);
      if (rlCat == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      AppCompatTextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown.
      return new ChalAdminIntroFragCatItemBinding((RelativeLayout) rootView, ivCat, rlCat,
          tvCatName);
    }
    // Example: if iv_cat is missing, the first lookup fails immediately, the later lookups never
    // run, and the message names iv_cat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to R.layout.layout_selector_item: a LinearLayout root, exposed both through
 * getRoot and as llLayout, and a RadioButton with id tv_radio. inflate creates the tree and passes
 * its root to bind. bind needs only the one id lookup, because the other field is the root itself.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class LayoutSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RadioButton tvRadio;

  private LayoutSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull RadioButton tvRadio) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvRadio = tvRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout parameters; the
    // three-argument form with a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout llLayout = (LinearLayout) rootView;
      // tv_radio is the only view that can be missing. A failed lookup ends the block and goes to
      // the exception below.
      RadioButton tvRadio = rootView.findViewById(R.id.tv_radio);
      if (tvRadio == null) {
        id = R.id.tv_radio;
        break missingId;
      }
      return new LayoutSelectorItemBinding((LinearLayout) rootView, llLayout, tvRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

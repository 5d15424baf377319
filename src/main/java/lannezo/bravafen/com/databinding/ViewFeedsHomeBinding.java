/*
 * Binds the view_feeds_home layout: a LinearLayout root and seven required children. These include
 * a CheckBox, a CardView, a RelativeLayout, an ImageView, a TextViewMedium and two
 * SelectableRoundedImageView instances. Inflation and binding are split, so bind works the same on
 * a view inflated here or elsewhere. Any missing child aborts with a NullPointerException that
 * names it.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.from_telnodor.SelectableRoundedImageView;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ViewFeedsHomeBinding implements ViewBinding {
  /**
   * Held apart from the child fields and returned by getRoot. It is the view to place into a
   * container or hand to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox adapterCheckbox;

  @NonNull
  public final SelectableRoundedImageView bgGray;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewMedium name;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final SelectableRoundedImageView thumbnail;

  private ViewFeedsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox adapterCheckbox, @NonNull SelectableRoundedImageView bgGray,
      @NonNull CardView cardView, @NonNull TextViewMedium name, @NonNull RelativeLayout relative,
      @NonNull ImageView selectedImage, @NonNull SelectableRoundedImageView thumbnail) {
    this.rootView = rootView;
    this.adapterCheckbox = adapterCheckbox;
    this.bgGray = bgGray;
    this.cardView = cardView;
    this.name = name;
    this.relative = relative;
    this.selectedImage = selectedImage;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container yet. The root is left detached, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater build LayoutParams of the
    // parent's type for the root without adding it. The add then happens only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.view_feeds_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adapter_checkbox;
      CheckBox adapterCheckbox = rootView.findViewById(id);
      if (adapterCheckbox == null) {
        break missingId;
      }

      id = R.id.bg_gray;
      SelectableRoundedImageView bgGray = rootView.findViewById(id);
      if (bgGray == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewMedium name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      SelectableRoundedImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so every field of the new binding
      // refers to a view inside rootView. The cast requires the root to be a LinearLayout.
      return new ViewFeedsHomeBinding((LinearLayout) rootView, adapterCheckbox, bgGray, cardView,
          name, relative, selectedImage, thumbnail);
    }
    // For example, a layout that has adapter_checkbox but lacks bg_gray leaves id at R.id.bg_gray,
    // and the message reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

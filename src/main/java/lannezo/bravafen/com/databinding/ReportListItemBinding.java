/*
 * Maps the report_list_item layout to typed fields for its card, its bold name text and an image
 * view named tvSelected, under a RelativeLayout root. inflate builds the view tree from that
 * layout and then calls bind. bind looks up each child and either returns a populated instance or
 * throws, naming the first missing id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ReportListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardVideoRes;

  @NonNull
  public final TextViewBold tvName;

  /**
   * Typed as AppCompatImageView, both here and in the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView tvSelected;

  private ReportListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardVideoRes,
      @NonNull TextViewBold tvName, @NonNull AppCompatImageView tvSelected) {
    this.rootView = rootView;
    this.cardVideoRes = cardVideoRes;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to build layout params; the optional attachment is the
    // separate addView step below.
    View root = inflater.inflate(R.layout.report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks card_video_res, then tvName, then tvSelected. A missing one ends the search at once,
   * and the root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_video_res;
      CardView cardVideoRes = rootView.findViewById(id);
      if (cardVideoRes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewBold tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      AppCompatImageView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ReportListItemBinding((RelativeLayout) rootView, cardVideoRes, tvName, tvSelected);
    }
    // Example: with tvName absent, id is R.id.tvName here, and the exception message ends with
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

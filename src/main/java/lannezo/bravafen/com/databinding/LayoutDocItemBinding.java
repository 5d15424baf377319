/*
 * Binds the layout_doc_item layout, whose top view is a FrameLayout, to twenty-one typed
 * references: twenty children found by ID, plus the root itself under the name cardView. inflate
 * creates the tree from that layout and passes the root to bind, which checks the IDs in a fixed
 * order and calls the private constructor only when all twenty lookups succeed. A layout lacking
 * any of those IDs makes bind throw NullPointerException naming the first one missing, so no
 * binding with null fields is returned.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class LayoutDocItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final ImageView btnEditNew;

  /**
   * Same object as rootView; bind assigns it from the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUnbookmark;

  @NonNull
  public final RelativeLayout layVerified;

  @NonNull
  public final RelativeLayout layVerified1;

  @NonNull
  public final AppCompatTextView levelTv;

  /**
   * Found by the llLayout ID under the root; unlike cardView, it is not the root itself.
   */
  @NonNull
  public final LinearLayout llLayout;

  /**
   * readingTime and readingTimeTv are separate views with the IDs reading_Time and readingTimeTv,
   * and those resource names differ in case and underscore as well.
   */
  @NonNull
  public final AppCompatTextView readingTime;

  @NonNull
  public final AppCompatTextView readingTimeTv;

  @NonNull
  public final RelativeLayout relBookmark;

  @NonNull
  public final RelativeLayout relReport;

  @NonNull
  public final AppCompatTextView tvBookmark;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvSubtittle;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView verified;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Argument order matches the field order, and bind passes the views positionally in that order,
   * so any reordering must change both together.
   */
  private LayoutDocItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnEdit,
      @NonNull ImageView btnEditNew, @NonNull FrameLayout cardView, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivImage, @NonNull ImageView ivReport, @NonNull ImageView ivUnbookmark,
      @NonNull RelativeLayout layVerified, @NonNull RelativeLayout layVerified1,
      @NonNull AppCompatTextView levelTv, @NonNull LinearLayout llLayout,
      @NonNull AppCompatTextView readingTime, @NonNull AppCompatTextView readingTimeTv,
      @NonNull RelativeLayout relBookmark, @NonNull RelativeLayout relReport,
      @NonNull AppCompatTextView tvBookmark, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvSubtittle, @NonNull AppCompatTextView tvTittle,
      @NonNull AppCompatTextView verified, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnEditNew = btnEditNew;
    this.cardView = cardView;
    this.ivBookmark = ivBookmark;
    this.ivImage = ivImage;
    this.ivReport = ivReport;
    this.ivUnbookmark = ivUnbookmark;
    this.layVerified = layVerified;
    this.layVerified1 = layVerified1;
    this.levelTv = levelTv;
    this.llLayout = llLayout;
    this.readingTime = readingTime;
    this.readingTimeTv = readingTimeTv;
    this.relBookmark = relBookmark;
    this.relReport = relReport;
    this.tvBookmark = tvBookmark;
    this.tvReport = tvReport;
    this.tvSubtittle = tvSubtittle;
    this.tvTittle = tvTittle;
    this.verified = verified;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching happens in the next step, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from here skips the constructor; id then holds the ID of the first view, in field
    // order, that findViewById could not find.
    missingId: {
      id = R.id.btnEdit;
      AppCompatTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEditNew;
      ImageView btnEditNew = rootView.findViewById(id);
      if (btnEditNew == null) {
        break missingId;
      }

      // Reuses the root without a lookup. id is not reassigned, so a later failure still reports
      // its own ID, and a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.iv_bookmark;
      ImageView ivBookmark = rootView.findViewById(id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_unbookmark;
      ImageView ivUnbookmark = rootView.findViewById(id);
      if (ivUnbookmark == null) {
        break missingId;
      }

      id = R.id.lay_verified;
      RelativeLayout layVerified = rootView.findViewById(id);
      if (layVerified == null) {
        break missingId;
      }

      // lay_verified and lay_verified1 are distinct IDs, each needing its own RelativeLayout in
      // the layout.
      id = R.id.lay_verified1;
      RelativeLayout layVerified1 = rootView.findViewById(id);
      if (layVerified1 == null) {
        break missingId;
      }

      id = R.id.levelTv;
      AppCompatTextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.reading_Time;
      AppCompatTextView readingTime = rootView.findViewById(id);
      if (readingTime == null) {
        break missingId;
      }

      id = R.id.readingTimeTv;
      AppCompatTextView readingTimeTv = rootView.findViewById(id);
      if (readingTimeTv == null) {
        break missingId;
      }

      id = R.id.rel_bookmark;
      RelativeLayout relBookmark = rootView.findViewById(id);
      if (relBookmark == null) {
        break missingId;
      }

      id = R.id.rel_report;
      RelativeLayout relReport = rootView.findViewById(id);
      if (relReport == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      AppCompatTextView tvBookmark = rootView.findViewById(id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_subtittle;
      AppCompatTextView tvSubtittle = rootView.findViewById(id);
      if (tvSubtittle == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.verified;
      AppCompatTextView verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = rootView.findViewById(id);
      if (viewForeground == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The root is passed both as
      // rootView and, through the earlier cast, as cardView.
      return new LayoutDocItemBinding((FrameLayout) rootView, btnEdit, btnEditNew, cardView,
          ivBookmark, ivImage, ivReport, ivUnbookmark, layVerified, layVerified1, levelTv, llLayout,
          readingTime, readingTimeTv, relBookmark, relReport, tvBookmark, tvReport, tvSubtittle,
          tvTittle, verified, viewForeground);
    }
    // getResourceName converts the failing integer ID into a readable package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

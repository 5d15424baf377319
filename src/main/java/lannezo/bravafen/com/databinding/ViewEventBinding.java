/*
 * Binds the view_event layout, whose LinearLayout root holds three RelativeLayouts, a rounded
 * background image, a circle logo, three ImageViews, a nested LinearLayout and five text views.
 * inflate creates the views and hands them to bind. bind checks fourteen child ids in turn and is
 * the only caller of the private constructor, so every field of a binding it returns is non-null.
 * The root is exposed twice, through getRoot and as the rootOutlet field, and callers may bind an
 * already inflated view instead of inflating.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.from_telnodor.SelectableRoundedImageView;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout eventContent;

  @NonNull
  public final RelativeLayout eventContentMain;

  @NonNull
  public final SelectableRoundedImageView imgEventBG;

  @NonNull
  public final CircleImageView imgOutletLogo;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout layBetween;

  @NonNull
  public final LinearLayout linearLayoutStoreLocationFragRight;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootOutlet;

  @NonNull
  public final TextViewMedium txtDates;

  @NonNull
  public final TextViewRegular txtDistance;

  @NonNull
  public final TextViewMedium txtEventCollegeName;

  @NonNull
  public final TextViewMedium txtEventName;

  @NonNull
  public final TextViewMedium txtStatus;

  /**
   * Typed as ImageView, as is txtStoreLocationFragPhone, so text setters are not available on
   * these two fields.
   */
  @NonNull
  public final ImageView txtStoreLocationFragMap;

  @NonNull
  public final ImageView txtStoreLocationFragPhone;

  /**
   * Stores the sixteen references as given, with no checks; bind performs them first.
   */
  private ViewEventBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout eventContent,
      @NonNull RelativeLayout eventContentMain,
      @NonNull SelectableRoundedImageView imgEventBG,
      @NonNull CircleImageView imgOutletLogo,
      @NonNull ImageView imgStatus,
      @NonNull RelativeLayout layBetween,
      @NonNull LinearLayout linearLayoutStoreLocationFragRight,
      @NonNull LinearLayout rootOutlet,
      @NonNull TextViewMedium txtDates,
      @NonNull TextViewRegular txtDistance,
      @NonNull TextViewMedium txtEventCollegeName,
      @NonNull TextViewMedium txtEventName,
      @NonNull TextViewMedium txtStatus,
      @NonNull ImageView txtStoreLocationFragMap,
      @NonNull ImageView txtStoreLocationFragPhone) {
    this.rootView = rootView;
    this.eventContent = eventContent;
    this.eventContentMain = eventContentMain;
    this.imgEventBG = imgEventBG;
    this.imgOutletLogo = imgOutletLogo;
    this.imgStatus = imgStatus;
    this.layBetween = layBetween;
    this.linearLayoutStoreLocationFragRight = linearLayoutStoreLocationFragRight;
    this.rootOutlet = rootOutlet;
    this.txtDates = txtDates;
    this.txtDistance = txtDistance;
    this.txtEventCollegeName = txtEventCollegeName;
    this.txtEventName = txtEventName;
    this.txtStatus = txtStatus;
    this.txtStoreLocationFragMap = txtStoreLocationFragMap;
    this.txtStoreLocationFragPhone = txtStoreLocationFragPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends its layout params to the inflated root here. The addView below
    // attaches the root when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves id at the first missing
    // child in the listed order, and the remaining lookups never run.
    missingId: {
      id = R.id.eventContent;
      RelativeLayout eventContent = rootView.findViewById(id);
      if (eventContent == null) {
        break missingId;
      }

      id = R.id.eventContentMain;
      RelativeLayout eventContentMain = rootView.findViewById(id);
      if (eventContentMain == null) {
        break missingId;
      }

      id = R.id.imgEventBG;
      SelectableRoundedImageView imgEventBG = rootView.findViewById(id);
      if (imgEventBG == null) {
        break missingId;
      }

      id = R.id.imgOutletLogo;
      CircleImageView imgOutletLogo = rootView.findViewById(id);
      if (imgOutletLogo == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layBetween;
      RelativeLayout layBetween = rootView.findViewById(id);
      if (layBetween == null) {
        break missingId;
      }

      // Looked up by the underscored id linearLayout_storeLocationFrag_Right but stored under a
      // camel-case field name.
      id = R.id.linearLayout_storeLocationFrag_Right;
      LinearLayout linearLayoutStoreLocationFragRight = rootView.findViewById(id);
      if (linearLayoutStoreLocationFragRight == null) {
        break missingId;
      }

      // rootOutlet is the root itself, so it needs no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, and this happens before the
      // remaining lookups run.
      LinearLayout rootOutlet = (LinearLayout) rootView;

      id = R.id.txtDates;
      TextViewMedium txtDates = rootView.findViewById(id);
      if (txtDates == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextViewRegular txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtEventCollegeName;
      TextViewMedium txtEventCollegeName = rootView.findViewById(id);
      if (txtEventCollegeName == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextViewMedium txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextViewMedium txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The two trailing lookups use underscored ids but yield ImageViews stored in the
      // txtStoreLocationFrag fields.
      id = R.id.txt_storeLocationFrag_Map;
      ImageView txtStoreLocationFragMap = rootView.findViewById(id);
      if (txtStoreLocationFragMap == null) {
        break missingId;
      }

      id = R.id.txt_storeLocationFrag_Phone;
      ImageView txtStoreLocationFragPhone = rootView.findViewById(id);
      if (txtStoreLocationFragPhone == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Several arguments share a type, such as
      // the three RelativeLayouts, so swapping two here would still compile but bind the wrong
      // views.
      return new ViewEventBinding((LinearLayout) rootView, eventContent, eventContentMain,
          imgEventBG, imgOutletLogo, imgStatus, layBetween, linearLayoutStoreLocationFragRight,
          rootOutlet, txtDates, txtDistance, txtEventCollegeName, txtEventName, txtStatus,
          txtStoreLocationFragMap, txtStoreLocationFragPhone);
    }
    // Example: if txtDistance is absent, id equals R.id.txtDistance here and the message ends in
    // "id/txtDistance". The views from eventContent through txtDates were found but are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

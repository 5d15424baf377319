/*
 * Wraps the view tree of the event_details_scroll layout, which has a ScrollView at its root, and
 * exposes each view the code uses as a typed public field. Both inflate overloads build the tree
 * from the layout resource and hand its root to bind. bind looks each view up once by its ID and
 * throws if any is absent. bind can also be called directly on a tree that already exists. The
 * object holds only final references, so it stays tied to one view tree for its whole life.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

/**
 * An instance exists only when every lookup in bind succeeded, so no field is ever null and
 * callers need no null checks.
 */
public final class EventDetailsScrollBinding implements ViewBinding {
  /**
   * Top of the tree, reached only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlowLayout flowHighlights;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStoreDetailsDummy;

  @NonNull
  public final ImageView imgStoreDetailsNext;

  @NonNull
  public final ImageView imgStoreDetailsPrevious;

  @NonNull
  public final LinearLayout layContactPersons;

  @NonNull
  public final LinearLayout layEventAction;

  @NonNull
  public final LinearLayout layEventActionInput;

  @NonNull
  public final LinearLayout layEventContact;

  @NonNull
  public final LinearLayout layEventHighlights;

  @NonNull
  public final LinearLayout layEventPeople;

  @NonNull
  public final RelativeLayout layEventUpdatedInterest;

  @NonNull
  public final LinearLayout laySpecialPeople;

  @NonNull
  public final LinearLayout linearLayoutStoreDetailsViewPagerCount;

  /**
   * Typed as LinearLayout, so the view with ID relativeLayout_StoreDetails_Map in the layout must
   * be a LinearLayout or a subclass; any other class makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayoutStoreDetailsMap;

  @NonNull
  public final TextViewRegular txtAddress;

  @NonNull
  public final TextViewMedium txtCollegeName;

  @NonNull
  public final TextViewMedium txtEventActionNo;

  @NonNull
  public final TextViewMedium txtEventActionYES;

  @NonNull
  public final TextViewRegular txtEventCaption;

  @NonNull
  public final TextViewRegular txtEventDate;

  @NonNull
  public final TextViewRegular txtEventDateTitle;

  @NonNull
  public final TextViewRegular txtEventType;

  @NonNull
  public final TextViewRegular txtEventTypeTitle;

  @NonNull
  public final TextViewMedium txtEventname;

  @NonNull
  public final TextViewMedium txtStatus;

  @NonNull
  public final TextViewRegular txtStoreDetailsDescription;

  @NonNull
  public final TextViewMedium txtStoreDetailsGetOffers;

  @NonNull
  public final ViewPager viewPagerStoreDetails;

  /**
   * Private, so bind is the only way to get an instance; it receives views that bind has already
   * found and checked for null, and only stores them.
   */
  private EventDetailsScrollBinding(@NonNull ScrollView rootView, @NonNull FlowLayout flowHighlights,
      @NonNull ImageView imgStatus, @NonNull ImageView imgStoreDetailsDummy,
      @NonNull ImageView imgStoreDetailsNext, @NonNull ImageView imgStoreDetailsPrevious,
      @NonNull LinearLayout layContactPersons, @NonNull LinearLayout layEventAction,
      @NonNull LinearLayout layEventActionInput, @NonNull LinearLayout layEventContact,
      @NonNull LinearLayout layEventHighlights, @NonNull LinearLayout layEventPeople,
      @NonNull RelativeLayout layEventUpdatedInterest, @NonNull LinearLayout laySpecialPeople,
      @NonNull LinearLayout linearLayoutStoreDetailsViewPagerCount,
      @NonNull LinearLayout relativeLayoutStoreDetailsMap, @NonNull TextViewRegular txtAddress,
      @NonNull TextViewMedium txtCollegeName, @NonNull TextViewMedium txtEventActionNo,
      @NonNull TextViewMedium txtEventActionYES, @NonNull TextViewRegular txtEventCaption,
      @NonNull TextViewRegular txtEventDate, @NonNull TextViewRegular txtEventDateTitle,
      @NonNull TextViewRegular txtEventType, @NonNull TextViewRegular txtEventTypeTitle,
      @NonNull TextViewMedium txtEventname, @NonNull TextViewMedium txtStatus,
      @NonNull TextViewRegular txtStoreDetailsDescription,
      @NonNull TextViewMedium txtStoreDetailsGetOffers, @NonNull ViewPager viewPagerStoreDetails) {
    this.rootView = rootView;
    this.flowHighlights = flowHighlights;
    this.imgStatus = imgStatus;
    this.imgStoreDetailsDummy = imgStoreDetailsDummy;
    this.imgStoreDetailsNext = imgStoreDetailsNext;
    this.imgStoreDetailsPrevious = imgStoreDetailsPrevious;
    this.layContactPersons = layContactPersons;
    this.layEventAction = layEventAction;
    this.layEventActionInput = layEventActionInput;
    this.layEventContact = layEventContact;
    this.layEventHighlights = layEventHighlights;
    this.layEventPeople = layEventPeople;
    this.layEventUpdatedInterest = layEventUpdatedInterest;
    this.laySpecialPeople = laySpecialPeople;
    this.linearLayoutStoreDetailsViewPagerCount = linearLayoutStoreDetailsViewPagerCount;
    this.relativeLayoutStoreDetailsMap = relativeLayoutStoreDetailsMap;
    this.txtAddress = txtAddress;
    this.txtCollegeName = txtCollegeName;
    this.txtEventActionNo = txtEventActionNo;
    this.txtEventActionYES = txtEventActionYES;
    this.txtEventCaption = txtEventCaption;
    this.txtEventDate = txtEventDate;
    this.txtEventDateTitle = txtEventDateTitle;
    this.txtEventType = txtEventType;
    this.txtEventTypeTitle = txtEventTypeTitle;
    this.txtEventname = txtEventname;
    this.txtStatus = txtStatus;
    this.txtStoreDetailsDescription = txtStoreDetailsDescription;
    this.txtStoreDetailsGetOffers = txtStoreDetailsGetOffers;
    this.viewPagerStoreDetails = viewPagerStoreDetails;
  }

  /**
   * The return type narrows ViewBinding's View to ScrollView, so callers can use ScrollView
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false; with no parent,
   * LayoutInflater does not turn the root element's layout_ attributes into LayoutParams, so the
   * root has none until it is added somewhere.
   */
  @NonNull
  public static EventDetailsScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static EventDetailsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own ScrollView root
    // rather than parent, while a non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.event_details_scroll, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the ScrollView, so bind
      // below receives the view it casts instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up by ID under rootView in a fixed order; rootView must be this layout's
   * ScrollView root, because it is cast to ScrollView at the end and a root of another class
   * throws ClassCastException.
   */
  @NonNull
  public static EventDetailsScrollBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block acts as a single failure exit: each failed lookup breaks out with id still
    // holding the ID it just tried, and only the success path returns from inside the block.
    missingId: {
      // Setting id before each findViewById is what lets the error path name the missing view;
      // findViewById searches rootView and all of its descendants.
      id = R.id.flowHighlights;
      // The generic findViewById result is cast to the local's type, so a view that exists with
      // this ID but has another class throws ClassCastException here rather than being reported as
      // missing.
      FlowLayout flowHighlights = rootView.findViewById(id);
      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // order is reported; for example, with both imgStatus and txtAddress missing, the message
      // names imgStatus.
      if (flowHighlights == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_StoreDetails_dummy;
      ImageView imgStoreDetailsDummy = rootView.findViewById(id);
      if (imgStoreDetailsDummy == null) {
        break missingId;
      }

      id = R.id.img_StoreDetails_Next;
      ImageView imgStoreDetailsNext = rootView.findViewById(id);
      if (imgStoreDetailsNext == null) {
        break missingId;
      }

      id = R.id.img_StoreDetails_Previous;
      ImageView imgStoreDetailsPrevious = rootView.findViewById(id);
      if (imgStoreDetailsPrevious == null) {
        break missingId;
      }

      id = R.id.layContactPersons;
      LinearLayout layContactPersons = rootView.findViewById(id);
      if (layContactPersons == null) {
        break missingId;
      }

      id = R.id.layEventAction;
      LinearLayout layEventAction = rootView.findViewById(id);
      if (layEventAction == null) {
        break missingId;
      }

      id = R.id.layEventActionInput;
      LinearLayout layEventActionInput = rootView.findViewById(id);
      if (layEventActionInput == null) {
        break missingId;
      }

      id = R.id.layEventContact;
      LinearLayout layEventContact = rootView.findViewById(id);
      if (layEventContact == null) {
        break missingId;
      }

      id = R.id.layEventHighlights;
      LinearLayout layEventHighlights = rootView.findViewById(id);
      if (layEventHighlights == null) {
        break missingId;
      }

      id = R.id.layEventPeople;
      LinearLayout layEventPeople = rootView.findViewById(id);
      if (layEventPeople == null) {
        break missingId;
      }

      id = R.id.layEventUpdatedInterest;
      RelativeLayout layEventUpdatedInterest = rootView.findViewById(id);
      if (layEventUpdatedInterest == null) {
        break missingId;
      }

      id = R.id.laySpecialPeople;
      LinearLayout laySpecialPeople = rootView.findViewById(id);
      if (laySpecialPeople == null) {
        break missingId;
      }

      id = R.id.linearLayout_StoreDetails_ViewPagerCount;
      LinearLayout linearLayoutStoreDetailsViewPagerCount = rootView.findViewById(id);
      if (linearLayoutStoreDetailsViewPagerCount == null) {
        break missingId;
      }

      id = R.id.relativeLayout_StoreDetails_Map;
      LinearLayout relativeLayoutStoreDetailsMap = rootView.findViewById(id);
      if (relativeLayoutStoreDetailsMap == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextViewRegular txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCollegeName;
      TextViewMedium txtCollegeName = rootView.findViewById(id);
      if (txtCollegeName == null) {
        break missingId;
      }

      id = R.id.txtEventActionNo;
      TextViewMedium txtEventActionNo = rootView.findViewById(id);
      if (txtEventActionNo == null) {
        break missingId;
      }

      id = R.id.txtEventActionYES;
      TextViewMedium txtEventActionYES = rootView.findViewById(id);
      if (txtEventActionYES == null) {
        break missingId;
      }

      id = R.id.txtEventCaption;
      TextViewRegular txtEventCaption = rootView.findViewById(id);
      if (txtEventCaption == null) {
        break missingId;
      }

      id = R.id.txtEventDate;
      TextViewRegular txtEventDate = rootView.findViewById(id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txtEventDateTitle;
      TextViewRegular txtEventDateTitle = rootView.findViewById(id);
      if (txtEventDateTitle == null) {
        break missingId;
      }

      id = R.id.txtEventType;
      TextViewRegular txtEventType = rootView.findViewById(id);
      if (txtEventType == null) {
        break missingId;
      }

      id = R.id.txtEventTypeTitle;
      TextViewRegular txtEventTypeTitle = rootView.findViewById(id);
      if (txtEventTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtEventname;
      TextViewMedium txtEventname = rootView.findViewById(id);
      if (txtEventname == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextViewMedium txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_StoreDetails_Description;
      TextViewRegular txtStoreDetailsDescription = rootView.findViewById(id);
      if (txtStoreDetailsDescription == null) {
        break missingId;
      }

      id = R.id.txt_StoreDetails_GetOffers;
      TextViewMedium txtStoreDetailsGetOffers = rootView.findViewById(id);
      if (txtStoreDetailsGetOffers == null) {
        break missingId;
      }

      id = R.id.viewPager_StoreDetails;
      ViewPager viewPagerStoreDetails = rootView.findViewById(id);
      if (viewPagerStoreDetails == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast additionally requires rootView
      // itself to be a ScrollView.
      return new EventDetailsScrollBinding((ScrollView) rootView, flowHighlights, imgStatus,
          imgStoreDetailsDummy, imgStoreDetailsNext, imgStoreDetailsPrevious, layContactPersons,
          layEventAction, layEventActionInput, layEventContact, layEventHighlights, layEventPeople,
          layEventUpdatedInterest, laySpecialPeople, linearLayoutStoreDetailsViewPagerCount,
          relativeLayoutStoreDetailsMap, txtAddress, txtCollegeName, txtEventActionNo,
          txtEventActionYES, txtEventCaption, txtEventDate, txtEventDateTitle, txtEventType,
          txtEventTypeTitle, txtEventname, txtStatus, txtStoreDetailsDescription,
          txtStoreDetailsGetOffers, viewPagerStoreDetails);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into the
    // package:type/entry form; a missing txtStatus, for example, is reported as
    // package:id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name rather than as a null return,
    // so a caller can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

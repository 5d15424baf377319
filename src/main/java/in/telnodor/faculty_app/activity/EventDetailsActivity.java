/*
 * Shows one event that arrives as JSON in the launching intent: an image pager, a map, text
 * details, an interest status, contacts, guests and highlight chips. The user can then mark
 * interest in it. onCreate parses the event into eventPOJO, which every setup method and the
 * interest flow read, and any exception thrown during setup closes the screen. The YES and NO
 * buttons each open a confirmation dialog, and a confirmed choice is posted to the server. On a
 * success reply the new status is stored in eventPOJO and the status section is rebuilt, and for
 * an interested choice the system calendar's insert screen opens with the event's start and end.
 */
package in.telnodor.faculty_app.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.squareup.picasso.Picasso;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.ContactPOJO;
import in.telnodor.faculty_app.model.EventPOJO;
import in.telnodor.faculty_app.model.SpecialPeoplePOJO;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;
import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventDetailsActivity extends BaseActivity implements OnMapReadyCallback
{
    /**
     * Holds this activity so the anonymous listeners and the inner pager adapter can inflate
     * views, load images and show toasts without qualifying the outer class.
     */
    Context context = this;
    LinearLayout linearLayoutCount, relativeLayoutMap;
    ImageView imgBack, imgPrevious, imgNext, imgDummy;
    ViewPager viewPagerImages;
    /**
     * Page index shared between the pager's scroll-state listener, which writes it, and the
     * previous/next arrow listeners, which read it to step exactly one page; it is refreshed only
     * when a scroll state change is reported.
     */
    int viewPagerImagesPosition = 0;
    /**
     * Stays null until onMapReady receives the map requested by getMapAsync in setupMapView.
     */
    GoogleMap googleMap;
    CommonUtils commonUtils;

    double defaultLat = 17.385;
    double defaultLong = 78.4867;

    TextView txtEventname,txtEventCaption,txtEventType,txtEventDate,txt_StoreDetails_Description,txtAddress,txtCollegeName;
    /**
     * Parsed once in onCreate and read by every setup method; updateInterestResponse later changes
     * its interest status in place so setupStatusView can redraw from it.
     */
    EventPOJO eventPOJO;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_details_activity);

        // Created before any setup call because setupViewPager and setupMapView read their heights
        // from it, and the contact and interest paths use it afterwards.
        commonUtils = new CommonUtils(context);
        imgBack =  findViewById(R.id.img_StoreDetails_Back);
        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        try
        {
            // A missing extras bundle makes getString throw a NullPointerException here, which the
            // catch below turns into closing the screen.
            Bundle bundle = getIntent().getExtras();
            String event_json = bundle.getString("event_json");
            eventPOJO = new EventPOJO().fromJSONFromGSON(event_json);

            // Every setup step reads eventPOJO, so it must be parsed first; a throw in any step
            // skips the remaining steps and falls into the catch.
            setupViewPager(eventPOJO.getLstImages());
            setupMapView();
            setupSimpleContent();
            setupStatusView();
            setupContactView();
            setupGuestsView();
            setupHighlightsView();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Leaves the screen instead of showing a partly filled page.
            onBackPressed();
        }
    }

    /**
     * Builds one inflated row per contact into layContactPersons, or hides the whole contact
     * section when the list is empty; a null list, or a null name, image, email, role or mobile
     * field, throws on size() or length() and ends in onCreate's catch.
     */
    private void setupContactView() {

        ArrayList<ContactPOJO> lstContacts = eventPOJO.getLstContact();
        if(lstContacts.size()>0){
            findViewById(R.id.layEventContact).setVisibility(View.VISIBLE);
            LinearLayout layContactPersons = findViewById(R.id.layContactPersons);

            for (int i=0;i<lstContacts.size();i++){
                final ContactPOJO contact = lstContacts.get(i);
                // Inflated with no parent, so the row's root layout attributes are not applied
                // until addView gives it the container's default layout params.
                View view = LayoutInflater.from(context).inflate(R.layout.view_contact,null);

                TextView txtContactName = view.findViewById(R.id.txtContactName);
                ImageView imgContact = view.findViewById(R.id.imgContact);
                TextView txtContactRole = view.findViewById(R.id.txtContactRole);
                TextView txtContactEmail = view.findViewById(R.id.txtContactEmail);
                TextView txtContactMobile = view.findViewById(R.id.txtContactMobile);

                view.setTag(contact);

                txtContactName.setText(contact.getName());
                // An empty image string hides the picture instead of showing the default drawable;
                // a non-empty one loads through Picasso with the default drawable shown while
                // loading and on error.
                if(contact.getImage().length()>0){
                    imgContact.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(contact.getImage())
                            .placeholder(R.drawable.ic_default)
                            .error(R.drawable.ic_default)
                            .into(imgContact);
                }else{
                    imgContact.setVisibility(View.GONE);
                }
                if(contact.getEmail().length()>0){
                    // The address is stored as the view's tag so the click listener below reads it
                    // from the clicked view; when the email is empty no tag is set, but the view
                    // is GONE and cannot be clicked.
                    txtContactEmail.setTag(contact.getEmail());
                    txtContactEmail.setVisibility(View.VISIBLE);
                    txtContactEmail.setText(contact.getEmail());
                }else{
                    txtContactEmail.setVisibility(View.GONE);
                }

                if(contact.getRole().length()>0){
                    txtContactRole.setVisibility(View.VISIBLE);
                    txtContactRole.setText(contact.getRole());
                }else{
                    txtContactRole.setVisibility(View.GONE);
                }

                if(contact.getMobile().length()>0){
                    txtContactMobile.setTag(contact.getMobile());
                    txtContactMobile.setVisibility(View.VISIBLE);
                    txtContactMobile.setText(contact.getMobile());
                }else{
                    txtContactMobile.setVisibility(View.GONE);
                }

                txtContactEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Wrapped in a one-element array because EXTRA_EMAIL expects a String
                        // array of recipients.
                        String[] email = {v.getTag().toString().trim()};
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        // The "mailto:" URI limits the chooser to mail clients, and the
                        // recipient comes from EXTRA_EMAIL.
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);

                        try {
                            // The chooser lets the user pick among mail apps; if none can take the
                            // intent the ActivityNotFoundException is caught and a short toast is
                            // shown instead.
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(EventDetailsActivity.this,
                                    "There is no email client installed.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                txtContactMobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mobile = v.getTag().toString().trim();
                        // ACTION_CALL places the call directly rather than opening the dialer,
                        // which on Android needs the CALL_PHONE permission; the intent is handed
                        // to commonUtils.gotoNextActivity to start.
                        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        commonUtils.gotoNextActivity(dialIntent, false);
                    }
                });
                // Rows are appended in list order, so contacts appear in the order the event JSON
                // lists them.
                layContactPersons.addView(view);
            }
        }else {
            findViewById(R.id.layEventContact).setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as setupContactView for the guest list: one inflated row with name and optional
     * photo per person, or the guest section hidden when the list is empty.
     */
    private void setupGuestsView() {

        ArrayList<SpecialPeoplePOJO> lstPeople = eventPOJO.getLstPeople();
        if(lstPeople.size()>0){
            findViewById(R.id.layEventPeople).setVisibility(View.VISIBLE);
            LinearLayout laySpecialPeople = findViewById(R.id.laySpecialPeople);

            for (int i=0;i<lstPeople.size();i++){
                final SpecialPeoplePOJO people = lstPeople.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.view_guest,null);

                TextView txtGuestName = view.findViewById(R.id.txtGuestName);
                ImageView imgContact = view.findViewById(R.id.imgContact);

                view.setTag(people);

                txtGuestName.setText(people.getName());
                // An empty image string hides the photo; a null one throws on length() and ends in
                // onCreate's catch.
                if(people.getImage().length()>0){
                    imgContact.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load(people.getImage())
                            .placeholder(R.drawable.ic_default)
                            .error(R.drawable.ic_default)
                            .into(imgContact);
                }else{
                    imgContact.setVisibility(View.GONE);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                laySpecialPeople.addView(view);
            }
        }else {
            findViewById(R.id.layEventPeople).setVisibility(View.GONE);
        }
    }

    /**
     * Adds one chip view per highlight string into the FlowLayout, which wraps them across lines,
     * or hides the highlights section when there are none.
     */
    private void setupHighlightsView() {
        ArrayList<String> lstHighlights = eventPOJO.getLstHighlights();
        if(lstHighlights.size()>0) {
            findViewById(R.id.layEventHighlights).setVisibility(View.VISIBLE);
            FlowLayout flowHighlights = findViewById(R.id.flowHighlights);
            for(int i=0;i<lstHighlights.size();i++){
                final String highlight = lstHighlights.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.view_highlight, null);
                TextView txtChipName = view.findViewById(R.id.txtChipName);
                view.setTag(highlight);
                txtChipName.setText(highlight);
                flowHighlights.addView(view);
            }
        }else {
            findViewById(R.id.layEventHighlights).setVisibility(View.GONE);
        }
    }

    /**
     * Maps interest_status to the status section: 0 shows the NEW badge with the YES/NO input row;
     * 1 and 2 hide the input and show the updated-interest row with the INTERESTED or NOT
     * INTERESTED badge; any other value leaves every visibility as the layout had it.
     */
    private void setupStatusView() {
        if(eventPOJO.getInterest_status() == 0){
            findViewById(R.id.layEventAction).setVisibility(View.VISIBLE);
            findViewById(R.id.layEventUpdatedInterest).setVisibility(View.GONE);
            findViewById(R.id.layEventActionInput).setVisibility(View.VISIBLE);
            ImageView imgStatus = findViewById(R.id.imgStatus);
            imgStatus.setImageResource(R.drawable.img_event_new);
            TextView txtStatus = findViewById(R.id.txtStatus);
            txtStatus.setText("NEW");
        }else if(eventPOJO.getInterest_status() == 1){
            findViewById(R.id.layEventAction).setVisibility(View.VISIBLE);
            findViewById(R.id.layEventUpdatedInterest).setVisibility(View.VISIBLE);
            findViewById(R.id.layEventActionInput).setVisibility(View.GONE);
            ImageView imgStatus = findViewById(R.id.imgStatus);
            imgStatus.setImageResource(R.drawable.img_interested);
            TextView txtStatus = findViewById(R.id.txtStatus);
            txtStatus.setText("INTERESTED");
        }else if(eventPOJO.getInterest_status() == 2){
            findViewById(R.id.layEventAction).setVisibility(View.VISIBLE);
            findViewById(R.id.layEventUpdatedInterest).setVisibility(View.VISIBLE);
            findViewById(R.id.layEventActionInput).setVisibility(View.GONE);
            ImageView imgStatus = findViewById(R.id.imgStatus);
            imgStatus.setImageResource(R.drawable.img_not_interested);
            TextView txtStatus = findViewById(R.id.txtStatus);
            txtStatus.setText("NOT INTERESTED");
        }

        // Listeners are set on every call, and setOnClickListener replaces the earlier one, so
        // redrawing after an update does not stack handlers.
        findViewById(R.id.txtEventActionYES).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickYES();
            }
        });

        findViewById(R.id.txtEventActionNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNO();
            }
        });
    }

    /**
     * Binds the event's plain text fields to their views; the caption is the only field that is
     * hidden when blank.
     */
    private void setupSimpleContent() {

        txtCollegeName  = findViewById(R.id.txtCollegeName);
        txtEventname  = findViewById(R.id.txtEventname);
        txtEventCaption  = findViewById(R.id.txtEventCaption);
        txtEventType  = findViewById(R.id.txtEventType);
        txtEventDate  = findViewById(R.id.txtEventDate);
        txt_StoreDetails_Description  = findViewById(R.id.txt_StoreDetails_Description);
        txtAddress  = findViewById(R.id.txtAddress);

        txtCollegeName.setText(eventPOJO.getCreated_by_college_name());
        txtEventname.setText(eventPOJO.getTitle());
        // A null or whitespace-only caption hides the caption view, so no empty line is left above
        // the details.
        if(eventPOJO.getCaption()!=null && eventPOJO.getCaption().trim().length()>0){
            txtEventCaption.setText(eventPOJO.getCaption());
            txtEventCaption.setVisibility(View.VISIBLE);
        }else {
            txtEventCaption.setVisibility(View.GONE);
        }
        txtEventType.setText(eventPOJO.getEvent_type());
        // Both ends are reformatted from the server's year-month-day form into a short month, day
        // and two-digit year form and joined as "start - end".
        String dateFormated = CommonUtils.getFormattedDate(eventPOJO.getStart_date(),"yyyy-MM-dd","MMM dd ''yy")+" - "+
                CommonUtils.getFormattedDate(eventPOJO.getEnd_date(),"yyyy-MM-dd","MMM dd ''yy");
        txtEventDate.setText(dateFormated);
        txt_StoreDetails_Description.setText(eventPOJO.getDesc());
        // The two address lines are shown on separate lines of one text view.
        txtAddress.setText(eventPOJO.getAddress_line_1()+"\n"+eventPOJO.getAddress_line_2());
    }

    /**
     * Sets up the image pager with one indicator dot per URL and previous/next arrows; with no
     * URLs it shows a fixed placeholder image instead, and the dot row and arrows end up empty and
     * hidden.
     */
    private void setupViewPager(ArrayList<String> item_img_urls) {

        imgPrevious =  findViewById(R.id.img_StoreDetails_Previous);
        imgNext =  findViewById(R.id.img_StoreDetails_Next);
        imgDummy =  findViewById(R.id.img_StoreDetails_dummy);
        viewPagerImages =  findViewById(R.id.viewPager_StoreDetails);

        linearLayoutCount = findViewById(R.id.linearLayout_StoreDetails_ViewPagerCount);
        // The same height from commonUtils is applied to the pager and to the placeholder image so
        // either fills the same slot; RelativeLayout params are used because both sit in a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, commonUtils.getOutletImageHeight());
        viewPagerImages.setLayoutParams(layoutParams);
        imgDummy.setLayoutParams(layoutParams);
        if (item_img_urls.size() == 0) {
            imgDummy.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the pager's space, so the placeholder drawn over it
            // keeps the layout height.
            viewPagerImages.setVisibility(View.INVISIBLE);

            // With no event images a placeholder image is fetched from the server, with the local
            // default drawable used while loading and on error.
            Picasso.with(context).load("https://api.campus-app.example/uploads/rect_def.png")
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(imgDummy);
        } else {
            imgDummy.setVisibility(View.INVISIBLE);
            viewPagerImages.setVisibility(View.VISIBLE);
        }

        // Cleared first so repeated calls do not add a second row of dots.
        linearLayoutCount.removeAllViews();
        final TextView[] textViews = new TextView[item_img_urls.size()];

        for (int num = 0; num < item_img_urls.size(); num++) {
            textViews[num] = new TextView(context);
            TextView textView = textViews[num];

            // Each dot is 20 by 20 pixels, since LinearLayout.LayoutParams takes raw pixel sizes.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(20, 20);
            textView.setLayoutParams(p);

            textView.setBackgroundResource(R.drawable.dot_unselected);

            textViews[num] = textView;
            linearLayoutCount.addView(textView);
        }

        // Guarded because with zero images the array is empty and index 0 would throw.
        if (item_img_urls.size() > 0) {
            TextView textView_0 = textViews[0];
            textView_0.setBackgroundResource(R.drawable.dot_selected);
        }
        itemImagesViewPagerAdapter imgPagerAdapter = new itemImagesViewPagerAdapter(item_img_urls);
        viewPagerImages.setAdapter(imgPagerAdapter);
        viewPagerImagesPosition = viewPagerImages.getCurrentItem();

        viewPagerImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads the pager's current item instead of the position argument, then marks only
                // that dot as selected; with 3 images and page 1 selected, dots 0 and 2 get the
                // unselected drawable.
                int pos = viewPagerImages.getCurrentItem();

                for (int num = 0; num < textViews.length; num++) {
                    if (num == pos) {
                        textViews[num].setBackgroundResource(R.drawable.dot_selected);
                    } else {
                        textViews[num].setBackgroundResource(R.drawable.dot_unselected);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // With 3 pages: position 0 hides and disables previous and shows next, position 2
                // does the reverse, and position 1 shows both. With one page both arrows are
                // hidden.
                if (viewPagerImages.getAdapter().getCount() > 1) {
                    viewPagerImagesPosition = viewPagerImages.getCurrentItem();

                    if (viewPagerImagesPosition == 0) {
                        imgPrevious.setAlpha(0.0f);
                        imgPrevious.setEnabled(false);

                        imgNext.setEnabled(true);
                        imgNext.setAlpha(1.0f);
                    } else if (viewPagerImagesPosition == viewPagerImages.getAdapter().getCount() - 1) {
                        imgPrevious.setEnabled(true);
                        imgPrevious.setAlpha(1.0f);

                        imgNext.setEnabled(false);
                        imgNext.setAlpha(0.0f);
                    } else {
                        imgPrevious.setAlpha(1.0f);
                        imgNext.setAlpha(1.0f);

                        imgPrevious.setEnabled(true);
                        imgNext.setEnabled(true);
                    }
                } else {
                    imgPrevious.setAlpha(0.0f);
                    imgNext.setAlpha(0.0f);
                    imgPrevious.setEnabled(false);
                    imgNext.setEnabled(false);
                }
            }
        });

        // Initial arrow state matches starting on page 0: previous is always hidden, and next is
        // visible only when there are at least 2 pages.
        imgPrevious.setAlpha(0.0f);
        imgPrevious.setEnabled(false);

        if (viewPagerImages.getAdapter().getCount() <= 1) {
            imgNext.setEnabled(false);
            imgNext.setAlpha(0.0f);
        } else {
            imgNext.setEnabled(true);
            imgNext.setAlpha(1.0f);
        }

        viewPagerImages.setCurrentItem(0);

        imgPrevious.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Steps from the stored index rather than the live current item; the scroll that
                // setCurrentItem starts reports state changes, which refresh
                // viewPagerImagesPosition for the next tap.
                if (viewPagerImagesPosition > 0) {
                    viewPagerImages.setCurrentItem(viewPagerImagesPosition - 1);
                }
            }
        });

        imgNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Upper bound check: with 3 pages, a stored position of 2 ignores the tap.
                if (viewPagerImagesPosition < viewPagerImages.getAdapter().getCount() - 1) {
                    viewPagerImages.setCurrentItem(viewPagerImagesPosition + 1);
                }
            }
        });
    }

    /**
     * Pager adapter whose pages are each a RelativeLayout wrapping one ImageView, built on demand
     * from the list of image URLs.
     */
    public class itemImagesViewPagerAdapter extends PagerAdapter {
        ArrayList<String> land_img_urls  = new ArrayList<>();

        public itemImagesViewPagerAdapter(ArrayList<String> land_img_urls) {
            this.land_img_urls = land_img_urls;
        }

        @Override
        public int getCount() {
            return land_img_urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check against the RelativeLayout that instantiateItem returned as the page
            // key.
            return view == ((RelativeLayout) object);
        }

        /**
         * Builds the page, loads the image through commonUtils with a small dummy drawable as
         * fallback, and adds the page to the pager at index 0; a load exception is logged and the
         * page is still added with an empty image.
         */
        public Object instantiateItem(ViewGroup container, int position) {

            RelativeLayout viewLayout = new RelativeLayout(context);
            ImageView imageView = new ImageView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            viewLayout.addView(imageView, params);

            try {

                // FIT_XY stretches the image to fill the page and does not keep its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                commonUtils.aqueryBackground(imageView, null, land_img_urls.get(position), R.drawable.img_dummy_item_small_bg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((ViewPager) container).addView(viewLayout, 0);
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as stale on notifyDataSetChanged, so
            // all pages are destroyed and rebuilt.
            return POSITION_NONE;
        }
    }

    /**
     * Requests the map asynchronously from the layout's map fragment; if that fragment is missing,
     * the cast yields null and getMapAsync throws, which onCreate's catch turns into closing the
     * screen.
     */
    void setupMapView() {
        relativeLayoutMap = findViewById(R.id.relativeLayout_StoreDetails_Map);
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapView_StoreDetails);

        fragment.getMapAsync(this);

        int isGooglePlayAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // The map container is resized from commonUtils only when Play services report SUCCESS;
        // otherwise it keeps its layout size.
        if (isGooglePlayAvailable == ConnectionResult.SUCCESS) {
            LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, commonUtils.getOutletBGImageHeight());
            relativeLayoutMap.setLayoutParams(relativeLayoutParams);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        try
        {
            // Stored before addMarker runs so that marker code can use the field; any exception is
            // logged and the screen stays open.
            this.googleMap = googleMap;
            addMarker();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void addMarker()
    {
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void initView() {

    }

    /**
     * Asks for confirmation, and only a YES in the dialog sends interest status 1 to the server;
     * NO in the dialog does nothing.
     */
    public void onClickYES()
    {
        try {
            DialogUtils.showAlertDialog(context,getString(R.string.app_name_override) + " Confirmation!","Are you sure to show your interest this event?", new DialogUtils.FuncUtilsCommunicator() {

                @Override
                public void onYesClicked(int amount) {
                    httpUpdateInterest(1);
                }

                @Override
                public void onNoClicked(int amount) {

                }

            },-1);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Asks for confirmation, and only a YES in the dialog sends interest status 2 (not interested)
     * to the server; NO in the dialog does nothing.
     */
    public void onClickNO()
    {
        try {
            DialogUtils.showAlertDialog(context,getString(R.string.app_name_override) + " Confirmation!","Are you sure that you are not interested on this event?", new DialogUtils.FuncUtilsCommunicator() {

                @Override
                public void onYesClicked(int amount) {
                    httpUpdateInterest(2);
                }

                @Override
                public void onNoClicked(int amount) {

                }

            },-1);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Shows a progress dialog and posts the user id, invite id and chosen status as JSON through
     * Retrofit; both callbacks dismiss the dialog first, and the reply is handed to
     * updateInterestResponse with the same status value.
     */
    public void httpUpdateInterest(final int interst_status)
    {
        showProgressDialog();
        JSONObject outerObj = new JSONObject();
        try {
            outerObj.put("user_id", commonUtils.readUserId());
            outerObj.put("event_invite_id", eventPOJO.getEvent_invite_id());
            // The status goes out as a string, so 1 is sent as "1"; if any put fails the error is
            // logged and the request is still sent with the fields added so far.
            outerObj.put("interest_status", interst_status+"");
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody jsonRequestBodyStep2 = RequestBody.create(mediaType, outerObj.toString());
        // The action name "update_event_interest" is passed with the authentication value from
        // commonUtils and the JSON body; enqueue runs the call off the main thread and delivers
        // callbacks back on it.
        Call<ResponseBody> call = apiService.generateCode(commonUtils.getAuthentication(), "update_event_interest", jsonRequestBodyStep2);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = null;
                    try {
                        // For a non-success HTTP status Retrofit's body() is null, so this throws
                        // a NullPointerException that the outer catch turns into the retry toast.
                        jsonObject = new JSONObject(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If reading the body fails with an IOException, null is passed on, and
                    // updateInterestResponse's own catch logs the resulting exception without
                    // showing a toast.
                    updateInterestResponse(jsonObject,interst_status);
                } catch (Exception e) {
                    e.printStackTrace();
                    commonUtils.Toast_Short("Unable to update interest. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                commonUtils.Toast_Short("Unable to update interest. Please try again.");
            }
        });
    }

    /**
     * Applies the server reply: success 1 stores and redraws the new status, and for an interested
     * choice opens the calendar insert screen; any other success value shows the server's message
     * as a toast if there is one. A missing "success" key throws a JSONException that is only
     * logged.
     */
    private void updateInterestResponse(JSONObject response, int status) {
        try {
            // The "success" key is required; "message" is optional and defaults to an empty
            // string.
            int success = response.getInt("success");
            String message = "";
            if (response.has("message"))
                message = response.getString("message");
            if (success == 1){
                if (message.length()>0)
                {
                }
                // The status is stored and shown before addCalender runs, so a failure in date
                // parsing or the calendar intent does not leave the old status view on screen.
                eventPOJO.setInterest_status(status);
                setupStatusView();
                if(status==1)
                    addCalender();
            }else {
                // Without a message a failed update is silent on screen.
                if (message.length() > 0) {
                    commonUtils.Toast_Short(message);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts the event's start and end into epoch milliseconds and opens the calendar's insert
     * screen with title, description, location and those times.
     */
    private void addCalender() {

        Calendar beginTime = Calendar.getInstance();
        // Reads fixed character positions, so dates must be in year-month-day form and times in
        // hour:minute form; a month "03" becomes 2 because Calendar months start at 0, and a time
        // "09:30" sets hour 9 and minute 30. Shorter or non-numeric strings throw, and
        // updateInterestResponse's catch logs it.
        beginTime.set(Integer.valueOf(eventPOJO.getStart_date().substring(0, 4)), Integer.valueOf(eventPOJO.getStart_date().substring(5, 7)) - 1,
                Integer.valueOf(eventPOJO.getStart_date().substring(8, 10)), Integer.valueOf(eventPOJO.getStart_time().substring(0, 2)),
                Integer.valueOf(eventPOJO.getStart_time().substring(3, 5)));
        // set(year, month, day, hour, minute) leaves seconds and milliseconds as getInstance
        // filled them from the current time, so those carry into startMillis and endMillis.
        long startMillis = beginTime.getTimeInMillis();

        Calendar endTime = Calendar.getInstance();
        endTime.set(Integer.valueOf(eventPOJO.getEnd_date().substring(0, 4)), Integer.valueOf(eventPOJO.getEnd_date().substring(5, 7)) - 1,
                Integer.valueOf(eventPOJO.getEnd_date().substring(8, 10)), Integer.valueOf(eventPOJO.getEnd_time().substring(0, 2)),
                Integer.valueOf(eventPOJO.getEnd_time().substring(3, 5)));
        long endMillis = endTime.getTimeInMillis();

        // CalendarContract and its extras exist only from Ice Cream Sandwich on; on older releases
        // nothing is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                    .putExtra(CalendarContract.Events.TITLE, eventPOJO.getTitle())
                    .putExtra(CalendarContract.Events.DESCRIPTION, eventPOJO.getDesc())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, eventPOJO.getAddress_line_1()+" "+eventPOJO.getAddress_line_2());
            // Not guarded here: an ActivityNotFoundException when no calendar app can handle the
            // insert goes up to updateInterestResponse's catch and is only logged.
            startActivity(intent);
        }
    }
}

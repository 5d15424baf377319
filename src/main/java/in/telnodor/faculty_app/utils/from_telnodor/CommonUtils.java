package in.telnodor.faculty_app.utils.from_telnodor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import lannezo.bravafen.com.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.model.NewsListPOJO;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Instance members work on the context and preferences file given to the constructor. The static
 * members need no instance.
 */
public class CommonUtils {

    /**
     * Both fees are kept as strings, the same form writeShippingFees stores, so callers parse them
     * before doing arithmetic.
     */
    public static String shippingFeesEast = "12";
    public static String shippingFeesWest = "8";
    public static String DB_Directory = "/app/downloading";
    public static String DB_NAME = "static.db";
    /**
     * Built once when the class loads, giving "/app/downloading/static.db". These fields are not
     * final, so reassigning DB_Directory or DB_NAME later leaves DB_PATH with the old value.
     */
    public static String DB_PATH = DB_Directory + "/" + DB_NAME;
    public static String GCM_SENDER_ID = "700125805440";
    /**
     * Each of these two constants holds its own name as its value.
     */
    public static String manual = "manual";
    public static String auto = "auto";
    /**
     * Used only by setFirstTimeLaunch and isFirstTimeLaunch, which keep the flag in the same
     * preferences file as every other key here.
     */
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    // Shared preferences file name
    public static final String MyPreferences = "MyPreferences";
    /**
     * One instance is created at class load and shared through the static field, so a change made
     * through it is seen by every caller in the same process.
     */
    public static NewsListPOJO newsListPOJO = new NewsListPOJO();
    /**
     * Each key* constant names one entry in the MyPreferences file. Changing a constant's string
     * value makes data already stored under the old name unreachable through these accessors.
     */
    public static final String keyAddressList = "addressListKey";
    public static final String keyPushMsgs = "pushMessages";
    public static final String keyDBVersion = "dbVersionKey";
    public static final String keyId = "idKey";
    public static final String keyName = "nameKey";
    public static final String keyPhone = "phoneKey";
    public static final String keyMobile = "mobileKey";
    public static final String keyMobileVerification = "mobileVerificationKey";
    public static final String keyEmail = "emailKey";
    public static final String keyDOB = "dobKey";
    public static final String keyStatus = "statusKey";
    public static final String keyProfileJson = "profileJsonKey";
    public static final String keyRole = "roleKey";
    public static final String keyTempFirstName = "tempFirstNameKey";
    public static final String keyTempLastName = "tempLastNameKey";
    public static final String keyTempDOB = "tempDOBKey";
    public static final String keyTempPic = "tempPicKey";
    public static final String keyTempGender = "tempGenderKey";
    public static final String keyTempRollNo = "tempRollNoKey";
    public static final String keyTempCourse = "tempCourseKey";
    public static final String keyTempEmail = "tempEmailKey";
    public static final String keyTempPhone = "tempPhoneKey";
    public static final String keyTempPassword = "tempPasswordNameKey";
    public static final String keyTempAddress1 = "tempAddress1Key";
    public static final String keyTempAddress2 = "tempAddress2Key";
    public static final String keyTempCollege = "tempCollegeKey";
    public static final String keyTempDepartment = "tempDepartmentKey";
    public static final String keyTempSection = "tempSectionKey";
    public static final String keyTempLocation = "tempLocationKey";
    public static final String keyTempExpiryOn = "tempExpiryOnKey";
    public static final String keyTempProofImage = "tempProofImageKey";
    public static final String keySalesJson = "salesJsonKey";
    public static final String keyFavoriteOutlets = "favoriteOutletsKey";
    public static final String keyShoppingCartTotalAmount = "totalamountKey";
    public static final String keyBillingAddress = "billingaddressKey";
    public static final String keyShippingAddress = "shippingaddressKey";
    public static final String keyBillingAddressConfirmed = "billingaddressconfirmedKey";
    public static final String keyEVoucherId = "eVoucherIdKey";
    public static final String keyEVoucherName = "eVoucherNameKey";
    public static final String keyEVoucherImage = "eVoucherImageKey";
    public static final String keyEVoucherDiscountCode = "eVoucherDiscountCodeKey";
    public static final String keyEVoucherStatus = "eVoucherStatusKey";
    public static final String keyEVoucherExpDate = "eVoucherExpDateKey";
    public static final String keyEVoucherDiscountCodeCopied = "eVoucherDiscountCodeCopiedKey";
    public static final String keyEVoucherDiscountCodeApplied = "eVoucherDiscountCodeAppliedKey";
    public static final String keyEVoucherDiscountCodeAppliedPercentage = "eVoucherDiscountCodeAppliedPercentageKey";
    public static final String keyScreenConfic = "screenConficKey";
    public static final String keyNeedInsHomePage = "needInsHomePageKey";
    public static final String keyShoppingCartJSON = "shoppingcartjsonKey";
    public static final String keyShippingFees = "shippingFeesKey";
    public static final String keyLandingLeftMenu = "landingLeftMenuKey";
    public static final String keyFetchContact = "fetchContactKey";
    public static final String keyFetchedFullContactDetails = "fetchedFullContactDetailsKey";
    public static final String keyFetchedEmailContactDetails = "fetchedEmailContactDetailsKey";
    public static final String keyFetchedWAContactDetails = "fetchedWAContactDetailsKey";
    private static String keyForceLogOut = "None";
    /**
     * Doubles as the preferences key for writeCollegeId and readCollegeId. Unlike the other keys,
     * its value has no "Key" suffix.
     */
    public static final String collegeId = "collegeId";

    // Shared Preferences
    Context context;
    /**
     * Opened once in the constructor. Every getter, setter and clearData goes through this handle,
     * so all instances built with the same app context share one store.
     */
    SharedPreferences sharedpreferences;

    /**
     * MODE_PRIVATE limits the file to this app. Later methods cast the stored context to Activity,
     * so passing an application context works for preference access but not for getWidth or
     * gotoNextActivity.
     */
    public CommonUtils(Context context) {
        this.context = context;
        String mSharedPrefName = MyPreferences;
        this.sharedpreferences = this.context.getSharedPreferences(mSharedPrefName,
                Context.MODE_PRIVATE);
    }

    /**
     * commit writes to disk before returning. Its boolean result is ignored, so a failed write
     * goes unreported.
     */
    public void setFirstTimeLaunch(boolean isFirstTime) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    /**
     * The two ARGB colours both start with 0xFF, so the gradient is fully opaque and runs from the
     * first colour at the top to the second at the bottom. A corner radius of 0 keeps square
     * corners, and the drawable replaces whatever background the layout had.
     */
    public void setGradientBackground(RelativeLayout layout) {
        GradientDrawable pageGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xFF4E54C8, 0xFF614DC6});
        pageGradient.setCornerRadius(0f);
        layout.setBackgroundDrawable(pageGradient);
    }

    /**
     * Defaults to true, so the first launch after install or after clearData reports true until
     * setFirstTimeLaunch(false) is stored.
     */
    public boolean isFirstTimeLaunch() {
        return sharedpreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * Logs only the key, not the value. The write is synchronous through commit.
     */
    public void setPreferences_string(String key, String value) {
        System.out.println("SharedPreferences Key :- " + key);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Stores exactly as setPreferences_string does and also logs the value, so a key written here
     * reads back through getPreferences_string.
     */
    public void setPreferences_list(String key, String value) {
        System.out.println("SharedPreferences Key :- " + key);
        System.out.println("SharedPreferences Value :- " + value);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key gives the empty string, which every string read* accessor below passes on.
     * SharedPreferences throws ClassCastException if the key holds a non-string value.
     */
    public String getPreferences_string(String key) {
        System.out.println("SharedPreferences Key :- " + key);
        String name = sharedpreferences.getString(key, "");
        return name;
    }

    /**
     * Unlike getPreferences_string, a missing key gives "None". A key stored as "" still returns
     * "", so a caller can tell never-set apart from empty.
     */
    public String getPreferences_strings(String key) {
        System.out.println("SharedPreferences Key :- " + key);
        String name = sharedpreferences.getString(key, "None");
        System.out.println("SharedPreferences Retun Value :- " + name);
        return name;
    }

    /**
     * This returns true only when the stored profile JSON has a non-empty telnodor_code and an
     * empty password. A missing key, a non-string value or an unparsable profile is caught and
     * gives false.
     */
    public boolean shouldOpenProfileSetupPage() {
        boolean status = false;
        try {
            // When no profile has been stored this is "", and new JSONObject("") throws
            // JSONException, so the result stays false.
            String profile = readUserProfileJson();
            JSONObject profileObj = new JSONObject(profile);
            String fcode = profileObj.getString("telnodor_code");
            // Worked case: {"telnodor_code":"A1","password":""} gives true. The same object with
            // "password":"x" gives false, and a profile without "password" throws inside the try
            // and also gives false.
            if (fcode.length() > 0 && profileObj.getString("password").length() == 0)
                status = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return status;
    }

    /**
     * Returns true only when the profile's mobile_verification field reads as the integer 1. A
     * missing profile, a missing field or a non-numeric value throws inside the try and leaves
     * false.
     */
    public boolean isMobileVerified() {
        boolean mobileVerified = false;
        try {
            String profile = readUserProfileJson();
            JSONObject profileObj = new JSONObject(profile);
            int mobileVerification = profileObj.getInt("mobile_verification");
            if (mobileVerification == 1) {
                mobileVerified = true;
            } else {
                mobileVerified = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mobileVerified;
    }

    /**
     * Same rule as isMobileVerified, applied to the mail_verification field: only 1 gives true,
     * and any parse or lookup failure gives false.
     */
    public boolean isMailVerified() {
        boolean mailVerified = false;
        try {
            String profile = readUserProfileJson();
            JSONObject profileObj = new JSONObject(profile);
            int mailVerification = profileObj.getInt("mail_verification");

            if (mailVerification == 1) {
                mailVerified = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mailVerified;
    }

    /**
     * Reads the nested course_info object and its verification field.
     * {"course_info":{"verification":1}} gives true. A profile without course_info, or with a
     * non-object course_info, throws and gives false.
     */
    public boolean isCourseVerified() {
        boolean courseVerified = false;
        try {
            String profile = readUserProfileJson();
            JSONObject profileObj = new JSONObject(profile);
            JSONObject crObj = profileObj.getJSONObject("course_info");
            int verification = crObj.getInt("verification");
            if (verification == 1) {
                courseVerified = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return courseVerified;
    }

    /**
     * Logs the key and value, then stores an int with a synchronous commit.
     */
    public void setPreferences_int(String key, int value) {
        System.out.println("SharedPreferences Key :- " + key);
        System.out.println("SharedPreferences Value :- " + value);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Same as setPreferences_int for a long value. Reading it back needs getPreferences_long,
     * because SharedPreferences does not convert between int and long.
     */
    public void setPreferences_long(String key, long value) {
        System.out.println("SharedPreferences Key :- " + key);
        System.out.println("SharedPreferences Value :- " + value);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * A missing key returns 0, which cannot be told apart from a stored 0.
     */
    public int getPreferences_int(String key) {
        System.out.println("SharedPreferences Key :- " + key);
        int count = sharedpreferences.getInt(key, 0);
        System.out.println("SharedPreferences Retun Value :- " + count);
        return count;
    }

    /**
     * A missing key returns 0L, which cannot be told apart from a stored 0.
     */
    public long getPreferences_long(String key) {
        System.out.println("SharedPreferences Key :- " + key);
        long count = sharedpreferences.getLong(key, 0);
        System.out.println("SharedPreferences Retun Value :- " + count);
        return count;
    }

    /**
     * Logs the key and value, then stores a boolean with a synchronous commit.
     */
    public void setPreferences_Boolean(String key, boolean value) {
        System.out.println("SharedPreferences Key :- " + key);
        System.out.println("SharedPreferences Value :- " + value);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * A missing key returns false, which cannot be told apart from a stored false.
     */
    public boolean getPreferences_Boolean(String key) {
        System.out.println("SharedPreferences Key :- " + key);
        boolean value = sharedpreferences.getBoolean(key, false);
        System.out.println("SharedPreferences Retun Value :- " + value);
        return value;
    }

    /**
     * Removes every key in MyPreferences, including the first-launch flag, so isFirstTimeLaunch
     * returns true again afterwards. apply updates memory at once but writes to disk in the
     * background, unlike the commit used by the setters.
     */
    public void clearData() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The messages are kept as one string, so each write replaces the whole previous value rather
     * than appending to it.
     */
    public void writePushMessages(String value) {
        String key = keyPushMsgs;
        setPreferences_string(key, value);
    }

    public String readPushMessages() {
        String key = keyPushMsgs;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Stored and read back as an opaque string. readScreenConfic returns "" until something is
     * written.
     */
    public void writeScreenConfic(String value) {
        String key = keyScreenConfic;
        setPreferences_string(key, value);
    }

    public String readScreenConfic() {
        String key = keyScreenConfic;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Only ever stores true. Nothing shown here sets it back to false except clearData.
     */
    public void writeInsHomePage() {
        String key = keyNeedInsHomePage;
        setPreferences_Boolean(key, true);
    }

    /**
     * Returns false until writeInsHomePage has run.
     */
    public boolean readInsHomePage() {
        String key = keyNeedInsHomePage;
        boolean value = getPreferences_Boolean(key);
        return value;
    }

    /**
     * Kept as an int. readDBVersion returns 0 when no version has been written, which callers can
     * treat as "no database yet".
     */
    public void writeDBVersion(int value) {
        String key = keyDBVersion;
        setPreferences_int(key, value);
    }

    public int readDBVersion() {
        String key = keyDBVersion;
        int value = getPreferences_int(key);
        return value;
    }

    /**
     * From here on, each write/read pair fixes one key and delegates to the generic helpers.
     * String reads return "" for a key that was never written or was cleared.
     */
    public void writeUserId(String value) {
        String key = keyId;
        setPreferences_string(key, value);
    }

    public String readUserId() {
        String key = keyId;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeUserName(String value) {
        String key = keyName;
        setPreferences_string(key, value);
    }

    public String readUserName() {
        String key = keyName;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeUserPhone(String value) {
        String key = keyPhone;
        setPreferences_string(key, value);
    }

    public String readUserPhone() {
        String key = keyPhone;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeUserMobile(String value) {
        String key = keyMobile;
        setPreferences_string(key, value);
    }

    public String readUserMobile() {
        String key = keyMobile;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Stored under its own key, apart from the mobile_verification field inside the profile JSON
     * that isMobileVerified reads. Nothing shown here keeps the two in step.
     */
    public void writeUserMobileVerification(int value) {
        String key = keyMobileVerification;
        setPreferences_int(key, value);
    }

    public int readUserMobileVerification() {
        String key = keyMobileVerification;
        int value = getPreferences_int(key);
        return value;
    }

    public void writeUserEmail(String value) {
        String key = keyEmail;
        setPreferences_string(key, value);
    }

    public String readUserEmail() {
        String key = keyEmail;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeUserDOB(String value) {
        String key = keyDOB;
        setPreferences_string(key, value);
    }

    public String readUserDOB() {
        String key = keyDOB;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeUserStatus(String value) {
        String key = keyStatus;
        setPreferences_string(key, value);
    }

    public String readUserStatus() {
        String key = keyStatus;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Stores its value as a string under keyRole.
     */
    public void writeUserIsAmbassador(String value) {
        String key = keyRole;
        setPreferences_string(key, value);
    }

    public String readUserIsAmbassador() {
        String key = keyRole;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * The stored string feeds shouldOpenProfileSetupPage and the three is*Verified checks. Writing
     * text that is not valid JSON makes all four return false.
     */
    public void writeUserProfileJson(String value) {
        String key = keyProfileJson;
        setPreferences_string(key, value);
    }

    public String readUserProfileJson() {
        String key = keyProfileJson;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeCollegeId(String value) {
        String key = collegeId;
        setPreferences_string(key, value);
    }

    public String readCollegeId() {
        String key = collegeId;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Each keyTemp* entry holds one form field as a string until it is overwritten or clearData
     * runs. Reads return "" for a field that was never written.
     */
    public void writeTempFirstName(String value) {
        String key = keyTempFirstName;
        setPreferences_string(key, value);
    }

    public String readTempFirstName() {
        String key = keyTempFirstName;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempLastName(String value) {
        String key = keyTempLastName;
        setPreferences_string(key, value);
    }

    public String readTempLastName() {
        String key = keyTempLastName;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempGender(String value) {
        String key = keyTempGender;
        setPreferences_string(key, value);
    }

    public String readTempGender() {
        String key = keyTempGender;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempDOB(String value) {
        String key = keyTempDOB;
        setPreferences_string(key, value);
    }

    public String readTempDOB() {
        String key = keyTempDOB;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempPic(String value) {
        String key = keyTempPic;
        setPreferences_string(key, value);
    }

    public String readTempPic() {
        String key = keyTempPic;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempEmail(String value) {
        String key = keyTempEmail;
        setPreferences_string(key, value);
    }

    public String readTempEmail() {
        String key = keyTempEmail;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempPhone(String value) {
        String key = keyTempPhone;
        setPreferences_string(key, value);
    }

    public String readTempPhone() {
        String key = keyTempPhone;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempPassword(String value) {
        String key = keyTempPassword;
        setPreferences_string(key, value);
    }

    public String readTempPassword() {
        String key = keyTempPassword;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempAddress1(String value) {
        String key = keyTempAddress1;
        setPreferences_string(key, value);
    }

    public String readTempAddress1() {
        String key = keyTempAddress1;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempAddress2(String value) {
        String key = keyTempAddress2;
        setPreferences_string(key, value);
    }

    public String readTempAddress2() {
        String key = keyTempAddress2;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempRollNo(String value) {
        String key = keyTempRollNo;
        setPreferences_string(key, value);
    }

    public String readTempRollNo() {
        String key = keyTempRollNo;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempCourse(String value) {
        String key = keyTempCourse;
        setPreferences_string(key, value);
    }

    public String readTempCourse() {
        String key = keyTempCourse;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempLocation(String value) {
        String key = keyTempLocation;
        setPreferences_string(key, value);
    }

    public String readTempLocation() {
        String key = keyTempLocation;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempCollege(String value) {
        String key = keyTempCollege;
        setPreferences_string(key, value);
    }

    public String readTempCollege() {
        String key = keyTempCollege;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempDepartment(String value) {
        String key = keyTempDepartment;
        setPreferences_string(key, value);
    }

    public String readTempDepartment() {
        String key = keyTempDepartment;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempSection(String value) {
        String key = keyTempSection;
        setPreferences_string(key, value);
    }

    public String readTempSection() {
        String key = keyTempSection;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempExpiryOn(String value) {
        String key = keyTempExpiryOn;
        setPreferences_string(key, value);
    }

    public String readTempExpiryOn() {
        String key = keyTempExpiryOn;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeTempProofImage(String value) {
        String key = keyTempProofImage;
        setPreferences_string(key, value);
    }

    public String readTempProofImage() {
        String key = keyTempProofImage;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * The JSON text is stored as given, with no parsing or validation.
     */
    public void writeSalesJson(String value) {
        String key = keySalesJson;
        setPreferences_string(key, value);
    }

    public String readSalesJson() {
        String key = keySalesJson;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeFavoriteOutlets(String value) {
        String key = keyFavoriteOutlets;
        setPreferences_string(key, value);
    }

    public String readFavoriteOutlets() {
        String key = keyFavoriteOutlets;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Kept as a string, so callers parse it. roundOffTo2DecPlaces can format it back to two
     * decimals.
     */
    public void writeShoppingCartTotalAmount(String value) {
        String key = keyShoppingCartTotalAmount;
        setPreferences_string(key, value);
    }

    public String readShoppingCartTotalAmount() {
        String key = keyShoppingCartTotalAmount;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeAddressList(String value) {
        String key = keyAddressList;
        setPreferences_string(key, value);
    }

    public String readAddressList() {
        String key = keyAddressList;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeBillingAddress(String value) {
        String key = keyBillingAddress;
        setPreferences_string(key, value);
    }

    public String readBillingAddress() {
        String key = keyBillingAddress;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * The confirmation is kept as a string rather than a boolean, so an unset value reads back as
     * "" instead of false.
     */
    public void writeBillingAddressConfirmed(String value) {
        String key = keyBillingAddressConfirmed;
        setPreferences_string(key, value);
    }

    public String readBillingAddressConfirmed() {
        String key = keyBillingAddressConfirmed;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeShippingAddress(String value) {
        String key = keyShippingAddress;
        setPreferences_string(key, value);
    }

    public String readShippingAddress() {
        String key = keyShippingAddress;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * The e-voucher fields below are separate string entries. Nothing ties them together, so a
     * reader may see fields written for different vouchers.
     */
    public void writeEVoucherId(String value) {
        String key = keyEVoucherId;
        setPreferences_string(key, value);
    }

    public String readEVoucherId() {
        String key = keyEVoucherId;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeEVoucherName(String value) {
        String key = keyEVoucherName;
        setPreferences_string(key, value);
    }

    public String readEVoucherName() {
        String key = keyEVoucherName;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeEVoucherImage(String value) {
        String key = keyEVoucherImage;
        setPreferences_string(key, value);
    }

    public String readEVoucherImage() {
        String key = keyEVoucherImage;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeEVoucherDiscountCode(String value) {
        String key = keyEVoucherDiscountCode;
        setPreferences_string(key, value);
    }

    public String readEVoucherDiscountCode() {
        String key = keyEVoucherDiscountCode;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeEVoucherStatus(String value) {
        String key = keyEVoucherStatus;
        setPreferences_string(key, value);
    }

    public String readEVoucherStatus() {
        String key = keyEVoucherStatus;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeEVoucherExpDate(String value) {
        String key = keyEVoucherExpDate;
        setPreferences_string(key, value);
    }

    public String readEVoucherExpDate() {
        String key = keyEVoucherExpDate;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeEVoucherDiscountCodeCopied(String value) {
        String key = keyEVoucherDiscountCodeCopied;
        setPreferences_string(key, value);
    }

    public String readEVoucherDiscountCodeCopied() {
        String key = keyEVoucherDiscountCodeCopied;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeEVoucherDiscountCodeApplied(String value) {
        String key = keyEVoucherDiscountCodeApplied;
        setPreferences_string(key, value);
    }

    public String readEVoucherDiscountCodeApplied() {
        String key = keyEVoucherDiscountCodeApplied;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Kept as a string, so callers parse it before using it as a number.
     */
    public void writeEVoucherDiscountCodeAppliedPercentage(String value) {
        String key = keyEVoucherDiscountCodeAppliedPercentage;
        setPreferences_string(key, value);
    }

    public String readEVoucherDiscountCodeAppliedPercentage() {
        String key = keyEVoucherDiscountCodeAppliedPercentage;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Holds the stored fee. It is a separate value from the static shippingFeesEast and
     * shippingFeesWest fields.
     */
    public void writeShippingFees(String value) {
        String key = keyShippingFees;
        setPreferences_string(key, value);
    }

    public String readShippingFees() {
        String key = keyShippingFees;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * The boxed Boolean is unboxed when it is passed to setPreferences_Boolean, so a null argument
     * throws NullPointerException.
     */
    public void writeFetchedContactStatus(Boolean fetchCurrentContact) {
        String key = keyFetchContact;
        setPreferences_Boolean(key, fetchCurrentContact);
    }

    public boolean readFetchedContactStatus() {
        String key = keyFetchContact;
        boolean value = getPreferences_Boolean(key);
        return value;
    }

    /**
     * Kept as one string, so each write replaces the previous details in full.
     */
    public void writeFetchedFullContactDetails(String value) {
        String key = keyFetchedFullContactDetails;
        setPreferences_string(key, value);
    }

    public String readFetchedFullContactDetails() {
        String key = keyFetchedFullContactDetails;
        String value = getPreferences_string(key);
        return value;
    }

    public void writeFetchedEmailContactDetails(String value) {
        String key = keyFetchedEmailContactDetails;
        setPreferences_string(key, value);
    }

    public String readFetchedEmailContactDetails() {
        String key = keyFetchedEmailContactDetails;
        String value = getPreferences_string(key);
        return value;
    }

    /**
     * Builds an HTTP Basic Authorization header value: "Basic " followed by the Base64 of
     * "user:password". NO_WRAP keeps line breaks out of the encoded text so the header stays on
     * one line.
     */
    public String getAuthentication() {
        String up = "YOUR_USERNAME:YOUR_PASSWORD";
        String authenticationString = "Basic "
                + Base64.encodeToString(up.getBytes(), Base64.NO_WRAP);
        return authenticationString;
    }

    /**
     * Locale.US makes the decimal separator a period. "3.14159" gives "3.14" and "2.5" gives
     * "2.50". For "abc", or for null, parseDouble throws, the exception is caught, and the input
     * is returned unchanged.
     */
    public static String roundOffTo2DecPlaces(String val) {
        String res = "";
        try {
            Double valD = Double.parseDouble(val);
            res = String.format(Locale.US, "%.2f", valD);
        } catch (Exception ex) {
            ex.printStackTrace();
            res = val;
        }
        return res;
    }

    /**
     * Empty text shows nothing. Null text throws NullPointerException on length().
     */
    public void Toast_Short(String text) {
        if (text.length() > 0)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same guard as Toast_Short, with the longer display time.
     */
    public void Toast_Long(String text) {
        if (text.length() > 0)
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Reformats a date string from one pattern to another, for example "yyyy-MM-dd" to
     * "dd/MM/yyyy". Locale.US keeps month and day names in English. Text that does not parse, or
     * an invalid pattern, throws inside the try, so the input is returned unchanged.
     */
    public static String getFormattedDate(String date, String inputPattern, String outputPattern) {
        String finalDateOutput = date;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over into the next year instead of failing.
            Date startDate = inputFormat.parse(date);
            if (startDate != null) {
                finalDateOutput = outputFormat.format(startDate);
            }
            else {
                finalDateOutput = "";
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return finalDateOutput;
    }

    /**
     * The stored context must be an Activity, or the cast throws ClassCastException. The
     * transition is set after startActivity and finish so that it applies to the change just
     * started.
     */
    public void gotoNextActivity(Intent myIntent, boolean finish) {
        context.startActivity(myIntent);
        if (finish)
            ((Activity) context).finish();
        ((Activity) context).overridePendingTransition(R.anim.screen_forward_in,
                R.anim.screen_forward_out);
    }

    /**
     * Unlike the two-argument overload, this one does not check for a blank URL before handing it
     * to Picasso.
     */
    public void aqueryBackground(ImageView im, ProgressBar PB, String image, int placeholder) {
        // Picasso shows the given placeholder while loading and again if the load fails. The
        // progress bar is shown during the load and hidden when it ends.
        if (PB != null) PB.setVisibility(View.VISIBLE);
        Picasso.with(context).load(image).placeholder(placeholder).error(placeholder).into(im, new Callback() {
            @Override
            public void onSuccess() {
                if (PB != null) PB.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                if (PB != null) PB.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A blank or whitespace-only URL returns early and leaves the ImageView's current image as it
     * was. A null URL throws NullPointerException on trim(). ic_default is used both while loading
     * and on failure.
     */
    public void aqueryBackground(ImageView im, String image) {
        if (image.trim().isEmpty()) {
            return;
        }
        Picasso.with(context).load(image).placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(im);
    }

    /**
     * The stored context must be an Activity. Display.getSize reports the pixel width of the area
     * available to the app.
     */
    public int getWidth() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Maps the screen density to a pixel height by exact match only. For example, 480 dpi gives
     * 520, while 400 or 420 dpi gives the default 350. The starting value of 250 is returned only
     * if getMyScreenSize throws.
     */
    public int getOutletBGImageHeight() {
        int imageHeight = 250;
        try {
            int screenSize = getMyScreenSize();
            switch (screenSize) {
                case DisplayMetrics.DENSITY_LOW:
                    System.out.println("LDPI");
                    imageHeight = 160;
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    System.out.println("MDPI");
                    imageHeight = 160;
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    System.out.println("HDPI");
                    imageHeight = 250;
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    System.out.println("XHDPI");
                    imageHeight = 350;
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    System.out.println("XXHDPI");
                    imageHeight = 520;
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    System.out.println("XXXHDPI");
                    imageHeight = 720;
                    break;
                default:
                    System.out.println("DEFAULT");
                    imageHeight = 350;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageHeight;
    }

    /**
     * Uses the same exact-match lookup as getOutletBGImageHeight with a larger table. 320 dpi
     * gives 500, and an unlisted density such as 213 gives 333. The starting 333 covers the case
     * where the lookup throws.
     */
    public int getOutletImageHeight() {
        int imageHeight = 333;
        try {
            int screenSize = getMyScreenSize();
            switch (screenSize) {
                case DisplayMetrics.DENSITY_LOW:
                    System.out.println("LDPI");
                    imageHeight = 85;
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    System.out.println("MDPI");
                    imageHeight = 222;
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    System.out.println("HDPI");
                    imageHeight = 333;
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    System.out.println("XHDPI");
                    imageHeight = 500;
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    System.out.println("XXHDPI");
                    imageHeight = 750;
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                    System.out.println("XXXHDPI");
                    imageHeight = 900;
                    break;
                default:
                    System.out.println("DEFAULT");
                    imageHeight = 333;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageHeight;
    }

    /**
     * The Activity parameter hides the context field, so the version name comes from the package
     * of the Activity passed in. Flag 0 requests no extra package details.
     */
    public String getversionName(Activity context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionName;
    }

    /**
     * Hides the soft keyboard for the window that the view is attached to. Any exception, such as
     * a null view or context, is swallowed, so the call fails silently.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        catch (Exception ignored) {}
    }

    /**
     * Below API 24 (N) this returns the shared external storage root. From N onward it returns the
     * app's own external files directory, which Android deletes on uninstall and which is null
     * when shared storage is unavailable.
     */
    public static File getExternalStorage(Context context) {
        File externalStorageFolder = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            externalStorageFolder = Environment.getExternalStorageDirectory();
        }
        else {
            externalStorageFolder = context.getExternalFilesDir(null);
        }
        return externalStorageFolder;
    }

    /**
     * Returns the density in dots per inch, for example 160 or 480, not a physical screen size.
     * Both image-height tables switch on this value.
     */
    public int getMyScreenSize() {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int screenSize = dm.densityDpi;
        return screenSize;
    }

    /**
     * Only builds the path string, with a trailing slash, from the package name. The method does
     * not check or create the directory.
     */
    public static String get_DB_APP_PATH(Context context) {
        String APP_PATH = "/data/data/" + context.getPackageName() + "/files/";
        return APP_PATH;
    }

}

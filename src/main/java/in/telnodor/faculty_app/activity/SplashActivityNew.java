/*
 * Runs the app's startup screen. It shows the installed version name, checks for app updates and
 * makes sure a fixed set of permissions is granted. It then validates the stored login and sends
 * the user to the intro, login, subject-mapping or home screen. Online startup goes through an
 * in-app update manager whose handler calls checkPermissions; once every permission is granted,
 * startTimer starts the chain checkUserTokenStatus, getUserProfile and parseUserProfile. initView,
 * the AppUpdaterUtils listener and ForceUpdateAsync also reach startTimer, whose started flag lets
 * the chain run only once.
 */
package in.telnodor.faculty_app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.daimajia.androidanimations.library.Techniques;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.viksaa.sssplash.lib.model.ConfigSplash;

import in.telnodor.faculty_app.BaseSplashActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.NewCollegeTab.CollegeScreenActivity;
import in.telnodor.faculty_app.networks.ApiClient1;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.networks.NetworkStatus;
import in.telnodor.faculty_app.popup.UpdatePasswordSplashUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;
import in.telnodor.faculty_app.utils.inapp_update.InAppConstants;
import in.telnodor.faculty_app.utils.inapp_update.InAppUpdateManager;
import in.telnodor.faculty_app.utils.inapp_update.InAppUpdateStatus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Uses dataUtils, dbManager and context, which are not declared here and so come from the
 * BaseSplashActivity hierarchy.
 */
public class SplashActivityNew extends BaseSplashActivity {

    static int DELAY = 2;

    TextView TextAppVersion;
    private static final String TAG = "InApp_Update_Splash_";
    private InAppUpdateManager inAppUpdateManager;
    /**
     * Request code handed to the in-app update manager and matched again in onActivityResult.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * Channel id that notifyNow registers and uses on API 26 and later.
     */
    private static final String NOTIFICATION_CHANNEL = "bravafen-college-educator-chann";

    CommonUtils shprf;
    int currentIndex = 0;
    /**
     * checkPermissions checks these entries together, and requestPermission requests them together
     * under code 101. Startup does not pass checkPermissions until every entry reports granted.
     */
    String[] permissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Holds the task last started by forceUpdate.
     */
    ForceUpdateAsync forceUpdateAsync=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash1);
        TextAppVersion = findViewById(R.id.txt_SplashPage_AppVersion);
        try {
            // If the package lookup fails, the label keeps its layout text and startup continues
            // anyway.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            TextAppVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Without a connection, the update check and every later step are skipped, and OK only
        // closes the screen.
        if (isNetworkAvailable()) {
            checkInAppUpdate();
        } else {
            DialogUtils.showNotifyDialog(context, "No Internet Connection",
                    new DialogUtils.OkCommunicator() {
                        @Override
                        public void onOkClicked() {
                            finish();
                        }
                    });
        }
    }

    //------------------------------------------------------------------------
    // DO NOT CHANGE THIS in ConfigSplash
    //------------------------------------------------------------------------
    public void initSplash(ConfigSplash configSplash) {
        configSplash.setBackgroundColor(R.color.white);
        configSplash.setAnimCircularRevealDuration(1000);
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(1);
        configSplash.setAnimLogoSplashDuration(500);
        configSplash.setAnimLogoSplashTechnique(Techniques.FadeIn);
        configSplash.setTitleSplash("Acadivo Faculty");
        configSplash.setTitleTextColor(R.color.white);
        configSplash.setTitleTextSize(32f);
        configSplash.setAnimTitleDuration(500);
        configSplash.setAnimTitleTechnique(Techniques.FadeIn);
        configSplash.setTitleFont("fonts/Roboto_Regular.ttf");
    }

    //------------------------------------------------------------------------
    // YOU CAN THINK OF THIS as onAnimationCompleteListener
    //------------------------------------------------------------------------
    public void animationsFinished() {

        // No update, a failed check or a declined update all continue startup. Accepting opens the
        // store listing for the fixed package id "in.telnodor.faculty_app" and closes the splash
        // screen.
        AppUpdaterUtils appUpdaterUtils =
                new AppUpdaterUtils(SplashActivityNew.this).withListener(new AppUpdaterUtils.UpdateListener() {
                    @Override
                    public void onSuccess(Update update, Boolean isUpdateAvailable) {
                        Log.d("Latest Version", update.getLatestVersion());
                        Log.d("Release notes", update.getReleaseNotes());
                        Log.d("Is update available?", Boolean.toString(isUpdateAvailable));

                        if (!isUpdateAvailable) {
                            Log.d(TAG, "isUpdateAvailable: ");
                            startTimer();
                        } else {
                            DialogUtils.showAlertDialogUpdate(context, "Update Available!",
                                    "A New version available!. Please download the update to experience the latest features, improvements and bug fixes. ",
                                    new DialogUtils.FuncUtilsCommunicator() {
                                        @Override
                                        public void onYesClicked(int which) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // Unlike showForceUpdateDialog, this opens the listing
                                            // of the fixed id rather than
                                            // context.getPackageName().
                                            intent.setData(Uri.parse("market://details?id=" + "in.telnodor.faculty_app"));
                                            startActivity(intent);
                                            finish();
                                        }

                                        @Override
                                        public void onNoClicked(int which) {
                                            Log.d(TAG, "onNoClicked: ");
                                            startTimer();
                                        }
                                    }, -1);
                        }

                    }

                    @Override
                    public void onFailed(AppUpdaterError error) {
                        Log.d("AppUpdater Error", "Something went wrong");
                        startTimer();
                    }
                });
        appUpdaterUtils.start();
    }

    /**
     * Only ever set to true; nothing resets it, so running startup again needs a new activity
     * instance.
     */
    private boolean started = false;

    /**
     * Several paths reach this method: initView, the permission check, the update dialogs and
     * ForceUpdateAsync. Only the first call resets the questionnaire stats, sets
     * force_feed_preferences to true and starts the login and profile check.
     */
    private void startTimer() {
        Log.d(TAG, "startTimer: ");
        if (started) return;
        started = true;
        dataUtils.resetQuestionnaireStatResult();

        SharedPreferences sharedPreferences = dataUtils.getSharedPreferences();
        sharedPreferences.edit().putBoolean("force_feed_preferences", true).apply();

        checkAppStatus();
    }

    private void checkAppStatus() {
        Log.d(TAG, "checkAppStatus: zero");
        checkUserTokenStatus(false);
    }

    /**
     * First launches, as reported by CommonUtils, go to the intro screen and later ones go to
     * login. Both branches finish the splash, so Back does not return to it.
     */
    public void gotoLoginActivity() {
        shprf = new CommonUtils(SplashActivityNew.this);
        if (shprf.isFirstTimeLaunch()) {
            final Intent i = new Intent(context, IntroActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            Intent intent =
                    new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    public void gotoHomeActivity() {
        // When dataUtils reports that subject mapping is needed, the subject setup screen opens
        // instead of home.
        if (dataUtils.shouldOpenSubjectMapping()) {
            Intent intent =
                    new Intent(context, InitFacultySubjectActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent =
                    new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reached only for a stored user id above zero, which the profile request sends as the user_id
     * form field. An exception while building the request is only logged and leaves the splash
     * screen showing.
     */
    public void onValidUserDetailsFound() {

        try {
            showFCM();

            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", dataUtils.getUserID() + "");
            getUserProfile(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void invalidateProfile() {
        // A required password change puts a dialog before home. Updating continues to home, and
        // ignoring closes the activity.
        if (dataUtils.shouldUpdatePassword()) {
            UpdatePasswordSplashUtils updatePasswordUtils = new UpdatePasswordSplashUtils(SplashActivityNew.this,
                    new UpdatePasswordSplashUtils.UpdatePasswordCommunicator() {
                        @Override
                        public void onPasswordUpdated() {
                            gotoHomeActivity();
                        }

                        @Override
                        public void onPasswordUpdateIgnored() {
                            finish();
                        }
                    });
            updatePasswordUtils.showDialog();
        } else {
            gotoHomeActivity();
        }
    }

    public void onGetProfileFailed(String message) {
        Log.d(TAG, "onGetProfileFailed: ");
        try {
            // With a connection, a failed profile load is handled like a missing login and goes to
            // login or intro. Without one, the message is shown and OK ends the activity through
            // finishMyActivity(false).
            if (DialogUtils.isNetworkAvailable(context)) {
                gotoLoginActivity();
            } else {
                DialogUtils.showNotifyDialog(context, message,
                        new DialogUtils.OkCommunicator() {
                            @Override
                            public void onOkClicked() {
                                finishMyActivity(false);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        startTimer();
    }

    public void checkUserTokenStatus(boolean isValidateData) {
        try {
            // An id of zero or below means no one is logged in. Exceptions here are only logged,
            // and no navigation happens.
            if (dataUtils.getUserID() <= 0) {
                Log.d(TAG, "checkUserTokenStatus: zero");
                gotoLoginActivity();
            } else {
                Log.d(TAG, "checkUserTokenStatus: one" + String.valueOf(dataUtils.getUserID()));
                onValidUserDetailsFound();
            }
        } catch (Exception e) {
            Log.d(TAG, "checkUserTokenStatus: catch " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void getUserProfile(final HashMap<String, String> params) {
        // Offline at this point, the user can only close the activity, and no request is queued.
        if (!NetworkStatus.getInstance(context).isOnline()) {
            DialogUtils.showNotifyDialog(context, "No Internet Connection",
                    new DialogUtils.OkCommunicator() {
                        @Override
                        public void onOkClicked() {
                            Log.v("Home", "############################You are not online!!!!");
                            finish();
                        }
                    });
            return;
        }
        try {
            String URL_GET_PROFILE = getString(R.string.api_base_url_python) + getString(R.string.api_get_profile);
            // Volley POST whose body is params and whose Authorization header carries the stored
            // token as Bearer. A success passes the raw text to parseUserProfile, and an error
            // passes the Volley error message with no response.
            StringRequest postRequest = new StringRequest(StringRequest.Method.POST, URL_GET_PROFILE, response -> {
                Log.d("Response", response);
                parseUserProfile(true, null, response);
            }, error -> {
                parseUserProfile(false, error.getMessage(), null);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) getApplicationContext()).addToRequestQueue(postRequest);
        } catch (Exception e) {
            // A failure while building or queueing the request is reported the same way as a
            // network error, through the failure branch of parseUserProfile.
            e.printStackTrace();
            parseUserProfile(false, getString(R.string.connection_failed), null);
        }
    }

    /**
     * Traced cases: {"status":200} stores the raw text and calls invalidateProfile. {"status":401}
     * or {"code":620} wipes the database and preferences and goes to login. {"code":500}, or a
     * body with neither key, goes to onGetProfileFailed with the response_failed text, because
     * success calls pass no message.
     */
    public void parseUserProfile(boolean success, String exceptionMessage, String response) {

        try {
            if (success) {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.has("status")) {
                    int responseCode = jsonObject.getInt("status");

                    if (responseCode == 200) {
                        // The whole response string is stored under pref_profile_data, not a
                        // parsed subset.
                        dataUtils.getSharedPreferences().edit().putString(
                                getString(R.string.pref_profile_data), response).apply();
                        invalidateProfile();
                    } else {
                        // Any status other than 200 counts as an invalid session, so local data
                        // and preferences are cleared before login opens.
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onTokenExpired();
                    }
                } else if (jsonObject.has("code")) {
                    int responseCode = jsonObject.getInt("code");
                    // 620: the server rejected the user token
                    if (responseCode == 620) {
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onTokenExpired();
                    } else {
                        onGetProfileFailed(exceptionMessage == null || dataUtils.isEmpty(exceptionMessage) ?
                                getResources().getString(R.string.response_failed) : exceptionMessage);
                    }
                } else
                    onGetProfileFailed(exceptionMessage == null || dataUtils.isEmpty(exceptionMessage) ?
                            getResources().getString(R.string.response_failed) : exceptionMessage);
            } else {
                onGetProfileFailed(exceptionMessage == null || dataUtils.isEmpty(exceptionMessage) ?
                        getResources().getString(R.string.response_failed) : exceptionMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON also ends in onGetProfileFailed, which sends an online user to login.
            onGetProfileFailed("ERROR " + e.getMessage());
        }
    }

    public void onTokenExpired() {
        gotoLoginActivity();
    }

    /**
     * Builds the device registration object but only logs it. The object holds an MD5 of the IMEI
     * plus the token, the stored push token and the device type. With no logged-in user the object
     * stays empty.
     */
    private void showFCM() {
        try {
            JSONObject fcmDetail = new JSONObject();

            try {
                if (dataUtils.getUserID() > 0) {
                    Log.d("FCM", "showFCM:");
                    fcmDetail.put("device_id", dataUtils.MD5(dataUtils.getIMEI() + dataUtils.getUserToken()));
                    fcmDetail.put("fcm_token", dataUtils.readPushToken());
                    fcmDetail.put("device_type", "ANDROID");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("FCM", fcmDetail.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a local notification that opens CollegeScreenActivity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void notifyNow() {
        Context context = getBaseContext();

        Intent notify1Intent = new Intent(context, CollegeScreenActivity.class);
        notify1Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent notify1IntentPI = PendingIntent.getActivity(SplashActivityNew.this, 0, notify1Intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(SplashActivityNew.this);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_notification_icon))
                .setContentTitle("Acadivo")
                .setContentText("A Test Localised notification")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(notify1IntentPI);

        // The accent colour is applied only from API 21; both branches set the same small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.ic_notification_icon);
            builder.setColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
        } else {
            builder.setSmallIcon(R.mipmap.ic_notification_icon);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //Notification channels exist from API 26 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL);
            //Create the actual channel here and register it with notificationManager
            NotificationChannel notificationChannel = new
                    NotificationChannel(NOTIFICATION_CHANNEL, getString(R.string.app_name_override),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Posting with id 0 replaces an earlier notification with that id instead of adding
        // another.
        notificationManager.notify(0, builder.build());
    }

    /**
     * A single missing permission is enough to re-request the whole group. When all are granted,
     * startup continues through startTimer.
     */
    private void checkPermissions() {
        boolean hasAllPermissions = true;
        for (String permission : permissions) {
            int p = ContextCompat.checkSelfPermission(context, permission);
            if (p != PackageManager.PERMISSION_GRANTED)
                hasAllPermissions = false;

        }
        if (hasAllPermissions)
            startTimer();
        else
            requestPermission(permissions[0]);
    }

    /**
     * Requests the whole permissions field under code 101, the code that
     * onRequestPermissionsResult checks for.
     */
    private void requestPermission(String permission) {
        ActivityCompat.requestPermissions(
                SplashActivityNew.this, permissions, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which the platform returns for an interrupted request, is
        // ignored. Otherwise the full check runs again, so a denial leads to another request and
        // startup waits until all are granted.
        if (requestCode == 101) {
            if (grantResults.length > 0) {
                checkPermissions();
            }
        }
    }

    /**
     * Starts the background store-page check with the installed version name. Its result decides
     * between continuing startup and the force-update path.
     */
    @Override
    public void forceUpdate() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String currentVersion = packageInfo.versionName;
        forceUpdateAsync = new ForceUpdateAsync(currentVersion, this);
        forceUpdateAsync.execute();
    }
    /**
     * Calls the logout API with the stored token, then clears the token and profile, resets
     * preferences and wipes the local database. The activity finishes with RESULT_OK whether or
     * not these steps throw.
     */
    private void LoginExpired() {
        try {
            // The logout call comes first because it reads the stored token while building its
            // header, and the next lines erase that token.
            CallLogOutApi();
            dataUtils.getSharedPreferences().edit()
                    .putString(getString(R.string.pref_token_data), "").apply();
            dataUtils.getSharedPreferences().edit()
                    .putString(getString(R.string.pref_profile_data), "").apply();
            dataUtils.getSharedPreferences().edit().putString(getResources().getString(R.string.pref_force_update), "None").apply();
            dataUtils.clearPreferences();
            dbManager.wipeOffData(context);
            onRootTokenExpired();
            HashMap<String, String> params= new HashMap<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setResult(Activity.RESULT_OK);
        finish();
    }
    /**
     * The Retrofit call is enqueued and not awaited. LoginExpired goes on clearing data and
     * finishes the activity while the request runs. The outcome is only logged, and onFailure does
     * nothing.
     */
    private void CallLogOutApi() {
        Log.d("LOGOUT1234", "onResponse : getUserToken");

        try {
            ApiInterface apiService = ApiClient1.getClient().create(ApiInterface.class);
            Call<ResponseBody> responseBodyCall = apiService.logout(
                    "Bearer "+dataUtils.getUserToken()
            );
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // Retrofit gives a null body for non-2xx replies, so those end handling here.
                    if (response.body() == null){
                        return;
                    }
                    Log.d("LOGOUT1234", "onResponse: " +response.body().toString());
                    if (response.code() == 200){
                        try {
                            // string() reads the body stream, which can be consumed once. A body
                            // without "message" throws, and the catch only logs it. No state
                            // changes either way.
                            JSONObject bodyObject= new JSONObject(response.body().string());
                            Log.d("LOGOUT1234", "onResponse: " +bodyObject.toString());
                            String MSG = bodyObject.getString("message");
                            if (bodyObject.has("message")){
                                Log.d("LOGOUT1234", "onResponse: " +bodyObject.toString());
                                String message = bodyObject.getString("message");
                            }
                            if (MSG.equals("Success")){
                                Log.d("LOGOUT1234", "onResponse: " + response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            Log.d("LOGOUT1234", "onError" + e.getMessage());
            e.printStackTrace();
            // A failure to build or enqueue the call reuses the profile-failure path, which sends
            // an online user to login or shows the error dialog.
            parseUserProfile(false, getResources().getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void showForceUpdateDialog() {
        // Yes opens the store listing for this app's own package and closes the splash. No runs no
        // code, unlike the dialog in animationsFinished, whose No continues startup.
        DialogUtils.showAlertDialogUpdate(context, "Update Available!",
                "A New version available!. Please download the update to experience the latest features, improvements and bug fixes. ",
                new DialogUtils.FuncUtilsCommunicator() {
                    @Override
                    public void onYesClicked(int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                        finish();
                    }

                    @Override
                    public void onNoClicked(int which) {
                    }
                }, -1);
    }

    @Override
    public void onRootTokenExpired() {

    }

    private void checkInAppUpdate() {
        // handler is a field set up with the instance, so it already exists when onCreate calls
        // this. Its callbacks move startup on to checkPermissions when no update is available or
        // the check fails.
        inAppUpdateManager = InAppUpdateManager.Builder(this, REQ_CODE_VERSION_UPDATE)
                .resumeUpdates(true) // Resume the update if it was stalled
                .handler(handler)
                .init();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult Request code: " + requestCode);
        // Only a cancelled update flow is logged, and the result still goes to super.
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode == RESULT_CANCELED) {
                Log.d(TAG, "Update flow failed! Result code: " + resultCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    private boolean needTimer = false; // if app closed/minimized start timer.
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG+"_L", "onPause");
        needTimer = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG+"_L", "onResume");
        Log.i(TAG+"_L", "onResume : "+needTimer);
        // needTimer is false on the first resume after onCreate, so this runs only after a pause,
        // such as a permission or update screen. In flexible mode the flag stays set, and every
        // later resume repeats the permission check; the started guard prevents a second startup.
        // Otherwise the flag is cleared and the manager checks for an update again.
        if(needTimer) {
            if(inAppUpdateManager!=null && inAppUpdateManager.mode== InAppConstants.UpdateMode.FLEXIBLE){
                checkPermissions();
            }else {
                needTimer = false;
                if (inAppUpdateManager != null) inAppUpdateManager.checkForAppUpdate();
            }
        }

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG+"_L", "onRestart");
    }
    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG+"_L", "onStop");
    }
    InAppUpdateManager.InAppUpdateHandler handler = new InAppUpdateManager.InAppUpdateHandler() {

        // An update error does not block startup; it falls through to the permission check.
        @Override
        public void onInAppUpdateError(int code, Throwable error) {
            Log.e(TAG, "code: " + code, error);
            checkPermissions();
        }

        @Override
        public void onInAppUpdateStatus(InAppUpdateStatus status) {
            if (inAppUpdateManager != null) {
                // A downloaded update is installed with completeUpdate. Update-not-available
                // continues startup, and any other status does nothing here.
                if (status.isDownloaded()) {
                    inAppUpdateManager.completeUpdate();
                } else if (status.isUpdateNotAvailable()) {
                    checkPermissions();
                }
            }
        }
    };
    /**
     * Non-static inner class, so onPostExecute can reach the activity's dataUtils, startTimer,
     * LoginExpired and showForceUpdateDialog. doInBackground runs off the main thread, and
     * onPostExecute runs on it afterwards.
     */
    public class ForceUpdateAsync extends AsyncTask<String, String, String> {

        private String latestVersion;
        private String currentVersion;
        private Context context;

        public ForceUpdateAsync(String currentVersion, Context context) {
            this.currentVersion = currentVersion;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The store page is fetched with a 30-second timeout and a fixed desktop browser
                // user agent. An IOException is logged and gives "0.0.0".
                Document document = Jsoup
                        .connect("https://play.google.com/store/apps/details?id=" + context.getPackageName()+"&hl=en")
                        .timeout(30000)
                        .userAgent(
                                "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; " +
                                        "rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get();

                String latestVersion = "0.0.0";
                if (document != null) {
                    // The store version is taken from the sibling elements of any element whose
                    // own text contains "Current Version". The last sibling read wins, and the
                    // value stays "0.0.0" (like a failed fetch) when nothing matches.
                    Elements versionElement = document.getElementsContainingOwnText("Current Version");
                    for (Element more : versionElement) {
                        if (more.siblingElements() != null) {
                            Elements versionElements = more.siblingElements();
                            for (Element version : versionElements) {
                                latestVersion = version.text();
                            }
                        }
                    }
                    Log.e("latestversion", "---"+currentVersion+latestVersion);
                }
                return latestVersion;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "0.0.0";
        }

        @Override
        protected void onPostExecute(String latestVersion) {
            Log.d("latest", "onPostExecute: ");
            super.onPostExecute(latestVersion);

            // Version names are compared part by part, reading the digits of each dot-separated
            // part as a number, so "2.4.1" is older than "2.5.0" and missing parts count as 0. A
            // failed fetch returns "0.0.0", which is never treated as newer than the installed
            // version.
            String[] current = currentVersion.split("\\.");
            String[] latest = latestVersion.split("\\.");
            int versionOrder = compareVersionParts(current, latest);
            // An empty scraped text skips both branches, so nothing is started from here in that
            // case.
            if (latestVersion != null && !latestVersion.isEmpty()) {
                // If the installed version is not older, CheckForceLogOut runs and then
                // startTimer. If it is older, a stored force-logout value other than "None" first
                // triggers LoginExpired, and the update dialog is shown in either case. For
                // example, "3.10" against "3.9" compares 10 with 9 and counts as newer, where a
                // plain string comparison would not.
                if (!(versionOrder < 0)) {
                    CheckForceLogOut();
                    startTimer();
                } else {
                    // Here the stored value only has to differ from "None"; unlike
                    // CheckForceLogOut, it is not compared with the installed version.
                    if (!((dataUtils.readForceLogOut().equalsIgnoreCase("None")))) {
                        LoginExpired();
                    }
                    showForceUpdateDialog();
                }
            }
            Log.d("update", "Current version " + currentVersion + "playstore version " + latestVersion);
        }

        /**
         * Returns -1 when a is older, 1 when it is newer and 0 when equal, padding the shorter
         * array with zeros. For example, {"2","4"} against {"2","4","0"} compares 2=2, 4=4 and
         * 0=0, so it returns 0.
         */
        private int compareVersionParts(String[] a, String[] b) {
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? parseVersionPart(a[i]) : 0;
                int y = i < b.length ? parseVersionPart(b[i]) : 0;
                if (x != y) return x < y ? -1 : 1;
            }
            return 0;
        }

        private int parseVersionPart(String part) {
            // Removes every non-digit and joins what is left, so "1b" reads as 1, "beta" as 0 and
            // "1-2" as 12. Digit runs too long for an int throw NumberFormatException and also
            // give 0.
            String digits = part.replaceAll("\\D", "");
            try {
                return digits.isEmpty() ? 0 : Integer.parseInt(digits);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Logs out when the stored force-logout value is set (not "None", in any case) and differs
         * from the installed version name. For example, a stored "3.1" with installed "3.2" logs
         * out, while a stored "3.2" does not.
         */
        private void CheckForceLogOut(){
            Log.d("PROPO", " CheckForceLogOut  ForceLogOut " + dataUtils.readForceLogOut());
            if (!((dataUtils.readForceLogOut()).equalsIgnoreCase("None"))){
                Log.d("PROPO", "ForceLogOut " + dataUtils.readForceLogOut() + " currentVersion" + currentVersion );
                if (!(dataUtils.readForceLogOut()).equalsIgnoreCase(currentVersion)){
            LoginExpired();
        }
            }
        }
    }

}

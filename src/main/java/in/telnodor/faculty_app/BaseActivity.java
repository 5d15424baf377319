/*
 * Serves as the abstract parent of the app's screens: onCreate reads the launch extras, builds the
 * shared helpers, styles the status bar, hides the keyboard and prepares one progress dialog,
 * while subclasses supply initView and onRootTokenExpired. The progress dialog is
 * reference-counted across overlapping callers and reports each change to an optional
 * ProgressListener. Alert helpers pair custom toasts or a snackbar with a tone and vibration, and
 * several methods restyle the status and navigation bars. A feedback flow runs feedbackSubmit,
 * then a receiver-picking activity, then onActivityResult, then a POST whose reply either
 * refreshes the calling screen or, on status 620, clears local data and calls onRootTokenExpired.
 */
package in.telnodor.faculty_app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.activity.CreateReceiverActivity;
import in.telnodor.faculty_app.activity.FeedbackAllQuesListActivity;
import in.telnodor.faculty_app.activity.FeedbacksListActivity;
import in.telnodor.faculty_app.activity.LoginActivity;
import in.telnodor.faculty_app.activity.SectionStudentSelectionActivity;
import in.telnodor.faculty_app.database.DbManager;
import in.telnodor.faculty_app.networks.NetworkStatus;
import in.telnodor.faculty_app.popup.FeedbackSubmitDialog;
import in.telnodor.faculty_app.utils.CustomSnackbar;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Five ARGB colour ints parsed once when the class loads; valid indexes run from 0 to 4.
     */
    public static final int[] BAR_COLORS = {
            Color.parseColor("#295be0"),
            Color.parseColor("#a52a2a"),
            Color.parseColor("#fb3075"),
            Color.parseColor("#f8c152"),
            Color.parseColor("#6234d9")
    };

    /**
     * Both this and baseActivity are set to the activity itself in the constructor, so inner
     * classes and callbacks can reach it without BaseActivity.this; context is also what the
     * helpers, dialogs and toasts receive.
     */
    public Context context;
    public BaseActivity baseActivity;
    /**
     * Single progress dialog for this activity, created in initProgressDialog and shared by every
     * showProgressDialog caller.
     */
    MyProgressDialog progressDialog;
    /**
     * Counts showProgressDialog calls not yet matched by dismissProgressDialog; the dialog closes
     * only when this returns to 0, and it never goes below 0.
     */
    int progressInstances = 0;
    public DialogUtils funcUtils;
    public DataUtils dataUtils;
    public DbManager dbManager;
    /**
     * Holds the launch extras, or an empty Bundle when there were none, so after onCreate
     * subclasses can read it without a null check.
     */
    public Bundle bundle;
    public boolean isProfileUpdatedAtProfileFragment = false;
    public CommonUtils commonUtils;
    /**
     * Defaults to SCREEN_TYPE_TEST and is replaced in onCreate when the extras carry
     * KEY_SCREEN_TYPE.
     */
    public int SCREEN_TYPE = StaticKeyValues.SCREEN_TYPE_TEST;

    /**
     * Callbacks for changes of the progress dialog visibility
     */
    public interface ProgressListener {
        void onProgressShown();
        void onProgressDismissed();
    }

    /**
     * Runs before onCreate, so the fields already hold the activity reference, but it cannot yet
     * serve as a live Context for resources or system services.
     */
    public BaseActivity() {
        context = this;
        baseActivity = this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to SCREEN_TYPE_TEST, the same value as the field default.
            SCREEN_TYPE = bundle.getInt(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_TEST);
        } else {
            bundle = new Bundle();
        }

        funcUtils = DialogUtils.getInstance(context);
        dataUtils = DataUtils.getInstance(context);
        commonUtils = new CommonUtils(context);
        // Takes the database manager from the application object, so the manifest's application
        // class must be FacultyApp or this cast throws ClassCastException.
        dbManager = ((FacultyApp) getApplicationContext()).getDbManager();
        setStatusBarGradient(this);
        closeKeyboard();
        // Created last in setup; showProgressDialog runs this again if the dialog is still null.
        initProgressDialog();
    }

    /**
     * Static so any Activity can use it, and it does nothing below Lollipop. The status bar turns
     * transparent and bg_action_bar becomes the window background, so that drawable shows behind
     * the status bar.
     */
    public static void setStatusBarGradient(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.bg_action_bar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    public void closeKeyboard() {
        try {
            // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard closed whenever the window
            // gains focus, including on first display.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    public void showSnackBarAlert(Context context, View parentLayout) {
        final CustomSnackbar sb = new CustomSnackbar(context);
        sb.customView(R.layout.chal_view_custom_snackbar);
        // The duration is in milliseconds, so the snackbar stays for 6 seconds unless it is closed
        // through iv_snack_bar_close.
        sb.duration(6000);
        sb.withCustomView(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                view.findViewById(R.id.iv_snack_bar_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sb.dismiss();
                    }
                });
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out);
                view.findViewById(R.id.ll_snack_bar_root).startAnimation(animation);
                return null;
            }
        });
        sb.show(parentLayout);
    }

    public void showCustomToastTimerWarning() {
        // Only Resources.NotFoundException is caught below, so any other failure propagates to the
        // caller.
        try {
            LayoutInflater inflater = getLayoutInflater();
            final View layout = inflater.inflate(R.layout.chal_view_custom_toast_warning, (ViewGroup) findViewById(R.id.ll_toast_root));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out_toast);
            layout.findViewById(R.id.ll_toast_root).startAnimation(animation);
            layout.findViewById(R.id.iv_toast_close).setVisibility(View.INVISIBLE);
            final Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL , 0, 0);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            // After 1600 ms the close icon is revealed and wired to cancel the toast, and the same
            // toast is shown again with LENGTH_LONG, so the warning lasts longer once it can be
            // dismissed.
            layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.findViewById(R.id.iv_toast_close).setVisibility(View.VISIBLE);
                                layout.findViewById(R.id.iv_toast_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        toast.cancel();
                                    }
                                });
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1600);
            // Plays at volume 99 on ToneGenerator's 0 to 100 scale, on the notification stream;
            // releaseToneLater frees the generator after 1600 ms so the beep can finish first.
            ToneGenerator tg = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 99);
            tg.startTone(ToneGenerator.TONE_PROP_BEEP2);
            releaseToneLater(tg);
            Vibrator vibe;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) getApplicationContext().getSystemService(VIBRATOR_MANAGER_SERVICE);
                vibe = vibratorManager.getDefaultVibrator();
            } else {
                vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            }
            // Pattern values alternate off and on in milliseconds: no delay, a 300 ms buzz, a 200
            // ms pause, then a 500 ms buzz, 1000 ms in all. Repeat index -1 plays it once, and
            // devices without a vibrator skip it.
            long[] pattern = {0, 300, 200, 500};
            if (vibe.hasVibrator()) vibe.vibrate(pattern, -1);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the alert layout as a long toast pinned to the top at full width, and an empty message
     * leaves the layout's own text in place. With playSound false there is no tone or vibration;
     * any exception is printed, not thrown.
     */
    public void showCustomToastAlert(String message, boolean playSound) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.chal_view_custom_toast_alert, (ViewGroup) findViewById(R.id.ll_toast_root));
            TextView tvMessage = layout.findViewById(R.id.tv_toast_msg);
            if (message.length() > 0) tvMessage.setText(message);
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL , 0, 0);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
            if (playSound) {
                ToneGenerator tg = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 99);
                tg.startTone(ToneGenerator.TONE_PROP_BEEP2);
                releaseToneLater(tg);
                Vibrator vibe;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    VibratorManager vibratorManager = (VibratorManager) getApplicationContext().getSystemService(VIBRATOR_MANAGER_SERVICE);
                    vibe = vibratorManager.getDefaultVibrator();
                } else {
                    vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                }
                // The first buzz is shorter than in the timer warning: 50 ms on, 200 ms off, then
                // 500 ms on, played once.
                long[] pattern = {0, 50, 200, 500};
                if (vibe.hasVibrator()) vibe.vibrate(pattern, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseToneLater(final ToneGenerator tg) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the UI thread; release frees the generator's native
        // resources after 1600 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tg.release();
            }
        }, 1600);
    }

    /**
     * Initialise progress dialog instance
     */
    private void initProgressDialog() {
        try {
            // The null check means a repeated call keeps the existing dialog.
            if(progressDialog == null) {
                progressDialog = new MyProgressDialog(this);
                // The dialog is not cancelable, so the back key leaves it open and only
                // dismissProgressDialog closes it.
                progressDialog.setCancelable(false);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show progress dialog
     */
    public void showProgressDialog() {
        showProgressDialog("");
    }

    /**
     * Show progress dialog with custom message
     * @param message Is dynamic message which is shown along with the progress dialog!
     */
    public void showProgressDialog(String message) {
        try {
            if(progressDialog == null) {
                initProgressDialog();
            }
            // The counter rises on every call, even when the dialog is already showing, and the
            // message is replaced each time, so the latest caller's text wins.
            progressInstances++;
            progressDialog.setProgressBarMessage(message);
            if(!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the listener hears the dialog's actual visibility even if
        // showing it failed.
        notifyListener(mListener);
    }

    /**
     * Dismiss progress dialog
     */
    public void dismissProgressDialog() {
        try {
            // Decrements but clamps at 0. Example: show, show, dismiss leaves 1 and the dialog
            // stays up; a second dismiss reaches 0 and closes it; a third keeps the count at 0.
            progressInstances = (progressInstances - 1 >= 0 ? progressInstances - 1 : 0);
            if(progressDialog != null && progressDialog.isShowing() && progressInstances == 0) {
                progressDialog.dismiss();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Reports the current visibility, so a dismiss that leaves the count above 0 still
        // triggers onProgressShown.
        notifyListener(mListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void finishMyActivity(boolean checkForExit) {
        if (checkForExit) {
            // Double-press exit: the first call shows a toast and opens a 1500 ms window, and a
            // second call inside that window runs the platform back action. Example: calls at 0 ms
            // and 1000 ms exit, while calls at 0 ms and 2000 ms just show the toast twice.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                doubleBackToExitPressedOnce = true;
                DialogUtils.showToast(this, "Press again to exit!");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 1500);
            }
        } else {
            // Without the exit check, the activity finishes at once.
            finish();
        }
    }

    /**
     * Set by the first press in finishMyActivity and cleared by the 1500 ms timer.
     */
    boolean doubleBackToExitPressedOnce = false;

    // To manage Permission Request on init
    int currentIndex = 0;

    /**
     * checkPermissions walks these in order, resuming at currentIndex.
     */
    String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * invoke actual code after all permissions has been granted!
     */
    public abstract void initView();

    /**
     * Invoked if root token is expired!
     */
    public abstract void onRootTokenExpired();

    /**
     * Utility to check all permissions at once!
     */
    private void checkPermissions() {
        try {
            // Starts where the previous call stopped. currentIndex moves past each entry before it
            // is checked, so the first ungranted entry is requested once and the next call resumes
            // after it.
            for (int i = currentIndex; i < permissions.length; i++) {
                currentIndex++;
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(permissions[i]);
                    return;
                }
            }
            // Reached only when every entry from currentIndex onward is already granted.
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermission(String permission) {
        // Requests the whole permissions array in one prompt under code 101, which
        // onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, permissions, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // Only the first grant result is read. If it is granted the chain continues; otherwise
            // it stops here and initView is not called.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) // granted
                checkPermissions();
        }
    }

    /**
     * Returns true as soon as any network the ConnectivityManager lists is CONNECTED; a missing
     * service or no connected network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        if (networkInfo != null) {
            for (int i = 0; i < networkInfo.length; i++) {
                if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The toolbar's up button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This copies the app database to external storage, named with the epoch time in seconds. At
     * 1700000000 s the copy is telnodor_faculty_app1700000000.db. currentDB is the source file and
     * backupDB is the copy. Nothing happens when the storage is not writable.
     */
    public void exportDB(){
        try {
            File sd = CommonUtils.getExternalStorage(context);
            File data = Environment.getDataDirectory();
            FileChannel source;
            FileChannel destination;
            String currentDBPath = "//data//" + getPackageName() + "//databases//telnodor_faculty_app.db";
            String backupDBPath = "telnodor_faculty_app"+ System.currentTimeMillis()/1000 +".db";
            File currentDB = new File(data, currentDBPath);
            File backupDB = new File(sd, backupDBPath);
            if(sd.canWrite()){
                if(currentDB.exists()){
                    source = new FileInputStream(currentDB).getChannel();
                    destination = new FileOutputStream(backupDB).getChannel();
                    // Copies the whole file into the new backup file, from position 0 for
                    // source.size() bytes.
                    destination.transferFrom(source, 0, source.size());
                    source.close();
                    destination.close();
                } else {
                    DialogUtils.showToast(this, "DB not exists");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener notified when the progress dialog is shown or dismissed.
     */

    private ProgressListener mListener;

    /**
     * Sets the listener notified about progress dialog changes.
     * @param listener the listener to apply.
     */

    public void setProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    /**
     * Reads the dialog's visibility, not progressInstances, and needs progressDialog to exist
     * already, which onCreate arranges.
     */
    public boolean isInProgress() {
        return progressDialog.isShowing();
    }

    /**
     * Does nothing without a listener; otherwise it calls the one callback that matches the
     * dialog's visibility at this moment.
     */
    private void notifyListener(ProgressListener listener) {
        if (listener == null) return;
        if (isInProgress()) {
            listener.onProgressShown();
        } else {
            listener.onProgressDismissed();
        }
    }

    /**
     * Relies on NetworkStatus rather than isNetworkAvailable. When offline it shows a No Internet
     * Connection dialog whose OK does nothing further, then returns false so a caller can skip its
     * request.
     */
    public boolean CheckInternetConnection() {
        if (NetworkStatus.getInstance(context).isOnline()) {
            return true;
        }
        DialogUtils.showNotifyDialog(context,
                "No Internet Connection",
                new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                    }
                });

        return false;
    }

    /**
     * These are fields because getParams reads submitDialog's start and end times and
     * selectedFeedbackId when the request is built, after feedbackSubmit has returned.
     */
    FeedbackSubmitDialog submitDialog;
    int selectedFeedbackId = 0;
    public void feedbackSubmit(int feedBackId, String feedbackTitle) {
        // Nothing is stored or launched until the dialog reports completion. Both branches use
        // request code 213, so onActivityResult handles the result from either picker.
        submitDialog = new FeedbackSubmitDialog(this, new BaseDialog.BaseDialogCommunicator() {
            @Override
            public void onCompleted() {
                selectedFeedbackId = feedBackId;
                // Role ids of 4 and above get the section and student picker, and lower ids get
                // CreateReceiverActivity. Example: role 4 goes to SectionStudentSelectionActivity,
                // role 3 to CreateReceiverActivity.
                if (dataUtils.getRoleId() >= 4) {
                    Intent intent = new Intent(context, SectionStudentSelectionActivity.class);
                    intent.putExtra("title", feedbackTitle);
                    startActivityForResult(intent, 213);
                } else {
                    Intent intent = new Intent(context, CreateReceiverActivity.class);
                    intent.putExtra("title", feedbackTitle);
                    startActivityForResult(intent, 213);
                }
            }
        });
        submitDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 213 is the code feedbackSubmit used for both pickers; other codes and non-OK results are
        // ignored.
        if (requestCode == 213) {
            if (resultCode == RESULT_OK) {
                try {
                    String checkedStudents = "";
                    // This expects a "content" extra holding the picker's JSON: students, section and
                    // department ids. Missing or empty content shows "Try again!". Parse errors are
                    // only logged.
                    if (data != null) {
                        // This local bundle hides the bundle field, which stays unchanged.
                        Bundle bundle = data.getExtras();
                        if (bundle.containsKey("content")) {
                            checkedStudents = bundle.getString("content");
                        }
                        Log.d("Result_", checkedStudents);
                    }
                    if (checkedStudents.length() > 0) {
                        JSONObject jsonObject = new JSONObject(checkedStudents);
                        submitFeedbackToServer(jsonObject);
                    } else {
                        DialogUtils.showToast(context, "Try again!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void submitFeedbackToServer(JSONObject receivers) {
        // Raises progressInstances; both the success and error listeners call
        // dismissProgressDialog to balance it.
        showProgressDialog();
        String url = getString(R.string.api_base_url) + getString(R.string.api_survey_sendSurveyToStudents);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                Log.d("Response", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 for a missing or non-numeric status, which falls through to
                    // the generic failure alert.
                    if (jsonObject.optInt("status") == 200) {
                        // On success the refresh depends on the concrete subclass: a
                        // FeedbacksListActivity reloads its list and marks its content changed,
                        // while a FeedbackAllQuesListActivity marks its content changed and goes
                        // back. Any other activity sees no change.
                        if (context instanceof FeedbacksListActivity) {
                            ((FeedbacksListActivity)context).getDataFromServer(false);
                            ((FeedbacksListActivity)context).isContentChanged = true;
                        } else if (context instanceof FeedbackAllQuesListActivity) {
                            ((FeedbackAllQuesListActivity)context).isContentChanged = true;
                            ((FeedbackAllQuesListActivity)context).onBackPressed();
                        }
                    } else if (jsonObject.optInt("status") == 620) {
                        // Status 620 clears the local database and preferences before the
                        // subclass's onRootTokenExpired runs.
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onRootTokenExpired();
                    } else {
                        showFailureAlert(getString(R.string.response_failed));
                    }
                } catch (JSONException e) {
                    // A reply that is not a JSON object lands here and shows the parse_failed
                    // alert.
                    e.printStackTrace();
                    showFailureAlert(getString(R.string.parse_failed));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                // Volley routes network failures and non-2xx HTTP statuses here, and both show
                // connection_failed.
                showFailureAlert(getString(R.string.connection_failed));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // These parameters go in the POST body. survey_id comes from feedbackSubmit, the
                // receivers from the picker (with no students ticked, the sections or department
                // reach them), and the start and end times from submitDialog. Comments are always
                // sent as anonymous ("1").
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("survey_id", selectedFeedbackId + "");
                    params.put("students", receivers.optString("students"));
                    params.put("college_id", receivers.optString("college_id"));
                    // The picker's college_department_id value is sent under the longer server
                    // parameter name.
                    params.put("college_university_degree_department_id", receivers.optString("college_department_id"));
                    params.put("college_department_section_id", receivers.optString("college_department_section_id"));
                    // Read from submitDialog at send time, so the values chosen in the dialog that
                    // started this flow are used.
                    params.put("start_time", submitDialog.startDateTime);
                    params.put("doe", submitDialog.endDateTime);
                    params.put("is_comment_anonymous", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // Each request carries the stored user token as a Bearer token.
                headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                return headers;
            }
        };

        ((FacultyApp) context.getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private void showFailureAlert(String alertMessage) {
        // Shows the message with no OK callback attached.
        DialogUtils.showNotifyDialog(this, alertMessage, null);
    }

    /**
     * If root token is expire during unAuthorised API call. Then, action would be initiated from here!
     */
    public void tokenExpired() {
        Log.e("TOKEN_EXPIRED", "Header token expired!");
        try {
            // Blanks the token and profile, sets force-update to None, then runs clearPreferences
            // and wipes stored data through a fresh DbManager. Any failure here is printed and
            // does not stop the logout.
            dataUtils.getSharedPreferences().edit().putString(context.getString(R.string.pref_token_data), "").apply();
            dataUtils.getSharedPreferences().edit().putString(context.getString(R.string.pref_profile_data), "").apply();
            dataUtils.getSharedPreferences().edit().putString(context.getResources().getString(R.string.pref_force_update), "None").apply();
            dataUtils.clearPreferences();
            DbManager dbManager = new DbManager(this);
            dbManager.wipeOffData(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always reached: LoginActivity starts with the CLEAR_TOP and NEW_TASK flags, and this
        // activity finishes.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Setting default color for the status bar. Doesn't include for gradiant color!
     *
     */
    public void setStatusBarColorOriginal() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour comes from norsara.tabs.R, not this app's R.
            window.setStatusBarColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
        }
    }

    /**
     * setting custom color an argument! Perfect choice for color consisting transparency!
     * @param colorCode color string or color int
     */
    public void setStatusBarColor(Object colorCode) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A String goes through Color.parseColor, for example "#80000000" for half-transparent
            // black, and anything else is cast to Integer, so any other type throws
            // ClassCastException.
            if (colorCode instanceof String) {
                window.setStatusBarColor(Color.parseColor("" + colorCode));
            } else {
                window.setStatusBarColor((Integer) colorCode );
            }

        }
    }

    /**
     * Unlike setStatusBarGradient, this takes any drawable id and also makes the navigation bar
     * transparent, so the window background drawable fills in behind both bars.
     */
    public void setStatusBarGradiant(Activity activity, int linearGradiantId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = ContextCompat.getDrawable(activity, linearGradiantId);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }


    /**
     * Works like setStatusBarGradiant with the drawable fixed to bg_chal_loader_frag, and it is
     * static so any Activity can call it.
     */
    public static void setStatusBarForLoaderView(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = ContextCompat.getDrawable(activity, R.drawable.bg_chal_loader_frag);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

}

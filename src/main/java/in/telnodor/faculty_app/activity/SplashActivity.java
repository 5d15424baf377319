/*
 * Shows the app version, waits DELAY seconds, then checks the stored login and routes the user.
 * The timer task creates the splash and profile presenters and asks the splash presenter for the
 * token status. An expired token leads to login; valid details trigger a profile request, whose
 * result decides between a password-update dialog and the home screen. Stopping the activity
 * cancels the timer, and onRestart schedules a new one if it had not fired yet.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.CollegeScreenActivity;
import in.telnodor.faculty_app.contracts.ProfileContract;
import in.telnodor.faculty_app.contracts.SplashContract;
import in.telnodor.faculty_app.popup.UpdatePasswordUtils;
import in.telnodor.faculty_app.presenter.ProfilePresenter;
import in.telnodor.faculty_app.presenter.SplashPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity implements SplashContract.View, ProfileContract.View {
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    SplashContract.Presenter splashPresenter;
    ProfileContract.Presenter profilePresenter;
    /**
     * The value is in seconds; startTimer multiplies by 1000, so 2 means a 2000 ms wait.
     */
    static int DELAY = 2; // seconds
    private Timer timer;
    /**
     * volatile because the timer thread clears it and the main thread reads it in onRestart.
     */
    private volatile boolean timerPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        loadVersion();
        initView();
    }

    @Override
    public void initView() {
        startTimer();
    }

    public void loadVersion() {
        try {
            String version = dataUtils.getAppVersion();
            // The version_text resource is a format string that receives the version as its
            // argument.
            String actualVersion = String.format(getString(R.string.version_text), version);
            tvVersion.setText(actualVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            // Cancelling discards a task that has not run; timerPending stays true in that case,
            // so onRestart starts a fresh wait.
            timer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (timerPending) {
            startTimer();
        }
    }

    private void startTimer() {
        // Set before scheduling, so a stop before the task fires leaves it true.
        timerPending = true;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerPending = false;
                // This runs on the Timer's background thread, not the main thread.
                checkAppStatus();
            }
        }, DELAY * 1000);
    }

    private void checkAppStatus() {
        // Both presenters are created here, before the token check, so profilePresenter exists
        // when onValidUserDetailsFound uses it.
        splashPresenter = new SplashPresenter();
        splashPresenter.init(this, this);
        profilePresenter = new ProfilePresenter();
        profilePresenter.init(this, this);

        splashPresenter.checkUserTokenStatus(false);
    }

    @Override
    public void gotoLoginActivity() {
        Intent homeIntent = new Intent(context, LoginActivity.class);
        // The new task and clear-top flags, together with finish, keep the splash screen out of
        // the back stack.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public void gotoHomeActivity() {
        Intent homeIntent = new Intent(context, CollegeScreenActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public void onValidUserDetailsFound() {
        try {
            HashMap<String, String> map = new HashMap<>();
            // The profile request takes a string map, so the user id is converted to text under
            // "user_id".
            map.put("user_id", "" + dataUtils.getUserID());
            profilePresenter.getUserProfile(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenExpired() {
        gotoLoginActivity();
    }

    /* Profile View */

    @Override
    public void invalidateProfile() {
        // If a password change is required, the dialog decides the route: updating goes home,
        // while ignoring it closes the splash without opening anything.
        if (dataUtils.shouldUpdatePassword()) {
            new UpdatePasswordUtils(this, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
                @Override
                public void onPasswordUpdated() {
                    gotoHomeActivity();
                }

                @Override
                public void onPasswordUpdateIgnored() {
                    finish();
                }
            }).showDialog();
        } else {
            gotoHomeActivity();
        }
    }

    @Override
    public void onGetProfileFailed(String message) {
        try {
            // The failure message is shown, and OK calls finishMyActivity(false).
            DialogUtils.showNotifyDialog(context, message, new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    finishMyActivity(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogout(String message) {

    }

    @Override
    public void onRootTokenExpired() {
        // An expired root token is handled like an expired token: the user is sent to login.
        gotoLoginActivity();
    }
}

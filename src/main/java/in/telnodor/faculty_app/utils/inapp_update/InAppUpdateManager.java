/*
 * Wraps the Play Core update manager behind a chained setup: Builder creates the instance, then
 * resumeUpdates, handler and the public mode field are set, then init() creates the store manager
 * and starts the first check. A check reads the update info and starts the update flow when one is
 * offered; otherwise it hands the caller the shared status object. In flexible mode, a listener
 * also pushes every install state change into that status, and lifecycle callbacks remove the
 * listener when the activity is destroyed. Setup errors are posted to the main looper, while
 * errors from the store's tasks are delivered directly.
 */
package in.telnodor.faculty_app.utils.inapp_update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;


/**
 * Google Play in-app update: asks the store for an update of this app and starts its update
 * flow. Every check ends in a handler callback (on the main thread): a status, or an error when
 * the store can't be reached or can't start the flow.
 */
public class InAppUpdateManager {

    /**
     * Read by init() and startUpdate(), so it must be set before init() is called.
     */
    public InAppConstants.UpdateMode mode = InAppConstants.UpdateMode.FLEXIBLE;

    private final Activity activity;
    private final int requestCode;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InAppUpdateStatus status = new InAppUpdateStatus();
    /**
     * When true, each check resumes an update that this app started earlier and that is still in
     * progress.
     */
    private boolean resumeUpdates = true;
    private InAppUpdateHandler handler;
    private AppUpdateManager appUpdateManager;

    /**
     * Each install state update overwrites the stored state and reports the status again, for
     * example as a flexible download moves on to DOWNLOADED.
     */
    private final InstallStateUpdatedListener installStateListener = state -> {
        status.setInstallState(state);
        reportStatus();
    };

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}

        @Override
        public void onActivityDestroyed(Activity a) {
            // These callbacks fire for every activity of the application; only the activity this
            // manager was built with ends the listening.
            if (a != activity) return;
            appUpdateManager.unregisterListener(installStateListener);
            a.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    };

    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);
    }

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    public InAppUpdateManager init() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(activity);
            if (mode == InAppConstants.UpdateMode.FLEXIBLE) {
                appUpdateManager.registerListener(installStateListener);
                activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Exception e) {
            // If creating the store manager fails, no check runs and appUpdateManager stays null,
            // so later checks report the same error code.
            reportError(InAppConstants.UPDATE_ERROR_CHECK_FAILED, e);
            return this;
        }
        checkForAppUpdate();
        return this;
    }

    public void checkForAppUpdate() {
        if (appUpdateManager == null) {
            reportError(InAppConstants.UPDATE_ERROR_CHECK_FAILED, new IllegalStateException("No update manager"));
            return;
        }
        try {
            // Play Core calls these task listeners on the main thread, so they notify directly
            // without posting.
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(this::onUpdateInfo)
                    .addOnFailureListener(e -> notifyError(InAppConstants.UPDATE_ERROR_CHECK_FAILED, e));
        } catch (Exception e) {
            reportError(InAppConstants.UPDATE_ERROR_CHECK_FAILED, e);
        }
    }

    public void completeUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    private void onUpdateInfo(AppUpdateInfo info) {
        status.setAppUpdateInfo(info);
        // A finished download needs no new flow; the caller can see isDownloaded and call
        // completeUpdate().
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            notifyStatus();
            return;
        }
        int availability = info.updateAvailability();
        if (availability == UpdateAvailability.UPDATE_AVAILABLE
                || (resumeUpdates && availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
            startUpdate(info);
        } else {
            notifyStatus();
        }
    }

    private void startUpdate(AppUpdateInfo info) {
        int type = mode == InAppConstants.UpdateMode.FLEXIBLE ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
        try {
            if (!info.isUpdateTypeAllowed(type)
                    || !appUpdateManager.startUpdateFlowForResult(info, type, activity, requestCode)) {
                notifyError(InAppConstants.UPDATE_ERROR_START_FLOW, new IllegalStateException("Update flow not started"));
            }
        } catch (Exception e) {
            notifyError(InAppConstants.UPDATE_ERROR_START_FLOW, e);
        }
    }

    /** Posts the status so that it arrives after init() has returned. */
    private void reportStatus() {
        mainHandler.post(this::notifyStatus);
    }

    private void reportError(int code, Throwable error) {
        mainHandler.post(() -> notifyError(code, error));
    }

    private void notifyStatus() {
        // The handler gets the same status instance each time, and later updates change it in
        // place; with no handler set, the call is dropped.
        if (handler != null) handler.onInAppUpdateStatus(status);
    }

    private void notifyError(int code, Throwable error) {
        if (handler != null) handler.onInAppUpdateError(code, error);
    }
}

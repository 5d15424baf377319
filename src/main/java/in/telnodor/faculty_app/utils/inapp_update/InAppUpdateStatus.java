package in.telnodor.faculty_app.utils.inapp_update;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * What the Play Store last said about an update of this app.
 */
public class InAppUpdateStatus {

    private AppUpdateInfo appUpdateInfo;
    private InstallState installState;

    void setAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    void setInstallState(InstallState installState) {
        this.installState = installState;
    }

    public boolean isDownloaded() {
        if (installState != null) return installState.installStatus() == InstallStatus.DOWNLOADED;
        return appUpdateInfo != null && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED;
    }

    /**
     * True when the store offers no update (or cannot tell), so there is nothing to wait for.
     */
    public boolean isUpdateNotAvailable() {
        if (appUpdateInfo == null) return false;
        int availability = appUpdateInfo.updateAvailability();
        return availability != UpdateAvailability.UPDATE_AVAILABLE
                && availability != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
    }
}

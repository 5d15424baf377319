// Stand-in for AppUpdater (not served by Maven Central): checks for a newer version; the store stand-in has none, so it reports the installed version and "no update".
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE));
            return;
        }
        Update latest = new Update(installed == null ? "" : installed, "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(latest, false));
    }
}

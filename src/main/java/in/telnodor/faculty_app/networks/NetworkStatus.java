/*
 * Checks whether the device has a connected network, through one shared instance. getInstance
 * stores the application context in a static field, and isOnline reads the active network from
 * ConnectivityManager using that context, so getInstance must be called first.
 */
package in.telnodor.faculty_app.networks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkStatus {

    private static NetworkStatus instance = new NetworkStatus();
    static Context context;
    ConnectivityManager connectivityManager;
    NetworkInfo mobileInfo;
    boolean connected = false;
    NetworkInfo networkInfo;

    public static NetworkStatus getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        return instance;
    }

    public boolean isOnline() {
        try {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();
           // True only when an active network exists and reports itself both available and
           // connected. After an exception, the previously stored result is returned.
           connected = (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
            return connected;


        } catch (Exception e) {
            Log.v("connectivity Exception", e.getMessage());
        }
        return connected;
    }
}

/*
 * Reports whether the device is online, using the application context so callers need none.
 */
package john.org.enjoy.godword.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import john.org.enjoy.godword.APP;

public final class NetWorkUtils {

    private NetWorkUtils() {
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) APP.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

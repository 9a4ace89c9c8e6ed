/*
 * Reports whether any network is usable: true at the first non-null entry that is available and
 * connected or connecting, false when none is or the list is null.
 */
package face.capture;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
        if (null == allNetworkInfo) {
            return false;
        }
        for (NetworkInfo ni : allNetworkInfo) {
            if (null == ni || !ni.isAvailable() || !ni.isConnectedOrConnecting()) {
                continue;
            }
            return true;
        }
        return false;
    }
}

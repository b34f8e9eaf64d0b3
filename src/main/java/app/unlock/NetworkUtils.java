/*
 * Queries ConnectivityManager for the kind of connection, whether any network is connected,
 * whether the INTERNET permission is granted, and whether the active network is Wi-Fi.
 */
package app.unlock;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

public class NetworkUtils {

    public static String getAPNType(Context context) {
        // Results are "wifi"; for mobile, "net" when the lowercased extra info equals "cmnet" and
        // "wap" otherwise; and "none" when there is no active network or its type is neither
        // mobile nor Wi-Fi.
        String netType = "none";
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            if (networkInfo.getExtraInfo() != null
                    && networkInfo.getExtraInfo().toLowerCase().equals("cmnet")) {
                netType = "net";
            } else {
                netType = "wap";
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "wifi";
        }
        return netType;
    }

    /**
     * 是否已经连接
     *
     * @param context Context
     * @return boolean
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Unlike getAPNType and isWifi, this checks every network rather than only the active one,
        // and returns true as soon as one reports isConnected.
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

        if (null != networkInfos && networkInfos.length >= 0) {
            for (NetworkInfo networkInfo : networkInfos) {
                if (null != networkInfo) {
                    if (networkInfo.isConnected()) {
                        connected = true;
                        break;
                    }
                }
            }
        }

        return connected;
    }

    public static boolean isHasNetworkPermission(Context context) {
        String permission = "android.permission.INTERNET";
        // Compares the result against PERMISSION_GRANTED; any other result, such as denied, yields
        // false.
        int res = ContextCompat.checkSelfPermission(context, permission);
        if (res == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 是否是wifi连接
     *
     * @param context Context
     * @return true:wifi连接, false:非wifi连接
     */
    public static boolean isWifi(Context context) {
        boolean wifi = false;
        // Only the active network is considered, so a Wi-Fi connection that is not the active
        // network yields false.
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            wifi = true;
        }
        return wifi;
    }
}

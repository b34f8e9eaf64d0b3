package appkit.base.util;

import android.util.Log;

/**
 * Stand-in for the log helper of the maker's treasury (宝库) SDK, not served anywhere: writes to
 * the platform log.
 */
public class LogUtil {

    private static final String TAG = "BaoKu";

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}

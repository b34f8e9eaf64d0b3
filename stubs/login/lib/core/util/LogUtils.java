// Stand-in for the old login library's log helper (login.lib.core.util.LogUtils; the library is not in the tree).
package login.lib.core.util;

import android.util.Log;

public class LogUtils {

    public static void d(String msg) {
        Log.d("liba_login", String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

// Stand-in for the old login library's analytics events (login.lib.core.util.AnalyticsUtils; the library is not in
// the tree). Nothing is recorded or sent.
package login.lib.core.util;

import android.content.Context;

public class AnalyticsUtils {

    public static void eventLoginFrom(Context context, String from) {
    }

    public static void eventLoginPath(Context context, String path) {
    }

    public static void eventLoginViewClick(Context context, String view) {
    }

    public static void eventUserCenterClick(Context context, String item) {
    }

    public static void eventUserCenterInfoModify(Context context, String item) {
    }
}

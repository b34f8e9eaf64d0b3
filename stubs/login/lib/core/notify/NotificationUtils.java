// Stand-in for the old login library's local notice after a registration (login.lib.core.notify.NotificationUtils;
// the library is not in the tree). No notification is posted: its text is the library's and not in the tree.
package login.lib.core.notify;

import android.content.Context;

public class NotificationUtils {

    public static void sendLocalNotify(Context context) {
    }
}

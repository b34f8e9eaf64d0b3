// Stand-in for the old login library's toast helper (login.lib.core.util.ToastUtils; the library is not in the tree).
package login.lib.core.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void makeText(Context context, int resId) {
        makeText(context, context.getString(resId));
    }

    public static void makeText(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}

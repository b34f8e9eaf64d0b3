/*
 * Shows short or long toast messages, from a string or a string resource, through one lazily
 * created Toast held by a single shared instance. Reusing that Toast makes each new message
 * replace the text of the current one rather than queue a separate toast.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具类
 */
public class TipUtil {

    public Toast toast;

    public static TipUtil instance;


    public static TipUtil getTipUtil() {
        if (instance == null) {
            // Lazy and unsynchronized; the instance then lives for the rest of the process.
            instance = new TipUtil();
        }
        return instance;
    }

    public void showMsg(Context context, String msg) {
        if (toast == null) {
            // The first caller's context builds the toast and is kept for every later message,
            // whichever method runs.
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        // Duration is reset on each call because the shared toast may last have been set to the
        // other length.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    public void showMsgLong(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setText(msg);
        toast.show();
    }

    public void showMsg(Context context, int resId) {
        if (toast == null) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(resId);
        toast.show();
    }

    public void showMsgLong(Context context, int resId) {
        if (toast == null) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setText(resId);
        toast.show();
    }

}

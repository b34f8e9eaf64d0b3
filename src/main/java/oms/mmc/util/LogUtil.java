/*
 * Every logging method goes through a check of the static Debug flag, so nothing reaches Logcat
 * until setDebug(true) is called; showMessage is the only method that ignores the flag. The extra
 * names (error, logError, debug, log, logInfo) are aliases that forward to e, d or info, using the
 * default TAG when no tag is given.
 */
package oms.mmc.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 日志工具类
 * 只有在 Debug 打开时才输出日志
 */
public class LogUtil {

    /**
     * Default tag for the overloads that take no tag.
     */
    public static final String TAG = "MMCLog";

    /**
     * 是否输出日志，由 Application 在启动时设置
     */
    public static boolean Debug = false;

    public static void setDebug(boolean debug) {
        Debug = debug;
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (Debug) {
            // String.valueOf turns a null message into the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, Throwable tr) {
        // The throwable's message becomes the log text; a null throwable logs "null" with no stack
        // trace.
        e(tag, tr == null ? null : tr.getMessage(), tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (Debug) {
            Log.e(tag, String.valueOf(msg), tr);
        }
    }

    public static void error(String msg) {
        e(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (Debug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    /**
     * Despite the first parameter's name, this always uses the default TAG, and the string is the
     * message.
     */
    public static void w(String msg, Throwable tr) {
        if (Debug) {
            Log.w(TAG, String.valueOf(msg), tr);
        }
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (Debug) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (Debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    /**
     * Any object can serve as the tag; its String.valueOf form is used, so passing an activity
     * gives its toString.
     */
    public static void log(Object tag, String msg) {
        d(String.valueOf(tag), msg);
    }

    /**
     * 提示一句话（不受 Debug 影响）
     */
    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (Debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logInfo(String msg) {
        info(TAG, msg);
    }
}

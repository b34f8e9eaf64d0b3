package app.util2;

/**
 * Logging facade shaped like android.util.Log whose every method body is empty, so each call, with
 * or without a Throwable, is discarded and nothing is written.
 */
public class Logger {
    public static boolean isDebug = false;

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void println(String tag, String msg, Throwable tr) {
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void println(String tag, String msg) {
    }
}

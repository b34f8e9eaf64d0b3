/*
 * Installs itself as the process-wide uncaught exception handler. Creating the singleton saves the
 * previous default handler and registers this one; init also stores the Context used for Umeng
 * calls. In release builds (LogUtil.Debug false) a crash is reported to Umeng and logged, and then
 * the process is killed. In debug builds the crash is passed to the saved handler.
 */
package base;

import android.content.Context;
import android.os.Process;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.util.LogUtil;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler instance;
    public Context context;

    /**
     * Registration happens in the constructor, so the first getInstance call installs the handler.
     */
    public CrashHandler() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Creation runs under the class lock, so only one instance is made and the handler is
     * registered only once.
     */
    public static CrashHandler getInstance() {
        synchronized (CrashHandler.class) {
            if (instance == null) {
                instance = new CrashHandler();
            }
        }

        return instance;
    }

    public static void init(Context ctx) {
        getInstance().setContext(ctx);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(ex) && null != defaultHandler) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            if (LogUtil.Debug) {
                defaultHandler.uncaughtException(thread, ex);
            } else {
                // Umeng is told the process is ending before the kill, so it can save its pending
                // data.
                MobclickAgent.onKillProcess(context);
                Process.killProcess(Process.myPid());
            }
        }
    }

    /**
     * Reporting and logging happen only in release builds; null input is skipped.
     */
    public final boolean handleException(Throwable ex) {
        if (null == ex) {
            return true;
        }
        if (!LogUtil.Debug) {
            MobclickAgent.reportError(context, ex);
            LogUtil.e("程序异常退出", ex);
            ex.printStackTrace();
        }
        return true;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}

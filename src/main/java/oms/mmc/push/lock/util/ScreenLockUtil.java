/*
 * Holds the application context shared by the screen lock helpers, records live activities through
 * lifecycle callbacks, posts delayed work on the main thread and tells whether this is the main
 * process. holdContextAndInit must run before helpers read getApplicationContext.
 */
package oms.mmc.push.lock.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.List;

import oms.mmc.push.lock.adapter.SimpleActivityLifecycleCallbacks;

/**
 * 锁屏模块的全局上下文、主线程延时任务与进程判断
 */
public class ScreenLockUtil {

    private static Context sContext;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * 保存全局上下文，并开始记录存活的界面
     */
    public static void holdContextAndInit(Context context) {
        sContext = context.getApplicationContext();
        // Activities created before this call are never recorded; each call registers one more
        // callback.
        if (sContext instanceof Application) {
            ((Application) sContext).registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    ScreenLockActivityManager.add(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ScreenLockActivityManager.remove(activity);
                }
            });
        }
    }

    public static Context getApplicationContext() {
        return sContext;
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The handler is bound to the main looper, so runnables run on the main thread whatever
        // thread posts them.
        sHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * @return 当前进程是应用的主进程（进程名与包名相同）
     */
    public static boolean mainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // When the process list is unavailable, or this pid is absent from it, the answer defaults
        // to true.
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                // Example: a process named with the package name plus ":push" is not the main one.
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}

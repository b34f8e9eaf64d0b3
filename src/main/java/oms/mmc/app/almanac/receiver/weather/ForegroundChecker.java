/*
 * Walks the running app processes and refuses the window as soon as any foreground process has a
 * name that does not start with this app's package name.
 */
package oms.mmc.app.almanac.receiver.weather;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 能否弹出桌面弹窗：没有别的程序在前台时才能
 */
public class ForegroundChecker {

    public static boolean canShowWindow(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // With no process list at all, the window is allowed.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The prefix match also counts this app's own extra processes, named package:suffix,
            // as not blocking.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && !process.processName.startsWith(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }
}

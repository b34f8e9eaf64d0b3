/*
 * Decides whether the app may show something now by checking, in order, whether a home launcher
 * owns the top of the screen, whether the keyguard is locked, and whether any process of
 * foreground importance lists this package. Launcher packages come from resolving the ACTION_MAIN
 * plus CATEGORY_HOME intent. isForeground then dispatches on an int method code to one of three
 * detectors: the top running task, an app count kept by AlmanacApplication, or the process list
 * from ForegroundAppFinder. Screen, keyguard and live-activity checks sit beside these as
 * independent static helpers.
 */
package com.velviria.almanac.base.util;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.util.processutil.models.AndroidAppProcess;
import appprocess.ForegroundAppFinder;
import oms.mmc.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppForegroundUtils {
    /**
     * 位于桌面、锁屏或本应用处于前台时允许显示
     */
    public static boolean allowShownow(Context context) {
        String TAG = LogUtil.TAG;

        //主页显示
        if (isHome(context)) {
            return true;
        }
        //锁屏显示
        if (isScreenOFF(context)) {
            return true;
        }
        //应用在后台时不显示
        boolean isForeGround = isAppInBackground(context);
        new StringBuilder().append("isForeGround = ").append(isForeGround);
        if (isForeGround) {
            return false;
        }

        return true;
    }


    /**
     * Starts from true and clears it when any IMPORTANCE_FOREGROUND process has this package in
     * its pkgList. Processes of any other importance are ignored, and when nothing matches the
     * result stays true.
     */
    public static boolean isAppInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    new StringBuilder().append("使用别的方法获取得到的进程名字，").append(activeProcess);
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }


    // 判断前台的方式
    public static final int BKGMETHOD_GETRUNNING_TASK = 0;
    /**
     * Codes 0, 2 and 5 are the only values isForeground acts on; any other code makes it return
     * false.
     */
    public static final int BKGMETHOD_GETAPPLICATION_VALUE = 2;

    public static final int BKGMETHOD_GETLINUXPROCESS = 5; // NEXUS系列手机

    /**
     * 当前应用是否在前台
     */
    public static boolean isForeGround(Context context) {
        // Uses the application-count method, so the package name is never compared and the answer
        // is simply AlmanacApplication.getAppCount() > 0.
        String packageNameCurrent = context.getPackageName();
        //is Current APP is in foreground
        boolean isCurrent = isForeground(context, BKGMETHOD_GETAPPLICATION_VALUE, packageNameCurrent);
        return isCurrent;

    }

    /**
     * 获得桌面程序的包名列表
     * Get the package names of the home (launcher) apps
     */
    public static List<String> getHomePackNames(Context context) {
        // Each activity resolving the home intent adds its package, so several launchers give
        // several names and one package with two home activities appears twice; a null query
        // result gives an empty list.
        List<String> names = new ArrayList<String>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            return names;
        }
        for (ResolveInfo info : resolveInfo) {
            names.add(info.activityInfo.packageName);
            System.out.println(info.activityInfo.packageName);
        }
        new StringBuilder().append("桌面应用名称，").append(names.toString());
        return names;
    }

    /**
     * Determines whether a home (launcher) app is in the foreground
     */
    public static boolean isHome(Context context) {
        int method;
        // Models whose name contains "Nexus" use the process-list detector; all others compare
        // against the top running task.
        if (Build.MODEL.contains("Nexus")) {
            method = BKGMETHOD_GETLINUXPROCESS;
        } else {
            method = BKGMETHOD_GETRUNNING_TASK;
        }
        List<String> homeNames = getHomePackNames(context);
        // An empty launcher list becomes an empty array, so both detectors find no match and
        // return false.
        boolean isHome = isForeground(context, method, homeNames.toArray(new String[homeNames.size()]));
        return isHome;
    }


    /**
     * Whether one of the given packages is in the foreground, checked by the given method
     */
    public static boolean isForeground(Context context, int method, String... packageNames) {
        // Only the task and process detectors compare against packageNames; the application-value
        // branch casts the application context to AlmanacApplication and ignores the names.
        switch (method) {
            case AppForegroundUtils.BKGMETHOD_GETRUNNING_TASK:
                new StringBuilder().append("BKGMETHOD_GETRUNNING_TASK=0,packageNames").append(Arrays.toString(packageNames));
                return getRunningTask(context, packageNames);

            case AppForegroundUtils.BKGMETHOD_GETAPPLICATION_VALUE:
                new StringBuilder().append("BKGMETHOD_GETAPPLICATION_VALUE=2,packageNames").append(Arrays.toString(packageNames));
                return getApplicationValue((AlmanacApplication) context.getApplicationContext());

            case AppForegroundUtils.BKGMETHOD_GETLINUXPROCESS:

                new StringBuilder().append("BKGMETHOD_GETLINUXPROCESS=5,packageNames").append(Arrays.toString(packageNames));
                return getLinuxCoreInfo(context, packageNames);
            default:
                return false;
        }
    }


    public static boolean getApplicationValue(AlmanacApplication application) {
        new StringBuilder().append("getApplicationValue方法包数目 =").append(application.getAppCount());
        int count = application.getAppCount();
        if (count > 0) {
            return true;
        }
        return false;
    }

    public static boolean getLinuxCoreInfo(Context context, String... activities) {
        // Returns true on the first process whose package equals one of the names and whose
        // foreground flag is set; a matching package without that flag does not count.
        List<AndroidAppProcess> lists = ForegroundAppFinder.getRunningForegroundApps(context);
        for (AndroidAppProcess process : lists) {
            new StringBuilder().append("getLinuxCoreInfo方法的包名 =").append(process.getPackageName()).append("==").append(process.foreground);
            for (String activity : activities) {
                if (process.getPackageName().equals(activity) && process.foreground ) {
                    new StringBuilder().append("桌面包名：").append(activity);
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean getRunningTask(Context context, String... activities) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean currentIsForeground = false;
        // A null or empty task list gives false before any task is read.
        if (activityManager.getRunningTasks(100) == null) {
            return currentIsForeground;
        }
        if (activityManager.getRunningTasks(100).size() <= 0) {
            return currentIsForeground;
        }
        // Only the first task of a one-task query is checked, so true means a given package owns
        // the top activity; empty strings in the list never match.
        ActivityManager.RunningTaskInfo taskInfo = activityManager.getRunningTasks(1).get(0);
        //相同就是在前台
        ComponentName topActivity = taskInfo.topActivity;
        new StringBuilder().append("getRunningTask方法包名 =").append(topActivity.getPackageName());
        new StringBuilder().append("getRunningTask传入参数").append(Arrays.toString(activities));
        for (String activity : activities) {
            if (!TextUtils.isEmpty(activity) && activity.equals(topActivity.getPackageName())) {
                return true;
            }
        }
        return currentIsForeground;

    }


    /**
     * 是否处于锁屏状态
     */
    public static boolean isScreenOFF(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(
                Context.KEYGUARD_SERVICE);
        // Reports keyguard lock state, not display power, so this is true whenever the lock screen
        // is in place.
        boolean flag = km.isKeyguardLocked();
        return flag;
    }


    public static boolean isScreenOn(Context context) {
        try {
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            // Any display in STATE_ON or STATE_UNKNOWN counts as on; if no display qualifies the
            // answer is false, and any exception while querying gives true.
            for (Display display : dm.getDisplays()) {
                // 任一屏幕点亮或状态未知即视为亮屏
                if (display.getState() == Display.STATE_ON || display.getState() == Display.STATE_UNKNOWN) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * 是否没有存活的 activity
     */
    public static boolean isNoActivity(Context context) {
        AlmanacApplication application = (AlmanacApplication) context.getApplicationContext();
        // Both a null application context and an activity count of zero report that no activity is
        // alive.
        if (application == null || application.getActivityCount() == 0) {
            return true;
        }
        return false;
    }


    public final List<String> queryHomePackNames(Context context) {
        List<String> pkgNameList = new ArrayList<>();

        PackageManager manager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfo = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) return pkgNameList;
        for (ResolveInfo resInfo : resolveInfo) {
            pkgNameList.add(resInfo.activityInfo.packageName);
        }
        return pkgNameList;

    }


    /**
     * 判断是否是Home页
     */
    public boolean isInHOme(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        List<String> homePackageNameList = queryHomePackNames(context);
        // Both lists must be non-empty; the package of the top activity in the single returned
        // task is then looked up among the launcher packages.
        if (homePackageNameList != null && homePackageNameList.size() > 0
                && taskInfoList != null && !taskInfoList.isEmpty()) {
            return homePackageNameList.contains(taskInfoList.get(0).topActivity.getPackageName());
        }
        return false;
    }
}

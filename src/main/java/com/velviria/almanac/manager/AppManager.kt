package com.velviria.almanac.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.velviria.almanac.util.alc.AlcCommonUtil
import com.velviria.almanac.utils.Utils
import oms.mmc.util.AlbumUtils
import oms.mmc.util.AndroidVersionUtils
import oms.mmc.util.AppVersionUtil
import oms.mmc.util.LogUtil

/**
 * App-wide facts: name, version, channel, device, install age.
 */
object AppManager {

    private const val TAG = "AppManager"

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    private const val PREFS_NAME = "app_manager"

    private const val KEY_LAST_VERSION = "last_version_code"

    /**
     * The channel used when the manifest names none.
     */
    private const val DEFAULT_CHANNEL = "android_ljms"

    /**
     * Readable both as the property and as getAppName(), as callers use it.
     */
    @JvmStatic
    val appName: String
        @JvmName("appName") get() = getAppName()

    @JvmStatic
    fun getAppName(): String = AlcCommonUtil.getAppName(Utils.getApp())

    @JvmStatic
    val deviceId: String
        get() = AndroidVersionUtils.getUUID(Utils.getApp())

    @JvmStatic
    fun getVersionName(context: Context): String? = AppVersionUtil.getVersionName(context)

    @JvmStatic
    fun getChannel(context: Context): String =
        AlbumUtils.getMetaData(context, "UMENG_CHANNEL") ?: DEFAULT_CHANNEL

    @JvmStatic
    fun getPhoneModel(): String = Build.MANUFACTURER + " " + Build.MODEL

    /**
     * The launch intent of the app, null when it has none.
     */
    @JvmStatic
    fun getAppIntent(): Intent? {
        val app = Utils.getApp()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)
    }

    /**
     * True once the app has been installed for at least [day] days.
     */
    @JvmStatic
    fun isInstallOfDay(day: Int): Boolean {
        val app = Utils.getApp()
        val firstInstallTime = try {
            app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        return System.currentTimeMillis() - firstInstallTime >= day * DAY_MILLIS
    }

    /**
     * Records the running version; logs when it differs from the one of the last start.
     */
    @JvmStatic
    fun versionUpdateCheck() {
        val app = Utils.getApp()
        val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val current = AppVersionUtil.getVersionCode(app)
        val last = prefs.getInt(KEY_LAST_VERSION, current)
        if (last != current) {
            LogUtil.e(TAG, "version updated $last -> $current")
        }
        prefs.edit().putInt(KEY_LAST_VERSION, current).apply()
    }

    /**
     * Logs each activity's lifecycle; registered in debug builds.
     */
    @JvmStatic
    fun getUiLifeListener(): Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogUtil.e(TAG, "onCreate ${activity.javaClass.name}")
            }

            override fun onActivityStarted(activity: Activity) {
                LogUtil.e(TAG, "onStart ${activity.javaClass.name}")
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.e(TAG, "onResume ${activity.javaClass.name}")
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtil.e(TAG, "onPause ${activity.javaClass.name}")
            }

            override fun onActivityStopped(activity: Activity) {
                LogUtil.e(TAG, "onStop ${activity.javaClass.name}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                LogUtil.e(TAG, "onDestroy ${activity.javaClass.name}")
            }
        }
}

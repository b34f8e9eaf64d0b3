/*
 * Stores small flags and strings in shared preferences, some in a file named from the package and
 * some through PrefsHelper. Per-day flags use keys ending in the current date formatted
 * yyyy_MM_dd, computed again on each read and write, so a flag set one day reads false the next.
 * The OAID and per-user pray status use fixed keys and keep their values across days.
 */
package com.velviria.almanac.manager

import android.content.Context
import com.velviria.almanac.utils.Utils
import app.almanac.util2.PrefsHelper
import app.almanac.util3.DateFormatUtil
import java.util.Calendar

object TaskStateCache {

    /**
     * A package "a.b" gives the file name "a.b_day_sp_file"; it is built once when the object is
     * first used.
     */
    private val prefsFileName: String = String.format("%s_day_sp_file", Utils.getApp().packageName)

    /**
     * Stored through PrefsHelper rather than prefsFileName, under "permission_" plus the current
     * day, so it reads false again each new day.
     */
    var isTodayPermissionRequested: Boolean
        get() = PrefsHelper.getPrefBoolean(
            Utils.getApp(),
            "permission_" + DateFormatUtil.timeInMillisFormat(
                Calendar.getInstance().timeInMillis,
                "yyyy_MM_dd"
            ),
            false
        )
        set(requested) {
            PrefsHelper.setPrefBoolean(
                Utils.getApp(),
                "permission_" + DateFormatUtil.timeInMillisFormat(
                    Calendar.getInstance().timeInMillis,
                    "yyyy_MM_dd"
                ),
                requested
            )
        }

    /**
     * 明灯任务
     */
    fun setTodayGalmeRioTaskState(finish: Boolean) {
        // apply writes in the background, but galmeRioQianTaskState reads the new value right away
        // from the same preferences.
        Utils.getApp().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit()
            .putBoolean(galmeRioTaskKey(), finish).apply()
    }

    /**
     * Reads the key that setTodayGalmeRioTaskState writes, defaulting to false.
     */
    val galmeRioQianTaskState: Boolean
        get() = Utils.getApp().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getBoolean(galmeRioTaskKey(), false)

    /**
     * Recomputed on each call, so a call after midnight returns the next day's key.
     */
    fun galmeRioTaskKey(): String {
        return ("today_galmerio_task_"
                + DateFormatUtil.timeInMillisFormat(
            Calendar.getInstance().timeInMillis,
            "yyyy_MM_dd"
        ))
    }

    /**
     * 添加OAID
     */
    fun saveOaid(oaid: String) {
        PrefsHelper.setPrefString(Utils.getApp(), "OAID", oaid)
    }


    /**
     * 我的祈福词状态
     */
    fun savePrayStatusCache(userId: String, enable: Boolean) {
        // One key per userId, with no date, so the value persists across days.
        PrefsHelper.setPrefBoolean(Utils.getApp(), "PrayStatus-" + userId, enable)
    }

    /**
     * A null from PrefsHelper becomes an empty string.
     */
    val oaid: String
        get() = PrefsHelper.getPrefString(Utils.getApp(), "OAID", "") ?: ""

    fun getPrayStatusCache(userId: String): Boolean {
        return PrefsHelper.getPrefBoolean(Utils.getApp(), "PrayStatus-" + userId, false)
    }


    /**
     * Uses the same dated-key scheme as the GalmeRio flag, so it resets each day.
     */
    var todayGarraTixTaskState: Boolean
        get() = Utils.getApp().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getBoolean(garraTixTaskKey(), false)
        set(finish) {
            Utils.getApp().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit()
                .putBoolean(garraTixTaskKey(), finish).apply()
        }

    /**
     * 许灵签任务
     */
    fun garraTixTaskKey(): String {
        return ("today_garratix_task_" + DateFormatUtil.timeInMillisFormat(
            Calendar.getInstance().timeInMillis,
            "yyyy_MM_dd"
        ))
    }

    /**
     * 是否开出道具
     */
    fun savePropsOpen() {
        // Only ever stores true here; the next day's key starts false.
        Utils.getApp().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit()
            .putBoolean(propsOpenKey(), true).apply()
    }

    val propsOpenCache: Boolean
        get() = Utils.getApp().getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
            .getBoolean(propsOpenKey(), false)


    /**
     * Same dated scheme as the task keys, with its own prefix.
     */
    fun propsOpenKey(): String {
        return ("props_open_cache_"
                + DateFormatUtil.timeInMillisFormat(
            Calendar.getInstance().timeInMillis,
            "yyyy_MM_dd"
        ))
    }
}

/*
 * Unrelated static helpers: starting services across Android versions, opening the feedback route
 * and app store pages, formatting and comparing times, and hiding the soft keyboard. openView is
 * the shared launcher that reports whether any app handled the intent.
 */
package com.velviria.almanac.util.alc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.setting.SettingService
import com.alibaba.android.arouter.launcher.ARouter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 应用市场、服务启动、时间与输入法等杂项
 */
object AlmanacMarketUtil {

    /**
     * Android 8 起后台只能以前台服务启动
     */
    @JvmStatic
    fun compatStartService(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground shortly after it starts.
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * 打开意见反馈页
     */
    @JvmStatic
    fun launchAdvise(context: Context?) {
        ARouter.getInstance().build(SettingService.SETTING_ACT_ADVICE).navigation(context)
    }

    /**
     * 时:分，如 08:30
     */
    @JvmStatic
    fun getHM(timeInMillis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timeInMillis))

    /**
     * 现在的时刻（只看时分）是否在 start 与 end 的时刻之间，两端都算
     */
    @JvmStatic
    fun isBehind(start: Long, end: Long): Boolean {
        // Only minutes of the day are compared, e.g. 08:30 is 510; start must come before end
        // within the day, since 22:00 to 06:00 gives the empty range 1320..360 and the result is
        // false.
        val now = minuteOfDay(System.currentTimeMillis())
        return now in minuteOfDay(start)..minuteOfDay(end)
    }

    /**
     * 现在是否在 start 与 end 两个时间点之间，两端都算
     */
    @JvmStatic
    fun isBehindStamp(start: Long, end: Long): Boolean = System.currentTimeMillis() in start..end

    /**
     * calendar 是否为今天
     */
    @JvmStatic
    fun isSameDay(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        // today uses the default time zone, while calendar keeps its own.
        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 收起 view 的软键盘
     */
    @JvmStatic
    fun hideInput(activity: Activity?, view: View?) {
        // Falls back to the activity's focused view and returns quietly when neither exists.
        val target = view ?: activity?.currentFocus ?: return
        val manager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(target.windowToken, 0)
    }

    /**
     * 在应用市场打开 packageName 的详情页；没有市场时不做什么
     */
    @JvmStatic
    fun goMark(context: Context, packageName: String?) {
        if (packageName.isNullOrEmpty()) return
        // Any installed handler of market: links may open it; openView reports no handler as
        // false.
        openView(context, Uri.parse("market://details?id=$packageName"), null)
    }

    /**
     * 用 Google Play 打开 url；没有装 Google Play 时交给其它能打开的应用
     */
    @JvmStatic
    fun openGooglePlayUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        // The first attempt is limited to the Play package; only ActivityNotFoundException makes
        // it retry with any app.
        if (!openView(context, Uri.parse(url), "com.android.vending")) {
            openView(context, Uri.parse(url), null)
        }
    }

    /**
     * Returns false only when no app handles the intent; other exceptions reach the caller.
     */
    private fun openView(context: Context, uri: Uri, packageName: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        packageName?.let { intent.setPackage(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Hour × 60 + minute, e.g. 08:30 gives 510.
     */
    private fun minuteOfDay(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }
}

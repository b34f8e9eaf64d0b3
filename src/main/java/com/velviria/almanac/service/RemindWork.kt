/*
 * Runs the reminder pass from WorkManager. doWork refreshes a notification showing today's date
 * and lunar date, checks the almanac (type 0) and festival (type 1) reminders, then updates all
 * widgets. For each type, notifyIfDue decides whether the configured time and weekday have been
 * reached and whether the notification or alarm was already done, using AlmanacNotifier's stored
 * flags. When a reminder is due it shows a notification through showNotification; for alarms it
 * also wakes the screen and opens a reminder page through openRemindPage. Any exception in doWork
 * asks WorkManager to retry.
 */
package com.velviria.almanac.service

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.BuddhaLastOfferStore
import app.almanac.util3.DateFormatUtil
import app.almanac.util.DateUtils
import oms.mmc.util.LogUtil
import app.provider.ProviderRegistry
import java.util.Calendar
import java.util.Date

class RemindWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    /**
     * Checks in order that something is enabled, that not everything is done, the offering
     * conditions for type 2, then time of day and weekday; each failed check returns without
     * changes.
     */
    fun notifyIfDue(notifyType: Int) {
        // 0：黄历提醒，1：节日提醒
        val isTodayNotify: Boolean = when (notifyType) {
            0, 1 -> true
            else -> false
        }

        // Returns when neither a notification nor an alarm is enabled for this type.
        if (!AlmanacNotifier.isEnableNotify(notifyType, isTodayNotify) &&
            !AlmanacNotifier.isEnableAlarm(notifyType)
        ) {
            return
        }

        // Returns only when both actions have already fired; if just one has, the flow continues
        // and the per-action checks below skip the finished one.
        if (AlmanacNotifier.getHasRemind(notifyType) && AlmanacNotifier.getHasAlarm(notifyType)) {
            return
        }

        // 2：祈福提醒
        if (2 == notifyType) {
            // A missing last offering gives 0, which is not today, so the flow falls through to
            // the gods test.
            val qifuTime = BuddhaLastOfferStore.getLastOfferGod()?.updateTime ?: 0L
            //先判断供奉的时间，是否是同一天，如果是，则不通知
            val isNotifyQifu = !DateUtils.isSameDay(qifuTime * 1000)
            if (isNotifyQifu) {
                val hasGods =
                    ProviderRegistry.getInstance().qifuProvider.isHasGods(applicationContext)
                // With no gods set up there is nothing to remind about.
                if (!hasGods) {
                    return
                }
            } else {
                return
            }
        }

        try {
            val repeatType = AlmanacNotifier.getRemindRepeatMode(notifyType)
            val alarmTime = AlmanacNotifier.getRemindTime(notifyType)
            // Only the hour and minute of the stored time are read below; its date is ignored.
            val alarmCalendar = Calendar.getInstance().apply {
                timeInMillis = alarmTime
            }
            val currentCalendar = Calendar.getInstance()
            val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = currentCalendar.get(Calendar.MINUTE)

            // True once the current time of day is at or past the alarm time. For an 08:30 alarm,
            // 09:05 passes by hour, 08:45 passes by minute, and 08:10 fails.
            val isTimer = (alarmCalendar.get(Calendar.HOUR_OF_DAY) + 1 <= currentHour &&
                    currentHour < 24) ||
                    (currentHour == alarmCalendar.get(Calendar.HOUR_OF_DAY)
                            && currentMinute >= alarmCalendar.get(Calendar.MINUTE))

            // 1：按周重复，只在选中的星期提醒
            val isTimerWeek = if (repeatType != 1) {
                true
            } else {
                var weekArray = AlmanacNotifier.getWeekNotifyList(notifyType)
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 matches a
                // list stored as 0 for Sunday through 6 for Saturday.
                weekArray.contains(currentCalendar.get(Calendar.DAY_OF_WEEK) - 1)
            }

            if (isTimerWeek && isTimer) {
                // Each action fires at most once while its has-flag is set. The flag is written
                // only after the action runs, so an exception leaves it unset and a later run
                // tries again.
                if (AlmanacNotifier.isEnableNotify(notifyType, isTodayNotify) &&
                    !AlmanacNotifier.getHasRemind(notifyType)
                ) {
                    showNotification(notifyType)
                    AlmanacNotifier.setHasRemind(notifyType, true)
                }
                if (AlmanacNotifier.isEnableAlarm(notifyType) &&
                    !AlmanacNotifier.getHasAlarm(notifyType)
                ) {
                    // The screen is woken and the keyguard disabled before the page opens.
                    acquireWakeLock()
                    openRemindPage(notifyType)
                    AlmanacNotifier.setHasAlarm(notifyType, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For type 0 it opens the almanac reminder page directly. For type 1 it picks the first
     * configured festival code that applies today and opens at most one page; any other type does
     * nothing.
     */
    fun openRemindPage(type: Int) {
        when (type) {
            0 -> {
                ProviderRegistry.getInstance().homeProvider.openRemindBelneTor(applicationContext)
            }
            1 -> {
                val data = AlmanacDataProvider.getFullData(applicationContext, Calendar.getInstance())
                val festivalNotifyList = AlmanacNotifier.getFestivalNotifyList()
                // Codes are tried in the order of the stored list. For each code, today's
                // festivals are matched before the lunar-day and solar-term cases, so the first
                // code that fits decides the page. For example, with the list [5, 6] on lunar day
                // 15 that also has a solar term, and no festival of type 5 or 6, code 5 opens the
                // first-and-fifteenth page.
                loop@ for (code in festivalNotifyList) {
                    for (feast in data.festivalList) {
                        if (code == feast.festivalType) {
                            if (data.jieqi != -1 && festivalNotifyList.contains(2)) {
                                break@loop
                            }
                            ProviderRegistry.getInstance().homeProvider.openRemindFestival(applicationContext, code, data)
                            return
                        }
                    }
                    val lunarDay = data.lunarDay
                    // 5：初一、十五提醒
                    if ((lunarDay == 1 || lunarDay == 15) && code == 5) {
                        ProviderRegistry.getInstance().homeProvider.openRemindChuYiShiWU(applicationContext, data)
                        return
                    }
                    // 6：节气提醒
                    if (data.jieqi != -1 && code == 6) {
                        ProviderRegistry.getInstance().homeProvider.openRemindJieQi(applicationContext, data)
                        return
                    }
                }
            }
        }
    }

    /**
     * Loads today's full data; types other than 0 and 1 show nothing.
     */
    fun showNotification(type: Int) {
        val data = AlmanacDataProvider.getFullData(applicationContext, Calendar.getInstance())
        when (type) {
            0 -> {
                AlmanacNotifier.showBelneTorNotification(applicationContext, data)
            }
            1 -> {
                val data: AlmanacData =
                    AlmanacDataProvider.getFullData(applicationContext, Calendar.getInstance())
                AlmanacNotifier.showFestivalNotification(applicationContext, data)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun showServiceNotification(context: Context, dateText: String) {
        // Uses the partial data set, of which only the lunar date string is read.
        val data = AlmanacDataProvider.getPartData(context, Calendar.getInstance())
        val lunarDateStr = data.lunarDateStr

        val notification =
            AlmanacNotifier.getServiceNotification(context, dateText, lunarDateStr)

        val notificationManager = NotificationManagerCompat.from(context)
        // Without permission the notification is built but not posted.
        if (!AlmanacNotifier.hasNotificationPermission(context)) {
            return
        }
        // The fixed id 999 makes each run replace the previous notification instead of adding
        // another.
        notificationManager.notify(999, notification)
    }

    /**
     * Errors from the date format, showServiceNotification or the widget update cause a retry.
     * notifyIfDue catches its own exceptions, so reminder failures do not.
     */
    override fun doWork(): Result {
        try {
            val dateText = DateFormatUtil.getYYYYMMDD_EEE(Date())

            showServiceNotification(applicationContext, dateText)

            notifyIfDue(0)
            notifyIfDue(1)

            val widgetProvider = ProviderRegistry.getInstance().widgetProvider
            widgetProvider.updateAllWidget(applicationContext)
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
            return Result.retry()
        }
        return Result.success()
    }

    @SuppressLint("InvalidWakeLockTag")
    fun acquireWakeLock() {
        // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on, and the 10,000 ms timeout
        // releases the lock without a release call.
        try {
            // 获取电源管理器对象
            var pm =
                applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val wakeLock = pm?.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                RemindWork::class.java.name
            )
            // 点亮屏幕
            wakeLock?.acquire(10 * 1000L)

            // 获取KeyguardManager
            val keyguardManager =
                applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            val keyguardLock = keyguardManager?.newKeyguardLock("RemindService")
            // Failures in the wake lock or keyguard step are only logged, so the caller still goes
            // on to open the page.
            keyguardLock?.disableKeyguard()
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }
    }
}

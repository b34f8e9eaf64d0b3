/*
 * Creates the app's two notification channels and builds, without posting, the Notification
 * objects for an ongoing call, an outgoing dial and a silent tap-to-open notice. Channel creation
 * and cancelling go through one lazily fetched NotificationManager, and notices are built with the
 * application context from Utils.getApp(). The call notices create IM_MESSAGE_CHANNEL themselves
 * before building, and all three notices get their PendingIntent flags from getNoticeFlag.
 * buildClickNotice expects SILENT_CHANNEL to exist already.
 */
package com.velviria.almanac.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.velviria.almanac.base.R
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.utils.Utils
import kotlin.jvm.JvmStatic

object NotificationUtils {

    const val SILENT_CHANNEL = "almanac_silent"
    const val IM_MESSAGE_CHANNEL = "ConnectPush"

    // 1，在线服务前台通知，2，，3，电话接入 4，消息接入  5，直播服务
    const val onLineNoticeId = 100000
    /**
     * Notices posted under the same id replace each other, and cancelNotice removes them by these
     * values.
     */
    const val onCallingNoticeId = 100003
    const val onMessageNoticeId = 100004
    const val onLiveNoticeId = 100005


    /**
     * Fetched on first access and then kept; if the service lookup returns null, every call that
     * uses it does nothing.
     */
    private val managerLazy = lazy {
        ContextCompat.getSystemService(
            Utils.getApp(),
            NotificationManager::class.java
        )
    }

    val notificationManager: NotificationManager?
        get() = managerLazy.value


    fun cancelNotice(id: Int) {
        notificationManager?.cancel(id)
    }

    /**
     * Runs on each call-notice build. Creating an existing channel id again is allowed, but
     * Android then updates only its name and description, so importance, lights, vibration and
     * badge keep their first values.
     */
    fun createConnectChannel() {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                IM_MESSAGE_CHANNEL,
                "IM消息服务",
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                setShowBadge(true)
                enableLights(true)
                enableVibration(true)
                // Bubbles exist only from API 29, so this has its own check inside the API 26
                // branch.
                if (sdk >= Build.VERSION_CODES.Q) {
                    setAllowBubbles(true)
                }
            }
            notificationManager?.createNotificationChannel(channel)
        }
    }

    fun createSilentChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                SILENT_CHANNEL,
                "静默通知",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * FLAG_MUTABLE is added from API 31, where every PendingIntent must state its mutability.
     * FLAG_UPDATE_CURRENT keeps a matching existing PendingIntent and replaces its extras.
     */
    @JvmStatic
    fun getNoticeFlag(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }


    fun getCallingNotice(intent: Intent): Notification {
        createConnectChannel()
        val app = Utils.getApp()
        // NEW_TASK is needed because the activity is started from the application context, outside
        // any activity task; the caller's intent is changed in place.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 1 is shared with getDialingNotice, so both notices reuse one PendingIntent
        // whenever their intents match under Intent.filterEquals.
        val contentIntent =
            PendingIntent.getActivity(app, 1, intent, getNoticeFlag())
        // setSilent mutes this notice even though the channel has high importance; because it is
        // ongoing and not auto-cancelled, it stays until cancelNotice removes it.
        val builder = NotificationCompat.Builder(app, IM_MESSAGE_CHANNEL)
            .setContentTitle(AppManager.getAppName() ?: "")
            .setContentText("正在通话中...")
            .setSmallIcon(R.drawable.almanac_ic_launcher)
            .setContentIntent(contentIntent)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSilent(true)
            .setAutoCancel(false)
            .setOngoing(true)
        return builder.build()
    }

    fun getDialingNotice(): Notification {
        createConnectChannel()
        val app = Utils.getApp()
        val appIntent = AppManager.getAppIntent()
        appIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a launch intent from AppManager the content intent stays null, and tapping the
        // notice opens nothing.
        val contentIntent = appIntent?.let {
            PendingIntent.getActivity(
                app,
                1,
                it,
                getNoticeFlag()
            )
        }
        val builder = NotificationCompat.Builder(app, IM_MESSAGE_CHANNEL)
            .setContentTitle(AppManager.getAppName() ?: "")
            .setContentText("等待对方接听...")
            .setSmallIcon(R.drawable.almanac_ic_launcher)
            .setContentIntent(contentIntent)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSilent(true)
            .setAutoCancel(false)
            .setOngoing(true)
        return builder.build()
    }

    /**
     * Posts to SILENT_CHANNEL without creating it, so on API 26 and above createSilentChannel must
     * run first. It uses request code 0, apart from the call notices' code 1, and dismisses itself
     * on tap.
     */
    fun buildClickNotice(clickIntent: Intent): Notification {
        val app = Utils.getApp()
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val contentIntent =
            PendingIntent.getActivity(app, 0, clickIntent, getNoticeFlag())
        val notification = NotificationCompat.Builder(app, SILENT_CHANNEL)
            .setSmallIcon(R.drawable.transparent)
            .setContentTitle("")
            .setTicker("")
            .setContentText("正在运行中")
            .setContentIntent(contentIntent)
            .setSilent(true)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_RECOMMENDATION)
            .build()
        return notification
    }
}

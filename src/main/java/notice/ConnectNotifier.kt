/*
 * Builds ongoing call notifications on one high-importance channel and cancels notifications by
 * ID. Each builder calls createConnectChannel first, so on Android 8 and later the channel exists
 * before the notification is shown. Posting the returned Notification is left to the caller. The
 * NotificationManager is fetched lazily from the application context and may be null, in which
 * case channel creation and cancelNotice do nothing.
 */
package notice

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

object ConnectNotifier {


    const val onLineNoticeId = 100000

    /**
     * 通话通知
     */
    const val onCallingNoticeId = 100003
    /**
     * 消息通知
     */
    const val onMessageNoticeId = 100004

    /**
     * 直播通知
     */
    const val onLiveNoticeId = 100005

    private val notificationManager: NotificationManager? by lazy {
        ContextCompat.getSystemService(
            Utils.getApp(),
            NotificationManager::class.java
        )
    }

    @JvmStatic
    fun getNoticeFlag(): Int {
        // From API 31 a PendingIntent must declare mutability. UPDATE_CURRENT lets a reused
        // PendingIntent take the newest extras.
        val flag = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return flag
    }

    /**
     * 取消通知
     * @param noticeId
     */
    fun cancelNotice(noticeId: Int) {
        notificationManager?.cancel(noticeId)
    }

    /**
     * Channel ID used by both builders. Android keeps a channel's importance once it has been
     * created, so changing its behaviour takes a new ID.
     */
    const val IM_MESSAGE_CHANNEL = "ConnectPush"


    /**
     * 创建Imchannel
     */
    fun createConnectChannel() {
        // Channels exist only from API 26; earlier versions ignore the channel ID given to the
        // builder. Creating a channel whose ID already exists does not reset its settings, so
        // calling this before each notification keeps what the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                IM_MESSAGE_CHANNEL,
                "IM消息服务",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.enableVibration(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true)
            }
            notificationManager?.createNotificationChannel(channel)
        }
    }


    /**
     * 通话中通知
     */
    fun getCallingNotice(intent: Intent): Notification {
        createConnectChannel()
        val app = Utils.getApp()
        // Adds the flag to the caller's Intent itself, not to a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Both builders use request code 1. When their intents match under Intent.filterEquals,
        // the system returns the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
        val pendingIntent =
            PendingIntent.getActivity(
                app,
                1,
                intent,
                getNoticeFlag()
            )
        // Ongoing, silent and not auto-cancelled, so tapping it does not remove it; cancelNotice
        // with its ID does.
        val notification = NotificationCompat.Builder(app,ConnectNotifier.IM_MESSAGE_CHANNEL)
            .setContentTitle(AppManager.getAppName()?:"")
            .setContentText("正在通话中...")
            .setSmallIcon(R.drawable.almanac_ic_launcher)
            .setContentIntent(pendingIntent)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSilent(true)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
        return notification
    }
    /**
     * 拨号中通知
     */
    fun getDialingNotice(): Notification {
        createConnectChannel()
        val app = Utils.getApp()
        val intent = AppManager.getAppIntent()
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If AppManager.getAppIntent returns null, the notification is built with no content
        // intent, so tapping it opens nothing.
        val pendingIntent = intent?.let {
            PendingIntent.getActivity(
                app,
                1,
                it,
                getNoticeFlag()
            )
        }
        val notification = NotificationCompat.Builder(app,ConnectNotifier.IM_MESSAGE_CHANNEL)
            .setContentTitle(AppManager.getAppName()?:"")
            .setContentText("等待对方接听...")
            .setSmallIcon(R.drawable.almanac_ic_launcher)
            .setContentIntent(pendingIntent)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSilent(true)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
        return notification
    }
}

/*
 * Hands a notification to a foreground service through intent extras. update puts the notification
 * and its id into an intent and starts this service; onStartCommand reads them back and calls
 * startForeground with them. Failures at either step are swallowed, so a failure only means the
 * service does not become foreground.
 */
package com.velviria.almanac.base.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.velviria.almanac.util.alc.AlmanacMarketUtil

/**
 * 常驻通知的前台服务：天气、锁屏等常驻通知交给它，以前台服务的方式显示，应用在后台时不易被回收
 */
class MonitorService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After a sticky restart the system may deliver a null intent; then no notification is
        // read and the service keeps running without going foreground.
        val notification = intent?.getParcelableExtra<Notification>(EXTRA_NOTIFICATION)
        if (notification != null) {
            try {
                startForeground(intent.getIntExtra(EXTRA_NOTIFY_ID, 0), notification)
            } catch (e: Exception) {
                //android12以后在后台无法startForeground会抛出异常
            }
        }
        return START_STICKY
    }

    companion object {
        private const val EXTRA_NOTIFICATION = "ext_notification"
        private const val EXTRA_NOTIFY_ID = "ext_notify_id"

        /**
         * 用这条通知（同一个id）显示或更新前台服务的通知
         */
        @JvmStatic
        fun update(context: Context, notification: Notification, notifyId: Int) {
            val intent = Intent(context, MonitorService::class.java)
            intent.putExtra(EXTRA_NOTIFICATION, notification)
            intent.putExtra(EXTRA_NOTIFY_ID, notifyId)
            try {
                AlmanacMarketUtil.compatStartService(context, intent)
            } catch (e: Exception) {
                // 后台启动服务受限时不显示为前台服务，通知本身已经发出
            }
        }
    }
}

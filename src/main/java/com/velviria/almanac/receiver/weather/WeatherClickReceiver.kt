/*
 * Handles a tap on the weather notification. It reads the "Data" string extra and passes it, with
 * the context, to PushActionRouter.dealWithModule, then tries to collapse the status bar so the
 * shade closes after the tap. Both steps accept a null context or intent.
 */
package com.velviria.almanac.receiver.weather

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import almanac.alc.push.PushActionRouter

/**
 * 天气点击事件处理广播接收者
 */
class WeatherClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val content = intent?.getStringExtra("Data")
        PushActionRouter.dealWithModule(context, content)
        collapseStatusBar(context)
    }

    /**
     * 收起状态栏
     */
    fun collapseStatusBar(context: Context?) {
        try {
            // Below Android 12 the close-system-dialogs broadcast shuts the notification shade;
            // from Android 12 on it is not sent.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                context?.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }

            // Looks up collapsePanels on the status bar service by reflection; if the method is
            // missing, getMethod throws and the catch below only prints it.
            val statusBarService = context?.getSystemService("statusbar")
            val method = statusBarService?.javaClass?.getMethod("collapsePanels")
            method?.invoke(statusBarService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

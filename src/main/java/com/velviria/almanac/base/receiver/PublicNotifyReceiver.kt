/*
 * Turns each of the three time broadcasts into one RemindService.start call, so the day's
 * reminders are checked again on every minute tick, clock change or date change. Other actions are
 * ignored.
 */
package com.velviria.almanac.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velviria.almanac.service.RemindService

/**
 * 时间走动（每分钟）、改时间、换日时让 RemindService 再查一遍当天的提醒；
 * TIME_TICK 只发给运行时注册的接收者，由 RemindService 注册
 */
class PublicNotifyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_TICK,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_DATE_CHANGED -> RemindService.start(context)
        }
    }
}

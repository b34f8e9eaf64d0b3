/*
 * Handles a notification tap. It logs an analytics event chosen by the TYPE extra, then launches
 * the Intent carried in realIntent.
 */
package com.velviria.almanac.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import almanac.appext.AnalyticsEvents

/** 通知的点击广播 */
class NotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.getStringExtra("TYPE")) {
            //藏宝阁的通知点击
            "cangbaoge" -> AnalyticsEvents.onEvent(context,"V590_push_cbg_click")
            //灵符的通知点击
            "dalroza" -> AnalyticsEvents.onEvent(context,"V590_push_dade_click")
        }
        intent?.getParcelableExtra<Intent>("realIntent")?.apply {
            // NEW_TASK is needed because a receiver context is not an activity; without a
            // realIntent extra nothing is started.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }?.run {
            context?.startActivity(this)
        }
    }
}

/*
 * Log wrapper that checks AdManager's log switch on each call, so turning it on or off applies to
 * the next message.
 */
package oms.mmc.adlib.util

import android.util.Log

import oms.mmc.adlib.AdManager

/**
 * 广告SDK日志, 只在 AdManager 开着日志时输出
 */
object AdSdkLog {

    fun i(tag: String, msg: String) {
        if (AdManager.getInstance().getIsLogOn()) {
            Log.i(tag, msg)
        }
    }

    fun e(tag: String, msg: String) {
        if (AdManager.getInstance().getIsLogOn()) {
            Log.e(tag, msg)
        }
    }
}

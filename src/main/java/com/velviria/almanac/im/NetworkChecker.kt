package com.velviria.almanac.im

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings

/**
 * 通话前的网络与悬浮窗检查
 */
object NetworkChecker {

    /**
     * 当前网络能上网
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * 允许显示悬浮窗
     */
    fun overlaysEnable(context: Context): Boolean = Settings.canDrawOverlays(context)
}

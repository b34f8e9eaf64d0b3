package com.velviria.almanac.im

import android.content.Context
import android.provider.Settings
import oms.mmc.util.AndroidVersionUtils

/**
 * 通话前的网络与悬浮窗检查
 */
object NetworkChecker {

    /**
     * 当前网络能上网
     */
    fun isNetworkConnected(context: Context): Boolean = AndroidVersionUtils.isNetworkConnected(context)

    /**
     * 允许显示悬浮窗
     */
    fun overlaysEnable(context: Context): Boolean = Settings.canDrawOverlays(context)
}

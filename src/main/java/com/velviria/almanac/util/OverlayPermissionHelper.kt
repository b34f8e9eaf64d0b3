/*
 * Checks the overlay permission and can send the user to the system page that grants it for this
 * package.
 */
package com.velviria.almanac.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 悬浮窗（显示在其他应用上层）权限
 */
object OverlayPermissionHelper {

    /**
     * 是否已有悬浮窗权限；[openSettings] 为 true 且没有权限时打开系统的授权页
     */
    @JvmStatic
    fun canDrawOverlays(context: Context, openSettings: Boolean): Boolean {
        val granted = Settings.canDrawOverlays(context)
        if (!granted && openSettings) {
            manageDrawOverlays(context)
        }
        // Returns the state before any settings page opens, so with openSettings true the caller
        // still gets false and must check again later.
        return granted
    }

    /**
     * 打开本应用的悬浮窗授权页
     */
    @JvmStatic
    fun manageDrawOverlays(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

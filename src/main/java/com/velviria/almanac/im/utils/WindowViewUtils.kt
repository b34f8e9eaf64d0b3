/*
 * Adds a call timer view as a system overlay window through the application's WindowManager. The
 * view is held through a WeakReference. The show call adds a view only when the reference has no
 * live view, so repeated calls do not stack windows. Dismissing removes the view and drops the
 * reference so the next show builds a fresh one.
 */
package com.velviria.almanac.im.utils

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.WindowManager
import com.velviria.almanac.im.NetworkChecker
import com.velviria.almanac.im.widget.CallingTickView
import com.velviria.almanac.utils.Utils
import java.lang.ref.WeakReference

/**
 * Window 管理
 */
object WindowViewUtils {
    /**
     * 获取 WindowManager
     */
    val windowManager: WindowManager by lazy { Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    // 计时
    var callingTickView: WeakReference<CallingTickView>? = null

    /**
     * 显示通话中计时
     */
    fun showCallingTickWindow(context: Context) {
        // Returns without adding anything when the overlay check fails.
        if (!NetworkChecker.overlaysEnable(context)) return
        // 通话中...
        if (callingTickView?.get() == null) {
            val params = WindowManager.LayoutParams()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older levels use
                // TYPE_SYSTEM_ALERT.
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            params.gravity = android.view.Gravity.TOP or android.view.Gravity.START
            // NOT_FOCUSABLE lets key input go to the windows behind. WRAP_CONTENT keeps the
            // overlay to the view's own size, pinned at the top-left.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            params.format = PixelFormat.TRANSLUCENT
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            val tickView = CallingTickView(context)
            windowManager.addView(tickView, params)
            // Only a weak reference is stored here; while the view is attached, the window manager
            // keeps it alive.
            callingTickView = WeakReference(tickView)
        }
    }

    fun showFloatingWindow(context: Context) {

    }

    fun dismissFloatingWindow() {

    }


    /**
     * 显示提示框
     */
    fun showRingWindow(context: Context, ringName: String?) {

    }

    fun dismissRingWindow() {

    }

    /**
     * 移除通话中计时显示
     */
    fun dismissCallingTickWindow() {
        // The view is removed only if the reference still holds it, but the field is reset to null
        // in every case.
        callingTickView?.get()?.apply {
            windowManager.removeView(this)
            callingTickView!!.clear()
        }
        callingTickView = null
    }
}

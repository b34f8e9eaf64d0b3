/*
 * Provides default methods for any implementer that supplies its Window: two of them push content
 * below the status bar, by top margin or by top padding, using ToastUtils.getStatusBarHeight, and
 * the rest set window flags or the look of the status bar icons.
 */
package com.velviria.almanac.config

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.almanac.util3.ToastUtils

interface StatusBarStyle {
    fun getWindow(): Window

    /**
     * 动态设置一个view的topMargin值为状态栏高度
     */
    fun initMarginStatusBarHeight(view: View) {
        val height = ToastUtils.getStatusBarHeight(view.context)
        // The cast throws if the view's params are not MarginLayoutParams; assigning them back
        // requests a new layout.
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin,
                height,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
        )
        view.layoutParams = layoutParams
    }

    /**
     * 动态添加一个viewGroup的paddingTop值。
     */
    fun initStatusBarHeight(viewGroup: ViewGroup) {
        val height = ToastUtils.getStatusBarHeight(viewGroup.context)
        // Sets only the top padding and keeps start, end and bottom, so repeated calls do not add
        // up.
        viewGroup.setPaddingRelative(viewGroup.paddingStart, height, viewGroup.paddingEnd, viewGroup.paddingBottom)
    }

    /**
     * 让窗口绘制状态栏背景，并将状态栏设置为半透明的黑色。
     */
    fun setApi19TransparentStatusBar() {
        getWindow().run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor("#55000000")
        }
    }

    /**
     * 白天的时候（状态栏图标为浅色）
     */
    fun setDayStatus() {
        getWindow().run {
            val decor = decorView
            // Assigning systemUiVisibility replaces all flags, which also clears the
            // light-status-bar flag that setNightStatus sets.
            decor.run { systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE }
        }
    }

    /**
     * 夜间的时候（状态栏图标为深色）
     */
    fun setNightStatus() {
        getWindow().run {
            val decor = decorView

            decor.run {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}

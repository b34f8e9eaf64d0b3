/*
 * Switches the activity to a theme without an action bar before creation and lets content draw
 * under a transparent status bar, with day and night variants that differ only in the
 * light-status-bar flag.
 */
package com.velviria.almanac.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import com.velviria.almanac.base.R

/**
 * 基础的 [BaseUI]
 * 设置全屏模式，自定义ActionBar
 */
open class FullUI : BaseUI() {
    /**
     * Read once in onCreate; subclasses override it to pick another theme.
     */
    open val fullTheme: Int
        get() = R.style.AlmanacTheme_NoActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        // 全屏模式设置Theme
        // 在此有效，否则无效
        setTheme(fullTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * 兼容选择，添加沉浸式
     */
    override fun setApi19TransparentStatusBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        super.setApi19TransparentStatusBar()
    }

    override fun setDayStatus() {
        // Assigning replaces every system UI flag that was set before.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun setNightStatus() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    protected fun setStatusBarBg(@ColorInt bgColor: Int) {
        // A later setDayStatus or setNightStatus resets the color to transparent.
        window.statusBarColor = bgColor
    }
}
